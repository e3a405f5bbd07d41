package strings

/**
 * String templates the lowered screens build their count labels with.
 */
object StringTemplates {
    /** The count between a prefix and a suffix: wrapCount(3, "MENUNGGU (", ")") is "MENUNGGU (3)". */
    fun wrapCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix
}
