/*
 * Supplies Compose content blocks as Function3 objects whose kind, fixed at construction, picks
 * what invoke emits. Kinds 0 to 4 each emit one fixed text label, kind 5 emits an indicator in the
 * accent color, and every other kind emits a 60f spacer. The companion keeps one shared instance
 * for each kind from 0 to 6, so callers pass these objects rather than building new ones. The
 * scope argument is never read.
 */
package app.intents

import androidx.compose.foundation.layout.d_2
import ui.EmptyModifier
import n1.ColorPalette
import app.compose.theme.AccentPalette
import q0.h8_2 as ProgressIndicators
import q0.fb_2 as TextComponent
import u0.Composer
import u0.ComposerState
import layout.Spacers

/** Small composable content blocks used by the receiving screens, picked by [kind]. */
class ActionButtons(@JvmField val kind: Int) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the bits masked by 0x11 equal 16 and the composer reports skipping, no text
                // is emitted and the group is skipped; kinds 1 to 4 and the else branch use the
                // same check.
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    TextComponent.b("Batal", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Only this label passes AccentPalette.primary third, and its last argument is
                    // 131066 rather than 131070, 4 lower, in step with that one supplied value.
                    TextComponent.b("+ Tambah Item", null, AccentPalette.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    TextComponent.b("Batalkan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    TextComponent.b("Mulai Terima", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    TextComponent.b("Selesai", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                // This branch has no skip check, so it emits on every call whatever changed holds.
                // The track color comes from primary combined with 0.15f, so both colors follow
                // the accent.
                val primary = AccentPalette.primary
                val track = ColorPalette.withAlpha(0.15f, primary)
                ProgressIndicators.c(
                    d_2.e(d_2.c(EmptyModifier.INSTANCE, 1.0f), 2f),
                    primary,
                    track,
                    0,
                    0.0f,
                    composer,
                    438,
                )
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Reached by kind 6 (itemSpacer) and by any kind outside 0 to 5, for example 7
                    // or -1.
                    val height = 60f
                    Spacers.spacer(d_2.e(EmptyModifier.INSTANCE, height), composer)
                }
            }
        }
    }

    /**
     * itemSpacer's kind 6 has no branch of its own and is served by the else case.
     */
    companion object {
        @JvmField
        val cancelButton = ActionButtons(0)

        @JvmField
        val addItemButton = ActionButtons(1)

        @JvmField
        val discardButton = ActionButtons(2)

        @JvmField
        val startButton = ActionButtons(3)

        @JvmField
        val doneButton = ActionButtons(4)

        @JvmField
        val fadeBar = ActionButtons(5)

        @JvmField
        val itemSpacer = ActionButtons(6)
    }
}
