package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import app.stock.Lowered
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.laundry.BronzeTier
import app.laundry.GoldTier
import app.laundry.MembershipTier
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import androidx.compose.ui.unit.dp
import app.laundry.SpecificTiersTier
import app.task.ArgCallback
import promo.ui.segments

// The promo form's section bodies (PromoScreenContent): each takes the form states it edits and the
// number of its section, the states holding what the form's save (ProductPayloadBuilder) reads: texts
// as Strings, amounts as Doubles, dates as LocalDates, the type a PromoType, the customers a
// CustomerSegment and the tiers a list of MembershipTiers.

/**
 * A section body as the form's cards draw it (promo.ui.SummaryRow): a class, not a composable
 * function type, since the Compose compiler gives a class that implements one no lowered invoke.
 */
abstract class PromoSection {
    @Composable
    abstract fun Content()
}

/** Kind 6: the promo type as chips; kind 7: the promo's terms text (the first commit's pieces). */
class SingleStateSectionContent(private val state: MutableState<Any?>, private val kind: Int) : PromoSection() {
    @Composable
    override fun Content() {
        // The first commit's promo type chips and terms field (app.ui.screens.ScreenContent 6 and 7).
        Column { Lowered(remember(state) { app.ui.screens.ScreenContent(u0.b1_2.of(state), if (kind == 6) 6 else 7) }, this) }
    }
}

/**
 * Kind 3: the minimum order and weight; kind 4: the period's first and last day (date pickers); kind 5:
 * the total and per-customer usage limits (3 and 5 the first commit's rows); kind 6: the eligible customers as chips, and the tiers when
 * specific tiers are chosen.
 */
class DualStateSectionContent(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) :
    PromoSection() {
    @Composable
    override fun Content() {
        when (kind) {
            // The first commit's minimum order and weight, period and usage limits (app.ui.screens.FormSectionLambda 3, 4 and 5).
            3, 4, 5 -> Column { Lowered(remember(first, second) { app.ui.screens.FormSectionLambda(u0.b1_2.of(first), u0.b1_2.of(second), kind) }, this) }
            else -> {
                SegmentChips(first)
                if (first.value is SpecificTiersTier) TierChips(second)
            }
        }
    }
}

/** Kind 3: the promo's name, code and description; kind 4: the discount value (by the type) and its maximum (the first commit's sections). */
class TripleStateSectionContent(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val kind: Int,
) : PromoSection() {
    @Composable
    override fun Content() {
        // The first commit's sections (app.ui.screens.FormSectionLambda2 3 and 4).
        Column { Lowered(remember(first, second, third) { app.ui.screens.FormSectionLambda2(lowered(first), lowered(second), lowered(third), if (kind == 3) 3 else 4) }, this) }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SegmentChips(state: MutableState<Any?>) = FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    for (segment in segments) FilterChip(state.value == segment, ArgCallback({ state.value = it }, segment, 0) as () -> Unit, { Text(segment.label) })
}

/** The loyalty tiers as chips; a tap adds the tier to the list or takes it out (the first commit's promo.ui.StateSetter 0). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TierChips(state: MutableState<Any?>) = FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    val chosen = state.value as List<MembershipTier>
    val toggle = remember(state) { promo.ui.StateSetter(state, 0) }
    for (tier in listOf(BronzeTier.INSTANCE, SilverTier.SILVER, GoldTier.GOLD, PlatinumTier.PLATINUM)) {
        FilterChip(tier in chosen, { toggle(tier) }, { Text(tier.label) })
    }
}

private fun lowered(state: MutableState<Any?>) = u0.b1_2.of(state) as runtime.MutableState<Any?>
