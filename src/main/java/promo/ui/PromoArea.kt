package promo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.model.ProviderPromo
import app.promo.state.LoadMorePromos
import app.promo.state.NavigateBack
import app.promo.state.NavigateToDetail
import app.promo.state.PromoListStore
import app.promo.state.PromoManagementState
import app.promo.state.ShowErrorEvent
import app.promo.state.ShowSnackbarEvent
import app.promo.state.promoCoroutine
import app.navigation2.OptionSelectCallback
import app.navigation2.ScheduleScreen
import app.navigation2.ScreenSelectionAction
import app.ui.compose.ActionRunner
import app.staff2.UserRole
import app.ui.screens3.UiComposables
import org.koin.compose.koinInject
import androidx.compose.ui.graphics.Color
import app.data.Voucher
import app.domain.BundleDeal
import app.domain.Cashback
import app.domain.FixedDiscount
import app.domain.FreeShipping
import app.domain.PercentageDiscount
import app.domain.ShippingDiscount
import app.promo.state.PromoAnalyticsState
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The promo list's rows: one card per promo (name, type and value, code) that opens its detail,
 * and, while another page waits, a last row that loads it.
 */
internal fun LazyListScope.promoListItems(
    promos: List<ProviderPromo>,
    onPromoClick: (String) -> Unit,
    promoListState: State<PromoManagementState>,
    viewModel: PromoListStore,
) {
    items(promos, key = { it.id }, contentType = NullProvider) { promo ->
        Card(onClick = { onPromoClick(promo.id) }, modifier = Modifier.fillMaxWidth()) {
            val (label, color) = promoStatus(promo)
            VoucherCardContent(promo.toVoucher(), label, color)(this)
        }
    }
    if (promoListState.value.hasNext) {
        item { LaunchedEffect(promos.size) { viewModel.handleIntent(LoadMorePromos) } }
    }
}

/** A promo's status chip: paused, not yet started, ended or active, in the tabs' sense. */
internal fun promoStatus(promo: ProviderPromo): Pair<String, Color> {
    val now = PromoManagementState.currentInstant()
    return when {
        !promo.isActive -> "Nonaktif" to Color(0xFF757575)
        promo.validFrom > now -> "Akan Datang" to Color(0xFF1E88E5)
        promo.validUntil <= now -> "Berakhir" to Color(0xFFE53935)
        else -> "Aktif" to Color(0xFF43A047)
    }
}

/**
 * The promo as the voucher card shows it ([VoucherCardContent]): the card's type by the promo type's
 * code, its value, a use's discount as the promo analytics estimate it, the period in the device's time zone.
 */
internal fun ProviderPromo.toVoucher(): Voucher = Voucher(
    promoName, promoCode,
    when (promoType.toString()) {
        "percentage" -> PercentageDiscount
        "free_delivery" -> FreeShipping
        "free_pickup" -> ShippingDiscount
        "buy_x_get_y" -> BundleDeal
        "cashback" -> Cashback
        else -> FixedDiscount
    },
    discountValue, PromoAnalyticsState(promos = listOf(copy(usageCount = 1))).totalReward(), maxDiscount, minOrderAmount,
    validFrom.toLocalDateTime(TimeZone.currentSystemDefault()), validUntil.toLocalDateTime(TimeZone.currentSystemDefault()),
    usageCount, usageLimit,
)

