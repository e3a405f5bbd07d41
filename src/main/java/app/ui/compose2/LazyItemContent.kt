/*
 * Draws one lazy-list row. It takes an ItemCandidate out of list by index and builds two
 * StateUpdateAction callbacks tied to that item and expandedId. It then hands the item and both
 * callbacks to CrashReporter.ItemCard. Before drawing, it merges the caller's change flags with
 * checks on the scope and index, and it can take the T() path instead. isExpanded only picks which
 * group keys and StateUpdateAction tags are used. Callbacks come back from P() across calls and
 * are rebuilt only when an input changes.
 */
package app.ui.compose2

import app.debug.CrashReporter
import kotlin.jvm.internal.Lambda
import u0.b1_2
import u0.m_2
import u0.n_2
import u0.q_2
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Arity 4 matches invoke's scope, index, composer and changed arguments. The three constructor
 * values are shared by every row this instance draws.
 */
class LazyItemContent(
    val list: List<*>,
    val isExpanded: Boolean,
    val expandedId: b1_2,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val idx = (index as Number).toInt()
        val composerRef = composer as n_2
        val changedFlags = (changed as Number).toInt()
        // The 2 and 4 bits describe the scope. When the caller set neither of them, g(itemScope)
        // decides: 4 if it is true, else 2, merged into the caller's flags.
        var dirty = if ((changedFlags and 6) == 0) {
            (if ((composerRef as q_2).g(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // Likewise, 16 and 32 describe the index and come from e(idx) when the caller set neither.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composerRef as q_2).e(idx)) 32 else 16)
        }
        // The skip path needs the 128, 16 and 2 bits set and the 1 bit clear, plus E() true. Bit
        // 128 only comes from the caller. Example: changed 0x80 with g and e false gives 0x92 =
        // 146, so the row is skipped if E(). If g is true, the result is 0x94 and the row is
        // drawn.
        if ((dirty and 0x93) == 146 && (composerRef as q_2).E()) {
            (composerRef as q_2).T()
        } else {
            // The element at idx must be an ItemCandidate; any other type, or an index past the
            // end, throws.
            val item = list[idx] as ItemCandidate
            val composerImpl = composerRef as q_2
            composerImpl.Z(-1756752905)
            val empty = m_2.a
            // Both branches build the same two callbacks and make the same ItemCard call. They
            // differ only in their Z keys and in the StateUpdateAction tags: 0 and 1 here, 2 and 3
            // below.
            if (isExpanded) {
                composerImpl.Z(-1756775102)
                composerImpl.Z(636074827)
                // Boolean or does not short-circuit, so both i(item) and g(expandedId) run on
                // every call.
                val expandChanged = composerImpl.i(item) or composerImpl.g(expandedId)
                var onExpand = composerImpl.P()
                // A callback is rebuilt when either check reports a change or when P() returns the
                // m_2.a marker. Otherwise the value from P() is reused. A new callback is passed
                // to j0.
                if (expandChanged || onExpand === empty) {
                    // Tags 0-3 keep the four StateUpdateAction instances distinct across the two
                    // branches.
                    onExpand = StateUpdateAction(item, expandedId, 0)
                    composerImpl.j0(onExpand)
                }
                // Each Z call in this method is closed by a later r(false); this one closes the Z
                // opened just before the expand callback.
                composerImpl.r(false)
                composerImpl.Z(636097037)
                val collapseChanged = composerImpl.g(expandedId) or composerImpl.i(item)
                var onCollapse = composerImpl.P()
                if (collapseChanged || onCollapse === empty) {
                    onCollapse = StateUpdateAction(item, expandedId, 1)
                    composerImpl.j0(onCollapse)
                }
                composerImpl.r(false)
                // The callbacks are cast to Function0; null, 0f, 0f and the flag value 24576 are
                // fixed.
                CrashReporter.ItemCard(item, null, onExpand as Function0<*>, onCollapse as Function0<*>, 0f, 0f, composerImpl, 24576)
                composerImpl.r(false)
            } else {
                composerImpl.Z(-1755522826)
                composerImpl.Z(636114321)
                val expandChanged = composerImpl.i(item) or composerImpl.g(expandedId)
                var onExpand = composerImpl.P()
                if (expandChanged || onExpand === empty) {
                    onExpand = StateUpdateAction(item, expandedId, 2)
                    composerImpl.j0(onExpand)
                }
                composerImpl.r(false)
                composerImpl.Z(636136751)
                val collapseChanged = composerImpl.g(expandedId) or composerImpl.i(item)
                var onCollapse = composerImpl.P()
                if (collapseChanged || onCollapse === empty) {
                    onCollapse = StateUpdateAction(item, expandedId, 3)
                    composerImpl.j0(onCollapse)
                }
                composerImpl.r(false)
                CrashReporter.ItemCard(item, null, onExpand as Function0<*>, onCollapse as Function0<*>, 0f, 0f, composerImpl, 24576)
                composerImpl.r(false)
            }
            // Closes the Z(-1756752905) opened before the branch, so both paths end with matching
            // Z and r counts.
            composerImpl.r(false)
        }
        return Unit
    }
}
