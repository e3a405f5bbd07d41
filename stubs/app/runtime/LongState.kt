// Stands for androidx.compose.runtime.MutableLongState under the name some Kotlin callers import (app.runtime.LongState): current() reads its longValue, update(value) sets it.
package app.runtime

import androidx.compose.runtime.MutableLongState

typealias LongState = MutableLongState

/** longValue. */
fun MutableLongState.current(): Long = longValue

/** longValue = value. */
fun MutableLongState.update(value: Long) {
    longValue = value
}
