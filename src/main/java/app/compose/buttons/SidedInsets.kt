/*
 * Filters another WindowInsets by a side bit mask: each getter forwards to the wrapped insets only
 * when that side's bit is set. Horizontal sides map to different bits per layout direction, so a
 * Start flag follows the layout direction while a Left flag does not. Top and bottom use fixed
 * bits. equals and hashCode depend on both the wrapped insets and the mask, and toString names the
 * sides that are set.
 */
package app.compose.buttons

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.WindowInsets

/**
 * A [WindowInsets] that wraps [insets] but only applies them on the sides flagged in the
 * [sides] bit mask.
 */
internal class SidedInsets(val insets: WindowInsets,
    val sides: Int
    ) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // The left inset uses bit 8 in LTR and bit 2 in RTL. A side whose bit is clear reports 0.
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            8
        } else {
            2
        }
        return if (sides and side != 0) {
            insets.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(density: Density): Int {
        // Top ignores layout direction and reads only bit 0x10.
        val side = 0x10
        return if (sides and side != 0) {
            insets.getTop(density)
        } else {
            0
        }
    }

    /**
     * Right uses bit 4 in LTR and bit 1 in RTL, mirroring getLeft.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            4
        } else {
            1
        }
        return if (sides and side != 0) {
            insets.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getBottom(density: Density): Int {
        val side = 0x20
        return if (sides and side != 0) {
            insets.getBottom(density)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedInsets) return false

        if (insets != other.insets) return false
        if (sides != other.sides) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        // A name is added only when all bits of its flag are set, so a mask of 0xF prints
        // Start+Left+End+Right, while a lone 8 prints no horizontal name.
        val sideNames = buildString {
            if (sides and LayoutConstants.StartFlag == LayoutConstants.StartFlag) {
                LayoutConstants.appendSide(this, "Start")
            }
            if (sides and LayoutConstants.LeftFlag == LayoutConstants.LeftFlag) {
                LayoutConstants.appendSide(this, "Left")
            }
            if (sides and 0x10 == 16) {
                LayoutConstants.appendSide(this, "Top")
            }
            if (sides and LayoutConstants.EndFlag == LayoutConstants.EndFlag) {
                LayoutConstants.appendSide(this, "End")
            }
            if (sides and LayoutConstants.RightFlag == LayoutConstants.RightFlag) {
                LayoutConstants.appendSide(this, "Right")
            }
            if (sides and 0x20 == 32) {
                LayoutConstants.appendSide(this, "Bottom")
            }
        }
        return "(${insets} only WindowInsetsSides($sideNames))"
    }
}
