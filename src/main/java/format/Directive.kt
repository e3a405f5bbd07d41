package format

import format.display.DisplayFormat
import format.parts.ParsedParts

/** One field of a format (a number, a name) with how it displays and how it parses. */
interface Directive {
    val displayFormat: DisplayFormat
    val parsedParts: ParsedParts
}
