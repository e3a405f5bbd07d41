package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.format.discountTypeLabel
import app.laundry.SpecificTiersTier
import promo.ui.promoTypes
import promo.ui.segments

// The promo form's section bodies (PromoScreenContent): each takes the form states it edits and the
// number of its section. Text states hold Strings, the type state a PromoType, the customers state a
// CustomerSegment.

/** Kind 6: the promo type as chips; kind 7: the promo's rules text. */
class SingleStateSectionContent(private val state: MutableState<Any?>, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            6 -> TypeChips(state)
            else -> TextInput("Ketentuan Promo", state, singleLine = false)
        }
    }
}

/**
 * Kind 3: terms and a note; kind 4: the period's first and last day (YYYY-MM-DD); kind 5: the total
 * and per-customer usage limits; kind 6: the eligible customers as chips, and the tiers when
 * specific tiers are chosen.
 */
class DualStateSectionContent(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            3 -> { TextInput("Syarat & Ketentuan", first, singleLine = false); TextInput("Catatan", second) }
            4 -> { TextInput("Mulai (YYYY-MM-DD)", first); TextInput("Berakhir (YYYY-MM-DD)", second) }
            5 -> { TextInput("Batas Total", first, KeyboardType.Number); TextInput("Per Pelanggan", second, KeyboardType.Number) }
            else -> {
                SegmentChips(first)
                if (first.value is SpecificTiersTier) TextInput("Tier (pisahkan dengan koma)", second)
            }
        }
    }
}

/** Kind 3: the promo's name, description and code; kind 4: the discount value (in % or Rp by the type) and its maximum. */
class TripleStateSectionContent(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            3 -> { TextInput("Nama Promo", first); TextInput("Deskripsi", second, singleLine = false); TextInput("Kode Promo", third) }
            else -> {
                TextInput(if (first.value?.toString() == "percentage") "Nilai Diskon (%)" else "Nilai Diskon (Rp)", second, KeyboardType.Decimal)
                TextInput("Maks. Diskon", third, KeyboardType.Decimal)
            }
        }
    }
}

@Composable
private fun TextInput(label: String, state: MutableState<Any?>, type: KeyboardType = KeyboardType.Text, singleLine: Boolean = true) =
    OutlinedTextField(state.value as? String ?: "", { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
        singleLine = singleLine, keyboardOptions = KeyboardOptions(keyboardType = type))

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TypeChips(state: MutableState<Any?>) = FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    for (type in promoTypes) FilterChip(state.value == type, { state.value = type }, { Text(discountTypeLabel(type)) })
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SegmentChips(state: MutableState<Any?>) = FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    for (segment in segments) FilterChip(state.value == segment, { state.value = segment }, { Text(segment.label) })
}
