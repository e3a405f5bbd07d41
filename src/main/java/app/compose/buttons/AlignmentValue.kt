/*
 * Wraps one AlignmentLine so that two AlignmentValue objects are equal, and hash alike, exactly
 * when their lines are equal; toString shows the wrapped line.
 */
package app.compose.buttons
import androidx.compose.ui.layout.AlignmentLine

class AlignmentValue(val line: AlignmentLine) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentValue) return false

        if (line != other.line) return false

        return true
    }

    override fun hashCode(): Int {
        return line.hashCode()
    }

    override fun toString(): String {
        return "Value(alignmentLine=$line)"
    }
}
