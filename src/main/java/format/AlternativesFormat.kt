/*
 * Groups a main concatenated format with alternative formats. Display comes from the main format
 * alone, while parsing yields no parts of its own, only branches: the main format's parts first,
 * then each alternative's parts in list order.
 */
package format

import format.display.DisplayFormat
import format.parts.ParsedPart
import format.parts.ParsedParts

class AlternativesFormat(val mainFormat: ConcatenatedFormat, val formats: ArrayList<Format>) : StructureFormat {
    override val displayFormat: DisplayFormat
        get() {
            return mainFormat.displayFormat
        }

    override val parsedParts: ParsedParts
        get() {
            // No parts come before the branches; all parsing content lives in the branch list.
            val list1 = emptyList<ParsedPart>()

            val entries = ArrayList<ParsedParts>()
            entries.add(mainFormat.parsedParts)
            entries.addAll(formats.map { it.parsedParts })

            val list2 = entries.toList()

            return ParsedParts(list1, list2)
        }

    override fun toString(): String {
        return "AlternativesParsing($formats)"
    }

    override fun equals(other: Any?): Boolean {
        if (other is AlternativesFormat) {
            return this.mainFormat == other.mainFormat && this.formats == other.formats
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes mainFormat.formats rather than mainFormat, which matches
        // ConcatenatedFormat.hashCode, so this stays consistent with equals.
        var result = mainFormat.formats.hashCode()
        result = 31 * result + formats.hashCode()
        return result
    }
}
