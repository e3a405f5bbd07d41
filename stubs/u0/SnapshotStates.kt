// Stands for androidx.compose.runtime's snapshot state classes under R8 names (u0.f1, g1, h1, j1: the float, int, long and object states; o1 ProduceStateScope; q2 CompositionLocal), for Kotlin callers (c1, the Composer.Empty marker's type, stands in c1_2.java).
@file:Suppress("ClassName", "FunctionName")

package u0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

typealias f1_2 = MutableFloatState
typealias g1_2 = MutableIntState
typealias h1_2 = MutableLongState
typealias j1_2 = androidx.compose.runtime.MutableState<Any?>
typealias o1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
typealias q2_2 = androidx.compose.runtime.CompositionLocal<*>

/** floatValue. */
fun MutableFloatState.g(): Float = floatValue

/** floatValue = value. */
fun MutableFloatState.h(value: Float) {
    floatValue = value
}

/** intValue. */
fun MutableIntState.g(): Int = intValue

/** intValue = value. */
fun MutableIntState.h(value: Int) {
    intValue = value
}

/** longValue. */
fun MutableLongState.g(): Long = longValue

/** longValue = value. */
fun MutableLongState.h(value: Long) {
    longValue = value
}
