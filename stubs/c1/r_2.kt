// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (R8: c1.r): rememberComposableLambda.
@file:Suppress("ClassName")

package c1

import androidx.compose.runtime.Composer

object r_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): q_2 = composition.ComposableLambda.remember(key, block, composer)
}
