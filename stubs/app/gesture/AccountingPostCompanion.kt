// Stands for Compose foundation's BringIntoViewSpec under the name app.gesture's Java classes implement (AccountingPostCompanion): how far to scroll to bring an item into view, and the animation that scrolls it.
package app.gesture

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import app.animation.AnimationConfig

@OptIn(ExperimentalFoundationApi::class)
interface AccountingPostCompanion : BringIntoViewSpec {
    /** The distance to scroll for an item at [offset] of [size] in a container of [containerSize]. */
    fun computeDelta(offset: Float, size: Float, containerSize: Float): Float

    val spec: AnimationConfig

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        computeDelta(offset, size, containerSize)

    @Suppress("OVERRIDE_DEPRECATION")
    override val scrollAnimationSpec: AnimationSpec<Float> get() = spec
}
