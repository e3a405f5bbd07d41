package format.parts

object PartsUtil {
    /** Parsers one after another: each one's ends (its last branches) go on with the next. */
    fun combine(parsers: List<ParsedParts>): ParsedParts =
        parsers.foldRight(ParsedParts(emptyList(), emptyList())) { parser, rest -> append(parser, rest) }

    private fun append(parser: ParsedParts, next: ParsedParts): ParsedParts =
        if (parser.branches.isEmpty()) ParsedParts(parser.parts + next.parts, next.branches)
        else ParsedParts(parser.parts, parser.branches.map { append(it, next) })
}
