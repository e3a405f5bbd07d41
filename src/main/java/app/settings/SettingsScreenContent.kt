/*
 * Lays out the whole settings screen as one scrolling column of sections, each given a slice of
 * the click callbacks passed to the constructor. Two MutableState flags are shared with the
 * caller. timeState is set true when the title row is clicked, and enabledState holds the switch
 * value, which is written before onToggleChanged is forwarded. Sections render top to bottom in a
 * fixed order, from the outlet switch and settings through product, promo, warehouse, services,
 * notifications, sync and app settings, down to the version footer.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents
import app.ui.AppComponents

internal class SettingsScreenContent  (
    private val title: String,
    private val onBackClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onResetClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onToggleChanged: (Boolean) -> Unit,
    private val onAddClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val onRefreshClick: () -> Unit,
    private val onExportClick: () -> Unit,
    private val onImportClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onOpenClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val onNextClick: () -> Unit,
    private val onPrevClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onNotifyClick: () -> Unit,
    private val onMuteClick: () -> Unit,
    private val onPinClick: () -> Unit,
    private val onUnpinClick: () -> Unit,
    private val onArchiveClick: () -> Unit,
    private val onRestoreClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val timeState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,

) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Padding order matters here. paddingValues is applied before verticalScroll, so those
        // insets stay outside the scrolling area. The 16 dp horizontal padding comes after it, so
        // it sits inside the content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With the 16 dp arrangement gap added, the first section starts 4 + 16 = 20 dp below
            // the padded top.
            Spacer(modifier = Modifier.height(4.dp))

            // Click on the title section opens the state held in timeState
            val onTitleClick = remember { { timeState.value = true } }
            // onTitleClick is remembered without keys, so it keeps the timeState it captured on
            // first composition.
            CategoryComponents.renderSwitchOutletButton(
                title,
                onTitleClick
            )

            // Reading enabledState.value here subscribes this composition to it, so a toggle
            // change recomposes the column with the new value.
            val enabled = enabledState.value
            // Keeps the stored switch state in sync before forwarding the change
            val onEnabledChange = remember(onToggleChanged) {
                { value: Boolean ->
                    enabledState.value = value
                    onToggleChanged(value)
                }
            }
            CategoryComponents.outletSettings(
                enabled,
                onBackClick,
                onSaveClick,
                onCancelClick,
                onResetClick,
                onHelpClick,
                onEnabledChange
            )


            // Sections receive their callbacks by position, so reordering arguments silently
            // changes which click does what.
            CategoryComponents.ProductSection(
                onAddClick,
                onEditClick
            )

            CategoryComponents.PromoLoyaltySection(
                onDeleteClick,
                onSearchClick,
                onFilterClick
            )

            CategoryComponents.WarehouseSection(
                onSortClick,
                onRefreshClick,
                onExportClick,
                onImportClick,
                onShareClick
            )

            // The services rows through their restart lambda (ActionGroupLambda kind 0).
            val servicesMenu = remember { ActionGroupLambda(onOpenClick, onCloseClick, onNextClick, onPrevClick, onLogoutClick, 0, 0) }
            (servicesMenu as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)

            AppComponents.NotificationsSection(
                onInfoClick,
                onNotifyClick
            )

            AppComponents.SyncMenuScreen(
                onMuteClick,
                onPinClick,
                onUnpinClick,
                onArchiveClick,
            )

            AppComponents.AppSettingsSection(
                onRestoreClick,
                onConfirmClick,
                onDismissClick,
            )
            AppComponents.VersionFooter   ()
            // This spacer plus the 16 dp arrangement gap leaves 32 dp below the footer at the end
            // of the scroll.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
