/*
 * Builds the body of the promo list screen as a lambda that takes the caller's PaddingValues. The
 * body shows a loading bar, filter tabs with per-bucket counts, and a pull-to-refresh area holding
 * either the selected bucket's promos or an empty message. Tab picks go to viewModel.selectTab and
 * pulls go to viewModel.refresh. Because the body reads promoListState.value, state changes
 * recompose it.
 */
package promo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.PromoListStore
import app.promo.state.PromoListTab
import app.promo.state.PromoManagementState
import app.ui.components.EmptyState
import app.ui.model.TabItem
import app.ui.tabs.FilterTabs

/**
 * Not composable itself: state is read inside the returned lambda during composition, not when
 * this function is called.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun promoListContent(
    viewModel: PromoListStore,
    promoListState: State<PromoManagementState>,
    onPromoClick: (String) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The thin top bar shows whenever a load runs, including a load that starts with an empty
        // list.
        AnimatedVisibility(
            visible = promoListState.value.isLoading,
            modifier = Modifier.fillMaxWidth(1f),
            enter = fadeIn(),
            exit = fadeOut(),
            content = HIDDEN_CONTENT,
        )
        // Each label carries its bucket's size; for example, three active promos give "Aktif (3)".
        val tabs = listOf(
            TabItem("active", "Aktif (${promoListState.value.activePromos.size})", null),
            TabItem("upcoming", "Akan Datang (${promoListState.value.upcomingPromos.size})", null),
            TabItem("expired", "Berakhir (${promoListState.value.expiredPromos.size})", null),
        )
        // The enum maps to the same key strings used by the TabItems above, so the two must change
        // together.
        val selectedTabKey = when (promoListState.value.selectedTab) {
            PromoListTab.ACTIVE -> "active"
            PromoListTab.UPCOMING -> "upcoming"
            PromoListTab.EXPIRED -> "expired"
        }
        // The store receives the raw key string ("active", "upcoming" or "expired"), not the enum.
        FilterTabs(
            tabs,
            selectedTabKey,
            { key: String -> viewModel.selectTab(key) },
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // isRefreshing drives the pull spinner, separate from isLoading, which drives the top bar.
        PullToRefreshBox(
            isRefreshing = promoListState.value.isRefreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
        ) {
            val state = promoListState.value
            // Picks the bucket by the same selectedTab that chose the highlighted tab.
            val promos = when (state.selectedTab) {
                PromoListTab.ACTIVE -> state.activePromos
                PromoListTab.UPCOMING -> state.upcomingPromos
                PromoListTab.EXPIRED -> state.expiredPromos
            }
            // The empty message is held back during a load or refresh, so no indicator is drawn
            // over it. Only a finished, empty bucket shows EmptyState.
            if (!promoListState.value.isRefreshing && !promoListState.value.isLoading && promos.isEmpty()) {
                val message = when (promoListState.value.selectedTab) {
                    PromoListTab.ACTIVE -> "Belum ada promo aktif"
                    PromoListTab.UPCOMING -> "Belum ada promo yang akan datang"
                    PromoListTab.EXPIRED -> "Belum ada promo yang berakhir"
                }
                EmptyState(
                    message = message,
                    modifier = Modifier.fillMaxSize(),
                    icon = getPromoEmptyIcon(),
                )
            } else {
                // This branch also runs for an empty bucket while loading or refreshing; for
                // example, isLoading true with no active promos gives an empty list under the top
                // bar.
                LazyColumn(
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // promoListItems receives the state holder and store as well as the visible
                    // promos and the click callback.
                    promoListItems(promos, onPromoClick, promoListState, viewModel)
                }
            }
        }
    }
}
