// Stands for androidx.compose.runtime's snapshot state classes' R8 member names (u0.f1, g1, h1: the float, int and long states), for Kotlin callers (c1, the Composer.Empty marker's type, stands in c1_2.java).
@file:Suppress("ClassName", "FunctionName")

package u0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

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
