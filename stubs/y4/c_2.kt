// Stands for the value type (R8 y4.c) of the flows that DispatchFunction0's else kind (a combine's array factory)
// sizes its array for; nothing else in the tree names it, so it is any value.
@file:Suppress("ClassName")

package y4

typealias c_2 = Any
