// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under the shortened package `composition`: rememberComposableLambda.
package composition

import androidx.compose.runtime.Composer

/**
 * Every name here fixes tracked to true, where the runtime's rememberComposableLambda takes it as
 * an argument.
 */
object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): c1.q_2 =
        composition.ComposableLambda.remember(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): c1.q_2 = composableLambda(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): c1.q_2 = composableLambda(key, block, composer)

    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): c1.q_2 = composableLambda(key, block, composer)
}
