package format.parts

/** A parser: its steps in order, then one branch of [branches] to follow (none: the parser ends). */
data class ParsedParts(val parts: List<ParsedPart>, val branches: List<ParsedParts>)
