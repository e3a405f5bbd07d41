package app.customer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.address.CategoryComponents
import app.compose.theme.AppColors as AccentPalette
import font.FontWeight
import ui.ModifierCompanion
import layout.SpacerContainer as LayoutConstants
import app.compose.material.Divider
import material.Icon2
import app.compose.material.LocalAppColors
import app.compose.material.LocalTypography
import material.TextComposable
import app.compose.theme.ColorPalette

/**
 * The kind picks one fixed item to draw. The companion holds one shared instance per kind, so
 * callers reuse these rather than building new ones.
 */
internal class PointsScreenItems(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The lowered call (scope, composer, changed) that the composable lambdas wrapping these items
     * make (ListComposables, TabComposables): the Compose compiler gives a class implementing a
     * composable function type no such invoke, so the item is drawn from here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { invoke(scope) }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as Composer, 0)
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> LayoutConstants.Container(modifier = d_2.e(ModifierCompanion.instance, 72f))
            1 -> LayoutConstants.Container(modifier = d_2.e(ModifierCompanion.instance, 60f))
            2 -> {
                // The icon and the spacer after it both start from the same base modifier, so they
                // are separate chains and do not combine.
                val modifier = ModifierCompanion.instance
                Icon2.Draw(icon = CategoryComponents.getCallIcon(), contentDescription = null, modifier = d_2.m(modifier, 18f))
                LayoutConstants.Container(modifier = d_2.q(modifier, 4f))
                TextComposable.Render(text = "Telepon")
            }
            3 -> {
                // Only the WhatsApp label sets buttonContent as its color; the other labels use
                // the default text color.
                val whatsAppTextColor = ColorPalette.buttonContent
                TextComposable.Render(text = "WhatsApp", color = whatsAppTextColor)
            }
            4 -> {
                TextComposable.Render(text = "Lihat Riwayat Poin")
            }
            5 -> {
                val primaryColor = AccentPalette.color01
                // The track is the primary color at 15% alpha, so the bar fill and its track share
                // one hue.
                val dividerColor = ColorPalette.withAlpha(0.15F, primaryColor)
                Divider.Bar(modifier = d_2.e(d_2.c(ModifierCompanion.instance, 1.0F), 2f), color = primaryColor, trackColor = dividerColor, 0, 0.0F)
            }
            // mask 13 keeps every padding but the top one at its default
            6 -> TextComposable.Render(text = "RIWAYAT POIN", color = LocalAppColors.local.current.subtleText,
                fontWeight = FontWeight.strong,
                style = LocalTypography.local.current.labelStyle, modifier = c_2.n(ModifierCompanion.instance, 0.0F, 8f, 0.0F, 0.0F, 13))
            7 -> TextComposable.Render(text = "Belum ada riwayat poin", color = LocalAppColors.local.current.subtleText,
                style = LocalTypography.local.current.bodyStyle)
            else -> LayoutConstants.Container(modifier = d_2.e(ModifierCompanion.instance, 60f))
        }
    }

    /**
     * Kinds 8 and 9 fall to the else branch, so spacerSmall and spacerTiny draw the same 60f
     * container as spacerMedium.
     */
    companion object {
        val spacerLarge = PointsScreenItems(0)
        val spacerMedium = PointsScreenItems(1)
        val callButton = PointsScreenItems(2)
        val whatsAppButton = PointsScreenItems(3)
        val historyButton = PointsScreenItems(4)
        val fadeScrim = PointsScreenItems(5)
        val pointsHeader = PointsScreenItems(6)
        val emptyPointsText = PointsScreenItems(7)
        val spacerSmall = PointsScreenItems(8)
        val spacerTiny = PointsScreenItems(9)

        // The names the screens' composable singletons read the same items under.
        @JvmField val divider = spacerLarge
        @JvmField val start = spacerMedium
        @JvmField val end = callButton
        @JvmField val prefix = whatsAppButton
        @JvmField val suffix = historyButton
        @JvmField val disabled = fadeScrim
        @JvmField val medium = pointsHeader
        @JvmField val large = emptyPointsText
        @JvmField val xLarge = spacerSmall
        @JvmField val loading = spacerTiny
    }
}
