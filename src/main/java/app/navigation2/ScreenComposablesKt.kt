/*
 * Provides the Compose UI for a provider's onboarding flow and the helpers it uses: a top bar,
 * step content and action buttons driven by the current OnboardingStep, a host for promo bottom
 * sheets, a services setup step with an edit sheet and a category picker, and a collapsible tree
 * view. ProviderOnboardingScreen subscribes to the component's step and state and publishes both
 * through composition locals. OnboardingScaffold then lays out the bar, the step body and the
 * buttons, whose enabled state comes from canContinue. The same code also turns Android vector
 * drawable XML into an ImageVector. inflateVector walks groups, clip paths and paths, keeps a
 * shared stack so clip-path groups close with their enclosing group, and resolves inline gradients
 * through findAaptAttr, parseGradient and gradientStops.
 */
@file:JvmName("ScreenComposablesKt")

package app.navigation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.dialogs.CategoryPickerDialog
import app.auth4.SessionManager
import app.dialogs.PromoCatalogSheet
import app.promo.analytics.PromoAnalyticsSheet
import app.promo.detail.PromoDetailSheet
import app.promo.editor.PromoEditorSheet
import app.promo.picker.PromoPickerSheet
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.staff2.UserRole
import app.model.ServiceItem
import app.form3.OutletForm as OutletDetailsStep
import app.onboarding.outlet.OptionCard
import app.navigation2.ReviewDetails as OutletReviewStep
import app.onboarding.services.OnboardingStatusDialog
import app.onboarding2.BusinessHoursScreen.BusinessHours as PreferencesStep
import app.onboarding.services.ServiceSetupViewModel
import app.onboarding.services.serviceSetupItems
import app.common.model.OwnerOnboardingData as OnboardingState
import app.common.model.OnboardingStep
import app.common.model.OnboardingStep.OutletInfo as OutletDetails
import app.common.model.OnboardingStep.BusinessHours as Preferences
import app.common.model.OnboardingStep.Review as OutletReview
import app.navigation2.OutletReadyContent as OnboardingCompleteStep
import app.navigation2.ServiceEditSheet as ServicePriceSheet
import app.onboarding2.ServiceTemplateStore
import app.compose.theme.BodyStyle
import app.compose.theme.BrandPrimary
import app.compose.theme.HeadingStyle
import app.compose.theme.TextSecondary
import app.receipt.TextButton as PrimaryButton
import app.receipt.TextButtonWithColors as SecondaryButton
import app.onboarding.textLocal as LocalOnboardingState
import app.onboarding.iconLocal as LocalProviderOnboarding
import app.onboarding.StatusLabel as OnboardingStatus
import app.onboarding.ProviderOnboardingComponent
import app.sync4.TreeNode
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.koin.compose.koinInject
import app.vector.GroupStack
import app.vectorxml.GroupType
import app.vectorxml.childrenOfType
import app.xml.XmlElement
import org.koin.mp.KoinPlatform
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.LayoutBlock
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * Picks the button row for the current step; each button only forwards to the component, and the
 * enabled flags combine isBusy with canContinue. On the outlet details step only Continue appears,
 * matching the top bar, which also hides Back there.
 */
@Composable
fun OnboardingActions(
    step: OnboardingStep,
    state: OnboardingState,
    component: ProviderOnboardingComponent,
    isBusy: Boolean,
    modifier: Modifier,
) {
    // Computed once here so that both Back buttons share surface colors instead of the primary
    // button colors.
    val backColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    )
    // Steps not listed, which include Preferences and Services, fall to the else branch with Back
    // and Continue.
    when (step) {
        is OnboardingStep.Complete -> PrimaryButton(
            "Go to Outlets",
            { component.onGoToOutlets() },
            modifier.fillMaxWidth(),
        )

        is OutletReview -> Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SecondaryButton(
                "Back",
                { component.onBack() },
                Modifier.weight(1f),
                enabled = !isBusy,
                colors = backColors,
            )
            // Enabled only when not busy and the outlet form is valid, since canContinue checks
            // outletForm.isValid() for the review step.
            PrimaryButton(
                "Create Outlet",
                { component.onCreateOutlet() },
                Modifier.weight(1f),
                enabled = !isBusy && canContinue(step, state),
            )
        }

        is OutletDetails -> PrimaryButton(
            "Continue",
            { component.onNext() },
            modifier.fillMaxWidth(),
            enabled = canContinue(step, state),
        )

        else -> Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This Back button gets no enabled flag, so isBusy does not affect it.
            SecondaryButton("Back", { component.onBack() }, Modifier.weight(1f), colors = backColors)
            PrimaryButton(
                "Continue",
                { component.onNext() },
                Modifier.weight(1f),
                enabled = canContinue(step, state),
            )
        }
    }
}

