/*
 * Routes one incoming value into a single MutableState, and the kind fixed at construction picks
 * the branch. Each branch casts the value to the type it expects. A value of the wrong type throws
 * ClassCastException. Some branches drop input that fails a length or decimal check and leave the
 * state unchanged. Others truncate, normalise or resolve the value through a lookup before storing
 * it.
 */
package promo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.catalog.OutletFormScreens
import app.catalog.PricingScreens
import app.common.model.DropdownItem
import app.laundry.MembershipTier

// Writes an input value into [state]; [kind] selects how the value is checked or converted first.
class StateSetter(
    state: MutableState<*>,
    val kind: Int,
) : (Any) -> Unit {
    /**
     * The unchecked cast lets any branch store any type. The state's real contents must match what
     * the chosen branch reads or writes.
     */
    val state: MutableState<Any?> = state as MutableState<Any?>

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val tier = value as MembershipTier
                // Membership is tested by runtime class, not equality. A tier whose class is
                // already in the list removes every element of that class; otherwise the tier is
                // appended.
                val current = state.value as List<MembershipTier>
                // Multi-select: toggle tier in list
                state.value = if (current.any { it::class == tier::class })
                    current.filter { it::class != tier::class }
                else
                    current + tier as Any
            }
            1 -> {
                val str = value as String
                // Text longer than 2000 characters is ignored rather than cut, so the state keeps
                // its previous text.
                if (str.length <= 2000) state.value = str
            }
            2 -> {
                val str = value as String
                state.value = str
            }
            3 -> {
                val focusState = value as FocusState
                // When the field gains focus and holds text, the selection becomes 0..1. Empty
                // text or a loss of focus changes nothing.
                if (focusState.hasFocus) {
                    val v = state.value as TextFieldValue
                    if (v.text.length > 0) state.value = v.copy(selection = TextRange(0, 1))
                }
            }
            4 -> {
                val str = value as String
                state.value = str
            }
            5 -> {
                val str = value as String
                // Unlike kind 1, this branch truncates: 150 characters in leaves the first 100
                // stored.
                state.value = str.take(100)
            }
            6 -> {
                val item = value as DropdownItem
                // The first service type whose apiValue equals the item's itemId is stored. If
                // nothing matches, the state stays as it was. Kinds 7 and 10 do the same with
                // other lists.
                val tier = OutletFormScreens.serviceTypes.firstOrNull { it.apiValue == item.itemId }
                if (tier != null) state.value = tier
            }
            7 -> {
                val item = value as DropdownItem
                val option = OutletFormScreens.pricingTypes.firstOrNull { it.apiValue == item.itemId }
                if (option != null) state.value = option
            }
            8 -> {
                // Kinds 8 and 9 need a boxed Double; an Int value fails the cast.
                val numeric = value as Double
                state.value = numeric
            }
            9 -> {
                val numeric = value as Double
                state.value = numeric
            }
            10 -> {
                val item = value as DropdownItem
                val status = OutletFormScreens.statuses.firstOrNull { it.apiValue == item.itemId }
                if (status != null) state.value = status
            }
            11 -> {
                val text = value as String
                state.value = text
            }
            12 -> state.value = value as Boolean
            13 -> state.value = value as Boolean
            14 -> state.value = value as Boolean
            15 -> state.value = value as Boolean
            16 -> {
                val text = value as String
                if (text.length <= 50) {
                    // The length is checked before normalising, so "Cuci Kering" becomes
                    // "cuci_kering", while a 60-character value is dropped.
                    val normalized = text
                        .lowercase()
                        .replace(" ", "_")
                    state.value = normalized
                }
            }
            17 -> {
                val text = value as String
                if (text.length <= 500) state.value = text
            }
            18 -> {
                val item = value as DropdownItem
                // Kinds 18, 22, 26 and 28 store the raw itemId with no lookup.
                state.value = item.itemId
            }
            19 -> {
                val text = value as String
                state.value = text
            }
            // The else branch below means any kind not listed, such as 29 or a negative value,
            // must receive a Boolean.
            20 -> state.value = value as Boolean
            21 -> state.value = value as Boolean
            22 -> state.value = (value as DropdownItem).itemId
            23 -> {
                val text = value as String
                // Kinds 23 to 25 keep the text only when PricingScreens.isValidDecimal accepts it;
                // rejected input leaves the old value.
                if (PricingScreens.isValidDecimal(text)) state.value = text
            }
            24 -> {
                val text = value as String
                if (PricingScreens.isValidDecimal(text)) state.value = text
            }
            25 -> {
                val text = value as String
                if (PricingScreens.isValidDecimal(text)) state.value = text
            }
            26 -> state.value = (value as DropdownItem).itemId
            27 -> {
                val text = value as String
                state.value = text
            }
            28 -> state.value = (value as DropdownItem).itemId
            else -> state.value = value as Boolean
        }
    }
}
