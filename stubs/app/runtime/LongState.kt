// Stands for androidx.compose.runtime.MutableLongState's members under the names some Kotlin callers import from app.runtime: current() reads its longValue, update(value) sets it.
package app.runtime

import androidx.compose.runtime.MutableLongState

/** longValue. */
fun MutableLongState.current(): Long = longValue

/** longValue = value. */
fun MutableLongState.update(value: Long) {
    longValue = value
}