/**
 * Draws a label row reading "Step X of Y" with a percent, over a bar filled to currentStep /
 * totalSteps. The percent text is shown as given and is not derived from the two step counts, so
 * callers keep them consistent. Example: currentStep 2, totalSteps 4 and percent 50 show "Step 2
 * of 4" and "50%" over a half-filled bar.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun StepProgress(currentStep: Int, totalSteps: Int, percent: Int, modifier: Modifier) {
    // The value from start is handed to end after the column, so the two calls bracket everything
    // this function emits; new content belongs between them.
    val restart = RestartGroups.start(currentComposer, LayoutBlock(currentStep, totalSteps, percent, modifier, 0, 1))
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                "Step $currentStep of $totalSteps",
                color = BrandPrimary,
                style = MaterialTheme.typography.labelMedium,
            )
            Text("$percent%", color = TextSecondary, style = MaterialTheme.typography.labelMedium)
        }
        Spacer(Modifier.height(4.dp))
        // Float division: with totalSteps 0 the ratio is Infinity or NaN, so totalSteps must be
        // positive.
        LinearProgressIndicator(
            progress = { currentStep.toFloat() / totalSteps },
            modifier = Modifier.fillMaxWidth().height(4.dp),
            color = BrandPrimary,
            trackColor = BrandPrimary.copy(alpha = 0.2f),
        )
    }
    RestartGroups.end(currentComposer, restart)
}

/**
 * Maps each step to its screen; unlisted steps render nothing, which leaves the weighted area
 * above the buttons empty.
 */
