// Stands for androidx.compose.runtime.MutableState under the name some Kotlin callers import (app.runtime.MutableValue).
package app.runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
