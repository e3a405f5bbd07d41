package app.ui.screens

import androidx.compose.runtime.MutableState
import app.catalog.PRICING_TYPES
import java.util.Locale

class TextInputFilter(
    val errorMessage: Boolean,
    val targetVariantId: MutableState<Any?>,
    val targetId: MutableState<Any?>,
    val caseId: Int,
) : (String) -> Any? {
    constructor(targetVariantId: MutableState<Any?>, errorMessage: Boolean, targetId: MutableState<Any?>) : this(errorMessage, targetVariantId, targetId, 0)

    override fun invoke(newValue: String): Any? = when (caseId) {
        // For example, "1a2.5" is stored as "12.5", and "1.2.3" is ignored so the field keeps its
        // previous text. The minus sign is stripped, so negatives cannot be entered.
        0 -> { // Keeps digits and at most one decimal point, then stores the number with a lower bound
            val builder = buildString {
                for (char in newValue) {
                    if (char.isDigit() || char == '.') {
                        append(char)
                    }
                }
            }
            val dotCount = builder.count { char -> char == '.' }
            if (dotCount <= 1) {
                targetVariantId.value = builder
                // Text such as "." is kept, but it does not parse, so the number stays unchanged.
                // "0.2" is stored as 0.5 or 1.
                builder.toFloatOrNull()?.let { number ->
                    targetId.value = number.coerceAtLeast(if (errorMessage) 0.5f else 1f)
                }
            }
            Unit
        }
        1 -> { // Name of up to 100 characters; the id is derived from it in upper case
            // Input over 100 characters is rejected whole, so the previous text stays.
            if (newValue.length <= 100) {
                // initializes the holder of the shared list
                PRICING_TYPES
                targetVariantId.value = newValue
                if (!errorMessage) {
                    // For example, " Hot Food " becomes "HOT_FOOD". Each space becomes one
                    // underscore, so "a  b" gives "A__B". Locale.ROOT keeps the case mapping the
                    // same on every device locale.
                    targetId.value = newValue.trim().uppercase(Locale.ROOT)
                        .replace(" ", "_")
                }
            }
            Unit
        }
        2 -> { // Name of up to 100 characters; the id is derived from it in lower case without other symbols
            if (newValue.length <= 100) {
                // initializes the holder of the shared list
                PRICING_TYPES
                targetVariantId.value = newValue
                if (!errorMessage) {
                    val lower = newValue.lowercase(Locale.ROOT)
                    val words = lower.replace(" ", "_")
                    // No trim here, so a leading space becomes "_". "Hot Food!" gives "hot_food",
                    // and "Café" gives "caf".
                    targetId.value = Regex("[^a-z0-9_]").replace(words, "")
                }
            }
            Unit
        }
        3 -> { // Name of up to 100 characters; the id is derived from it in upper case
            if (newValue.length <= 100) {
                // initializes the holder of the shared list
                PRICING_TYPES
                targetVariantId.value = newValue
                if (!errorMessage) {
                    // For example, "a-b c" gives "A-B_C". Symbols other than spaces are kept.
                    targetId.value = newValue.trim().uppercase(Locale.ROOT)
                        .replace(" ", "_")
                }
            }
            Unit
        }
        else -> { // Name of up to 100 characters; the id is derived from it in upper case
            if (newValue.length <= 100) {
                // initializes the holder of the shared list
                PRICING_TYPES
                targetVariantId.value = newValue
                if (!errorMessage) {
                    targetId.value = newValue.trim().uppercase(Locale.ROOT)
                        .replace(" ", "_")
                }
            }
            Unit
        }
    }
}
