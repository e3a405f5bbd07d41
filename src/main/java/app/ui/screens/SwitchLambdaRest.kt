package app.ui.screens

import cards.SummaryCardContent
import categories.CategoryLambdas
import categories.CategoryOptions
import choices.ChoiceLambdas
import choices.FilterChoices
import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import app.ui.screens.ComposableContent
import editor.DetailEntry
import editor.DetailViewModel
import editor.EntryListViewModel
import editor.OptionEntry
import editor.SelectDetail
import editor.SelectableEntry
import editor.ToggleEntry
import filters.FilterViewModel
import headers.FilterHeader
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.a_2
import items.PlainItemContent
import keys.IndexedKey
import kotlinx.serialization.json.JsonObject
import androidx.compose.foundation.lazy.LazyListScope
import listing.ListActions
import listing.ListState
import listing.ModeFilterViewModel
import listing.SearchActions
import listing.SearchState
import options.ToggleOption
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import pager.PagesState
import presets.StateHeader
import rows.ChoiceContentType
import rows.EmptyListContent
import rows.EmptySearchContent
import rows.RowLambdas
import rows.SectionHeader
import runtime.ComposeState
import androidx.compose.runtime.LongState
import runtime.MutableState
import scheduling.CallbackScheduler
import summary.SummaryViewModel
import app.laundry.ScheduledTask
import toolbar.ToolbarViewModel
import viewmodels.ApplyUpdates
import viewmodels.DirtyFormViewModel
import viewmodels.ItemUpdateViewModel
import viewmodels.RecordViewModel
import app.order.SaveChanges
import viewmodels.SelectionViewModel
import viewmodels.SubmitData
import viewmodels.SubmitIds
import viewmodels.SubmitText
import viewmodels.TextViewModel

