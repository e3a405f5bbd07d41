/*
 * Turns one MutableState into a one-argument callback, with classId choosing the branch that runs
 * on each call. Most branches cast the argument and store it, some clamp or filter text first,
 * some ignore the argument's value and flip or reset the state, branch 13 emits lazy list items
 * from the state, and branch 17 returns a label without writing. Every cast throws
 * ClassCastException on a mismatched type, so classId must fit both what the caller passes and
 * what the state holds.
 */
package app.warehouse.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.customer.LoyaltyOverviewState
import app.customer.ui.CustomerCardUi
import app.category.ui.NullResultLambda
import app.report.LazyItemContent
import app.ui.screens.ScreenContent
import app.ui5.CategoryItemProvider
import app.laundry.ApplianceType
import app.maintenance.ui.EquipmentLabels.typeList as applianceTypes
import app.order.ActionState
import kotlinx.datetime.LocalDate

/** Shared state callbacks; [classId] selects which update is applied to [state]. */
class StateUpdater(
    private val state: MutableState<Any?>,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            // The non-null cast means a null argument throws rather than clearing the state.
            0 ->
                state.value = p1 as String
            1 ->
                state.value = p1 as String
            2 ->
                state.value = p1 as Boolean
            3 ->
                state.value = p1 as Boolean
            4 ->
                state.value = p1 as Boolean
            5 ->
                state.value = p1 as Boolean
            6 ->
                state.value = p1 as Boolean
            // This branch truncates, so a 150-character input is stored as its first 100
            // characters.
            7 ->
                state.value = (p1 as String).take(100)
            // The cast only checks the type: the stored Boolean is inverted whatever p1 holds, and
            // the state must already hold a non-null Boolean.
            8 -> {
                p1 as Boolean
                state.value = !(state.value as Boolean)
            }
            9 -> {
                p1 as Boolean
                state.value = !(state.value as Boolean)
            }
            10 ->
                state.value = p1 as String
            // Any Throwable, or null, resets the state to false.
            11 -> {
                p1 as Throwable?
                state.value = false
            }
            12 -> {
                p1 as Throwable?
                state.value = false
            }
            // The state must hold a LoyaltyOverviewState; the emitted items are two leading items,
            // then an empty message or one item per entry, then two trailing items.
            13 -> {
                val scope = p1 as LazyListScope
                scope.item(content = ScreenContent(state, 18))
                scope.item(content = CustomerCardUi.listHeader)
                if ((state.value as LoyaltyOverviewState).items.isEmpty()) {
                    scope.item(content = CustomerCardUi.emptyMessage)
                } else {
                    val entries = (state.value as LoyaltyOverviewState).items
                    // With key null, items are keyed by position; both the content type and the
                    // content read the same entries list.
                    scope.items(
                        count = entries.size,
                        key = null,
                        contentType = CategoryItemProvider(entries, 15, NullResultLambda.instance),
                        itemContent = LazyItemContent(entries, 5),
                    )
                }
                scope.item(content = ScreenContent(state, 19))
                scope.item(content = CustomerCardUi.listFooter)
            }
            14 -> {
                p1 as Throwable?
                state.value = false
            }
            15 -> {
                p1 as Throwable?
                state.value = false
            }
            16 ->
                state.value = p1 as LocalDate?
            17 -> {
                val filter = p1 as ActionState
                // For Custom with a stored date this returns the date's text; for any other
                // filter, or Custom with no date, it returns the filter's label.
                return if (filter == ActionState.Custom && state.value as LocalDate? != null) {
                    (state.value as LocalDate?).toString()
                } else {
                    filter.label
                }
            }
            18 -> {
                val item = p1 as DropdownItem
                // The first type whose toString equals the label wins; an unmatched label leaves
                // the state unchanged.
                val type: ApplianceType? = applianceTypes.firstOrNull { it.toString() == item.label }
                if (type != null) {
                    state.value = type
                }
            }
            19 -> {
                val text = p1 as String
                // This branch rejects rather than truncates, so a 101-character text is dropped
                // and the previous value stays.
                if (text.length <= 100) state.value = text
            }
            20 -> {
                val text = p1 as String
                if (text.length <= 100) state.value = text
            }
            21 -> {
                val text = p1 as String
                if (text.length <= 100) state.value = text
            }
            // Several points survive, so "1.2.3" is kept as is, while "12a.5" becomes "12.5".
            22 ->
                // keep only digits and the decimal point
                state.value = (p1 as String).filter { it.isDigit() || it == '.' }
            // Only the item's label text is stored, not the item.
            23 ->
                state.value = (p1 as DropdownItem).label
            24 ->
                state.value = p1 as Double
            25 ->
                state.value = p1 as String
            26 ->
                state.value = p1 as String
            27 -> {
                val text = p1 as String
                // Same reject rule as above, with a limit of 500 characters.
                if (text.length <= 500) state.value = text
            }
            28 ->
                state.value = p1 as Double
            else -> {
                // Any other classId, negatives included, uses the 100-character reject rule.
                val text = p1 as String
                if (text.length <= 100) state.value = text
            }
        }
        return Unit
    }
}
