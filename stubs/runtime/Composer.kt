// Stands for androidx.compose.runtime.Composer under the shortened package `runtime`, with ComposerImpl's R8 member names.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("FunctionName", "PropertyName", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import u0.n_2
import u0.q_2
import u0.r1_2

/**
 * The composer type that lowered code holds, under all its names (this, [ComposerImpl], [UiComposer],
 * [UiComposerImpl], [ComposeContext], [ComposeContextImpl], u0.n_2; one chain, so the most specific
 * name goes anywhere a less specific one is asked). Every instance is a u0.q_2 handing on to the
 * runtime's own composer, so groups, keys, slots and changed bits all go to the real composer. The
 * members below are ComposerImpl's R8 names and the other names the callers use.
 */
interface Composer : androidx.compose.runtime.Composer {
    /** compoundKeyHash and consume without the runtime's internal-API opt-in, as lowered code reads them. */
    override val compoundKeyHash: Int get() = (this as q_2).real.compoundKeyHash
    override fun <T> consume(key: CompositionLocal<T>): T = (this as q_2).real.consume(key)

    // ComposerImpl's R8 names
    fun E(): Boolean = skipping
    fun T() = skipToGroupEnd()
    fun C(): Boolean = defaultsInvalid
    fun V() = startDefaults()
    fun s() = endDefaults()
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    fun P(): Any? = rememberedValue()
    fun j0(value: Any?) = updateRememberedValue(value)
    fun Z(key: Int) = startReplaceGroup(key)
    fun a0(key: Int) = startReplaceableGroup(key)
    fun b0(key: Int): n_2 = q_2.wrap(startRestartGroup(key))
    fun w(): r1_2? = endRestartGroup()
    override fun endRestartGroup(): r1_2?
    /** ComposerImpl.end(isNode): closes a node (true) or a group (false). */
    fun r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun d0() = startReusableNode()
    fun m(factory: Function0<*>) = createNode(factory)
    fun m0() = useNode()
    fun n(): CompositionLocalMap = currentCompositionLocalMap
    fun l(key: CompositionLocal<*>): Any? = consume(key)
    fun g(value: Any?): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun f(value: Float): Boolean = changed(value)
    fun k(value: Long): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)

    // the names the Java callers use
    fun isSkipping(): Boolean = skipping
    fun end(isNode: Boolean) = r(isNode)
    fun endGroup(isNode: Boolean) = r(isNode)
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun changedDouble(value: Double): Boolean = changed(value)

    fun skipping(): Boolean = skipping
    fun canSkip(): Boolean = skipping
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocals(): CompositionLocalMap = currentCompositionLocalMap
    fun nextSlot(): Any? = rememberedValue()
}

interface ComposerImpl : Composer
interface UiComposer : ComposerImpl
interface UiComposerImpl : UiComposer
interface ComposeContext : UiComposerImpl
interface ComposeContextImpl : ComposeContext
