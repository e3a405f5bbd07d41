/*
 * Lays out a promo summary as a vertical column of titled rows, one row per aspect of the promo.
 * The class is itself the composable lambda, so calling it with padding values emits the column.
 * Each row's content object is handed one, two or three of the MutableState fields from the
 * constructor. The states are only passed along here; whatever writes them elsewhere decides what
 * the rows show.
 */
package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Rule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sections.DualStateSectionContent
import sections.SingleStateSectionContent
import sections.TripleStateSectionContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.ScrollState

/**
 * Keeps no state of its own. boundsState and contentModifier only feed the column's modifier
 * chain. Each MutableState goes to exactly one row, except promoType, which two rows read.
 */
class PromoScreenContent(
    val boundsState: FocusManager,
    val contentModifier: ScrollState,
    val promoName: MutableState<Any?>,
    val promoDescription: MutableState<Any?>,
    val promoCode: MutableState<Any?>,
    val promoType: MutableState<Any?>,
    val discountValue: MutableState<Any?>,
    val discountUnit: MutableState<Any?>,
    val termsState: MutableState<Any?>,
    val termsNote: MutableState<Any?>,
    val periodStart: MutableState<Any?>,
    val periodEnd: MutableState<Any?>,
    val usageLimit: MutableState<Any?>,
    val usageUnit: MutableState<Any?>,
    val eligibleCustomers: MutableState<Any?>,
    val eligibleSegment: MutableState<Any?>,
    val promoRules: MutableState<Any?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        val horizontalPadding = 16.dp
        // paddingValues is applied first and the 16 dp horizontal padding is added on top, so the
        // side insets stack: a 24 dp side inset ends up as 40 dp. Children are spaced 8 dp apart,
        // and that gap also sits between each spacer and its neighbouring row.
        Column(
            modifier = m0.g_2.S(
                w1.c_2.F(d_2.c, boundsState)
                    .padding(paddingValues)
                    .padding(horizontal = horizontalPadding),
                contentModifier
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(d_2.e(Modifier, 4.dp))

            SummaryRow(
                icon = m0.d_2.M(),
                title = "Informasi Promo",
                content = TripleStateSectionContent(promoName, promoDescription, promoCode, 3)
            )

            SummaryRow(
                icon = m0.g_2.B(),
                title = "Tipe Promo",
                content = SingleStateSectionContent(promoType, 6)
            )

            // promoType is passed here together with the discount pair, so the same state feeds
            // both this row and the Tipe Promo row above.
            SummaryRow(
                icon = m0.e_2.O(),
                title = "Nilai Diskon",
                content = TripleStateSectionContent(promoType, discountValue, discountUnit, 4)
            )

            SummaryRow(
                icon = Icons.Filled.Rule,
                title = "Syarat & Ketentuan",
                content = DualStateSectionContent(termsState, termsNote, 3)
            )

            SummaryRow(
                icon = ha.a_2.h0(),
                title = "Periode Berlaku",
                content = DualStateSectionContent(periodStart, periodEnd, 4)
            )

            SummaryRow(
                icon = m0.e_2.O(),
                title = "Batas Penggunaan",
                content = DualStateSectionContent(usageLimit, usageUnit, 5)
            )

            SummaryRow(
                icon = m0.h_2.K(),
                title = "Pelanggan yang Memenuhi Syarat",
                content = DualStateSectionContent(eligibleCustomers, eligibleSegment, 6)
            )

            SummaryRow(
                icon = m0.d_2.M(),
                title = "Ketentuan Promo",
                content = SingleStateSectionContent(promoRules, 7)
            )

            // Reuses horizontalPadding, so changing that one value moves both the side padding and
            // this trailing gap.
            Spacer(d_2.e(Modifier, horizontalPadding))
        }
    }
}
