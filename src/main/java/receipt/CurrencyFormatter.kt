/*
 * Turns amounts into Indonesian-style text. Thousands are grouped with dots by reversing the digit
 * string, chunking it by three and reversing it back, and a minus sign leads negative values. The
 * Rupiah variants prefix "Rp ", and the price variant puts a comma before two cents digits.
 */
package receipt

import kotlin.math.abs

/**
 * Utility for formatting currency amounts in Indonesian Rupiah (IDR)
 */
object CurrencyFormatter {

    // Rounds to whole rupiah before formatting
    @JvmStatic
    fun formatRupiahDouble(value: Double): String {
        // Math.rint rounds half to even, so 2.5 becomes 2 and 3.5 becomes 4 before grouping.
        val num = Math.rint(value)
        return formatRupiahLong(num.toLong())
    }

    // Fixed number of decimal places
    fun formatDecimal(value: Double, decimals: Int): String {
        var scale = 1.0
        repeat(decimals) {
            scale *= 10
        }
        // scale is 10 to the power decimals, so the value is rounded half to even at that place;
        // the text is then padded with zeros or cut to that many digits. Example: 1.5 with 2
        // decimals gives 150, then "1.5", then "1.50".
        val rounded = Math.rint(value * scale)
        val result = (rounded / scale).toBigDecimal().toPlainString()

        val decimalPoint = result.indexOf('.')
        if (decimalPoint == -1) return result + "." + "0".repeat(decimals)

        val decimalPlaces = result.length - decimalPoint - 1
        return when {
            decimalPlaces >= decimals -> result.substring(0, decimalPoint + decimals + 1)
            else -> result + "0".repeat(decimals - decimalPlaces)
        }
    }

    // Rupiah formatting of an int amount
    fun formatRupiahInt(value: Int): String {
        // Example: -1234567 reverses to "7654321", chunks into 765, 432 and 1, joins and reverses
        // back to "1.234.567", and returns "-Rp 1.234.567".
        val absolute = abs(value)
        val digits = absolute.toString().reversed()
        val parts = digits.chunked(3)
        val joined = parts.joinToString(".")
        val formatted = joined.reversed()
        val sign = if (value < 0) "-" else ""
        return "${sign}Rp $formatted"
    }

    // Price display with decimals
    fun formatPriceWithDecimals(value: Double): String {
        val isNegative = value < 0
        val originalValue = abs(value)
        // Works in hundredths: 1234.5 gives temp 123450, whole part 1234 and decimal 50, shown as
        // "1.234,50" with no Rp prefix. A decimal of 5 is padded to "05", and a zero decimal drops
        // the comma part entirely.
        val temp = Math.rint(originalValue * 100).toLong()
        val expected = temp / 100
        val decimal = temp % 100
        val digits = expected.toString().reversed()
        val parts = digits.chunked(3)
        val numberPart = parts.joinToString(".").reversed()
        val signPart = if (isNegative) "-" else ""

        return if (decimal == 0L) {
            "$signPart$numberPart"
        } else {
            "$signPart$numberPart,${decimal.toString().padStart(2, '0')}"
        }
    }

    // Main rupiah formatting
    fun formatRupiahLong(value: Long): String {
        // Same grouping and sign handling as formatRupiahInt, applied to Long amounts.
        val absolute = abs(value)
        val digits = absolute.toString().reversed()
        val parts = digits.chunked(3)
        val joined = parts.joinToString(".")
        val formatted = joined.reversed()
        val sign = if (value < 0) "-" else ""
        return "${sign}Rp $formatted"
    }
}
