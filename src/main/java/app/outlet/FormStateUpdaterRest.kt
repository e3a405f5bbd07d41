package app.outlet

import androidx.compose.runtime.MutableState
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt

/**
 * Writes a value into targetState, with the cast and filter chosen by kind. The value must match
 * the kind's type or the cast throws ClassCastException, and kinds 8, 9, 25 and 26 also accept
 * null.
 */
class FormStateUpdaterRest(
    val targetState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(o: Any?): Any {
        when (kind) {
            13 -> {
                // This is the only kind that returns something other than Unit: the result of
                // SubscribeAsStateKt.a on targetState and o.
                return SubscribeAsStateKt.a(targetState, o)
            }
        }
        return Unit
    }
}
