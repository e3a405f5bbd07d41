package format.parts

/** One parsing step of a format. */
interface ParsedPart

/** Steps that parse as one group. */
data class GroupPart(val parts: List<ParsedPart>) : ParsedPart

/** Text that must stand as it is. */
data class LiteralPart(val text: String) : ParsedPart

/** Fixed text between the leading and trailing runs of a constant. */
data class TextPart(val text: String) : ParsedPart
