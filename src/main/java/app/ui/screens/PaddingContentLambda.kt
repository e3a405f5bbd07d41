/*
 * Builds the padded body of a screen: a full-size Box holding a lazy list whose content comes from
 * a remembered ListContentLambda, with two animated overlays on top. The top overlay slides in
 * when customersState holds entries and hasItemsState is false; the bottom one follows
 * visibleState. The constructor takes the list state, the MutableState holders and the callbacks
 * and passes them on unchanged, so the list and the overlays read and write the same state
 * objects. sheetState is shared by the LazyColumn and the top overlay.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class PaddingContentLambda(
    private val sheetState: LazyListState,
    private val selectedId: Int?,
    private val items: List<Any>,
    private val count: Int,
    private val spacing: Int,
    private val selectedIndex: Int,
    private val itemsState: MutableState<List<Any>>,
    private val queryState: MutableState<String>,
    private val customersState: MutableState<List<Any>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<OptionsState<Any?>?>,
    private val filterState: MutableState<String?>,
    private val sortState: MutableState<String>,
    private val selectionState: MutableState<List<Any>>,
    private val expandedState: MutableState<Int>,
    private val hasItemsState: State<Boolean>,
    private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val onSelect: Function2<Any, Any, Any>,
    private val onDismiss: MutableState<OptionsState<Any>?>
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Forwards to content through its (Composer, Int) form, passing on the composer and int
     * unchanged.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { content(paddingValues, composer, intValue) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, intValue)
    }

    @Composable
    private fun content(paddingValues: PaddingValues, composer: Composer, intValue: Int) {
        // padding(paddingValues) keeps the list and both overlays inside the padding handed to
        // invoke.
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // The list content is rebuilt only when one of its inputs changes.
            val listContent = remember(
                selectedId,
                items,
                count,
                spacing,
                selectedIndex
            ) {
                // The MutableState holders are passed as objects, not used as keys, so a change to
                // their values keeps this instance; only a change of selectedId, items, count,
                // spacing or selectedIndex builds a new one.
                ListContentLambda(
                    items,
                    itemsState,
                    queryState,
                    customersState,
                    loadingState,
                    errorState,
                    selectedId,
                    filterState,
                    sortState,
                    selectionState,
                    expandedState,
                    count,
                    spacing,
                    selectedIndex
                )
            }
            // Placed first in the Box, so both AnimatedVisibility overlays that follow are drawn
            // above the list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = sheetState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = listContent
            )
            // Example: three loaded customers with hasItemsState false show the top overlay; an
            // empty customer list hides it whatever hasItemsState holds.
            val shouldShowClear = customersState.value.isNotEmpty() && !hasItemsState.value
            // Remembered without keys, so the same offset objects are kept across recompositions
            // instead of new lambdas being passed to the slide specs each time.
            val topEnterOffset = remember { SlideOffsetLambda(2) }
            val topExitOffset = remember { SlideOffsetLambda(3) }
            AnimatedVisibility(
                visible = shouldShowClear,
                modifier = Modifier.align(Alignment.TopCenter).padding(horizontal = 16.dp, vertical = 8.dp),
                enter = slideInVertically(initialOffsetY = topEnterOffset),
                exit = slideOutVertically(targetOffsetY = topExitOffset)
            ) {
                // Invoked directly with the AnimatedVisibility scope as receiver, the current
                // composer and 0; it gets the same list state and customer list as the list above.
                VisibilityContentLambda(scope, sheetState, customersState, 2)(this, currentComposer, 0)
            }

            val shouldShowFilter = visibleState.value
            val bottomEnterOffset = remember { SlideOffsetLambda(4) }
            // Enter and exit both use SlideOffsetLambda(4), while the top overlay uses 2 and 3.
            val bottomExitOffset = remember { SlideOffsetLambda(4) }
            AnimatedVisibility(
                visible = shouldShowFilter,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = bottomEnterOffset),
                exit = slideOutVertically(targetOffsetY = bottomExitOffset)
            ) {
                // Gets selectedIndex, the selection callback, the customer list and the onDismiss
                // holder, and is aligned to the bottom edge of the Box.
                BottomContentLambda(selectedIndex, onSelect, customersState, onDismiss)(this, currentComposer, 0)
            }
        }
    }
}
