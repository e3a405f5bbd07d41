/*
 * Draws the body of the service-type screen as a column: a search field bound to priceState, an
 * item selector whose clicks go to the view model, a category row, a spacer, and then one of four
 * blocks picked from the ServiceTypeState in uiState. Each callback is built only when
 * composerImpl.P() returns the sentinel u0.m_2.a, or when composerImpl.i(viewModel) returns true,
 * and is then handed to j0. That lets later passes reuse the same callback object. The four blocks
 * are tested in a fixed order, so a loading state with no filters wins over an error.
 */
package app.catalog

import app.compose.theme.AccentPalette
import app.notifications.DashboardUi
import app.order.ServiceTypeState
import app.order.ServiceTypeViewModel
import app.ui.screens.CommonUtils
import app.ui.screens.ScreenStateUpdater
import androidx.compose.foundation.layout.PaddingValues

/**
 * Scaffold content: search field, item selector, category row and then the
 * loading, error, empty or result state.
 */
class PricingContent(
    val items: List<Any?>,
    val title: String,
    val viewModel: ServiceTypeViewModel,
    val sectionIndex: Int,
    val flags: Int,
    val errors: List<Any?>,
    val lookup: Map<Any?, Any?>,
    val priceState: u0.b1_2,
    val uiState: u0.b1_2,
    val typeState: u0.b1_2,
    val valueState: u0.b1_2,
    val onSaveState: u0.b1_2,
    val onBackState: u0.b1_2
) : Function3<PaddingValues, u0.n_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: u0.n_2,
        changed: Int
    ) {
        // dirty only takes a paddingValues bit when bits 6 of changed are clear. For example,
        // changed 0 with g(paddingValues) true gives dirty 4, and changed 0 with g false gives
        // dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2) else changed

        // The else branch draws the whole body unless the masked dirty equals 18 and E() returns
        // true. With dirty 4 or 2 the masked value is 0 or 2, so the body is drawn.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val paddedModifier = androidx.compose.foundation.layout.c_2.i(fillMaxSize, paddingValues)
            // The column is set up in a fixed sequence: measure policy, local map and modifier are
            // read, then d0(), then m(createNode) or m0() depending on composerImpl.O, then the
            // setters. The loading box below repeats exactly this sequence.
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val composerImpl = composer as u0.q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val columnModifier = g1.a_2.c(paddedModifier, composer)
            val createNode = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = e2.k_2.f
            u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap = e2.k_2.e
            u0.d_2.I(localMap, setLocalMap, composer)
            val setCompositeKeyHash = e2.k_2.g
            // m0.a_2.y runs only when composerImpl.O is set or when P() no longer equals the hash
            // read into compositeKeyHash.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = e2.k_2.d
            u0.d_2.I(columnModifier, setModifier, composer)

            // priceState must hold a String; any other value makes this cast throw.
            val priceForm = priceState.value as String
            composerImpl.Z(-527650979)
            var rememberedValue = composerImpl.P()
            val defaultValue = u0.m_2.a
            if (rememberedValue == defaultValue) {
                // StringManipulationUtils is built once with priceState and tag 5. After that the
                // same instance is returned by P() and passed to showSearchField as its text
                // callback.
                rememberedValue = StringManipulationUtils(priceState, 5)
                composerImpl.j0(rememberedValue)
            }
            composerImpl.r(false)

            showSearchField(priceForm, rememberedValue as Function1<String, Unit>, composer, 48)

            composerImpl.Z(-527643367)
            val viewModel = this.viewModel
            val viewModelChanged = composerImpl.i(viewModel)
            var rememberedItemClick = composerImpl.P()
            // Unlike the search callback, ViewModelCallback is rebuilt whenever
            // composerImpl.i(viewModel) returns true. Clicks therefore always go to the view model
            // this composable currently holds.
            if (viewModelChanged || rememberedItemClick == defaultValue) {
                rememberedItemClick = ViewModelCallback(viewModel, 0)
                composerImpl.j0(rememberedItemClick)
            }
            composerImpl.r(false)

            // The same 8 value sets the vertical padding of the selector and the height of the
            // spacer below the category row.
            val spacing = 8f
            val modifierCompanion = g1.n_2.a
            val modifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16f, spacing)

            DashboardUi.itemSelector(
                items,
                title,
                rememberedItemClick as Function1<Any?, Unit>,
                modifier,
                composer,
                3072
            )

            // uiState must hold a ServiceTypeState; every read of uiState.value in this method
            // casts it again.
            val it = uiState.value as ServiceTypeState
            composerImpl.Z(-527623004)
            var rememberedValue2 = composerImpl.P()
            if (rememberedValue2 == defaultValue) {
                // Both QueryEvent callbacks are built only on the sentinel check. They capture the
                // typeState and valueState holders themselves, not their current values, with tags
                // 10 and 11.
                rememberedValue2 = QueryEvent(typeState, 10)
                composerImpl.j0(rememberedValue2)
            }
            var rememberedValue3 = CommonUtils.nextRememberedValue(composerImpl, false, -527617339)
            if (rememberedValue3 == defaultValue) {
                rememberedValue3 = QueryEvent(valueState, 11)
                composerImpl.j0(rememberedValue3)
            }
            composerImpl.r(false)

            showCategoryItem(
                it,
                rememberedValue2 as Function0<Unit>,
                sectionIndex,
                flags,
                rememberedValue3 as Function0<Unit>,
                composer,
                24624
            )

            y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, spacing), composer)

            // The branch order decides the block shown. For example, loading true with empty
            // filters shows the progress box even when error is set, because the error test is
            // never reached.
            if ((uiState.value as ServiceTypeState).loading && (uiState.value as ServiceTypeState).filters.isEmpty()) {
                composerImpl.Z(823941888)
                val boxPolicy = y.n_2.e(g1.b_2.e, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.n()
                val boxModifier = g1.a_2.c(fillMaxSize, composer)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.m0()
                }
                u0.d_2.I(boxPolicy, setMeasurePolicy, composer)
                u0.d_2.I(boxLocalMap, setLocalMap, composer)
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    m0.a_2.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                u0.d_2.I(boxModifier, setModifier, composer)

                // The box holds only q0.h8_2.a, drawn in AccentPalette.accent.
                q0.h8_2.a(null, AccentPalette.accent, 0.0f, 0L, 0, composer, 48, 29)
                composerImpl.r(true)
                composerImpl.r(false)
            } else if ((uiState.value as ServiceTypeState).error != null && (uiState.value as ServiceTypeState).filters.isEmpty()) {
                composerImpl.Z(824290359)
                val text = (uiState.value as ServiceTypeState).error ?: "Terjadi kesalahan"
                composerImpl.Z(-527595079)
                val retryChanged = composerImpl.i(viewModel)
                var rememberedValue4 = composerImpl.P()
                if (retryChanged || rememberedValue4 == defaultValue) {
                    // The retry button dispatches intent type 0, so it sends BackIntent
                    // (LoadServiceTypes). It is rebuilt when the view model changes.
                    rememberedValue4 = IntentDispatcher(viewModel, 0)
                    composerImpl.j0(rememberedValue4)
                }
                composerImpl.r(false)

                showErrorState(text, rememberedValue4 as Function0<Unit>, composer, 0)
                composerImpl.r(false)
            } else if (errors.isEmpty() && (uiState.value as ServiceTypeState).filters.isEmpty() && !(uiState.value as ServiceTypeState).loading) {
                composerImpl.Z(824605381)
                showEmptyState(composer, 0)
                composerImpl.r(false)
            } else {
                composerImpl.Z(824700365)
                val filterErrors = (uiState.value as ServiceTypeState).filterErrors
                val saving = (uiState.value as ServiceTypeState).saving
                val current = uiState.value as ServiceTypeState
                // More items can be requested only while nothing is loading
                val canLoadMore = current.hasMore && !current.loading && !current.saving

                composerImpl.Z(-527576382)
                var rememberedValue5 = composerImpl.P()
                if (rememberedValue5 == defaultValue) {
                    // ScreenStateUpdater captures the onSaveState and onBackState holders, with
                    // tag 9. It is built only once and is not tied to viewModel changes.
                    rememberedValue5 = ScreenStateUpdater(onSaveState, onBackState, 9)
                    composerImpl.j0(rememberedValue5)
                }
                composerImpl.r(false)

                composerImpl.Z(-527570290)
                val loadMoreChanged = composerImpl.i(viewModel)
                var rememberedValue6 = composerImpl.P()
                if (loadMoreChanged || rememberedValue6 == defaultValue) {
                    // Type 1 sends SaveIntent (LoadMore); AreaViewModel receives it as its
                    // load-more callback.
                    rememberedValue6 = IntentDispatcher(viewModel, 1)
                    composerImpl.j0(rememberedValue6)
                }
                composerImpl.r(false)

                // AreaViewModel gets the lookup map, the state's filterErrors and saving flag, the
                // computed canLoadMore, and the two callbacks above, in that order.
                AreaViewModel(
                    lookup,
                    filterErrors,
                    saving,
                    canLoadMore,
                    rememberedValue5 as Function1<Any?, Unit>,
                    rememberedValue6 as Function0<Unit>,
                    composer,
                    24576
                )
                composerImpl.r(false)
            }

            composerImpl.r(true)
        }
    }
}
