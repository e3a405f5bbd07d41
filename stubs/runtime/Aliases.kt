// Stands for androidx.compose.runtime's state types and Composer under the readable names Kotlin callers import from `runtime`.
package runtime

typealias IntValueState = androidx.compose.runtime.MutableIntState
typealias MutableLongValue = androidx.compose.runtime.MutableLongState
typealias MutableComposeState<T> = androidx.compose.runtime.MutableState<T>
typealias EffectScope = androidx.compose.runtime.Composer
