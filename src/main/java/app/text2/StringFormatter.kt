package app.text2

/**
 * The string-building steps the data classes' toString and a few labels share: a number put
 * between a prefix and a suffix, or appended last to a builder.
 */
object StringFormatter {
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = "$prefix$value$suffix"

    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = "$prefix$value$suffix"

    @JvmStatic
    fun wrap(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()

    /** "prefix a middle b suffix", e.g. "X(a=1, b=2)". */
    @JvmStatic
    fun concatWithParts(prefix: String, a: Int, b: Int, middle: String, suffix: String): String = "$prefix$a$middle$b$suffix"

    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
