// Stands for androidx.compose.runtime.State under the shortened package `runtime` (the name some Kotlin callers import): the u0.p2_2 shim over the runtime's own state.
package runtime

typealias ReadableValue = u0.p2_2
