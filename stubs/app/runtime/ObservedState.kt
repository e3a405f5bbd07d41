// Stands for androidx.compose.runtime.State under the name some Kotlin callers import (app.runtime.ObservedState).
package app.runtime

typealias ObservedState<T> = androidx.compose.runtime.State<T>
