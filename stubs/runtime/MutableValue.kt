// Stands for androidx.compose.runtime.MutableState under the shortened package `runtime` (the name some Kotlin callers import): the u0.b1_2 shim over the runtime's own state.
package runtime

typealias MutableValue = u0.b1_2
