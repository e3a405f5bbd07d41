// Stands for kotlinx.coroutines.CancellableContinuation (R8 short name bc.n).
@file:Suppress("ClassName")

package bc

typealias n_2 = kotlinx.coroutines.CancellableContinuation<Any?>
