/*
 * Match callback that records the first match's start and the latest match's exclusive end into
 * shared refs, and returns empty text for every match.
 */
package app.textinput

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class MatchRangeLambda(private val start: Ref.IntRef, private val end: Ref.IntRef) : (MatchResult) -> String{

    override fun invoke(match: MatchResult): String {
        if (start.element == -1) start.element = match.range.first
        end.element = match.range.last + 1
        return ""
    }
}
