@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.customer.CustomerDetailState
import app.customer.CustomerDetailViewModel
import app.customer.LoyaltySummary
import app.api.CustomerDto as Customer
import app.filter.FilterViewModel
import app.finance.state.LedgerViewModel
import app.finance.ReportFilterViewModel
import app.items.ItemDetailState
import app.items.ItemDetailViewModel
import app.items.ui.ItemDetailAction
import app.items.ui.ItemDetailLabels
import app.items.ui.ItemEditAction
import accounts.LedgerEntry
import app.loyalty.loyaltyPoints
import app.model.CustomerLoyaltyAccount
import app.model.InventoryItem
import app.model.Warehouse
import app.navigation.BottomNavContent
import app.notifications.NotificationFilterViewModel
import app.notifications.NotificationState
import app.notifications.NotificationViewModel
import app.onboarding.OnboardingFlow
import app.onboarding.RegistrationViewModel
import app.onboarding.StepBody
import app.onboarding.StepFooter
import app.onboarding.StepHeader
import app.onboarding.SubmitStatusLoading
import app.onboarding.steps.DocumentsStep
import app.onboarding.steps.FinishStep
import app.onboarding.steps.LocationStep
import app.onboarding.steps.PaymentStep
import app.onboarding.steps.ProfileStep
import app.onboarding.steps.RegistrationForm
import app.onboarding.steps.RegistrationStep
import app.onboarding.steps.ReviewStep
import app.onboarding.steps.SelectionGroup
import app.onboarding.steps.WelcomeStep
import app.onboarding.ui.FlowNavigation
import app.onboarding.ui.FlowProgressHeader
import app.onboarding.ui.FlowStepContent
import app.onboarding.ui.SelectionSummaryAction
import app.onboarding.ui.SelectionSummaryBar
import app.preferences.CustomerSettingChange
import app.reports.ReportViewModel
import app.selection.BulkSelectionViewModel
import app.staff.ItemAction
import app.staff.StaffAccountSection
import app.staff.StaffAddressSection
import app.staff.StaffContactSection
import app.staff.StaffEmptyState
import app.staff.StaffFilterBar
import app.staff.StaffFormAction
import app.staff.StaffIdentitySection
import app.staff.StaffListLabels
import app.staff.StaffNotesSection
import app.staff.StaffRoleSection
import app.staff.StaffScheduleSection
import app.staff.StaffSearchBar
import app.ui.state.StatusSeverity as BadgeStyle
import app.ui.components.DetailRow
import app.ui.components.EmptyState
import app.ui.components.PrimaryActionButton
import app.ui.components.StatusBadge
import app.ui.forms.AddressSectionContent
import app.ui.forms.DropdownOptionText
import app.ui.forms.EntryFormState
import app.ui.forms.EntryHeaderSection
import app.ui.forms.EntryItemsSection
import app.ui.forms.EntryNotesSection
import app.ui.forms.EntryScheduleSection
import app.ui.forms.EntrySummarySection
import app.ui.progress.ProgressValue
import app.ui.sections.scheduleIcon
import promo.ui.StateSetter
import app.ui.widgets.CustomerPreferenceCard
import app.ui.widgets.CustomerSummaryCard
import app.ui.widgets.DetailSection
import app.ui.widgets.GroupHeader
import app.ui.widgets.ItemLocationCard
import app.ui.widgets.ItemMovementCard
import app.ui.widgets.ItemPriceCard
import app.ui.widgets.ItemStockCard
import app.ui.widgets.ItemSummaryCard
import app.ui.widgets.TabSelector
import app.ui.widgets.locationIcon
import app.ui.widgets.notificationIcon
import app.staff.StaffFormState
import app.staff.StaffFormViewModel
import app.viewmodel.StaffListAction
import app.staff.StaffListState
import app.viewmodel.StaffListViewModel
import app.warehouse.WarehouseState
import app.warehouse.ui.WarehouseDetailLabels
import app.warehouse.ui.WarehouseSectionContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The scenes of [ScreenContentLambda2] other than 0, 1, 3, 4, 18, 19 and 24 (the notification inbox),
 * which nothing in the tree constructs, moved here unchanged: they use classes that stand nowhere (see README,
 * "Files left out").
 * One Function3 that renders a different screen section for each sceneId. The four slots data,
 * callback, stateHolder and extra hold a different type in each scene, and every branch casts them
 * unchecked. An instance built with a sceneId whose slot types don't match throws
 * ClassCastException only when invoke runs, not at construction. Any sceneId without its own
 * branch, including negative ones, falls into the bulk-selection summary at the end of invoke.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2Rest(
    val sceneId: Int,
    val data: Any?,
    val callback: Any?,
    val stateHolder: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * scope is the PaddingValues for the scaffold-body scenes and the RowScope for scene 7; the
     * other scenes ignore it. composer and changed are never read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scenes call composables, so they run in a composable body with the caller's composer.
        val body: @Composable () -> Unit = { content(scope) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    @Composable
    private fun content(scope: Any?) {
        when (sceneId) {
                }
            }



                    }
                )
            }
        }
    }

    @Composable
}
