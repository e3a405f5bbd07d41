// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name in c1: rememberComposableLambda.
package c1

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): q_2 = r_2.c(key, block, composer)
}
