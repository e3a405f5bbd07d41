/*
 * Wraps a single Directive as a structure format, passing both its display format and its parsed
 * parts through from that directive; equality and hashing also go by the directive alone.
 */
package format

import format.display.DisplayFormat
import format.parts.ParsedParts

class BasicFormat(val directive: Directive) : StructureFormat {
    override val displayFormat: DisplayFormat
        get() {
            return directive.displayFormat
        }

    override val parsedParts: ParsedParts
        get() {
            return directive.parsedParts
        }

    override fun toString(): String {
        return "BasicFormatStructure($directive)"
    }

    override fun equals(other: Any?): Boolean {
        if (other is BasicFormat) {
            return this.directive == other.directive
        }
        return false
    }

    override fun hashCode(): Int {
        return directive.hashCode()
    }
}