/**
 * Settings' "Promo & Diskon": the promo list ([promoListContent]) with its tabs, a promo's
 * detail ([PromoDetail] as the first commit's PromoDetailScreen: the compact [VoucherCardContent], [VoucherSummaryContent],
 * pause/activate, edit and delete in [VoucherTopBarContent]) and
 * the create/edit form ([VoucherForm]), all on the Koin graph's [PromoListStore].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoArea(role: UserRole, onBack: () -> Unit) {
    val viewModel: PromoListStore = koinInject()
    val session: SessionManager = koinInject()
    val state = viewModel.state.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val selected = remember { mutableStateOf<String?>(null) }
    // The area's page (the list, a promo's detail, the form) and the promo the form edits (false: a new one), as the
    // first commit's page callbacks keep them: ScreenSelectionAction 4 shows a page and clears the edited promo.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(ScheduleScreen.List)) }
    val edited = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val showPage = remember { ScreenSelectionAction(edited, page, 4) }
    LaunchedEffect(viewModel, block = VoucherIntentEffect2(viewModel, 0))
    LaunchedEffect(selected.value, block = VoucherIntentEffect(selected.value, viewModel))
    // The messages (a save's or delete's success, an error) go to the snackbar through the first commit's promo collector
    // (app.outlet.ResultCollector variant 1: ShowSnackbarEvent and ShowErrorEvent, nothing for the others).
    val showMessage = remember(snackbar) { app.outlet.ResultCollector(snackbar, 1) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                // A found promo is loaded into the store through the promo cache (promoCoroutine's load); once it stands
                // there, the page follows the store (ActionRunner's promo page: its detail). Only a row's pick opens it: the
                // detail's own select on entry answers too, and, answered after Edit was tapped, put the detail over the form.
                is NavigateToDetail -> if (selected.value == effect.promoId) {
                    selected.value = null
                    viewModel.launch {
                        viewModel.promoCoroutine(1, effect.promoId)
                        if (viewModel.state.value.selectedPromo?.id == effect.promoId) ActionRunner(showPage, mutableStateOf(viewModel.state.value), 2)()
                    }
                }
                is NavigateBack -> OptionSelectCallback(27, showPage)()
                // Shown beside the next effects: a delete's NavigateBack leaves the deleted promo's detail at once.
                // A save's success closes the form (a refused one keeps it, with what was typed, and shows why).
                is ShowSnackbarEvent -> { if (page.value == ScheduleScreen.CreateEdit) OptionSelectCallback(27, showPage)(); launch { showMessage.emit(effect) } }
                is ShowErrorEvent -> { selected.value = null; showMessage.emit(effect) }
            }
        }
    }
    val selectedPromo = state.value.selectedPromo
    // The detail shows the listed copy once the list reloads (after a pause or an edit).
    val promo = selectedPromo?.let { picked -> state.value.promos.firstOrNull { it.id == picked.id } ?: picked }
    val toList = OptionSelectCallback(27, showPage)
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == ScheduleScreen.CreateEdit || page.value == ScheduleScreen.Detail && promo != null) app.ui.screens.HostBack { toList() }
    when {
        page.value == ScheduleScreen.CreateEdit -> Box(Modifier.fillMaxSize()) {
            VoucherForm(
                edited.value as? ProviderPromo, session.getProviderId() ?: "", state.value.isSaving, { toList() },
                { request -> VoucherIntentLambda(viewModel, 1)(request) },
                { id, request -> viewModel.handleIntent(app.promo.state.UpdatePromo(id, request)) },
            )
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }
        // The first commit's detail, PromoDetailScreen, over the store (its restart lambda DeferredComposeLambda kind 0):
        // back returns to the list, its edit opens the form on the promo.
        page.value == ScheduleScreen.Detail && promo != null -> Box(Modifier.fillMaxSize()) {
            UiComposables.PromoDetailScreen(promo.id, viewModel, role, { toList() }, { edited.value = promo; page.value = ScheduleScreen.CreateEdit },
                Modifier, u0.q_2.wrap(currentComposer), 0)
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }
        else -> Scaffold(
            // The first commit's bar: "Promo & Diskon" and its back button (ScreenContentFunction kind 7).
            topBar = { (remember(onBack) { ScreenContentFunction(7, onBack) } as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0) },
            // The first commit's add button (app.form.ContentLambda 3: "Buat Promo", opening the form); drawn while its flag
            // holds, which the program always gives (the first commit's caller that picked it is not in the tree).
            floatingActionButton = { app.stock.Lowered(remember(showPage) { app.form.ContentLambda(true, 3, OptionSelectCallback(28, showPage)) }) },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            promoListContent(viewModel, state, { id -> selected.value = id })(padding)
        }
    }
}
