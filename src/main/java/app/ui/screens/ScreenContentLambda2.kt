/*
 * Renders one of many screen fragments, chosen by sceneId, from a single callable object that the
 * caller invokes as a composable lambda with a scope, a composer and change flags. Four untyped
 * slots (data, callback, stateHolder, extra) carry each scene's inputs, and each branch casts them
 * to the types that scene expects, so the slot contents must match the chosen sceneId or a
 * ClassCastException is thrown while composing. The secondary constructors fix sceneId for some
 * scenes and place typed arguments into the slots. For the scenes that read it, scope carries
 * either the surrounding PaddingValues or a RowScope. Long branches are moved into private
 * composables that read the same four fields.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette
import app.api.CustomerDto as Customer
import app.ui.components.DetailRow
import app.ui.sections.scheduleIcon
import app.ui.widgets.locationIcon
import app.customer.CustomerDetailState
import app.customer.CustomerDetailViewModel
import app.preferences.CustomerSettingChange
import app.ui.widgets.CustomerPreferenceCard
import app.notifications.NotificationState
import app.ui.widgets.CustomerSummaryCard
import app.notifications.NotificationViewModel
import app.ui.components.EmptyState
import app.ui.widgets.notificationIcon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.internal.rememberComposableLambda
import accounts.LedgerEntry
import app.finance.state.LedgerViewModel
import app.finance.ReportFilterViewModel
import app.items.ItemDetailState
import app.items.ItemDetailViewModel
import app.items.ui.ItemDetailAction
import app.items.ui.ItemDetailLabels
import app.items.ui.ItemEditAction
import app.model.ProviderInventory as InventoryItem
import app.model.Warehouse
import app.navigation.BottomNavContent
import app.staff.ItemAction
import app.ui.forms.AddressSectionContent
import promo.ui.StateSetter
import app.ui.widgets.DetailSection
import app.ui.widgets.GroupHeader
import app.ui.widgets.ItemLocationCard
import app.ui.widgets.ItemMovementCard
import app.ui.widgets.ItemPriceCard
import app.ui.widgets.ItemStockCard
import app.ui.widgets.ItemSummaryCard
import app.ui.widgets.TabSelector
import app.warehouse.WarehouseState
import app.warehouse.ui.WarehouseDetailLabels
import app.warehouse.ui.WarehouseSectionContent
import app.ui.screens.SortOrderEnum as OrderSortOption
import app.ui.screens.ValueSetter as SortSelection
import app.inventory.InventoryState
import app.loader.ProductState
import app.model.Product
import app.stock.StockHistoryViewModel
import app.ui.forms.ProductDetailLabels
import app.ui.forms.ProductSectionContent
import app.ui.sections.InfoSection
import app.stock.StockListState
import app.stock.StockListViewModel
import app.ui.ErrorMessage
import app.ui.sections.EmptyListMessage
import app.ui.sections.SearchField
import androidx.compose.ui.text.style.TextAlign
import app.stock.StockEditorState
import app.stock.StockEditorViewModel
import app.ui.sections.EditorContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import app.filter.FilterViewModel
import app.notifications.NotificationFilterViewModel
import app.reports.ReportViewModel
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
import app.staff.StaffFormState
import app.staff.StaffFormViewModel2 as StaffFormViewModel
import app.viewmodel.StaffListAction
import app.staff.StaffListState
import app.viewmodel.StaffListViewModel
import app.ui.components.PrimaryActionButton
import app.ui.forms.DropdownOptionText
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.customer.LoyaltySummary
import app.model.CustomerLoyaltyAccount
import app.loyalty.loyaltyPoints
import app.ui.state.StatusSeverity as BadgeStyle
import app.ui.components.StatusBadge
import app.ui.progress.ProgressValue
import app.ui.forms.EntryFormState
import app.ui.forms.EntryHeaderSection
import app.ui.forms.EntryItemsSection
import app.ui.forms.EntryNotesSection
import app.ui.forms.EntryScheduleSection
import app.ui.forms.EntrySummarySection
import app.selection.BulkSelectionViewModel
import app.onboarding.steps.SelectionGroup
import app.onboarding.ui.SelectionSummaryAction
import app.onboarding.ui.SelectionSummaryBar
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
import app.onboarding.steps.WelcomeStep
import app.onboarding.ui.FlowNavigation
import app.onboarding.ui.FlowProgressHeader
import app.onboarding.ui.FlowStepContent
import kotlinx.serialization.json.JsonObject
import loyalty.jsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.platform.ClipboardManager

/**
 * Casts such as MutableState<Boolean> or State<StockEditorState> only check the outer type at
 * runtime, so a slot holding a state with a different value type passes the cast and fails later,
 * when its value is used as the expected type.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    val sceneId: Int,
    val data: Any?,
    val callback: Any?,
    val stateHolder: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds scene 0. The parameter order differs from the slot order: the schedule goes into
     * extra and the schedule click handler into stateHolder, matching the casts in branch 0.
     */
    constructor(data: PickupAddress, callback: () -> Unit, extra: PickupSchedule, stateHolder: () -> Unit) :
        this(0, data, callback, stateHolder, extra)

    /**
     * The only secondary constructor that takes sceneId, and it requires stateHolder to be a
     * MutableState. It therefore fits only scenes whose branch reads stateHolder as some
     * MutableState or State, such as 4, 10 or 15, and not scenes that read it as a String, list or
     * view model.
     */
    constructor(data: Any?, stateHolder: MutableState<*>, extra: Any?, callback: () -> Unit, sceneId: Int) :
        this(sceneId, data, callback, stateHolder, extra)

    /**
     * Builds scene 3: the avatar initials go into data, the customer into extra, the outlined
     * button's handler into callback and the filled button's handler into stateHolder.
     */
    constructor(data: String, extra: Customer, callback: () -> Unit, stateHolder: () -> Unit) :
        this(3, data, callback, stateHolder, extra)

    /**
     * Builds scene 6. A null product is allowed and makes the branch show the not-found text;
     * extra holds the category name passed to the classification section.
     */
    constructor(data: Product?, stateHolder: MutableState<ProductState>, callback: () -> Unit, extra: String) :
        this(6, data, callback, stateHolder, extra)

    /**
     * Builds scene 7. Handlers map to tabs by slot, not by parameter position: callback is the
     * first tab, stateHolder the second, the parameter named data the third, and extra the fourth,
     * which is the one shown as selected.
     */
    constructor(callback: () -> Unit, stateHolder: () -> Unit, data: () -> Unit, extra: () -> Unit) :
        this(7, data, callback, stateHolder, extra)

    /**
     * The changed argument is ignored and 0 is passed instead, so the body is never skipped on the
     * strength of the caller's change flags. The cast to (Composer, Int) -> Unit relies on the
     * Compose compiler turning a composable lambda into a function that takes the composer and a
     * change mask.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scenes call composables, so they run in a composable body with the caller's composer.
        val body: @Composable () -> Unit = { content(scope) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    /**
     * Every sceneId not matched by an explicit branch, including negative values and values above
     * 26, reaches the else branch and is read as the bulk-selection summary. Only scenes 2, 5, 6,
     * 9, 10, 12, 13, 17, 21, 23, 25 and 26 cast scope to PaddingValues, and scene 7 casts it to
     * RowScope; the rest never read it.
     */
    @Composable
    private fun content(scope: Any?) {
        // Each branch casts only the slots it uses, so unused slots may hold anything, including
        // null.
        when (sceneId) {

            // Missing values show a prompt instead: the address when isComplete is false, and
            // the schedule when its date is blank.
            0 -> {
                // These four casts follow the slot placement of the scene-0 constructor, where the
                // schedule handler travels in stateHolder.
                val address = data as PickupAddress
                val onAddressClick = callback as () -> Unit
                val schedule = extra as PickupSchedule
                val onScheduleClick = stateHolder as () -> Unit
                Column {
                    Spacer(Modifier.height(24.dp))
                    Text("Details", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(12.dp))
                    DetailRow(
                        locationIcon(),
                        "Pickup Address",
                        if (address.isComplete) address.summary else "Set pickup address",
                        onAddressClick
                    )
                    Spacer(Modifier.height(12.dp))
                    // isBlank also treats a date made only of spaces as missing, so a schedule
                    // whose date is "  " still shows the prompt text.
                    DetailRow(
                        scheduleIcon(),
                        "Pickup Schedule",
                        if (!schedule.date.isBlank()) schedule.displayLabel() else "Set pickup schedule",
                        onScheduleClick
                    )
                }
            }

            // Among the constructors here, only the primary one can produce this scene: the
            // sceneId-taking one needs a MutableState in stateHolder, and this branch reads
            // stateHolder as the title String.
            1 -> {
                val icon = data as ImageVector
                val onAction = callback as () -> Unit
                val title = stateHolder as String
                val subtitle = extra as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription leaves the icon out of accessibility
                    // announcements; only the title and subtitle text are read.
                    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = AccentPalette.muted)
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the text column all width left after the icon and button,
                    // which pushes the button to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        Text(subtitle, color = AccentPalette.muted, style = MaterialTheme.typography.bodySmall)
                    }
                    // The button's label comes from a composable lambda held in InfoCardLabels
                    // instead of being built here.
                    TextButton(onClick = onAction, content = InfoCardLabels.action)
                }
            }

            // Loading is checked before error, so a state that has both flags set shows the
            // spinner, and the editor appears only when it is neither loading nor failed.
            2 -> {
                // Inside a scaffold body, scope carries the scaffold's inner padding; every box
                // and the editor apply it so content stays clear of bars.
                val paddingValues = scope as PaddingValues
                val itemId = callback as String
                val editorState = stateHolder as State<StockEditorState>
                val viewModel = data as StockEditorViewModel
                // Reading editorState.value during composition subscribes this scene to the state,
                // so each change of loading, error or content recomposes it.
                if (editorState.value.isLoading) {
                    Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AccentPalette.primary)
                    }
                } else if (editorState.value.error != null) {
                    Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The elvis fallback only supplies a non-null String for Text; this
                            // branch is reached only when error was non-null on the check above.
                            Text(
                                editorState.value.error ?: "Unknown error",
                                color = AccentPalette.error,
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.height(12.dp))
                            // Keyed on viewModel and itemId, the retry handler is rebuilt only
                            // when either changes. The same EditorAction class is created with 0
                            // here and with 1 for the save handler further down.
                            val onRetry = remember(viewModel, itemId) { EditorAction(viewModel, itemId, 0) }
                            Button(
                                onClick = onRetry,
                                colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                                content = EditorLabels.retry
                            )
                        }
                    }
                } else {
                    // The state value is read once into a local so that all editor arguments come
                    // from the same snapshot of the state.
                    val value = editorState.value
                    // Two field handlers share EditorFieldChange and two option handlers share
                    // EditorToggleChange, each pair told apart only by the trailing int; each is
                    // rebuilt only when viewModel changes.
                    val onFieldChange = remember(viewModel) { EditorFieldChange(viewModel, 0) }
                    val onFieldCommit = remember(viewModel) { EditorFieldChange(viewModel, 1) }
                    val onOptionChange = remember(viewModel) { EditorToggleChange(viewModel, 0) }
                    val onOptionToggle = remember(viewModel) { EditorToggleChange(viewModel, 1) }
                    // remember has no keys here, so the toggle is built once and keeps the
                    // MutableState that extra held on the first composition of this branch. extra
                    // is only cast when the editor branch runs, never in the loading or error
                    // branches.
                    val onDialogToggle = remember { StateToggle(extra as MutableState<Boolean>, 11) }
                    val onSave = remember(viewModel, itemId) { EditorAction(viewModel, itemId, 1) }
                    // Arguments are positional, so their order must match EditorContent's
                    // parameter list; swapping two handlers of the same type would compile and
                    // wire the wrong action.
                    EditorContent(
                        value,
                        paddingValues,
                        onFieldChange,
                        onFieldCommit,
                        onOptionChange,
                        onOptionToggle,
                        onDialogToggle,
                        onSave
                    )
                }
            }

            // Customer header card: an initials avatar beside the name and phone, then two
            // equal-width action buttons.
            3 -> {
                val initials = data as String
                val customer = extra as Customer
                val onSecondaryAction = callback as () -> Unit
                val onPrimaryAction = stateHolder as () -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The avatar is a 48dp circle; clip comes before background so the fill is
                        // drawn inside the circle rather than as a square.
                        Box(
                            modifier = Modifier.size(48.dp).clip(CircleShape).background(AccentPalette.primaryLight),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                initials,
                                color = AccentPalette.muted,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                customer.name,
                                color = Color.Black,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(customer.phone, color = AccentPalette.muted, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Both buttons use weight(1f), so they split the row's width equally, and
                        // both are 44dp tall with the same 8dp corners.
                        OutlinedButton(
                            onClick = onSecondaryAction,
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = RoundedCornerShape(8.dp),
                            border = BorderStroke(1.dp, AccentPalette.primaryLight),
                            content = CustomerCardLabels.secondaryAction
                        )
                        Button(
                            onClick = onPrimaryAction,
                            modifier = Modifier.weight(1f).height(44.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                            content = CustomerCardLabels.primaryAction
                        )
                    }
                }
            }

            // Sort-option sheet: lists every sort option, marks the current one, and confirms
            // through an action that receives the coroutine scope, the sheet state and a boolean
            // flag.
            4 -> {
                val sheetState = callback as SheetState
                val coroutineScope = data as CoroutineScope
                val selectedSort = stateHolder as MutableState<OrderSortOption>
                // entries returns the enum constants in declaration order, so the sheet lists
                // options in that order.
                val options = OrderSortOption.entries.toList()
                val selected = selectedSort.value
                // remember has no keys, so the setter keeps the selectedSort state seen on first
                // composition. The cast to MutableState<Any?> only changes the static type,
                // letting ValueSetter accept the state.
                val onSelect = remember { SortSelection(selectedSort as MutableState<Any?>, 22) }
                val optionLabel = remember { SortOptionLabel(9) }
                // extra is cast inside the remember block, so it is read only when the block first
                // runs or when coroutineScope or sheetState change; a new flag state in extra with
                // the same keys keeps the old one.
                val onConfirm = remember(coroutineScope, sheetState) {
                    SheetConfirmAction(coroutineScope, sheetState, extra as MutableState<Boolean>, 1)
                }
                // Arguments are positional: title, subtitle, the option list, the current
                // selection, the select handler, the label provider, the button text and the
                // confirm handler.
                OptionSheet(
                    "Sort By",
                    "Choose how to sort orders",
                    options,
                    selected,
                    onSelect,
                    optionLabel,
                    "Confirm",
                    onConfirm
                )
            }

            // Scrolling entry form. data must be a NestedScrollConnection, callback a ScrollState,
            // stateHolder the form state and extra the list passed to the items section.
            5 -> {
                val paddingValues = scope as PaddingValues
                val formState = stateHolder as EntryFormState
                val entries = extra as List<*>
                // Modifier order matters: nestedScroll is outermost so the connection sees scroll
                // deltas first, both paddings shrink the area, and verticalScroll comes last so
                // the scrolling content sits inside that padding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(data as NestedScrollConnection)
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(callback as ScrollState),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Spacer(Modifier.height(4.dp))
                    EntryHeaderSection(formState)
                    // Only the items section receives the entries list; the other sections read
                    // just the form state.
                    EntryItemsSection(formState, entries)
                    EntryScheduleSection(formState)
                    EntryNotesSection(formState)
                    EntrySummarySection(formState)
                    Spacer(Modifier.height(16.dp))
                }
            }

            // The product detail branch reads its own slots inside the helper; only the padding
            // comes from scope.
            6 -> ProductDetailContent(scope as PaddingValues)

            // NavigationBarItem is an extension on RowScope, so the four items must be composed
            // inside the caller's navigation bar row, passed in as scope.
            7 -> {
                with(scope as RowScope) {
                    // Every item is enabled, so each reacts to taps. Only the fourth item
                    // is marked selected.
                    NavigationBarItem(
                        selected = false,
                        onClick = callback as () -> Unit,
                        icon = BottomNavContent.firstTabIcon,
                        enabled = true,
                        label = BottomNavContent.firstTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    // The five colors are passed by position: the first three are primary and the
                    // last two inactive, so reordering them would change which state gets which
                    // color.
                    NavigationBarItem(
                        selected = false,
                        onClick = stateHolder as () -> Unit,
                        icon = BottomNavContent.secondTabIcon,
                        enabled = true,
                        label = BottomNavContent.secondTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    NavigationBarItem(
                        selected = false,
                        onClick = data as () -> Unit,
                        icon = BottomNavContent.thirdTabIcon,
                        enabled = true,
                        label = BottomNavContent.thirdTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                    // With alwaysShowLabel false, a label is shown only for the selected item, so
                    // only this fourth tab displays its label.
                    NavigationBarItem(
                        selected = true,
                        onClick = extra as () -> Unit,
                        icon = BottomNavContent.fourthTabIcon,
                        enabled = true,
                        label = BottomNavContent.fourthTabLabel,
                        alwaysShowLabel = false,
                        colors = NavigationBarItemDefaults.colors(
                            AccentPalette.primary, AccentPalette.primary, AccentPalette.primary,
                            AccentPalette.inactive, AccentPalette.inactive
                        )
                    )
                }
            }

            // One filter chip of a set. data holds the currently selected option id, callback this
            // chip's id, stateHolder the view model and extra the visible label.
            8 -> {
                val viewModel = stateHolder as FilterViewModel
                val optionId = callback as String
                // The chip is selected only when the selected id equals its own. A null data
                // matches no chip, because optionId is cast to a non-null String.
                val isSelected = (data as String?) == optionId
                // Keyed on viewModel and optionId, so each chip keeps its own select handler until
                // either changes.
                val onClick = remember(viewModel, optionId) { FilterSelect(16, viewModel, optionId) }
                // rememberComposableLambda keeps one composable lambda under this fixed key and
                // updates it with a new ChipLabel each composition, so FilterChip gets the same
                // lambda instance while the label text can still change.
                val label = rememberComposableLambda(1385733667, true, ChipLabel(extra as String, 10))
                // Only the selected colors are overridden: primary as the container and onPrimary
                // for the label; unselected chips keep the defaults.
                FilterChip(
                    selected = isSelected,
                    onClick = onClick,
                    label = label,
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = AccentPalette.primary,
                        selectedLabelColor = MaterialTheme.colorScheme.onPrimary
                    )
                )
            }

            // Sectioned report list. The list content is built by ItemCallbacks from the items,
            // the expanded-state holder, the view model and the sections list.
            9 -> {
                val paddingValues = scope as PaddingValues
                val items = stateHolder as List<*>
                val viewModel = callback as ReportViewModel
                val expandedState = data as MutableState<*>
                val sections = extra as List<*>
                // The 40dp bottom content padding lets the last card scroll above whatever
                // overlays the bottom of the screen.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(expandedState, viewModel, items) {
                        ItemCallbacks(4, items, expandedState, viewModel, sections)
                    }
                )
            }

            10 -> StockSearchContent(scope as PaddingValues)

            11 -> DropdownOptions()

            12 -> StaffFormContent(scope as PaddingValues)

            13 -> StaffListContent(scope as PaddingValues)

            14 -> InventoryRefreshContent()

            15 -> ReportTabSelector()

            16 -> LedgerGroupHeader()

            17 -> WarehouseDetailContent(scope as PaddingValues)

            // Customer summary card whose click passes this customer's id to the (String) -> Unit
            // handler in callback.
            18 -> {
                val customerId = stateHolder as String
                val onCustomerClick = callback as (String) -> Unit
                val customer = data as Customer
                // Reading the state's value here subscribes this scene, so a change to the loyalty
                // account recomposes the card.
                val account = (extra as State<CustomerDetailState>).value.loyaltyAccount
                // CallbackLambda binds customerId to onCustomerClick in one object, remembered per
                // pair of handler and id.
                val onClick = remember(onCustomerClick, customerId) { CallbackLambda(onCustomerClick, customerId, 10) }
                CustomerSummaryCard(customer, account, onClick)
            }

            19 -> CustomerPreferenceItem()

            20 -> LoyaltyTierCard()

            21 -> ActionListContent(scope as PaddingValues)

            22 -> StockHistoryList()

            23 -> ItemDetailContent(scope as PaddingValues)

            24 -> NotificationRefreshContent()

            25 -> OnboardingFlowContent(scope as PaddingValues)

            26 -> RegistrationStepContent(scope as PaddingValues)

            else -> {
                // Bulk-selection summary. The view model supplies the items and selection, data
                // the group whose member count is the total, callback the list whose size is the
                // shown count, and extra a state handed to the bar's action.
                val viewModel = stateHolder as BulkSelectionViewModel
                val itemsState = viewModel.items
                val totalCount = (data as SelectionGroup).members.size
                // The cast requires an ArrayList specifically; another List implementation in
                // callback fails here.
                val shownCount = (callback as ArrayList<*>).size
                val items = itemsState.value
                val selectedCount = if (items.isNotEmpty()) {
                    // The override wins whenever it is non-null. Example: override {a},
                    // selectedIds {a, b}, items [a, b, c] gives selectedCount 1; with the override
                    // null it gives 2.
                    val selectedIds = viewModel.selectionOverride.value ?: viewModel.selectedIds.value
                    // Only ids present in the current items are counted, so selected ids for items
                    // no longer listed don't raise the count.
                    items.count { it.id in selectedIds }
                } else {
                    0
                }
                // This reads the same items value as above, so itemCount equals the size of items.
                val itemCount = itemsState.value.size
                val onClick = remember(viewModel) {
                    // Keyed only on viewModel; the state in extra is captured when the action is
                    // first built.
                    SelectionSummaryAction(7, viewModel, extra as MutableState<*>)
                }
                SelectionSummaryBar(totalCount, shownCount, selectedCount, itemCount, onClick)
                // Bottom spacer so the bar does not sit flush against what follows it.
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Preference card whose three setting handlers share CustomerSettingChange and differ only by
     * the trailing int 0, 1 or 2; each is remembered per view model and customer id. isUpdating
     * from the detail state is passed to the card.
     */
    @Composable
    private fun CustomerPreferenceItem() {
        val customerId = stateHolder as String
        val viewModel = callback as CustomerDetailViewModel
        val customer = data as Customer
        val isUpdating = (extra as State<CustomerDetailState>).value.isUpdating
        val onFirstChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 0) }
        val onSecondChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 1) }
        val onThirdChange = remember(viewModel, customerId) { CustomerSettingChange(viewModel, customerId, 2) }
        CustomerPreferenceCard(customer, isUpdating, onFirstChange, onSecondChange, onThirdChange)
    }

    /**
     * Notification list with three outcomes: a spinner only while loading with nothing to show, an
     * empty message once loading ends with no notifications, and otherwise the list, which stays
     * visible during a refresh.
     */
    @Composable
    private fun NotificationRefreshContent() {
        val onNotificationAction = extra as Function3<*, *, *, *>
        val viewModel = stateHolder as NotificationViewModel
        val notificationState = callback as State<NotificationState>
        // With notifications already present, isLoading alone does not hide them; the list branch
        // is used instead.
        if (notificationState.value.isLoading && notificationState.value.notifications.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentPalette.primary)
            }
        } else if (notificationState.value.notifications.isEmpty() && !notificationState.value.isLoading) {
            EmptyState("Belum ada notifikasi", modifier = Modifier.fillMaxSize(), icon = notificationIcon())
        } else {
            // data must be a LazyListState owned by the caller, which keeps the scroll position
            // across recompositions and across the switch out of the loading branch.
            LazyColumn(
                state = data as LazyListState,
                contentPadding = PaddingValues(bottom = 100.dp),
                content = remember(notificationState, viewModel, onNotificationAction) {
                    ListContentBuilder(notificationState, viewModel, onNotificationAction, 28)
                }
            )
        }
    }

    /**
     * Loading is checked before the product, so a product present while isLoading is true still
     * shows the loading text.
     */
    @Composable
    private fun ProductDetailContent(paddingValues: PaddingValues) {
        val product = data as Product?
        if ((stateHolder as State<ProductState>).value.isLoading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Memuat detail produk...", color = AccentPalette.muted)
            }
        } else if (product == null) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Produk tidak ditemukan", color = AccentPalette.muted)
            }
        } else {
            // callback and extra are cast only here, so the loading and not-found branches don't
            // care what they hold.
            val onEdit = callback as () -> Unit
            val categoryName = extra as String
            // verticalScroll comes before the horizontal padding, so the 16dp side margins apply
            // to the scrolled content and the scaffold padding stays outside the scroll area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Spacer(Modifier.height(4.dp))
                // Sections one, three, four, five and the optional last one reuse
                // ProductSectionContent, told apart by the int 1 to 5; the classification section
                // uses its own content with the category name.
                InfoSection(
                    "Informasi Produk",
                    rememberComposableLambda(-2078644422, true, ProductSectionContent(product, 1))
                )
                InfoSection(
                    "Klasifikasi",
                    rememberComposableLambda(358054051, true, ProductClassificationContent(2, product, categoryName))
                )
                InfoSection(
                    "Satuan & Biaya",
                    rememberComposableLambda(1016436930, true, ProductSectionContent(product, 2))
                )
                InfoSection("Biaya", rememberComposableLambda(1674819809, true, ProductSectionContent(product, 3)))
                InfoSection("Level Stok", rememberComposableLambda(-1961764608, true, ProductSectionContent(product, 4)))
                // The extra section appears when any one of these fields has content. Example:
                // weight null, dimensions null, notes "  " and description null give false,
                // because isNullOrBlank treats the spaces as empty.
                val hasMoreInfo = product.weight != null || product.dimensions != null ||
                    !product.notes.isNullOrBlank() || !product.description.isNullOrBlank()
                if (hasMoreInfo) {
                    InfoSection("Lainnya", rememberComposableLambda(428165631, true, ProductSectionContent(product, 5)))
                }
                // The edit button is full width and 48dp tall, placed after all sections, so it
                // scrolls with them.
                Button(
                    onClick = onEdit,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                    content = ProductDetailLabels.action
                )
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /**
     * Stock search screen: a search field always on top, then a spinner, an error, an empty
     * message or the filtered list.
     */
    @Composable
    private fun StockSearchContent(paddingValues: PaddingValues) {
        val listState = data as MutableState<StockListState>
        val viewModel = callback as StockListViewModel
        val queryState = stateHolder as MutableState<String>
        val selectionState = extra as MutableState<*>
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            val query = queryState.value
            // remember has no keys, so the setter stays bound to the first queryState; the field
            // reads its value each composition.
            val onQueryChange = remember { StateSetter(queryState, 4) }
            SearchField(query, onQueryChange)
            // Order decides what shows: a spinner only when loading with no items, an error only
            // when there are no items, then the empty message when filtering leaves nothing. An
            // error with items present falls through to the list.
            if (listState.value.isLoading && listState.value.items.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AccentPalette.primary)
                }
            } else if (listState.value.error != null && listState.value.items.isEmpty()) {
                ErrorMessage(listState.value.error ?: "Terjadi kesalahan")
            } else if (listState.value.filteredItems().isEmpty()) {
                EmptyListMessage()
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(listState, viewModel) {
                        ListContentBuilder(listState, viewModel, selectionState, 16)
                    }
                )
            }
        }
    }

    /**
     * Inventory list. extra is the item click handler, stateHolder a map passed with the items to
     * the list builder, callback the inventory state and data the list's scroll state.
     */
    @Composable
    private fun InventoryRefreshContent() {
        val onItemClick = extra as Function1<*, *>
        val quantities = stateHolder as Map<*, *>
        val inventoryState = callback as MutableState<InventoryState>
        // A spinner-like text shows only when loading with no items; items already loaded stay
        // visible while a reload runs.
        if (inventoryState.value.isLoading && inventoryState.value.items.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Memuat stok...", color = AccentPalette.muted)
            }
        } else if (inventoryState.value.items.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Belum ada stok", style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text("Stok akan muncul setelah penerimaan barang", color = AccentPalette.muted)
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = data as LazyListState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(inventoryState, quantities, onItemClick) {
                    // Keyed on all three inputs, so a new quantities map or click handler rebuilds
                    // the list content.
                    ListContentBuilder(inventoryState, quantities, onItemClick, 20)
                }
            )
        }
    }

    /**
     * Stock history list with no loading or empty handling of its own; the builder renders
     * whatever the history state holds.
     */
    @Composable
    private fun StockHistoryList() {
        val viewModel = callback as StockHistoryViewModel
        val historyState = data as State<*>
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(historyState, viewModel) {
                // stateHolder and extra are cast inside the remember block, so they are read only
                // when historyState or viewModel change.
                ItemCallbacks(14, viewModel, historyState, stateHolder as MutableState<*>, extra as MutableState<*>)
            }
        )
    }

    /**
     * Dropdown menu items, one per key and label pair in data; selection state and the expanded
     * flag come from stateHolder and extra.
     */
    @Composable
    private fun DropdownOptions() {
        val options = data as List<Pair<String, String>>
        val viewModel = callback as NotificationFilterViewModel
        val selectedState = stateHolder as State<*>
        val expandedState = extra as MutableState<Boolean>
        // There is no key() block around the loop body, so remembered values are matched to
        // options by their order; the keys of remember below are still compared on each pass.
        for ((key, label) in options) {
            // Each item's text is built from its key and label together with the selected state,
            // so the text can reflect whether that key is selected.
            val text = rememberComposableLambda(-1875061080, true, DropdownOptionText(key, label, selectedState, 8))
            // Keyed on viewModel and key, and given the expanded flag along with the key.
            val onClick = remember(viewModel, key) { DropdownOptionSelect(viewModel, key, expandedState, 7) }
            DropdownMenuItem(text = text, onClick = onClick)
        }
    }

    /**
     * Staff form: seven sections in a fixed order, then a save button, all inside one vertical
     * scroll.
     */
    @Composable
    private fun StaffFormContent(paddingValues: PaddingValues) {
        val viewModel = data as StaffFormViewModel
        val staffId = callback as String
        // The ClipboardManager is passed only to the account section, together with the staff id.
        val platformService = stateHolder as ClipboardManager
        val formState = extra as State<StaffFormState>
        // background comes before padding, so the background fills the whole area including the
        // scaffold padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AccentPalette.background)
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            StaffIdentitySection(formState.value, viewModel)
            Spacer(Modifier.height(8.dp))
            StaffContactSection(formState.value, viewModel)
            Spacer(Modifier.height(8.dp))
            StaffAccountSection(formState.value, viewModel, staffId, platformService)
            Spacer(Modifier.height(8.dp))
            StaffRoleSection(formState.value, viewModel)
            Spacer(Modifier.height(8.dp))
            StaffScheduleSection(formState.value, viewModel)
            Spacer(Modifier.height(8.dp))
            StaffAddressSection(formState.value, viewModel)
            Spacer(Modifier.height(8.dp))
            StaffNotesSection(formState.value, viewModel)
            Spacer(Modifier.height(16.dp))
            // The button text switches on isEditing: one label when editing an existing staff
            // member, another when adding one.
            val buttonText = if (formState.value.isEditing) "Simpan Perubahan" else "Simpan Karyawan"
            // Saving requires a non-blank name and no save in progress. Example: name "  "
            // disables the button, and so does isSaving true with any name.
            val enabled = !formState.value.isSaving && !formState.value.name.isBlank()
            // Remembered per view model; StaffFormAction with 2 is the save action passed to the
            // button.
            val onSave = remember(viewModel) { StaffFormAction(viewModel, 2) }
            PrimaryActionButton(
                buttonText,
                onSave,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Staff list with a fading selection bar, search and filter bars, then a spinner, an empty
     * state or the list.
     */
    @Composable
    private fun StaffListContent(paddingValues: PaddingValues) {
        val viewModel = data as StaffListViewModel
        val listState = callback as State<StaffListState>
        val onStaffClick = stateHolder as Function1<*, *>
        val onStaffLongClick = extra as Function1<*, *>
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The selection bar shows only in selection mode and only while there is at least one
            // staff member.
            val selectionVisible = listState.value.isSelectionMode && !listState.value.staff.isEmpty()
            AnimatedVisibility(
                visible = selectionVisible,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut(),
                content = StaffListLabels.selectionBar
            )
            // The query and filter handlers share StaffListAction and differ only by the int 1 or
            // 2; each is rebuilt only when viewModel changes.
            val onQueryChange = remember(viewModel) { StaffListAction(viewModel, 1) }
            StaffSearchBar(listState.value.query, onQueryChange)
            val onFilterChange = remember(viewModel) { StaffListAction(viewModel, 2) }
            StaffFilterBar(listState.value.filter, onFilterChange)
            Spacer(Modifier.height(8.dp))
            // A spinner shows only when loading with an empty list; an empty list after loading
            // shows the empty state.
            if (listState.value.isLoading && listState.value.staff.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AccentPalette.primary)
                }
            } else if (listState.value.staff.isEmpty()) {
                StaffEmptyState()
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(listState, onStaffClick, onStaffLongClick, viewModel) {
                        ItemCallbacks(listState, onStaffClick, onStaffLongClick, viewModel, 9)
                    }
                )
            }
        }
    }

    /**
     * Sectioned action list. callback holds the sections and the other three slots the three item
     * handlers, all passed to one ItemCallbacks builder.
     */
    @Composable
    private fun ActionListContent(paddingValues: PaddingValues) {
        val onTertiaryAction = extra as Function1<*, *>
        val onSecondaryAction = stateHolder as Function1<*, *>
        val sections = callback as List<*>
        val onPrimaryAction = data as Function1<*, *>
        // 24dp spacing separates sections more widely than the 8dp or 12dp used by the other lists
        // here.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            content = remember(onPrimaryAction, sections, onSecondaryAction, onTertiaryAction) {
                ItemCallbacks(sections, onPrimaryAction, onSecondaryAction, onTertiaryAction, 13)
            }
        )
    }

    /**
     * Report tab selector: a collapsible selector whose expanded flag and selected index are held
     * in the two MutableStates from stateHolder and extra.
     */
    @Composable
    private fun ReportTabSelector() {
        val viewModel = callback as ReportFilterViewModel
        val tabs = data as ArrayList<*>
        val selectedIndexState = stateHolder as MutableState<Int>
        val expandedState = extra as MutableState<Boolean>
        // Reading both values here subscribes this scene, so selecting a tab or toggling expansion
        // recomposes the selector.
        val selectedIndex = selectedIndexState.value
        val expanded = expandedState.value
        // remember has no keys, so the expansion setter stays bound to the first expandedState.
        val onExpandedChange = remember { StateSetter(expandedState, 11) }
        // Keyed on tabs and viewModel; both state objects are captured when this is built, so the
        // select handler can update the index and the expanded flag.
        val onTabSelect = remember(tabs, viewModel) {
            ItemCallbacks(10, tabs, selectedIndexState, expandedState, viewModel)
        }
        TabSelector(tabs, selectedIndex, expanded, onExpandedChange, onTabSelect)
    }

    /**
     * Ledger group header showing the group key, the group's total and whether the group is
     * expanded.
     */
    @Composable
    private fun LedgerGroupHeader() {
        val viewModel = extra as LedgerViewModel
        val groupKey = data as String
        val entries = callback as List<LedgerEntry>
        // Voided entries are excluded from the total. Example: amounts 100, 50 (voided) and 25
        // give 125; an empty or fully voided list gives zero.
        val total = entries.filter { !it.isVoided }.sumOf { it.amount }
        // A group counts as expanded when its key is in the set held by stateHolder.
        val expanded = (stateHolder as Set<*>).contains(groupKey)
        // Keyed on viewModel and groupKey, so each header keeps a toggle bound to its own key.
        val onToggle = remember(viewModel, groupKey) { ItemAction(9, viewModel, groupKey) }
        GroupHeader(groupKey, total, expanded, onToggle)
    }

    /**
     * Warehouse detail: a loading text, a not-found text, or scrolling sections with action
     * buttons.
     */
    @Composable
    private fun WarehouseDetailContent(paddingValues: PaddingValues) {
        val warehouse = data as Warehouse?
        val warehouseState = stateHolder as State<WarehouseState>
        if (warehouseState.value.isLoading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Memuat detail gudang...", color = AccentPalette.muted)
            }
        } else if (warehouse == null) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Gudang tidak ditemukan", color = AccentPalette.muted)
            }
        } else {
            // A null handler in extra hides the outlined button, leaving the edit button alone in
            // the row.
            val onWarehouseAction = extra as Function1<*, *>?
            val onEdit = callback as () -> Unit
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Spacer(Modifier.height(4.dp))
                DetailSection(
                    "Informasi Gudang",
                    rememberComposableLambda(97873697, true, WarehouseSectionContent(warehouse, 1))
                )
                // The address comes from the screen state, not from the warehouse, and its section
                // appears only when it is non-null.
                val address = warehouseState.value.address
                if (address != null) {
                    DetailSection(
                        "ALAMAT",
                        rememberComposableLambda(-1879824410, true, AddressSectionContent(address, 8))
                    )
                }
                // The contact section appears when either phone or email has non-blank text.
                if (!warehouse.phone.isNullOrBlank() || !warehouse.email.isNullOrBlank()) {
                    DetailSection(
                        "Kontak",
                        rememberComposableLambda(1473260047, true, WarehouseSectionContent(warehouse, 2))
                    )
                }
                if (warehouse.capacity != null) {
                    DetailSection(
                        "Kapasitas",
                        rememberComposableLambda(1130376238, true, WarehouseSectionContent(warehouse, 3))
                    )
                }
                // The operating-permit section is always shown, unlike the address, contact and
                // capacity sections.
                DetailSection(
                    "Izin Operasi",
                    rememberComposableLambda(-629371254, true, WarehouseSectionContent(warehouse, 4))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    if (onWarehouseAction != null) {
                        // Keyed on the handler and warehouse, so a new warehouse object rebuilds
                        // the action bound to it.
                        val onSecondaryClick = remember(onWarehouseAction, warehouse) {
                            ItemAction(11, onWarehouseAction, warehouse)
                        }
                        OutlinedButton(
                            onClick = onSecondaryClick,
                            modifier = Modifier.weight(1f).height(48.dp),
                            shape = RoundedCornerShape(8.dp),
                            content = WarehouseDetailLabels.secondaryAction
                        )
                    }
                    // With weight(1f) and no other button, the edit button takes the full row
                    // width; with the outlined button present, the two split it.
                    Button(
                        onClick = onEdit,
                        modifier = Modifier.weight(1f).height(48.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                        content = WarehouseDetailLabels.primaryAction
                    )
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /**
     * Item detail: a loading text, a not-found text, or five cards and two action buttons.
     */
    @Composable
    private fun ItemDetailContent(paddingValues: PaddingValues) {
        val item = data as InventoryItem?
        val detailState = stateHolder as State<ItemDetailState>
        if (detailState.value.isLoading) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Memuat detail...", color = AccentPalette.muted)
            }
        } else if (item == null) {
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text("Item tidak ditemukan", color = AccentPalette.muted)
            }
        } else {
            // extra and callback are cast only in this branch, once the item is known to be
            // non-null.
            val viewModel = extra as ItemDetailViewModel
            val onEdit = callback as () -> Unit
            // The 16dp padding is applied after verticalScroll, so it pads the scrolled content on
            // every side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ItemSummaryCard(item)
                ItemStockCard(item)
                ItemPriceCard(item)
                ItemLocationCard(item)
                // Movements come from the detail state rather than from the item.
                ItemMovementCard(detailState.value.movements, item)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Remembered per view model; ItemDetailAction with 1 backs the outlined
                    // button.
                    val onSecondaryClick = remember(viewModel) { ItemDetailAction(viewModel, 1) }
                    OutlinedButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        content = ItemDetailLabels.secondaryAction
                    )
                    // Combines the edit callback and the view model in one action, rebuilt when
                    // either changes.
                    val onPrimaryClick = remember(onEdit, viewModel) { ItemEditAction(onEdit, viewModel, 1) }
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.primary),
                        content = ItemDetailLabels.primaryAction
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Loyalty tier card: a badge, point totals, a row of tier names with the current one marked, a
     * progress bar, and optional next-tier and expiry texts.
     */
    @Composable
    private fun LoyaltyTierCard() {
        val tier = data as String
        val tierLabel = callback as String
        val summary = stateHolder as LoyaltySummary
        val account = extra as CustomerLoyaltyAccount?
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tier keys are compared in lower case; any other value, including "bronze" or "Gold",
            // gets the neutral style.
            val badgeStyle = when (tier) {
                "platinum" -> BadgeStyle.Express
                "gold" -> BadgeStyle.Warning
                "silver" -> BadgeStyle.Info
                else -> BadgeStyle.Neutral
            }
            StatusBadge(tierLabel, badgeStyle)
            Spacer(Modifier.height(12.dp))
            val customer = summary.customer
            // The balance is 0 when the summary has no customer; otherwise loyaltyPoints computes
            // it.
            Text(
                "Saldo: " + (if (customer != null) loyaltyPoints(customer) else 0) + " poin",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Each of these gives 0: missing metadata, a missing key, or a value that isn't an
            // integer. jsonPrimitive throws when the element is an array or an object, and the
            // catch turns that into 0 as well. The metadata is a map, read as its JSON object.
            val lifetimeEarned = try {
                account?.metadata?.jsonObject?.get("lifetime_earned")?.jsonPrimitive?.intOrNull ?: 0
            } catch (e: Exception) {
                0
            }
            // The lifetime line appears only for a positive total, so 0 from any fallback hides
            // it.
            if (lifetimeEarned > 0) {
                Text(
                    "Seumur hidup: " + lifetimeEarned + " poin diperoleh",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(16.dp))
            // Display names are capitalized, and each is lower-cased before being compared with
            // tier.
            val tierNames = listOf("Bronze", "Silver", "Gold", "Platinum")
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                for (tierName in tierNames) {
                    val position = tierNames.indexOf(tierName)
                    // A tier that matches no name gives -1, so no name is highlighted because
                    // every position is at least 0. Example: "gold" gives 2, highlighting Bronze,
                    // Silver and Gold, with Gold shown in brackets.
                    val currentPosition = tierNames.indexOfFirst { it.lowercase() == tier }
                    // Tiers up to and including the current one are highlighted
                    val reached = position <= currentPosition
                    val isCurrent = tierName.lowercase() == tier
                    Text(
                        if (isCurrent) "[" + tierName + "]" else tierName,
                        color = if (reached) AccentPalette.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            LoyaltySummary.tierKeys()
            // indexOf gives -1 for an unknown tier, which makes progress 0.
            val tierIndex = listOf("bronze", "silver", "gold", "platinum").indexOf(tier)
            // Progress grows in quarters: bronze (0) gives 0.25, silver 0.5, gold 0.75, platinum
            // (3) gives 1, and an unknown tier (-1) gives 0.
            val progress = if (tierIndex >= 3) 1f else (tierIndex + 1) / 4f
            // Rebuilt only when progress changes, so the indicator keeps the same provider between
            // recompositions.
            val progressProvider = remember(progress) { ProgressValue(progress, 1) }
            LinearProgressIndicator(
                progress = progressProvider,
                modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                color = AccentPalette.primary,
                trackColor = Color(0xFFE0E0E0)
            )
            Spacer(Modifier.height(8.dp))
            // The hint needs both the point count and the next tier name to be non-null; each is
            // called again when building the text.
            if (summary.pointsToNextTier() != null && summary.nextTierName() != null) {
                Text(
                    "Butuh " + summary.pointsToNextTier() + " poin lagi untuk " + summary.nextTierName(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // account is a local val, so this check smart-casts it to non-null for the text below.
            if (account?.tierExpiresAt != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "Kadaluarsa tingkat: " + account.tierExpiresAt,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    /**
     * Onboarding step screen: a progress header, the step content filling the middle, and
     * navigation pinned to the bottom.
     */
    @Composable
    private fun OnboardingFlowContent(paddingValues: PaddingValues) {
        val flow = data as OnboardingFlow
        val step = callback as RegistrationStep
        val form = stateHolder as RegistrationForm
        val submitStatus = extra as State<*>
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            val steps = flow.steps
            // indexOf gives -1 when the step is not in the flow, making the step number 0.
            val stepNumber = steps.indexOf(step) + 1
            // The displayed total comes from flow.totalSteps, while the percentage uses
            // steps.size, so the two can differ if the flow reports another count.
            val totalSteps = flow.totalSteps
            val stepIndex = steps.indexOf(step)
            // Integer division truncates. Example: index 2 of 7 steps gives 3 * 100 / 7 = 42. A
            // step not found gives 0, and that check also keeps an empty list from reaching the
            // division.
            val progressPercent = if (stepIndex >= 0) (stepIndex + 1) * 100 / steps.size else 0
            FlowProgressHeader(
                stepNumber,
                totalSteps,
                progressPercent,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // weight(1f) gives the step content all height left after the header and navigation,
            // keeping navigation at the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                FlowStepContent(step)
            }
            // Navigation is told a submission is running only when the status value is
            // SubmitStatusLoading.
            FlowNavigation(step, form, flow, submitStatus.value is SubmitStatusLoading, Modifier.padding(16.dp))
        }
    }

    /**
     * Registration step screen with the same layout as the onboarding scene, but its number and
     * percentage come from the step's own type.
     */
    @Composable
    private fun RegistrationStepContent(paddingValues: PaddingValues) {
        val step = data as RegistrationStep
        val form = callback as RegistrationForm
        val viewModel = stateHolder as RegistrationViewModel
        val submitStatus = extra as State<*>
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // This when has no else, so it compiles only if these seven types cover every
            // RegistrationStep; adding a step type requires a new branch here and below.
            val stepNumber = when (step) {
                is WelcomeStep -> 1
                is ProfileStep -> 2
                is LocationStep -> 3
                is DocumentsStep -> 4
                is PaymentStep -> 5
                is ReviewStep -> 6
                is FinishStep -> 7
            }
            // The total comes from RegistrationStep.all, separate from the fixed numbers above, so
            // the two stay consistent only while all holds seven steps.
            val totalSteps = RegistrationStep.all.size
            // The percentages are n * 100 / 7 truncated: 1 gives 14, 2 gives 28, 3 gives 42, 4
            // gives 57, 5 gives 71, 6 gives 85 and 7 gives 100.
            val progressPercent = when (step) {
                is WelcomeStep -> 14
                is ProfileStep -> 28
                is LocationStep -> 42
                is DocumentsStep -> 57
                is PaymentStep -> 71
                is ReviewStep -> 85
                is FinishStep -> 100
            }
            StepHeader(
                stepNumber,
                totalSteps,
                progressPercent,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // weight(1f) lets the step body fill the space between header and footer.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                StepBody(step)
            }
            // Unlike the onboarding scene, the footer receives the view model instead of a flow,
            // along with the same loading check on the submit status.
            StepFooter(step, form, viewModel, submitStatus.value is SubmitStatusLoading, Modifier.padding(16.dp))
        }
    }
}
