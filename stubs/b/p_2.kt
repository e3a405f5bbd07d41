// Stands for a library class under its R8 name b.p that StateLambda's view-model lazy hands to Koin's
// ViewModelLazyKt.a; the callers call nothing on it.
@file:Suppress("ClassName")

package b

open class p_2
