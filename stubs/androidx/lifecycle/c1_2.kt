// Stands for an androidx.lifecycle class under its R8 name c1 that StateLambda's view-model lazy hands to
// Koin's ViewModelLazyKt.a; the callers call nothing on it.
@file:Suppress("ClassName")

package androidx.lifecycle

open class c1_2
