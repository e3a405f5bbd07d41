// Stands for androidx.compose.runtime's Composer, ComposerImpl and MutableState under readable names in package u0 (Kotlin callers).
package u0

typealias Composer = n_2
typealias ComposerState = q_2
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias n1_2 = androidx.compose.runtime.CompositionLocalMap
