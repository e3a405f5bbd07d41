/*
 * Draws the padded body of an alert screen: invoke decides from its changed flag whether to
 * recompose, and Content then lays out a Column with a TabRow over either an empty state or a lazy
 * list of the warnings. The variant code picks one of two near-identical layouts that differ in
 * the indicator and tab codes, the divider, the empty state and the list code passed on.
 * selectedTab is state read by the TabRow and handed to the indicator and tab lambdas, so a change
 * of its value recomposes this content.
 */
package app.inventory.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.EmptyAlertsContent
import app.common.StatusIcons
import app.compose.theme.AppColors
import app.ui.lambdas.ListContentLambda
import app.ui.lambdas.TabIndicatorLambda
import app.ui.lists.AppLazyColumn
import app.ui.tabs.TabSingletons

/**
 * Scaffold content for the stock alert screens: a tab row followed by either
 * the list of entries or an empty state.
 */
class StockAlertsContent(
    private val warnings: List<*>,
    private val onItemClick: Function1<*, *>,
    private val selectedTab: MutableState<Int>,
    private val tabs: List<*>,
    private val variant: Int
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, flag: Int) {
        var changed = flag
        // When flag holds no bits for paddingValues (0x6 clear), the composer is asked: 4 marks
        // the padding as changed since the last composition, 2 marks it as the same.
        if ((flag and 0x6) == 0) {
            changed = flag or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skips only when bit 0x01 is clear, the padding is marked same, bit 0x10 is set and the
        // composer is skipping. Example: flag 0x10 with unchanged padding gives 0x12 and may skip;
        // with changed padding it gives 0x14, masked to 0x10, and Content runs.
        if ((changed and 0x13) != 0x12 || !composer.skipping) {
            val content: @Composable () -> Unit = { Content(paddingValues) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else {
            // Leaves the earlier output in place without running Content.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Reads variant, warnings and selectedTab from the constructor; paddingValues is applied to
     * the outer Column in both branches.
     */
    @Composable
    private fun Content(paddingValues: PaddingValues) {
            when (variant) {
                // Layout for variant 0; every other value takes the else branch below.
                0 -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    ) {
                        // The indicator lambda is rebuilt on each call with code 14 and the tab
                        // lambda with code 0; the highlighted tab follows selectedTab.value.
                        TabRow(
                            selectedTabIndex = selectedTab.value,
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            indicator = { TabIndicatorLambda(selectedTab, 14).invoke(it) },
                            divider = AlertTabSingletons.divider,
                            tabs = { AlertTabsLambda(tabs, selectedTab, 0).invoke() }
                        )
                        // An empty list shows an inline empty state instead of the lazy list, so
                        // no list content is built for zero warnings.
                        if (warnings.isEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(48.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // An 80dp circle in the success color at 12% alpha behind a 40dp
                                // icon in the full success color.
                                Box(
                                    modifier = Modifier
                                        .size(80.dp)
                                        .clip(CircleShape)
                                        .background(AppColors.Success.copy(alpha = 0.12f)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        StatusIcons.allClearIcon(),
                                        contentDescription = null,
                                        modifier = Modifier.size(40.dp),
                                        tint = AppColors.Success
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    "Tidak ada peringatan stok",
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    "Semua stok dalam kondisi aman",
                                    color = AppColors.TextSecondary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        } else {
                            // Warnings are listed with 16dp side padding and 8dp between rows.
                            AppLazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                content = remember(warnings, onItemClick) {
                                    // remember keeps this list content across recompositions and
                                    // builds a new one only when warnings or onItemClick differs
                                    // from the remembered value; code 2 is passed along with them.
                                    ListContentLambda(warnings, 2, onItemClick)
                                }
                            )
                        }
                    }
                }
                else -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    ) {
                        // Same structure as variant 0, but with indicator code 26, the
                        // TabSingletons divider and tab code 1.
                        TabRow(
                            selectedTabIndex = selectedTab.value,
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            indicator = { TabIndicatorLambda(selectedTab, 26).invoke(it) },
                            divider = TabSingletons.divider,
                            tabs = { AlertTabsLambda(tabs, selectedTab, 1).invoke() }
                        )
                        if (warnings.isEmpty()) {
                            // The empty state comes from the EmptyAlertsContent composable rather
                            // than being built inline.
                            EmptyAlertsContent()
                        } else {
                            AppLazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                content = remember(warnings, onItemClick) {
                                    // Same remember keys as variant 0, with list code 3.
                                    ListContentLambda(warnings, 3, onItemClick)
                                }
                            )
                        }
                    }
                }
            }
    }

    companion object
}
