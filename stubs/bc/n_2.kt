// Stands for kotlinx.coroutines.CancellableContinuation (R8 short name bc.n); its R8 member z is
// resume(value, onCancellation), stubs/app/notification2/CancellableResume.kt.
@file:Suppress("ClassName")

package bc

typealias n_2 = kotlinx.coroutines.CancellableContinuation<Any?>
