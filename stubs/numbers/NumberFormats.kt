// Stands for the number-cleaning rule fonts.FontFamilyResolver.parseSanitizedDouble reads (numbers.NumberFormats): the price fields' rule, app.service.ui.priceFormatRegex, under this name.
package numbers

object NumberFormats {
    /** Every character that is not a digit. */
    @JvmStatic
    val strippedCharacters: Regex get() = app.service.ui.priceFormatRegex
}
