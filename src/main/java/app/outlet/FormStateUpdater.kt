/*
 * Writes a value from a form callback into targetState, using a rule chosen by kind.
 * Length-limited text kinds leave the state untouched when the input is too long, kinds 12 and 14
 * cut it to 100 characters instead, kind 16 also uppercases, kinds 19, 22 and 24 keep only digits
 * and dots, and kind 21 turns a Double into whole-number text. Dates, dropdown items, doubles,
 * promo types and customer segments are stored as given after a cast, and a value of the wrong
 * type throws ClassCastException.
 */
package app.outlet

import androidx.compose.runtime.MutableState
import app.outlet.OutletScreens.filterOptions
import app.ui.screens.CommonUtils
import app.common.model.DropdownItem
import app.laundry.CustomerSegment
import app.laundry.PromoType
import java.util.Locale
import kotlinx.datetime.LocalDate

/**
 * There is no branch for 13, so kind 13, like any number outside 0 to 28, goes to the else branch
 * and must receive a CustomerSegment.
 */
class FormStateUpdater(
    val targetState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any> {
    /**
     * Always returns Unit, and writing to targetState is its only effect.
     */
    override operator fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val b = o as Boolean
                targetState.value = b
            }
            1 -> {
                val s = o as String
                // Input of 100 characters or fewer replaces the value, but a 101-character paste
                // is dropped whole and the field keeps its previous text.
                if (s.length <= 100) {
                    targetState.value = s
                }
            }
            2 -> {
                val d = o as DropdownItem
                targetState.value = d
            }
            3 -> {
                val d = o as DropdownItem
                targetState.value = d
            }
            4 -> {
                val s = o as String
                // With a limit of 10, typing an eleventh character is rejected, so the stored
                // value stays at the first ten characters.
                if (s.length <= 10) {
                    targetState.value = s
                }
            }
            5 -> {
                val s = o as String
                // The limit here is 255, while kinds 10 and 17 allow 500 and kind 16 allows 20.
                if (s.length <= 255) {
                    targetState.value = s
                }
            }
            6 -> {
                val s = o as String
                if (s.length <= 100) {
                    targetState.value = s
                }
            }
            7 -> {
                val s = o as String
                if (s.length <= 100) {
                    targetState.value = s
                }
            }
            8 -> {
                // The cast accepts null, so passing null clears the stored date.
                targetState.value = o as LocalDate?
            }
            9 -> {
                targetState.value = o as LocalDate?
            }
            10 -> {
                val s = o as String
                if (s.length <= 500) {
                    targetState.value = s
                }
            }
            11 -> {
                val s = o as String
                val options = filterOptions
                // The string is stored without any length check.
                targetState.value = s
            }
            12 -> {
                val s = o as String
                // This truncates instead of rejecting: a 150-character paste keeps its first 100
                // characters, where kind 1 would keep the old value.
                targetState.value = s.take(100)
            }
            14 -> {
                val s = o as String
                targetState.value = s.take(100)
            }
            15 -> {
                val s = o as String
                if (s.length <= 100) {
                    targetState.value = s
                }
            }
            16 -> {
                val s = o as String
                // The length is checked before uppercasing, so "ab-12" becomes "AB-12".
                // Locale.ROOT gives the same result whatever the device locale is, for example for
                // the letter i.
                if (s.length <= 20) {
                    val upper = s.uppercase(Locale.ROOT)
                    targetState.value = upper
                }
            }
            17 -> {
                val s = o as String
                if (s.length <= 500) {
                    targetState.value = s
                }
            }
            18 -> {
                val promoType = o as PromoType
                targetState.value = promoType
            }
            19 -> {
                val s = o as String
                val builder = CommonUtils.newCheckedBuilder(s, "it")
                val length = s.length
                var i = 0
                // Every other character is dropped without checking the format: "Rp 1.250,5"
                // becomes "1.2505", "1.2.3" stays as it is, and text with no digits gives an empty
                // string.
                while (i < length) {
                    val charAt = s[i]
                    if (Character.isDigit(charAt) || charAt == '.') {
                        builder.append(charAt)
                    }
                    i++
                }
                val digits = builder.toString()
                targetState.value = digits
            }
            20 -> {
                val d = o as Double
                targetState.value = d
            }
            21 -> {
                val value = o as Double
                // toLong() drops the fraction toward zero, so 12.9 gives "12", -3.7 gives "-3" and
                // NaN gives "0".
                val text = value.toLong().toString()
                targetState.value = text
            }
            22 -> {
                val s = o as String
                val builder = CommonUtils.newCheckedBuilder(s, "it")
                val length = s.length
                var i = 0
                // This is the same digit-and-dot filter as kind 19.
                while (i < length) {
                    val charAt = s[i]
                    if (Character.isDigit(charAt) || charAt == '.') {
                        builder.append(charAt)
                    }
                    i++
                }
                val digits = builder.toString()
                targetState.value = digits
            }
            23 -> {
                val d = o as Double
                targetState.value = d
            }
            24 -> {
                val s = o as String
                val builder = CommonUtils.newCheckedBuilder(s, "it")
                val length = s.length
                var i = 0
                // This is the same digit-and-dot filter as kinds 19 and 22.
                while (i < length) {
                    val charAt = s[i]
                    if (Character.isDigit(charAt) || charAt == '.') {
                        builder.append(charAt)
                    }
                    i++
                }
                val digits = builder.toString()
                targetState.value = digits
            }
            25 -> {
                targetState.value = o as LocalDate?
            }
            26 -> {
                targetState.value = o as LocalDate?
            }
            27 -> {
                val s = o as String
                targetState.value = s
            }
            28 -> {
                val s = o as String
                targetState.value = s
            }
            else -> {
                // A value of the wrong type throws ClassCastException here, before the state
                // changes.
                val segment = o as CustomerSegment
                targetState.value = segment
            }
        }
        return Unit
    }
}
