/*
 * Runs one of two jobs on each call, chosen by the integer mode fixed at construction: mode 0
 * resets a cascading dropdown, and the other modes add items to a lazy list. The ten constructor
 * slots are untyped, and each mode casts them back to the types it needs, so what a slot holds
 * depends on the mode. The secondary constructor fills the slots for the bank reconciliation list.
 * Callers pass a DropdownItem in mode 0 and a LazyListScope otherwise; any other argument fails a
 * cast.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.model.DropdownItem
import app.finance.state.ReconciliationViewModel
import app.model.BankReconciliation
import app.model.ReconciliationEntry
import app.model.ReportSummary

/**
 * Slot names fit mode 0 only. In mode 1 the slots hold a report summary, a state, callbacks and a
 * label. A value of the wrong type shows up only as a ClassCastException when invoke runs.
 */
class CategoryListContent(
	private val selectedItem: Any?,
	private val secondSelection: State<*>,
	private val secondOptions: Any?,
	private val thirdSelection: Any?,
	private val thirdOptions: Any?,
	private val fourthSelection: Any?,
	private val fourthOptions: Any?,
	private val fifthSelection: Any?,
	private val fifthOptions: Any?,
	private val mode: Int
) : Function1<Any?, Unit> {

	/**
	 * Moves its arguments into the slots that the reconciliation branch of invoke reads back. The
	 * four states come first, then the unmatched and matched entries, the accounts, the view model
	 * and the reconciliation.
	 */
	constructor(
		accounts: ArrayList<*>,
		unmatchedEntries: List<ReconciliationEntry>,
		matchedEntries: List<ReconciliationEntry>,
		viewModel: ReconciliationViewModel,
		firstState: MutableState<*>,
		secondState: MutableState<*>,
		thirdState: MutableState<*>,
		filterState: MutableState<String>,
		reconciliation: BankReconciliation
	) : this(
		firstState,
		secondState,
		thirdState,
		filterState,
		unmatchedEntries,
		matchedEntries,
		accounts,
		viewModel,
		reconciliation,
		2
	)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		when (mode) {
			0 -> {
				// Selecting an item clears every dependent selection and its options.
				val item = p1 as DropdownItem
				(selectedItem as MutableState<DropdownItem?>).value = item
				(secondSelection as MutableState<Any?>).value = null
				(secondOptions as MutableState<List<Any?>>).value = emptyList()
				(thirdSelection as MutableState<Any?>).value = null
				(thirdOptions as MutableState<List<Any?>>).value = emptyList()
				(fourthSelection as MutableState<Any?>).value = null
				(fourthOptions as MutableState<List<Any?>>).value = emptyList()
				(fifthSelection as MutableState<Any?>).value = null
				(fifthOptions as MutableState<List<Any?>>).value = emptyList()
			}

			// Adds seven fixed items in this order. The status and history rows read the same
			// state from the second slot. The seven action values are passed to SummaryActions in
			// the order they are cast here.
			1 -> {
				val summary = selectedItem as ReportSummary
				val onFirstClick = secondOptions as () -> Unit
				val onSecondClick = thirdSelection as () -> Unit
				val onFirstChange = thirdOptions as (Any?) -> Unit
				val label = fourthSelection as String
				val onSecondChange = fourthOptions as (Any?) -> Unit
				val onThirdClick = fifthSelection as () -> Unit
				val onThirdChange = fifthOptions as (Any?) -> Unit
				val listScope = p1 as LazyListScope
				listScope.item { SummaryHeader(summary) }
				listScope.item { SummaryDetails(summary) }
				listScope.item { SummaryStatus(secondSelection) }
				listScope.item { SummaryHistory(secondSelection) }
				listScope.item {
					SummaryActions(
						onFirstClick,
						onSecondClick,
						onFirstChange,
						label,
						onSecondChange,
						onThirdClick,
						onThirdChange
					)
				}
				listScope.item { SummaryFooter() }
				listScope.item { BottomSpacer() }
			}

			else -> {
				// Every mode other than 0 and 1 lands here, which is how the secondary
				// constructor's mode 2 reaches this branch.
				val unmatchedEntries = thirdOptions as List<ReconciliationEntry>
				val matchedEntries = fourthSelection as List<ReconciliationEntry>
				val accounts = fourthOptions as ArrayList<*>
				val viewModel = fifthSelection as ReconciliationViewModel
				val firstState = selectedItem as MutableState<*>
				val secondState = secondSelection as MutableState<*>
				val reconciliation = fifthOptions as BankReconciliation
				val thirdState = secondOptions as MutableState<*>
				val filterState = thirdSelection as State<String>
				val listScope = p1 as LazyListScope
				listScope.item { ReconciliationSummary(accounts, viewModel, firstState, secondState) }
				listScope.item { ReconciliationDetails(reconciliation, thirdState) }
				listScope.item { ReconciliationFilterTabs(unmatchedEntries, matchedEntries, filterState) }
				// Only the exact filter value "unmatched" shows the unmatched entries; any other
				// value shows the matched ones.
				if (filterState.value == "unmatched") {
					// Rows are keyed by entry id, so each id must be unique within its list,
					// because lazy list keys must not repeat.
					listScope.items(unmatchedEntries, key = { it.id }) { entry -> UnmatchedEntryRow(entry) }
				} else {
					listScope.items(matchedEntries, key = { it.id }) { entry -> MatchedEntryRow(entry) }
				}
				// The actions and footer always follow the entry rows, whichever list is shown.
				listScope.item { ReconciliationActions(reconciliation) }
				listScope.item { ReconciliationFooter() }
			}
		}
	}
}