@Composable
fun StepContent(step: OnboardingStep) {
    when (step) {
        is OutletDetails -> OutletDetailsStep()
        is Preferences -> PreferencesStep()
        is OnboardingStep.Services -> ServicesStep()
        is OutletReview -> OutletReviewStep()
        is OnboardingStep.Complete -> OnboardingCompleteStep()
        else -> {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingTopBar(step: OnboardingStep, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The back arrow shows on every step except outlet details and only calls onBack; the title
    // text comes from the step itself.
    TopAppBar(
        title = { Text(step.title) },
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = {
            if (step !is OutletDetails) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
    )
}

@Composable
fun ProviderOnboardingScreen(component: ProviderOnboardingComponent, modifier: Modifier = Modifier) {
    // Keyed on component: release runs when this screen leaves composition, or before a different
    // component is used.
    DisposableEffect(component) {
        onDispose { component.release() }
    }
    // subscribeAsState turns the component's observable values into Compose state, so a change of
    // step or state recomposes everything below.
    val step by component.step.subscribeAsState()
    val state by component.state.subscribeAsState()
    // Nested steps read these locals instead of taking parameters. ServicesStep, for example,
    // takes the component from LocalProviderOnboarding.current, so it must be composed inside this
    // provider.
    CompositionLocalProvider(
        LocalProviderOnboarding provides component,
        LocalOnboardingState provides state,
    ) {
        OnboardingScaffold(step, state, component, Modifier)
    }
}

@Composable
fun OnboardingScaffold(
    step: OnboardingStep,
    state: OnboardingState,
    component: ProviderOnboardingComponent,
    modifier: Modifier,
) {
    // Any status other than Idle counts as busy: it disables the review buttons and opens the
    // status dialog.
    val status by component.status.subscribeAsState()
    Box(modifier = modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { OnboardingTopBar(step, { component.onBack() }) },
            content = { padding ->
                Column(Modifier.fillMaxSize().padding(padding)) {
                    // weight(1f) gives the step body all the height the action buttons leave,
                    // which keeps the buttons at the bottom of the content area.
                    Box(Modifier.weight(1f)) {
                        StepContent(step)
                    }
                    OnboardingActions(
                        step,
                        state,
                        component,
                        status !is OnboardingStatus.Idle,
                        Modifier.padding(24.dp),
                    )
                }
            },
        )
        // An ErrorState outcome opens the dialog even when status is Idle. The three callbacks
        // forward dismiss, retry and confirm to the component.
        if (status !is OnboardingStatus.Idle || component.outcome.value is app.onboarding.ErrorState) {
            OnboardingStatusDialog(
                status,
                component.outcome.value,
                { component.dismissStatus() },
                { component.retryStatus() },
                { component.confirmStatus() },
            )
        }
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
    )
}

/** Packs two floats into one Long, [first] in the high 32 bits. */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask is needed because toLong sign-extends negative raw bits. Example: second = -1f has
    // raw bits 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000, and the mask cuts that back
    // to 0xBF800000. With first = 1f (0x3F800000) shifted up, the result is 0x3F800000BF800000.
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/** Packs two floats into one Long, [first] in the high 32 bits. */
fun packFloatPair(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // Gives the same result as packFloats for every input.
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

@Composable
fun RetryMessage(text: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        // clip comes before clickable so the ripple follows the rounded shape, and padding comes
        // after it so the padded area is part of the touch target.
        Text(
            "Tap to retry",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onRetry)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = BrandPrimary,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

@Composable
fun SetupOptions(enabled: Boolean, onTemplate: () -> Unit, onScratch: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The template card follows enabled directly; both click handlers are passed to the cards
        // unchanged.
        OptionCard(
            title = "Use Recommended Services",
            description = "Standard laundry services with market-average pricing for your region.",
            enabled = enabled,
            onClick = onTemplate,
            badge = "POPULAR",
        )
        OptionCard(
            title = "Start From Scratch",
            description = "Manually add every service, category, and custom price point.",
            enabled = !enabled,
            onClick = onScratch,
        )
    }
}

/** Shows the sheet for [sheet]; returns false when no sheet is open. */
@Composable
fun PromoSheetHost(
    sheet: PromoSheet?,
    promoId: String?,
    role: UserRole,
    onNavigate: (PromoSheet?) -> Unit,
    onSelected: (String) -> Unit,
    onDismiss: () -> Unit,
): Boolean {
    // Returning before any koinInject or effect means a closed host injects nothing and starts no
    // loading.
    if (sheet == null) {
        return false
    }
    val viewModel: LoyaltyViewModel = koinInject()
    val listStore: PromoListStore = koinInject()
    val analyticsStore: PromoAnalyticsStore = koinInject()
    val state by viewModel.state.collectAsState()
    val session: SessionManager = koinInject()
    // Reloads whenever promoId changes, including to null. The load runs in the effect's
    // coroutine, which is cancelled when promoId changes again or when the host leaves
    // composition.
    LaunchedEffect(promoId) { viewModel.load(promoId) }
    // Restarted on every sheet change, so only one collector at a time forwards navigation events
    // from the view model to onNavigate; a new sheet value cancels the old collection first.
    LaunchedEffect(sheet) { viewModel.navigation.collect { onNavigate(it) } }
    when (sheet) {
        // Choosing a promo reports its id, then closes the host by navigating to null. Creating
        // one calls startNew before the editor opens, so the editor reads a fresh promo from
        // state.
        PromoSheet.PICKER -> PromoPickerSheet(
            viewModel,
            role,
            onDismiss,
            { id ->
                onSelected(id)
                onNavigate(null)
            },
            {
                viewModel.startNew()
                onNavigate(PromoSheet.EDITOR)
            },
        )

        // The detail sheet's two callbacks lead to the editor and back to the picker. A null
        // promoId is replaced before it is passed, because the sheet takes a non-null id.
        PromoSheet.DETAIL -> PromoDetailSheet(
            promoId ?: "",
            viewModel,
            role,
            { onNavigate(PromoSheet.EDITOR) },
            { onNavigate(PromoSheet.PICKER) },
        )

        // The editor reads promo and isSaving from the collected state and gets the session's
        // current user id. Its back action is ignored while a save is running, and the save
        // arguments go to viewModel.save unchanged.
        PromoSheet.EDITOR -> PromoEditorSheet(
            state.promo,
            session.currentUserId() ?: "",
            state.isSaving,
            { if (!state.isSaving) onNavigate(PromoSheet.DETAIL) },
            { viewModel.update(it) },
            { first, second -> viewModel.save(first, second) },
        )

        // The catalog and analytics sheets use their own stores and receive only onDismiss; they
        // never call onNavigate.
        PromoSheet.CATALOG -> PromoCatalogSheet(listStore, onDismiss)

        PromoSheet.ANALYTICS -> PromoAnalyticsSheet(analyticsStore, onDismiss)
    }
    return true
}

/**
 * Takes the onboarding component from the composition local, builds a ServiceSetupViewModel once,
 * lists the grouped services, and opens an edit sheet or a category picker from two local flags.
 * Every edit is written back to the component, whose state supplies the current selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServicesStep(modifier: Modifier = Modifier) {
    val onboarding = LocalProviderOnboarding.current
    val selection = onboarding.state.subscribeAsState().value.services
    // The view model's work runs in this scope, which Compose cancels when ServicesStep leaves
    // composition, so loading stops with the screen.
    val viewModelScope = rememberCoroutineScope()
    val koin = remember { KoinPlatform.getKoin() }
    // With no keys, the view model and its Koin dependencies are created once and kept across
    // recompositions; a new instance appears only when the step is composed again from scratch.
    val viewModel = remember {
        ServiceSetupViewModel(
            viewModelScope,
            koin.get<ProviderServiceTemplateClient>(),
            koin.get<ServiceTypeTemplateApi>(),
            koin.get<ServiceTemplateStore>(),
        )
    }
    // The Unit key makes load run once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.load(onboarding) }
    val services = viewModel.services
    val categories = viewModel.categories
    // Regrouped on every recomposition from the current list.
    val groupedServices = groupByCategory(viewModel.services)
    var showCategoryPicker by remember { mutableStateOf(false) }
    var editingService by remember { mutableStateOf<ServiceItem?>(null) }
    // skipPartiallyExpanded makes the sheet open fully and hide in one step, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        serviceSetupItems(
            viewModel = viewModel,
            groups = groupedServices,
            selection = selection,
            onboarding = onboarding,
            services = services,
            onPickCategories = { showCategoryPicker = true },
            onEdit = { editingService = it },
        )
    }

    // Copied into a local so the non-null smart cast holds inside the sheet's lambdas. Those
    // lambdas keep this service even after editingService is cleared.
    val service = editingService
    if (service != null) {
        val id = service.id
        val basePrice = formatPrice(service.basePrice)
        // Example: parent "Clothing" and category "Shirts" give "Clothing / Shirts"; with no
        // parent, the label is only the category name.
        val categoryPath = StringBuilder()
        val parentName = service.parentCategory?.name
        if (parentName != null) {
            categoryPath.append("$parentName / ")
        }
        val categoryLabel = categoryPath.append(service.category?.name ?: "").toString()
        val typeName = service.serviceType?.name ?: ""
        // Each value prefers the edit already stored in the selection for this id, then the
        // service's own tier price; regular also falls back to the formatted base price. Example:
        // with no stored edit and prices {"regular": 12000}, regular becomes formatPrice(12000.0).
        val name = selection.nameFor(id, service.name)
        val regular = selection.priceFor(id, "regular", tierPrice(service, "regular", basePrice))
        val express = selection.priceFor(id, "express", tierPrice(service, "express", ""))
        val kilat = selection.priceFor(id, "kilat", tierPrice(service, "kilat", ""))
        val sihir = selection.priceFor(id, "sihir", tierPrice(service, "sihir", ""))
        ServicePriceSheet(
            categoryLabel,
            typeName,
            name,
            regular,
            express,
            kilat,
            sihir,
            sheetState,
            { hideSheet(sheetScope, { editingService = null }, sheetState) },
            {
                // Reset and save write to the component first and then hide. On all three paths,
                // editingService is cleared by hideSheet only after the hide ends, so the sheet
                // animates out before it leaves composition.
                onboarding.resetService(service)
                hideSheet(sheetScope, { editingService = null }, sheetState)
            },
            { newName, newRegular, newExpress, newKilat, newSihir ->
                onboarding.updateService(service, newName, newRegular, newExpress, newKilat, newSihir)
                hideSheet(sheetScope, { editingService = null }, sheetState)
            },
        )
    }

    // The picker opens only once categories have loaded; with an empty list the flag can be true
    // while nothing shows.
    if (showCategoryPicker && categories.value.isNotEmpty()) {
        val available = categories.value
        // When pendingCategoryIds is non-null, those ids are shown instead of the confirmed
        // selectedCategoryIds.
        val selected = viewModel.pendingCategoryIds.value ?: viewModel.selectedCategoryIds.value
        CategoryPickerDialog(
            { showCategoryPicker = false },
            { ids ->
                viewModel.selectCategories(ids, onboarding)
                // The dialog closes after selectCategories returns; that call also receives the
                // component.
                showCategoryPicker = false
            },
            available,
            selected,
        )
    }
}

/** Price of [tier] from the service's price table, formatted, or [fallback] when missing. */
fun tierPrice(service: ServiceItem, tier: String, fallback: String): String {
    // A missing prices map, a missing tier key or a non-numeric primitive each yield null and so
    // the fallback, while an object or array value makes jsonPrimitive throw. Example: {"express":
    // "15000"} still parses to 15000.0, because doubleOrNull reads numeric strings.
    val price = service.prices?.get(tier)?.jsonPrimitive?.doubleOrNull
    if (price != null) {
        return formatPrice(price)
    }
    return fallback
}

@Composable
fun CategoryHeader(
    selectedCount: Int,
    totalCount: Int,
    selectedCategories: Int,
    totalCategories: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "$selectedCount/$totalCount selected",
            color = BrandPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        // clip and background come before clickable so the ripple stays inside the pill; the
        // padding after it enlarges the touch area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts appear only when at least one category is selected: 2 of 5 gives "Select
            // Category (2/5)".
            Text(
                if (selectedCategories > 0) "Select Category ($selectedCategories/$totalCategories)" else "Select Category",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Icon(
                Icons.Default.ArrowDropDown,
                "Expand",
                Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
fun SetupHeader() {
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        Text(
            "How would you like to set up your services?",
            color = MaterialTheme.colorScheme.onSurface,
            style = HeadingStyle.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Choose a template to save time or build your menu from zero.",
            color = TextSecondary,
            style = BodyStyle.copy(fontSize = 14.sp),
        )
    }
}

/**
 * Renders one node row and, recursively, its children while it is expanded. All nodes share
 * expandedIds, keyed by node id, so nodes with equal ids expand and collapse together. Rows are
 * indented 24 dp per level, so depth 2 starts at 48 dp.
 */
@Composable
fun TreeNodeItem(
    node: TreeNode<*>,
    depth: Int,
    expandedIds: MutableList<Any?>,
    content: @Composable (TreeNode<*>, Int) -> Unit,
) {
    // With the snapshot state list that TreeView passes, this read makes any toggle recompose the
    // row.
    val expanded = expandedIds.contains(node.id)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (expanded) expandedIds.remove(node.id) else expandedIds.add(node.id)
            }
            .padding(start = (depth * 24).dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leaves get a 24 dp spacer in place of the arrow, so their content lines up with siblings
        // that have one.
        if (!node.children.isEmpty()) {
            Icon(
                if (expanded) Icons.Default.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                if (expanded) "Collapse" else "Expand",
                Modifier.size(24.dp),
                tint = BrandPrimary,
            )
        } else {
            Spacer(Modifier.width(24.dp))
        }
        Spacer(Modifier.width(4.dp))
        content(node, depth)
    }
    // Children are composed only while the node is expanded or its collapse animation runs.
    // Collapsing a parent leaves its children's ids in expandedIds, so they reopen already
    // expanded.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column {
            for (child in node.children) {
                TreeNodeItem(child, depth + 1, expandedIds, content)
            }
        }
    }
}

@Composable
fun TreeView(
    nodes: List<TreeNode<*>>,
    modifier: Modifier,
    indent: Int = 24,
    nodeContent: @Composable (TreeNode<*>, Int) -> Unit,
) {
    // Remembered here, so expansion survives recomposition but resets when the tree leaves
    // composition; every level shares this one list.
    val expandedIds = remember { mutableStateListOf<Any?>() }
    Column(modifier = modifier) {
        for (node in nodes) {
            TreeNodeItem(node, 0, expandedIds, nodeContent)
        }
    }
}

/** Finds the `aapt:attr` child that inlines the resource for the android attribute [name]. */
fun findAaptAttr(element: XmlElement, name: String): XmlElement? {
    // lookupPrefix finds whatever prefix the document binds to the android namespace, so the match
    // does not depend on the prefix text. Example: prefix "android" and name "fillColor" match an
    // aapt:attr whose name is "android:fillColor". Only the first matching child is returned.
    val prefix: String = element.domNode.lookupPrefix("http://schemas.android.com/apk/res/android")
    return element.childrenOfType<XmlElement>().firstOrNull { child ->
        child.domNode.namespaceURI == "http://schemas.android.com/aapt" &&
            child.domNode.localName == "attr" &&
            child.domElement.getAttribute("name") == "$prefix:$name"
    }
}

/** Value of the android attribute [name], or null when absent or blank. */
fun androidAttr(element: XmlElement, name: String): String? {
    // The attribute is read by namespace URI rather than prefix, and a value of only whitespace
    // also counts as absent.
    val value: String = element.domElement.getAttributeNS("http://schemas.android.com/apk/res/android", name)
    if (!value.isBlank()) {
        return value
    }
    return null
}

/**
 * Builds the tree under parentId by recursion: each item's id, taken from idOf, is looked up again
 * as a parent key, so children keep their list order and ids must not form a cycle. Example:
 * {"root": [a], "a": [b]} with parentId "root" gives a with child b, and b has no children because
 * its id is not a key.
 */
fun buildTree(
    itemsByParent: LinkedHashMap<String, List<Any?>>,
    idOf: (Any?) -> String,
    parentId: String,
): List<TreeNode<Any?>> {
    val items = itemsByParent[parentId] ?: return emptyList()
    return items.map { item ->
        val id = idOf(item)
        TreeNode(data = item, id = id, parentId = parentId, children = buildTree(itemsByParent, idOf, id))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(scope: CoroutineScope, onHidden: () -> Unit, sheetState: SheetState) {
    // invokeOnCompletion runs onHidden whether hide finishes, fails or is cancelled, so cleanup
    // still happens if the scope ends mid-animation. It runs after the coroutine completes, not
    // when launch returns.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onHidden() }
}

/**
 * Services needs at least one selection, and details and review both need a valid outlet form;
 * Preferences and unlisted steps always pass. Example: the Services step with no selections gives
 * false, which disables Continue.
 */
fun canContinue(step: OnboardingStep, state: OnboardingState): Boolean {
    return when (step) {
        is OutletDetails -> state.outletForm.isValid()
        is Preferences -> true
        is OnboardingStep.Services -> state.services.selections.size > 0
        is OutletReview -> state.outletForm.isValid()
        else -> true
    }
}

/** Color stops of a gradient: its `item` children, or start/center/end colors when there are none. */
fun gradientStops(gradient: XmlElement): Array<Pair<Float, Color>> {
    // Only direct children named item count; any other children are ignored.
    val items = gradient.childrenOfType<XmlElement>()
        .filter { it.domNode.nodeName == "item" }
        .toList()
    val stops = ArrayList<Pair<Float, Color>>()
    items.forEachIndexed { index, item ->
        var offset = index.toFloat() / items.lastIndex.coerceAtLeast(1)
        val offsetAttr = androidAttr(item, "offset")
        if (offsetAttr != null) {
            offset = offsetAttr.toFloat()
        }
        val colorAttr = androidAttr(item, "color")
        // An item with no color adds no stop, and later items keep their index-based offsets.
        val stop = if (colorAttr != null) offset to Color(parseColor(colorAttr)) else null
        if (stop != null) {
            stops.add(stop)
        }
    }
    // The start, center and end colors are read only when no item produced a stop; each one
    // present sits at 0, 0.5 or 1, so start and end alone give a two-stop gradient.
    if (stops.isEmpty()) {
        val startColor = androidAttr(gradient, "startColor")?.let { parseColor(it) }
        val centerColor = androidAttr(gradient, "centerColor")?.let { parseColor(it) }
        val endColor = androidAttr(gradient, "endColor")?.let { parseColor(it) }
        if (startColor != null) {
            stops.add(0f to Color(startColor))
        }
        if (centerColor != null) {
            stops.add(0.5f to Color(centerColor))
        }
        if (endColor != null) {
            stops.add(1f to Color(endColor))
        }
    }
    return stops.toTypedArray()
}

/** Builds the brush of the child `gradient` element, or null when there is none. */
fun parseGradient(element: XmlElement): Brush? {
    // Only the first child named gradient is used.
    val gradient = element.childrenOfType<XmlElement>()
        .firstOrNull { it.domNode.nodeName == "gradient" } ?: return null
    // The type must be exactly linear, radial or sweep; a missing or different type yields null,
    // and the path then gets no brush from it. Missing coordinates and radius default to 0 and the
    // tile mode to Clamp; sweep takes no tile mode at all.
    return when (androidAttr(gradient, "type")) {
        "linear" -> Brush.linearGradient(
            *gradientStops(gradient),
            start = Offset(
                androidAttr(gradient, "startX")?.toFloat() ?: 0f,
                androidAttr(gradient, "startY")?.toFloat() ?: 0f,
            ),
            end = Offset(
                androidAttr(gradient, "endX")?.toFloat() ?: 0f,
                androidAttr(gradient, "endY")?.toFloat() ?: 0f,
            ),
            tileMode = androidAttr(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp,
        )

        "radial" -> Brush.radialGradient(
            *gradientStops(gradient),
            center = Offset(
                androidAttr(gradient, "centerX")?.toFloat() ?: 0f,
                androidAttr(gradient, "centerY")?.toFloat() ?: 0f,
            ),
            radius = androidAttr(gradient, "gradientRadius")?.toFloat() ?: 0f,
            tileMode = androidAttr(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp,
        )

        "sweep" -> Brush.sweepGradient(
            *gradientStops(gradient),
            center = Offset(
                androidAttr(gradient, "centerX")?.toFloat() ?: 0f,
                androidAttr(gradient, "centerY")?.toFloat() ?: 0f,
            ),
        )

        else -> null
    }
}

/** Adds the groups, clip paths and paths under [element] to [builder]. */
fun inflateVector(element: XmlElement, builder: ImageVector.Builder, groupStack: GroupStack) {
    // groupTypes is one stack shared by every recursive call, so clip paths inside nested groups
    // are recorded on the same stack as the outer groups.
    val groupTypes = groupStack.types
    // Children are handled in document order, which is the order in which paths are added and then
    // drawn.
    for (child in element.childrenOfType<XmlElement>()) {
        when (child.domNode.nodeName) {
            "clip-path" -> {
                val name = androidAttr(child, "name") ?: ""
                val clipPath = addPathNodes(androidAttr(child, "pathData"))
                builder.addGroup(name = name, clipPathData = clipPath)
                // A clip path opens a group of its own that closes with the enclosing real group.
                groupTypes.add(GroupType.Virtual)
            }

            "group" -> {
                // Missing transform attributes default to no change: no rotation or translation,
                // pivot at 0 and scale 1.
                builder.addGroup(
                    name = androidAttr(child, "name") ?: "",
                    rotate = androidAttr(child, "rotation")?.toFloat() ?: 0f,
                    pivotX = androidAttr(child, "pivotX")?.toFloat() ?: 0f,
                    pivotY = androidAttr(child, "pivotY")?.toFloat() ?: 0f,
                    scaleX = androidAttr(child, "scaleX")?.toFloat() ?: 1f,
                    scaleY = androidAttr(child, "scaleY")?.toFloat() ?: 1f,
                    translationX = androidAttr(child, "translateX")?.toFloat() ?: 0f,
                    translationY = androidAttr(child, "translateY")?.toFloat() ?: 0f,
                )
                groupTypes.add(GroupType.Real)
                // The recursion runs before the group closes, so its children, including clip
                // paths, end up inside it.
                inflateVector(child, builder, groupStack)
                // Close this group together with any clip-path groups opened inside it.
                do {
                    // Example: a group containing two clip-paths leaves Real, Virtual, Virtual on
                    // top of the stack. The loop pops Virtual, Virtual and then Real, making three
                    // clearGroup calls that match the three addGroup calls.
                    val type = groupTypes.removeLastOrNull()
                    builder.clearGroup()
                } while (type == GroupType.Virtual)
            }

            "path" -> {
                val pathData = addPathNodes(androidAttr(child, "pathData"))
                val fillTypeAttr = androidAttr(child, "fillType")
                // An unknown fillType throws UnsupportedOperationException and stops the whole
                // inflation; with no attribute the fill type is nonZero.
                val fillType = if (fillTypeAttr != null) {
                    when (fillTypeAttr) {
                        "nonZero" -> PathFillType.NonZero
                        "evenOdd" -> PathFillType.EvenOdd
                        else -> throw UnsupportedOperationException("unknown fillType: $fillTypeAttr")
                    }
                } else {
                    PathFillType.NonZero
                }
                val name = androidAttr(child, "name") ?: ""
                val fillColor = androidAttr(child, "fillColor")
                // A plain fillColor attribute wins. Only without it is an inline aapt:attr
                // gradient looked up, and with neither the path has no fill.
                val fill: Brush? = if (fillColor != null) {
                    SolidColor(Color(parseColor(fillColor)))
                } else {
                    findAaptAttr(child, "fillColor")?.let { parseGradient(it) }
                }
                val fillAlpha = androidAttr(child, "fillAlpha")?.toFloat() ?: 1f
                val strokeColor = androidAttr(child, "strokeColor")
                // Stroke is resolved the same way as fill: a plain color first, then an inline
                // gradient, otherwise no stroke.
                val stroke: Brush? = if (strokeColor != null) {
                    SolidColor(Color(parseColor(strokeColor)))
                } else {
                    findAaptAttr(child, "strokeColor")?.let { parseGradient(it) }
                }
                val strokeAlpha = androidAttr(child, "strokeAlpha")?.toFloat() ?: 1f
                // Missing stroke values default to width 1, butt caps, miter joins and a miter
                // limit of 1; an unknown cap or join name throws.
                val strokeWidth = androidAttr(child, "strokeWidth")?.toFloat() ?: 1f
                val capAttr = androidAttr(child, "strokeLineCap")
                val strokeCap = if (capAttr != null) {
                    when (capAttr) {
                        "round" -> StrokeCap.Round
                        "butt" -> StrokeCap.Butt
                        "square" -> StrokeCap.Square
                        else -> throw UnsupportedOperationException("unknown strokeCap: $capAttr")
                    }
                } else {
                    StrokeCap.Butt
                }
                val joinAttr = androidAttr(child, "strokeLineJoin")
                val strokeJoin = if (joinAttr != null) {
                    when (joinAttr) {
                        "round" -> StrokeJoin.Round
                        "miter" -> StrokeJoin.Miter
                        "bevel" -> StrokeJoin.Bevel
                        else -> throw UnsupportedOperationException("unknown strokeJoin: $joinAttr")
                    }
                } else {
                    StrokeJoin.Miter
                }
                val miterLimit = androidAttr(child, "strokeMiterLimit")?.toFloat() ?: 1f
                // The trim defaults (start 0, end 1, offset 0) draw the whole path.
                val trimStart = androidAttr(child, "trimPathStart")?.toFloat() ?: 0f
                val trimEnd = androidAttr(child, "trimPathEnd")?.toFloat() ?: 1f
                val trimOffset = androidAttr(child, "trimPathOffset")?.toFloat() ?: 0f
                builder.addPath(
                    pathData = pathData,
                    pathFillType = fillType,
                    name = name,
                    fill = fill,
                    fillAlpha = fillAlpha,
                    stroke = stroke,
                    strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeWidth,
                    strokeLineCap = strokeCap,
                    strokeLineJoin = strokeJoin,
                    strokeLineMiter = miterLimit,
                    trimPathStart = trimStart,
                    trimPathEnd = trimEnd,
                    trimPathOffset = trimOffset,
                )
            }
        }
    }
}


/** [TreeView] as its restart lambda calls it, lowered: the indent given, the node content a lowered lambda. */
@Suppress("UNCHECKED_CAST")
fun TreeView(
    nodes: List<TreeNode<*>>, modifier: Modifier, indent: Int,
    nodeContent: Function4<TreeNode<*>, Int, androidx.compose.runtime.Composer, Int, Unit>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // Adapts the content lambda to the two-parameter form the other TreeView expects, passing the
    // composer current at each call and 0 flags. The body then runs in the composer given, with 0
    // flags whatever changed holds.
    val body: @Composable () -> Unit = {
        TreeView(nodes, modifier, indent) { node, level -> nodeContent(node, level, androidx.compose.runtime.currentComposer, 0) }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** The onboarding's services step in the given area. */
@Composable
fun ServiceListScreen(modifier: Modifier) = ServicesStep(modifier)
/** A form's two closing buttons side by side: Batal runs [onCancel], Simpan runs [onSave] while [enabled]. */
@Composable
fun actionButtons(enabled: Boolean, onSave: () -> Unit, onCancel: () -> Unit) {
    // Each button takes half the row through weight; only Simpan follows enabled, so Batal can
    // always be pressed.
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        androidx.compose.material3.OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { androidx.compose.material3.Text("Batal") }
        androidx.compose.material3.Button(onClick = onSave, enabled = enabled, modifier = Modifier.weight(1f)) { androidx.compose.material3.Text("Simpan") }
    }
}

/** Hides the bottom sheet [sheet] in [scope]; when that ends (cancelled or not) it runs [onComplete] (StartupTask's default kind). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun launchWithCompletion(scope: kotlinx.coroutines.CoroutineScope, onComplete: Function0<*>, sheet: Any?): kotlinx.coroutines.Job =
    scope.launch { (sheet as SheetState).hide() }.also { job -> job.invokeOnCompletion { onComplete() } }
