/*
 * Lays out a screen body under a scaffold: a fading linear progress bar stacked above a
 * pull-to-refresh container that wraps OutletListContent. The caller supplies all screen state as
 * MutableState fields. This class reads them to decide what is visible and, on a refresh gesture,
 * writes flags for an observer to act on. Nothing here sets isSaving or onSave back to false, so
 * the refresh spinner stays until whoever handles the save clears isSaving.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class OutletActionBarLambda(
    val isVisible: MutableState<Boolean>,
    val isSaving: MutableState<Boolean>,
    val isDialogOpen: MutableState<Boolean>,
    val onSave: MutableState<Boolean>,
    val items: List<String>,
    val onItemClick: (selected: String?) -> Unit,
    val selectedId: MutableState<String?>,
    val onEditClick: MutableState<Boolean>,
    val onDeleteClick: MutableState<Boolean>,
    val onCancelClick: MutableState<Boolean>,
    val onConfirmClick: MutableState<Boolean>,
    val searchQuery: MutableState<String>,
    val onSearchChange: MutableState<Boolean>,
    val onRefresh: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied once on this outer Box, so both the progress bar and the
        // refresh container sit inside the insets.
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Shown only while loading and neither refreshing nor showing a dialog
            AnimatedVisibility(
                visible = isVisible.value && !isSaving.value && !isDialogOpen.value,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // isRefreshing reads the same isSaving flag that hides the progress bar, so a pull
            // swaps the linear bar for the refresh spinner.
            PullToRefreshBox(
                isRefreshing = isSaving.value,
                onRefresh = remember {
                    {
                        // remember with no keys builds this lambda once for this call site and
                        // reuses it across recompositions. The gesture only raises isSaving and
                        // the onSave request flag.
                        isSaving.value = true
                        onSave.value = true
                    }
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                // The arguments are positional, so their order must match OutletListContent's
                // parameters. The onRefresh passed here is the MutableState field, not the
                // pull-to-refresh callback above.
                OutletListContent(
                    items,
                    onItemClick,
                    selectedId,
                    onEditClick,
                    onDeleteClick,
                    onCancelClick,
                    onConfirmClick,
                    searchQuery,
                    onSearchChange,
                    isDialogOpen,
                    onRefresh,
                )
            }
        }
    }
}
