/*
 * Turns one edited form value into a state write, with caseIndex choosing the field's rule, and
 * defines the pricing-type lists that fill a dropdown. FieldUpdater is a one-argument function, so
 * an instance can be passed directly as a value-change callback. It casts both the incoming value
 * and the target to the type its case expects, so a mismatch throws ClassCastException. The
 * PRICING_TYPES codes are the same strings CategoryPicker's pricingUnitState holds.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import kotlinx.datetime.LocalDate

// Writes an edited form value into its state; caseIndex selects the field and
// its input rule (length limit, numeric check or plain assignment).
class FieldUpdater(
    val target: MutableState<*>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any index outside 0..28, negatives included, falls to the last branch, which applies a
        // 500-character limit.
        when (caseIndex) {
            0  -> (target as MutableState<Boolean>).value = p1 as Boolean
            // Input over the limit is dropped whole: a 101-character string leaves the old value
            // in place.
            1  -> if ((p1 as String).length <= 100) (target as MutableState<String>).value = p1
            2  -> (target as MutableState<String>).value = p1 as String
            3  -> (target as MutableState<String>).value = p1 as String
            4  -> (target as MutableState<String>).value = p1 as String
            5  -> run {
                val v = p1 as String
                val options = pricingTypeOptions
                (target as MutableState<String>).value = v
            }
            6  -> (target as MutableState<Boolean>).value = p1 as Boolean
            7  -> (target as MutableState<Boolean>).value = p1 as Boolean
            8  -> (target as MutableState<Boolean>).value = p1 as Boolean
            9  -> (target as MutableState<Boolean>).value = p1 as Boolean
            // Unlike the limited cases, this one truncates, so a 120-character paste keeps its
            // first 100 characters.
            10 -> (target as MutableState<String>).value = (p1 as String).take(100)
            11 -> (target as MutableState<Boolean>).value = p1 as Boolean
            12 -> (target as MutableState<String>).value = p1 as String
            13 -> (target as MutableState<String>).value = p1 as String
            14 -> (target as MutableState<String>).value = p1 as String
            // Stores the item's id, not its label.
            15 -> (target as MutableState<String>).value = (p1 as DropdownItem).id
            16 -> (target as MutableState<String>).value = (p1 as DropdownItem).id
            // A null value clears the date.
            17 -> (target as MutableState<LocalDate?>).value = p1 as LocalDate?
            18 -> (target as MutableState<LocalDate?>).value = p1 as LocalDate?
            19 -> if ((p1 as String).length <= 100) (target as MutableState<String>).value = p1
            20 -> if ((p1 as String).length <= 50)  (target as MutableState<String>).value = p1
            21 -> (target as MutableState<Boolean>).value = p1 as Boolean
            22 -> if ((p1 as String).length <= 200) (target as MutableState<String>).value = p1
            23 -> if ((p1 as String).length <= 500) (target as MutableState<String>).value = p1
            // Empty text is allowed so the field can be cleared; otherwise the whole text must
            // parse as a Double, so "12.5" is kept and "12a" is ignored.
            24 -> { val v = p1 as String; if (v.isEmpty() || v.toDoubleOrNull() != null) (target as MutableState<String>).value = v }
            25 -> if ((p1 as String).length <= 20)  (target as MutableState<String>).value = p1
            26 -> { val v = p1 as String; if (v.isEmpty() || v.toDoubleOrNull() != null) (target as MutableState<String>).value = v }
            27 -> if ((p1 as String).length <= 50) (target as MutableState<String>).value = p1
            28 -> if ((p1 as String).length <= 50) (target as MutableState<String>).value = p1
            else -> if ((p1 as String).length <= 500) (target as MutableState<String>).value = p1
        }
    }
}

/**
 * Display labels paired with the codes stored in the pricing field, listed in dropdown order.
 */
val PRICING_TYPES = listOf(
    PriceUnitOption("Per Kg",    "per_kg"),
    PriceUnitOption("Per Piece", "per_piece"),
    PriceUnitOption("Per Set",   "per_set"),
    PriceUnitOption("Per Pair",  "per_pair"),
    PriceUnitOption("Per Sqm",   "per_sqm"),
    PriceUnitOption("Flat Rate", "flat_rate"),
)

// Dropdown entries for the pricing types (value first, then label).
val CATEGORY_OPTIONS = PRICING_TYPES.map {
    // One DropdownItem per pricing type, six in all, kept in the same order.
    DropdownItem(it.value, it.label)
}
