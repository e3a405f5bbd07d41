/*
 * A ConcatenatedFormat that builds its combined display format and parsed parts once, at
 * construction, and afterwards returns those stored results instead of rebuilding them.
 */
package format

import format.display.DisplayFormat
import format.parts.ParsedParts

class CachedFormat(formats: List<StructureFormat>) : ConcatenatedFormat(formats) {
    val cachedDisplayFormat: DisplayFormat
    val cachedParsedParts: ParsedParts

    init {
        this.cachedDisplayFormat = super.displayFormat
        this.cachedParsedParts = super.parsedParts
    }

    override val displayFormat: DisplayFormat
        get() {
            return cachedDisplayFormat
        }

    override val parsedParts: ParsedParts
        get() {
            return cachedParsedParts
        }
}
