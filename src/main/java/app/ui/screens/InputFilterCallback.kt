/*
 * Filters or converts one field value chosen by caseId and passes the result to callback only when
 * that id's rule accepts it. Text ids cap the length and drop longer edits, numeric ids strip
 * non-digits, one id rewrites phone numbers to a +62 prefix, and the rest map a picked object to
 * the value the form stores. Each branch casts p1 to the type it expects, so the id and the
 * field's value type must agree.
 */
package app.ui.screens

import app.common.model.DropdownItem
import app.dto.DuplicateServicesResponse
import app.stocktake.ui.AdjustmentForms
import app.ui.compose2.Selection
import kotlin.jvm.functions.Function1

/**
 * Applies a per-field rule to the input before passing it on. Edits that fail a length check are
 * dropped, so the field keeps its previous value. Cases 17 to 21, which nothing in the tree
 * constructs, are dropped (README).
 */
class InputFilterCallback(val caseId: Int, val callback: (Any?) -> Unit) : Function1<Any?, Any?> {

    /**
     * A p1 of the wrong type for the caseId throws ClassCastException before callback runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val limited = p1 as String
                // At most 500 characters pass; a 501st typed character is ignored and the field
                // keeps its old text.
                if (limited.length <= 500) callback(limited)
            }
            1 -> {
                val t = p1 as String
                if (t.length <= 500) callback(t)
            }
            2 -> {
                val t = p1 as String
                if (t.length <= 500) callback(t)
            }
            3 -> {
                val t = p1 as String
                if (t.length <= 500) callback(t)
            }
            4 -> {
                val t = p1 as String
                if (t.length <= 100) callback(t)
            }
            5 -> {
                val t = p1 as String
                if (t.length <= 100) callback(t)
            }
            6 -> {
                // Non-digits are removed first, then the whole edit is dropped above 15 digits:
                // "12a3" passes on as "123".
                val digits = (p1 as String).filter { c -> c.isDigit() }
                if (digits.length <= 15) callback(digits)
            }
            7 -> {
                val numeric = (p1 as String).filter { c -> c.isDigit() }
                // Unlike the 15-digit case, extra digits are cut off rather than the edit being
                // dropped.
                callback(numeric.take(16))
            }
            8 -> {
                val s = p1 as String
                // Only a leading minus survives: "-1a-2" becomes "-12", and a lone "-" passes
                // through so a negative number can be started.
                val cleanValue = if (s.startsWith("-")) "-" + s.filter { c -> c.isDigit() } else s.filter { c -> c.isDigit() }
                callback(cleanValue)
            }
            9 -> {
                // normalizes to the +62 country prefix
                var cleaned = p1 as String
                // Input of three characters or fewer passes through unchanged, so short text such
                // as "0" is not rewritten yet.
                if (cleaned.length > 3) {
                    cleaned = cleaned.replace(Regex("[^\\d+]"), "")
                    // After stripping everything but digits and '+', "0812-345" becomes "0812345"
                    // and then "+62812345"; "62812" becomes "+62812".
                    cleaned = if (cleaned.startsWith("+62")) {
                        cleaned
                    } else if (cleaned.startsWith("62")) {
                        "+" + cleaned
                    } else if (cleaned.startsWith("0")) {
                        "+62" + cleaned.substring(1)
                    } else {
                        cleaned
                    }
                }
                callback(cleaned)
            }
            10 -> {
                val digits = (p1 as String).filter { c -> c.isDigit() }
                callback(digits.take(5))
            }
            11 -> {
                // Dots are treated as thousands separators and the comma as the decimal point:
                // "1.234,5" becomes 1234.5. Unparsable text yields 0.0 instead of dropping the
                // edit.
                val parsed = (p1 as String).replace(".", "").replace(",", ".").toDoubleOrNull()
                callback(parsed ?: 0.0)
            }
            12 -> {
                callback((p1 as DuplicateServicesResponse).servicesCount)
            }
            13 -> {
                val selections = p1 as List<Selection>
                // Emits the set of selection ids, so duplicate ids collapse to one.
                callback(selections.map { sel -> sel.id }.toSet())
            }
            14 -> {
                val limitedPadding = p1 as String
                if (limitedPadding.length <= 100) callback(limitedPadding)
            }
            15 -> {
                val limitedEtc = p1 as String
                if (limitedEtc.length <= 100) callback(limitedEtc)
            }
            16 -> {
                val limitedNum = p1 as String
                if (limitedNum.length <= 100) callback(limitedNum)
            }
            22 -> {
                val desc = p1 as String
                if (desc.length <= 200) callback(desc)
            }
            23 -> {
                val t = p1 as String
                if (t.length <= 500) callback(t)
            }
            24 -> {
                val v = p1 as String
                // Empty text is let through so the field can be cleared; a partial entry that is
                // not yet a number, such as "-", is dropped.
                if (v.isEmpty() || v.toDoubleOrNull() != null) {
                    callback(v)
                }
            }
            25 -> {
                val v = p1 as String
                if (v.isEmpty() || v.toDoubleOrNull() != null) {
                    callback(v)
                }
            }
            26 -> {
                val item = p1 as DropdownItem
                // Matches the picked item by comparing each option's toString() with its itemId;
                // with no match the callback is not called.
                val selectedUnit = AdjustmentForms.options.find { it.toString() == item.itemId }
                if (selectedUnit != null) {
                    callback(selectedUnit)
                }
            }
            27 -> {
                val t = p1 as String
                if (t.length <= 50) callback(t)
            }
            28 -> {
                val t = p1 as String
                if (t.length <= 50) callback(t)
            }
            else -> {
                val t = p1 as String
                // Any caseId not listed above gets a 255-character cap.
                if (t.length <= 255) callback(t)
            }
        }
        return Unit
    }
}
