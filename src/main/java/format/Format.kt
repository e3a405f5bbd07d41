package format

import format.display.DisplayFormat
import format.parts.ParsedParts

/** A piece of a date-time format's structure, as the format listeners receive it. */
interface Format {
    val displayFormat: DisplayFormat
    val parsedParts: ParsedParts
}
