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
open class ComposableLambda private constructor(private val real: RuntimeComposableLambda, override val arity: Int) :
    kotlin.jvm.internal.FunctionBase<Unit>,
    Function2<Composer, Int, Unit>,
    Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>,
    Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Unit> {
    // Its arity is the block's, which Kotlin's casts to a function type check (a content lambda cast to Function3).
    constructor(block: Any, tracked: Boolean, key: Int) : this(instance(block, tracked, key),
        if (block is ComposableLambda) block.arity else c1.ComposerAdapter(block).arity)

    // The runtime's lambda runs the group and the block; a composable lambda's result is Unit.
    override fun invoke(c: Composer, changed: Int) {
        real.invoke(c, changed)
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int) {
        real.invoke(p1, c, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, c, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, c, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, c, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, p5, c, changed)
    }

    /** ComposableLambdaImpl.update: a different block invalidates the scopes that ran this one. */
    fun update(block: Any) = c1.LambdaUpdate.update(real, c1.ComposerAdapter(block))

    companion object {
        /** A block that is itself a composable lambda (a Kotlin composable value) runs as it is. */
        private fun instance(block: Any, tracked: Boolean, key: Int): RuntimeComposableLambda = when (block) {
            is RuntimeComposableLambda -> block
            is ComposableLambda -> block.real
            else -> composableLambdaInstance(key, tracked, c1.ComposerAdapter(block))
        }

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
