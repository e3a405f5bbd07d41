/*
 * Holds fixed composable lambdas used as slot contents: button labels that run in a RowScope,
 * vertical spacers for lazy list items, and a thin progress bar for an AnimatedVisibilityScope.
 * Each is one shared instance held in the object, so callers pass the same lambda on every
 * composition instead of building a new one, and @JvmField exposes each as a plain static field.
 */
package app.inventory.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.Primary

/**
 * Shared composable slot contents for the inventory screens.
 */
object FormSlotLambda {
    /**
     * The RowScope receiver lets these labels go straight into a Material 3 button's content slot.
     */
    @JvmField
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Batal")
    }

    /**
     * The three list spacers differ only in height: 8, 16 and 60 dp.
     */
    @JvmField
    val smallItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    @JvmField
    val mediumItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    @JvmField
    val stockAdjustmentButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Penyesuaian Stok")
    }

    @JvmField
    val editButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Edit")
    }

    @JvmField
    val bottomItemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(60.dp))
    }

    /**
     * A full-width 2 dp bar in the theme's Primary color over a track of the same color at 15%
     * alpha; with no progress argument it runs as the indeterminate variant.
     */
    @JvmField
    val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().height(2.dp),
            color = Primary,
            trackColor = Primary.copy(alpha = 0.15f),
        )
    }
}
