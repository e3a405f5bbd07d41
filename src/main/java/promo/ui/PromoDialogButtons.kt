/*
 * Holds two text labels as RowScope button content and a thin progress bar as AnimatedVisibility
 * content. @file:JvmName places these @JvmField vals as static fields on a class named
 * PromoDialogButtons.
 */
@file:JvmName("PromoDialogButtons")

package promo.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * Tinted with AccentPalette.color08, the same tint as DELETE_LABEL_ACTION's icon.
 */
@JvmField
internal val DELETE_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Hapus", color = AccentPalette.color08)
}

@JvmField
internal val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Batal")
}

/**
 * promoListContent passes this as its loading bar: full width, 2 dp tall, with no gap between
 * indicator and track, and a track at 15% alpha of the bar colour.
 */
@JvmField
internal val HIDDEN_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(1f).height(2.dp),
        color = AccentPalette.color01,
        trackColor = AccentPalette.color01.copy(alpha = 0.15f),
        gapSize = 0.dp,
    )
}
