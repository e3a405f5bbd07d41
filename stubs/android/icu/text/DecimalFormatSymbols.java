// Stand-in for android.icu.text.DecimalFormatSymbols (Android host): the locale's digit strings, handing on to java.text.DecimalFormatSymbols.
package android.icu.text;

import java.util.Locale;

/**
 * Unlike ICU's class, only getDigitStrings exists here, with no separators or signs.
 */
public class DecimalFormatSymbols {
    private final java.text.DecimalFormatSymbols symbols;

    public DecimalFormatSymbols(Locale locale) {
        this.symbols = java.text.DecimalFormatSymbols.getInstance(locale);
    }

    public static DecimalFormatSymbols getInstance(Locale locale) { return new DecimalFormatSymbols(locale); }

    public String[] getDigitStrings() {
        String[] digits = new String[10];
        char zero = symbols.getZeroDigit();
        for (int i = 0; i < 10; i++) digits[i] = String.valueOf((char) (zero + i));
        return digits;
    }
}
