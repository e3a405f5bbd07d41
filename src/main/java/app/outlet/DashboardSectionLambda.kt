package app.outlet

import app.ui.screens2.DashboardComposables
import app.customer.CustomerCrmState
import app.customer.SegmentDashboardState
import app.customer.CustomerFormState as UserFormState
import app.customer.ui.CustomerCardUi as CustomerListScreens
import app.compose.material.ColorScheme
import material.ColorSchemeLocals
import material.Texts
import app.compose.material.Typography
import material.TypographyLocals
import y2.i as TextAlign
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.State
import strings.StringTemplates
import ui.ModifierCompanion

import kotlin.jvm.functions.Function3


/**
 * This is a composable body taking a parameter, a composer and change flags. kind is fixed at
 * construction and selects one dashboard section. state must hold the type that the chosen kind
 * casts to, or the cast throws ClassCastException.
 */
class DashboardSectionLambda(
    val state: State<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * p1 is read by no kind here (only by the equipment branch in DashboardSectionLambdaRest).
     * Every kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kinds 10 and 13 to 16 each draw one section. The kinds nothing constructs (0 to 9, 11, 12
        // and the equipment capacity view) are in DashboardSectionLambdaRest.
        when (kind) {
        10 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // The label switches while the form is submitting, so the same button reads as
                // saving until isSubmitting clears.
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // This shows the same submitting label as kind 10, with a different idle text for
                // the edit form.
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan Perubahan", null, 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        14 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                CustomerListScreens.tierLabels
                // The count is the size of the customers list held in the CRM state.
                val text = StringTemplates.wrapCount((state.value as CustomerCrmState).customers.size, "Menampilkan ", " pelanggan")
                val impl = composer as ComposerImpl
                val style = (impl.consume(TypographyLocals.localTypography) as Typography).bodySmall
                val color = (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant
                Texts.text(text,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.instance, 1f), 0f,
                        16f, 1),
                    color, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        15 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                DashboardComposables.segmentSummary(state.value as SegmentDashboardState, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        16 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                DashboardComposables.segmentBreakdown(state.value as SegmentDashboardState, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        }
        return Unit
    }
}