// The kinds of [SwitchLambda] that nothing in the tree constructs (6, 7, 12, 16-18,
// 26-28 and else), moved here unchanged: they use view models, list helpers and models that are not
// in the tree (see README, "Files left out").
class SwitchLambdaRest(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor takes second before first and passes both on unchanged, so callers must
     * supply them in that order.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        6 -> {
            val viewModel = first as ToolbarViewModel
            val state = second as ComposeState
            val scope = p1 as LazyListScope
            val header = HeaderContent(12, viewModel, state)
            // The header item is added first, so it sits above the option rows.
            z.LazyItems.item(scope, null, ComposableContent(header, true, 40352036), 3)
            val options = CategoryOptions.all
            val contentType = CategoryLambdas.contentType
            val size = options.size
            val contentTypeOf = ListContentType(options, 8, contentType)
            val itemContent = OptionItemContent(options, viewModel, state, 3)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
        7 -> {
            val scheduler = first as CallbackScheduler
            val task = second as ScheduledTask
            // Takes the pending task off the scheduler's handler, and p1 is ignored.
            scheduler.handler.removeCallbacks(task)
            Unit
        }
        12 -> {
            val viewModel = first as SummaryViewModel
            val state = second as ComposeState
            val scope = p1 as LazyListScope
            val firstCard = SummaryCardContent(viewModel, state, 0)
            // The three cards are added as separate items in the fixed order 0, 1, 2.
            z.LazyItems.item(scope, null, ComposableContent(firstCard, true, -1954986522), 3)
            val secondCard = SummaryCardContent(viewModel, state, 1)
            z.LazyItems.item(scope, null, ComposableContent(secondCard, true, -218495281), 3)
            val thirdCard = SummaryCardContent(viewModel, state, 2)
            z.LazyItems.item(scope, null, ComposableContent(thirdCard, true, 1013636014), 3)
            Unit
        }
        16 -> {
            val viewModel = first as SelectionViewModel
            val visible = second as MutableState
            val ids = p1 as Set<*>
            // The intent is sent first, then visible is set to false, so the submission always
            // goes out before the flag closes.
            viewModel.onIntent(SubmitIds(ids))
            visible.value = false
            Unit
        }
        17 -> {
            val viewModel = first as RecordViewModel
            val visible = second as MutableState
            val data = p1 as JsonObject
            viewModel.onIntent(SubmitData(data))
            visible.value = false
            Unit
        }
        18 -> {
            val viewModel = first as TextViewModel
            val visible = second as MutableState
            // A null text is passed to SubmitText as it is.
            val text = p1 as String?
            viewModel.onIntent(SubmitText(text))
            visible.value = false
            Unit
        }
        26 -> {
            val state = first as ComposeState
            val actions = second as ListActions
            val scope = p1 as LazyListScope
            // items is read once to size the list, while the empty check reads state.value again,
            // so both see whatever value the state holds during this build.
            val items = (state.value as ListState).items
            val keySelector = a_2(15)
            val contentType = RowLambdas.itemsContentType
            val size = items.size
            val key = IndexedKey(3, keySelector, items)
            val contentTypeOf = ListContentType(items, 26, contentType)
            val itemContent = RowItemContent(items, actions, 1)
            // Rows here are keyed through keySelector, so their identity follows the key rather
            // than the position.
            scope.items(size, key, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            // The empty row appears only when loading is false and items is empty, so a list that
            // is still loading shows no rows at all.
            if (!(state.value as ListState).loading && (state.value as ListState).items.isEmpty()) {
                z.LazyItems.item(scope, null, EmptyListContent.content, 3)
            }
            Unit
        }
        27 -> {
            val state = first as ComposeState
            val actions = second as SearchActions
            val scope = p1 as LazyListScope
            // Each section, with its header placed before its rows, is added only when its list is
            // non-empty, so matches always come before history.
            if (!(state.value as SearchState).matches.isEmpty()) {
                val header = SectionHeader(state, actions, 0)
                z.LazyItems.item(scope, null, ComposableContent(header, true, -807619193), 3)
                val matches = (state.value as SearchState).matches
                val keySelector = a_2(16)
                val contentType = RowLambdas.matchesContentType
                val size = matches.size
                val key = IndexedKey(4, keySelector, matches)
                val contentTypeOf = ListContentType(matches, 27, contentType)
                val itemContent = RowItemContent(matches, actions, 2)
                scope.items(size, key, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            }
            if (!(state.value as SearchState).history.isEmpty()) {
                val header = StateHeader(state, 8)
                z.LazyItems.item(scope, null, ComposableContent(header, true, 271415856), 3)
                val history = (state.value as SearchState).history
                val keySelector = a_2(17)
                val contentType = RowLambdas.historyContentType
                val size = history.size
                val key = IndexedKey(5, keySelector, history)
                val contentTypeOf = ListContentType(history, 28, contentType)
                val itemContent = PlainItemContent(history, 1)
                scope.items(size, key, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            }
            // The placeholder needs both lists empty and loading false, so a search that is still
            // running shows no placeholder.
            if ((state.value as SearchState).matches.isEmpty() && (state.value as SearchState).history.isEmpty()
                && !(state.value as SearchState).loading
            ) {
                z.LazyItems.item(scope, null, EmptySearchContent.content, 3)
            }
            Unit
        }
        else -> {
            val viewModel = first as FilterViewModel
            val state = second as ComposeState
            val scope = p1 as LazyListScope
            val header = FilterHeader(4, viewModel, state)
            z.LazyItems.item(scope, null, ComposableContent(header, true, 1469755222), 3)
            val choices = FilterChoices.all
            val contentType = ChoiceLambdas.contentType
            val size = choices.size
            val contentTypeOf = ChoiceContentType(choices, 8, contentType)
            val itemContent = OptionItemContent(choices, viewModel, state, 12)
            scope.items(size, null, contentTypeOf, ComposableContent(itemContent, true, -632812321))
            Unit
        }
    }
}
