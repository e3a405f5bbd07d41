// Stands for the dependency injection Provider (R8 short name o9.b): the same get as zb.a_2.
@file:Suppress("ClassName")

package o9

typealias b_2 = zb.a_2
