// Stand-ins for kotlinx-datetime's internal parser operations (R8 rc.i NumberSpanParserOperation, rc.u PlainStringParserOperation),
// as their "unexpected end of input" messages read them: b() what the number span expects, a the plain string still to parse.
@file:Suppress("ClassName")

package rc

/** A span of digits; b() says what it expects (for example "a number with exactly 4 digits"). */
class i(private val expects: String) {
    fun b(): String = expects
}

/** A plain string the parser must match next. */
class u_2(@JvmField val a: String)
