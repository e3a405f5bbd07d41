/*
 * Joins a sequence of structure formats. The display format shows each part's display in order,
 * and the parsed parts of all formats are merged by PartsUtil.combine. Both getters rebuild their
 * result on every access, which CachedFormat avoids by storing them.
 */
package format

import format.display.ConcatenatedDisplayFormat
import format.display.DisplayFormat
import format.parts.ParsedParts
import format.parts.PartsUtil

open class ConcatenatedFormat(val formats: List<StructureFormat>) : Format {
    override val displayFormat: DisplayFormat
        get() {
            val entries = ArrayList<DisplayFormat>()
            entries.addAll(formats.map { it.displayFormat })

            val size = entries.size
            // A single part keeps its display format; otherwise the parts display one after
            // another.
            val entry = if (size == 1) entries.single() else ConcatenatedDisplayFormat(entries)
            return entry
        }

    override val parsedParts: ParsedParts
        get() {
            val entries = ArrayList<ParsedParts>()
            entries.addAll(this.formats.map { it.parsedParts })

            val concatenated = PartsUtil.combine(entries)
            return concatenated
        }

    override fun toString(): String {
        return formats.joinToString(", ").let { "ConcatenatedFormatStructure(" + it + ")" }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing use only the formats list, so a CachedFormat equals a plain
        // ConcatenatedFormat built from the same formats.
        return other is ConcatenatedFormat && this.formats == other.formats
    }

    override fun hashCode(): Int {
        return formats.hashCode()
    }
}
