/*
 * Holds a shared regex that matches exactly five ASCII digits, such as "12345".
 */
package app.form2;

import kotlin.text.Regex;

public abstract class ZipCodePattern {
    public static final Regex PATTERN = new Regex("^\\d{5}$");
}
