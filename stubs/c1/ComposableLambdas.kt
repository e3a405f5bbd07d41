// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name in c1: rememberComposableLambda.
package c1

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): q_2 = r_2.c(key, block, composer)

    /** The same call under the other name some callers use (lambdas.ComposableLambdas imports point here). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): q_2 = r_2.c(key, block, composer)
}
