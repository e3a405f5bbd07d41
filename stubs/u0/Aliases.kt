// Stands for androidx.compose.runtime's Composer and ComposerImpl under readable names in package u0 (Kotlin callers).
package u0

typealias Composer = n_2
typealias ComposerState = q_2
