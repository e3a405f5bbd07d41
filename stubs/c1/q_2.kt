// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8: c1.q), constructed as (block, tracked, key).
@file:Suppress("ClassName", "UNCHECKED_CAST")

package c1

import androidx.compose.runtime.Composer

/** The most specific name of the composable lambda; see composition.ComposableLambda. */
open class q_2(block: Any, tracked: Boolean, key: Int) : runtime.internal.ComposableLambda(block, tracked, key)

/**
 * The block handed to the runtime: it runs the project's block with the composer wrapped. Two
 * adapters of the same block are equal, so updating with an unchanged block invalidates nothing.
 * Its arity is the block's, which the runtime's casts to a function type check.
 */
class ComposerAdapter(val block: Any) :
    kotlin.jvm.internal.FunctionBase<Any?>,
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    override val arity: Int = when (block) {
        is kotlin.jvm.internal.FunctionBase<*> -> block.arity
        is Function7<*, *, *, *, *, *, *, *> -> 7
        is Function6<*, *, *, *, *, *, *> -> 6
        is Function5<*, *, *, *, *, *> -> 5
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        else -> 2
    }

    private fun w(c: Composer) = u0.q_2.wrap(c)

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Any?, Any?>)(w(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>)(p1, w(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, w(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, w(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, w(c), changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? =
        (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5, w(c), changed)

    override fun equals(other: Any?): Boolean = other is ComposerAdapter && other.block == block

    override fun hashCode(): Int = block.hashCode()
}
