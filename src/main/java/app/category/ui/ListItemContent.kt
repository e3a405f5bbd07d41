/*
 * Supplies content for lazy list items, picking one of three filter items by kind. Each item
 * compares the state's current activeFilter with one value (null, true or false) and passes the
 * result to k1_2.a. Its click handler is a DispatchLambda that sends SetAllIntent with that same
 * value, so an item matches exactly when its own click value is the active filter. The handler is
 * kept across calls and rebuilt only when the view model changes or none is stored yet.
 */
package app.category.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.theme.AccentPalette
import app.productcategory.ProductCategoryState
import app.productcategory.ProductCategoryViewModel
import n1.y_2
import q0.k1_2
import q0.s4_2
import u0.m_2
import u0.n_2
import u0.p2_2
import u0.q_2

class ListItemContent(
    private val viewModel: ProductCategoryViewModel,
    private val state: androidx.compose.runtime.State<ProductCategoryState>,
    private val kind: Int,
) : Function3<LazyItemScope, n_2, Int, Unit> {
    /**
     * Only bits 0x01 and 0x10 of p3 are tested: p3 = 16 gives 16 and allows the skip path if E()
     * is also true, while 17 or 0 do not.
     */
    override fun invoke(
        p1: LazyItemScope,
        p2: n_2,
        p3: Int,
    ) {
        // kind is fixed at construction, so an instance always takes the same branch; any kind
        // other than 0 or 1 takes the false branch.
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((p3 and 0x11) == 16 && (p2 as q_2).E()) {
                    (p2 as q_2).T()
                } else {
                    // True only when no filter is active, which is the null value that this item's
                    // handler sends.
                    val filter = state.value.activeFilter == null
                    val composer = p2 as q_2
                    // Each branch passes Z its own constant, distinct from the other two branches.
                    composer.Z(-1791991439)
                    // A change reported here forces a new handler even when one is already stored.
                    val changed = composer.i(viewModel)
                    var value = composer.P()
                    // Reuse the remembered click handler unless the view model changed
                    if (changed || value === m_2.a) {
                        // Kind 1 makes the handler send SetAllIntent(null); this class never
                        // builds a kind 0 handler, so LoadIntent is not sent from here.
                        value = DispatchLambda(
                            viewModel = viewModel,
                            kind = 1,
                        )
                        // Storing the new handler lets later calls take it back from P instead of
                        // creating another one.
                        composer.j0(value)
                    }
                    // The cast is unchecked because P returns an untyped value; in this branch
                    // only a DispatchLambda is ever stored.
                    @Suppress("UNCHECKED_CAST")
                    val item = value as () -> Unit
                    // Reached on both the reuse and the rebuild path, so every Z call above is
                    // followed by exactly one r(false).
                    composer.r(false)
                    // Passes the match flag, the handler, statusLambda and a value built by s4_2.b
                    // from AccentPalette.accentColor; the trailing 384 and 3832 go through
                    // unchanged.
                    k1_2.a(
                        filter,
                        item,
                        CategoryScreenLambdas.statusLambda,
                        null,
                        false,
                        null,
                        s4_2.b(0L, 0L, AccentPalette.accentColor, y_2.f, composer, 3455),
                        null,
                        null,
                        composer,
                        384,
                        3832,
                    )
                }
            }
            // Same steps as kind 0, but matching true, sending true and using tagLambda.
            1 -> {
                // Nothing changed and the composer may skip this group
                if ((p3 and 0x11) == 16 && (p2 as q_2).E()) {
                    (p2 as q_2).T()
                } else {
                    // Null and false both give false here; only an active true filter matches.
                    val filter = state.value.activeFilter == true
                    val composer = p2 as q_2
                    composer.Z(-1791973519)
                    val changed = composer.i(viewModel)
                    var value = composer.P()
                    // Reuse the remembered click handler unless the view model changed
                    if (changed || value === m_2.a) {
                        // Kind 2 makes the handler send SetAllIntent(true).
                        value = DispatchLambda(
                            viewModel = viewModel,
                            kind = 2,
                        )
                        composer.j0(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val item = value as () -> Unit
                    composer.r(false)
                    k1_2.a(
                        filter,
                        item,
                        CategoryScreenLambdas.tagLambda,
                        null,
                        false,
                        null,
                        s4_2.b(0L, 0L, AccentPalette.accentColor, y_2.f, composer, 3455),
                        null,
                        null,
                        composer,
                        384,
                        3832,
                    )
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((p3 and 0x11) == 16 && (p2 as q_2).E()) {
                    (p2 as q_2).T()
                } else {
                    // Null and true both give false here; only an active false filter matches.
                    val filter = state.value.activeFilter == false
                    val composer = p2 as q_2
                    composer.Z(-1791955470)
                    val changed = composer.i(viewModel)
                    var value = composer.P()
                    // Reuse the remembered click handler unless the view model changed
                    if (changed || value === m_2.a) {
                        // Kind 3 falls into DispatchLambda's else branch, which sends
                        // SetAllIntent(false).
                        value = DispatchLambda(
                            viewModel = viewModel,
                            kind = 3,
                        )
                        composer.j0(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val item = value as () -> Unit
                    composer.r(false)
                    k1_2.a(
                        filter,
                        item,
                        CategoryScreenLambdas.selectLambda,
                        null,
                        false,
                        null,
                        s4_2.b(0L, 0L, AccentPalette.accentColor, y_2.f, composer, 3455),
                        null,
                        null,
                        composer,
                        384,
                        3832,
                    )
                }
            }
        }
    }
}
