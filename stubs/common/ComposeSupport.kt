// Stands for R8's outline class of lowered layout code (m0.a and its neighbours) under the readable names callers import (common.ComposeSupport; ComposeOutlines, NodeOutlines, SpacerOutlines, LayoutSteps are imported as this).
@file:Suppress("UNCHECKED_CAST")

package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeSupport {
    /** R8's string-concatenation outline: the three parts joined. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    /** R8's outline of java.time.Instant.now() with its null check ([label] names the checked expression). */
    @JvmStatic
    fun currentInstant(label: String): java.time.Instant = checkNotNull(java.time.Instant.now()) { label }

    /** Updater.set of the compound key hash: remember it and apply it to the node. */
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun setCompositeKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block as Function2<Any?, Any?, Any?>)

    /** Spacer(Modifier.height(gap)), then modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun spacerThenFillWidth(spacerModifier: Modifier, gap: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(spacerModifier, gap), composer)
        return androidx.compose.foundation.layout.d_2.c(modifier, fraction)
    }

    @JvmStatic
    fun spacerThenFillMaxWidth(spacerModifier: Modifier, gap: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier =
        spacerThenFillWidth(spacerModifier, gap, composer, modifier, fraction)

    /** composerImpl.end(isNode), then Spacer(modifier.height(gap)). */
    @JvmStatic
    fun endThenSpacer(gap: Float, modifier: Modifier, composer: Composer, composerImpl: runtime.Composer, isNode: Boolean) {
        composerImpl.r(isNode)
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, gap), composer)
    }

    /** Spacer(modifier.height(gap)), then composerImpl.startReplaceGroup(key). */
    @JvmStatic
    fun spacerThenGroup(modifier: Modifier, gap: Float, composer: Composer, composerImpl: runtime.Composer, key: Int) {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, gap), composer)
        composerImpl.Z(key)
    }

    /** Spacer(Modifier.height(gap)), then the state's current value. */
    @JvmStatic
    fun spacerThenValue(spacerModifier: Modifier, gap: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(spacerModifier, gap), composer)
        return state.value
    }
}
