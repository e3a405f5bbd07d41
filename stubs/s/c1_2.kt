// Stands for androidx.compose.animation.core.SuspendAnimationKt (R8 s.c1): g is the coroutine context's duration scale.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s

import androidx.compose.animation.core.durationScale
import kotlin.coroutines.CoroutineContext

object c1_2 {
    @JvmStatic
    fun g(context: CoroutineContext): Float = context.durationScale
}
