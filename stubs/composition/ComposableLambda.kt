// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the shortened package `composition` (the same class as c1.q_2).
@file:Suppress("UNCHECKED_CAST")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda as lowered code builds it, (block, tracked, key). The work (restart group
 * under key, read tracking, invalidation on [update]) is the runtime's own ComposableLambdaImpl;
 * the block it runs is the project's, handed the composer as lowered code holds it (u0.q_2).
 * The class stands under several names, one chain with c1.q_2 the most specific:
 * composition.ComposableLambda, c1.ComposableLambda, composable.ComposableLambda,
 * runtime.internal.ComposableLambda, c1.q_2.
 */
open class ComposableLambda private constructor(private val real: RuntimeComposableLambda) :
    RuntimeComposableLambda by real {
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(composableLambdaInstance(key, tracked, c1.ComposerAdapter(block)))

    /** ComposableLambdaImpl.update: a different block invalidates the scopes that ran this one. */
    fun update(block: Any) = c1.LambdaUpdate.update(real, c1.ComposerAdapter(block))

    companion object {
        /** rememberComposableLambda(key, tracked = true, block): the lambda kept in the composer's slot, its block updated. */
        @JvmStatic
        fun remember(key: Int, block: Any, composer: Composer): c1.q_2 {
            val slot = composer.rememberedValue()
            if (slot === Composer.Empty) {
                val created = c1.q_2(block, true, key)
                composer.updateRememberedValue(created)
                return created
            }
            return (slot as c1.q_2).also { it.update(block) }
        }
    }
}
