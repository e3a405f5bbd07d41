/*
 * Represents fixed text inside a format. It displays nothing, and for parsing it splits the text
 * into up to three parts: a leading whitespace run as a literal wrapped in a group, the middle as
 * a text part, and a trailing whitespace run as another grouped literal. Whitespace is judged by
 * MonthsBetween.isSpace.
 */
package format

import format.display.DisplayFormat
import format.display.EmptyDisplayFormat
import format.parts.GroupPart
import format.parts.LiteralPart
import format.parts.ParsedPart
import format.parts.ParsedParts
import format.parts.TextPart
import format.util.MonthsBetween
import app.text2.StringFormatter

class ConstantFormat(val text: String) : StructureFormat {
    override val displayFormat: DisplayFormat
        get() {
            return EmptyDisplayFormat()
        }

    override val parsedParts: ParsedParts
        get() {
            // Empty text yields no parts at all.
            val entries = if (!text.isEmpty()) {
                val entries = ArrayList<ParsedPart>()
                var s = text

                // Indexing s[0] is valid here because the text is known to be non-empty.
                val firstWhitespace1 = MonthsBetween.isSpace(s[0])
                if (firstWhitespace1) {
                    // The bound is the full length, since s still holds the whole text at this
                    // point.
                    val matchesUntil = s.length

                    // leading run of matching characters
                    val text1 = run {
                        var index = 0
                        while (index < matchesUntil) {
                            if (!MonthsBetween.isSpace(s[index])) {
                                return@run s.substring(0, index)
                            } else {
                                ++index
                            }
                        }

                        // Reached only when every character is whitespace, so the leading run is
                        // the whole text.
                        s
                    }

                    entries.add(GroupPart(listOf(LiteralPart(text1))))

                    // the rest after the leading run
                    s = run {
                        var index = 0
                        while (index < matchesUntil) {
                            if (!MonthsBetween.isSpace(s[index])) {
                                return@run s.substring(index)
                            } else {
                                ++index
                            }
                        }

                        ""
                    }
                }

                // Any remainder here starts with a non-whitespace character, either because the
                // text did or because the leading run was stripped.
                if (s.length > 0) {
                    val trailingWhitespace = MonthsBetween.isSpace(s[s.length - 1])
                    if (trailingWhitespace) {
                        // everything before the trailing run
                        val text2 = run {
                            var index = s.lastIndex
                            while (index > -1) {
                                if (!MonthsBetween.isSpace(s[index])) {
                                    return@run s.substring(0, index + 1)
                                } else {
                                    --index
                                }
                            }

                            ""
                        }
                        entries.add(TextPart(text2))

                        // the trailing run itself
                        val text3 = run {
                            var index = s.lastIndex
                            while (index > -1) {
                                if (!MonthsBetween.isSpace(s[index])) {
                                    return@run s.substring(index + 1)
                                } else {
                                    --index
                                }
                            }

                            s
                        }
                        entries.add(GroupPart(listOf(LiteralPart(text3))))
                    } else {
                        // Without a trailing run the whole remainder becomes one text part.
                        entries.add(TextPart(s))
                    }
                }

                entries
            } else {
                emptyList<ParsedPart>()
            }

            // Constant text never has alternative branches.
            return ParsedParts(entries, emptyList<ParsedParts>())
        }

    override fun toString(): String {
        return StringFormatter.wrap(StringBuilder().append("ConstantFormatStructure("), text, ')')
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantFormat && this.text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
