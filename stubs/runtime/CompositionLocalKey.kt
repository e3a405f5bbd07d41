// Stands for androidx.compose.runtime.CompositionLocal under the shortened package `runtime` (the key a composer's consume reads).
package runtime

typealias CompositionLocalKey<T> = androidx.compose.runtime.CompositionLocal<T>
