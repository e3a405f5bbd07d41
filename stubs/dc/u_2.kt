// Stands for a one-argument lambda under its R8 name (dc.u): invoke runs it.
@file:Suppress("ClassName")

package dc

typealias u_2 = Function1<Any?, Any?>
