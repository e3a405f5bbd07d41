package format.util

object MonthsBetween {
    /** Whether a constant's character belongs to its leading or trailing run. */
    fun isSpace(c: Char): Boolean = c.isWhitespace()
}
