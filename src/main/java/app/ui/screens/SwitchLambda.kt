/*
 * A single Function1 whose kind picks one of several small callbacks. The first and second values
 * are captured when it is built, and p1 arrives with each call. Some kinds register rows on a
 * LazyListScope. Others send the captured values into a view-model intent or write p1 into state.
 * Kinds 13, 14 and 19 return a new state object, while every other kind, including unmatched ones,
 * returns Unit.
 */
package app.ui.screens

import kotlinx.serialization.json.JsonObject
import androidx.compose.runtime.MutableLongState
import runtime.MutableState
import app.form.items
import compose.ComposableBlock as ComposableContent
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import editor.DetailEntry
import editor.DetailViewModel
import editor.EditorState
import editor.EntryListViewModel
import editor.OptionEntry
import editor.SelectDetail
import editor.SelectableEntry
import editor.ToggleEntry
import listing.SearchState
import app.sync.SyncHistoryViewModel as ModeFilterViewModel
import rows.RowLambdas
import runtime.ComposeState
import model.Entry
import model.ItemDetail
import model.SelectedItem
import options.ToggleOption
import settings.SettingsState
import viewmodels.ApplyUpdates
import viewmodels.ChipViewModel
import presets.PresetLambdas
import presets.PresetOptions
import viewmodels.ItemUpdateViewModel
import app.order.OutletViewModel as DirtyFormViewModel
import app.order.SaveOutlet as SaveChanges

// Shared callback class: [kind] selects which of the small callbacks below runs.
// Kinds 6, 7, 12, 16-18, 26, 27 and the else branch, which nothing in the
// tree constructs, stand in [SwitchLambdaRest].
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Takes second before first, so callers using this form must pass the values in that order to
     * reach the same fields.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    /**
     * A first, second or p1 of the wrong class fails with ClassCastException only when invoke
     * runs, never at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Registers one row per list element, so an empty list adds none. The key is null, so
        // Compose identifies rows by position.
        0 -> {
            val items = first as ArrayList<*>
            val onItem = second as Function1<*, *>
            val scope = p1 as LazyListScope
            val contentType = ContentTypeLambdas.listItems
            val size = items.size
            val contentTypeOf = IndexedContentType(0, items, contentType)
            val itemContent = IndexedItemContent(0, items, onItem)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
        // Pairs the captured item id with the incoming list, and only the view model acts on the
        // updates.
        1 -> {
            val viewModel = first as ItemUpdateViewModel
            val itemId = second as String
            val updates = p1 as List<*>
            viewModel.onIntent(ApplyUpdates(itemId, updates))
            Unit
        }
        // Builds rows like kind 0, but over the fixed OptionPicker.OPTIONS, and each row gets the
        // picker and onSelect.
        2 -> {
            val picker = first as OptionPicker
            val onSelect = second as Function1<*, *>
            val scope = p1 as LazyListScope
            val options = OptionPicker.OPTIONS
            val contentType = ContentTypeLambdas.optionChips
            val size = options.size
            val contentTypeOf = ListContentType(options, 3, contentType)
            val itemContent = OptionItemContent(options, picker, onSelect, 1)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
        // Writes the same Long to both states so readers of either see it. A null p1 fails the
        // Long cast.
        3 -> {
            val state = first as MutableState<Long>
            val longState = second as MutableLongState
            val value = p1 as Long
            state.value = value
            longState.longValue = value
            Unit
        }
        // Pairs the captured form id with the incoming JsonObject in a SaveChanges intent.
        4 -> {
            val viewModel = first as DirtyFormViewModel
            val formId = second as String
            val dirty = p1 as JsonObject
            viewModel.onIntent(SaveChanges(formId, dirty))
            Unit
        }
        // Builds rows like kind 2, over PresetOptions.all, with the ChipViewModel in each row.
        5 -> {
            val viewModel = first as ChipViewModel
            val onSelect = second as Function1<*, *>
            val scope = p1 as LazyListScope
            val options = PresetOptions.all
            val contentType = PresetLambdas.contentType
            val size = options.size
            val contentTypeOf = ListContentType(options, 6, contentType)
            val itemContent = OptionItemContent(options, viewModel, onSelect, 2)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
        // Builds one SelectableEntry per entry, in the same order, marked selected when its id is
        // in selectedIds. For example, entries with ids a and b and a selectedIds of {b} give [a
        // unselected, b selected]. Duplicate ids each produce their own row.
        13 -> {
            val entries = first as List<*>
            val selectedIds = second as Set<*>
            val state = p1 as EditorState
            val list = ArrayList<SelectableEntry>(entries.size)
            for (entry in entries as Iterable<Entry>) {
                val id = entry.id
                list.add(SelectableEntry(id, entry.name, selectedIds.contains(id)))
            }
            // Unlike the Unit branches, this returns the copied EditorState carrying the new list.
            // (The lowered copy's mask, 32505855, kept all 25 values of the state but the 21st, the outlets.)
            state.copy(availableOutlets = list)
        }
        // Here first holds the matches and second the history. The other copy arguments are fixed
        // values.
        14 -> {
            val history = second as List<*>
            val matches = first as ArrayList<*>
            SearchState.copy(p1 as SearchState, false, history, matches, false, null, 24)
        }
        // Reads detailRef.element on each call rather than at construction, so later writes to the
        // ref are picked up. A null element passes through as a null detail.
        19 -> {
            val selected = first as SelectedItem
            val detailRef = second as Ref.ObjectRef<*>
            SettingsState.copy(p1 as SettingsState, false, false, null, null, null, null, 0, false, 0, selected,
                detailRef.element as ItemDetail?, false, false, 9215)
        }
        // Ignores p1, hands the captured option to the callback and drops its result.
        21 -> {
            val onToggle = second as Function1<Any?, Any?>
            val option = first as ToggleOption
            onToggle.invoke(option)
            Unit
        }
        // Forwards only the entry's id, so the view model looks up the entry itself.
        22 -> {
            val viewModel = first as EntryListViewModel
            val entry = second as SelectableEntry
            viewModel.onIntent(ToggleEntry(entry.id))
            Unit
        }
        // Passes the option's value, not the option object as kind 21 does.
        23 -> {
            val onToggle = second as Function1<Any?, Any?>
            val option = first as OptionEntry
            onToggle.invoke(option.value)
            Unit
        }
        // Only the detail's id reaches the view model.
        24 -> {
            val viewModel = first as DetailViewModel
            val entry = second as DetailEntry
            viewModel.onIntent(SelectDetail(entry.id))
            Unit
        }
        // Builds four rows, with the view model and state shared by each. The first pair's key is
        // null, so the rows must accept a null mode.
        28 -> {
            val viewModel = first as ModeFilterViewModel
            val state = second as ComposeState<*>
            val scope = p1 as LazyListScope
            val modes = listOf<Pair<String?, String>>(
                null to "Semua",
                "auto" to "Otomatis", "manual" to "Manual",
                "on_connect" to "Saat Terhubung"
            )
            val contentType = RowLambdas.modesContentType
            val size = modes.size
            val contentTypeOf = ListContentType(modes, 29, contentType)
            val itemContent = OptionItemContent(modes, viewModel, state, 10)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
        else -> Unit // the other kinds stand in SwitchLambdaRest
    }
}
