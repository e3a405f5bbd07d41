/*
 * Builds the create-or-edit form for a provider promo. VoucherForm seeds one remembered state per
 * field from the given promo, or from blanks and defaults when it is null. It passes those same
 * fifteen states to two places: the body content and the save bar. VoucherFormBottomBar reads them
 * back by position, so the argument order in VoucherForm has to match the order that
 * SaveButtonContent expects. The date helpers turn the promo's instants into device-local dates
 * for editing, and turn picked dates back into ISO instants at the start or end of that local day.
 */
@file:JvmName("VoucherFormKt")
package promo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.model.ProviderPromo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import app.api.CreateProviderPromoRequest
import app.api.UpdateProviderPromoRequest
import app.format.discountTypeLabel
import app.laundry.CancelledMatch
import app.laundry.CustomerSegment
import app.laundry.GroupRFirst
import app.laundry.GroupRRSingleton
import app.laundry.LoyaltyMemberSegment
import app.laundry.NewCustomerSegment
import app.laundry.OutstandingMatch
import app.laundry.PromoEligibilityAll
import app.laundry.PromoType
import app.laundry.ReturningCustomerSegment
import app.laundry.ServiceTypeA
import app.laundry.SpecificTiersTier
import app.laundry.SuccessState
import app.laundry.LoyaltyTierSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import u0.b1_2
import u0.q_2
import app.compose.theme.Background
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

@Composable
fun VoucherForm(
    promo: ProviderPromo?,
    providerId: String,
    isUpdate: Boolean,
    onBack: () -> Unit,
    onCreate: (CreateProviderPromoRequest) -> Unit,
    onUpdate: (String, UpdateProviderPromoRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // Edit mode depends only on whether a promo was supplied. isUpdate is passed on separately to
    // the save bar.
    val isEdit = promo != null
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // remember has no keys, so every field is seeded once from the first promo this call site
    // receives. A different promo arriving later at the same call site leaves the fields holding
    // their old values.
    val name = remember { mutableStateOf(promo?.promoName ?: "") }
    val code = remember { mutableStateOf(promo?.promoCode ?: "") }
    val description = remember { mutableStateOf(promo?.description ?: "") }
    // A new form starts on CancelledMatch, which is also the first entry of promoTypes.
    val discountType = remember { mutableStateOf(promo?.promoType ?: CancelledMatch.INSTANCE) }
    // Numeric fields that are typed in are kept as text, so partial input survives and a null
    // value shows as "". maxDiscount and minOrderAmount are kept as Doubles and fall back to 0.0.
    val discountValue = remember { mutableStateOf(promo?.discountValue?.toString() ?: "") }
    val maxDiscount = remember { mutableStateOf(promo?.maxDiscount ?: 0.0) }
    val minOrderAmount = remember { mutableStateOf(promo?.minOrderAmount ?: 0.0) }
    val minWeightKg = remember { mutableStateOf(promo?.minWeightKg?.toString() ?: "") }
    // Null when there is no promo, which keeps canSubmit false until a start date is chosen.
    val validFrom = remember {
        mutableStateOf(promo?.validFrom?.toLocalDate())
    }
    val validUntil = remember {
        mutableStateOf(promo?.validUntil?.toLocalDate())
    }
    val usageLimit = remember { mutableStateOf(promo?.usageLimit?.toString() ?: "") }
    val usageLimitPerCustomer = remember { mutableStateOf(promo?.usageLimitPerCustomer?.toString() ?: "") }
    val eligibleCustomers = remember { mutableStateOf(promo?.eligibleCustomers ?: PromoEligibilityAll.ALL) }
    // The tiers a specific-tiers promo is for, as the edited promo holds them.
    val eligibleTiers = remember {
        // Anything that is not a JsonArray, null included, gives an empty list. Each element is
        // decoded with LoyaltyTierSerializer, so an element that does not match throws during the
        // first composition.
        mutableStateOf((promo?.eligibleTiers as? JsonArray).orEmpty().map { Json.decodeFromJsonElement(LoyaltyTierSerializer, it) })
    }
    val termsConditions = remember { mutableStateOf(promo?.termsConditions ?: "") }
    // This is recomputed on every recomposition because it reads the state values. Only name,
    // discount value and both dates are required. For example, name "Diskon" with discountValue ""
    // gives false; code, description and limits can stay empty.
    val canSubmit =
        name.value.isNotBlank() && discountValue.value.isNotBlank() &&
            validFrom.value != null && validUntil.value != null
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { VoucherFormTopBar(isEdit = isEdit, onBack = onBack) },
        bottomBar = {
            VoucherFormBottomBar(
                isUpdate, isEdit, promo, onUpdate, onCreate, providerId, canSubmit,
                name, code, description, discountType, discountValue, maxDiscount, minOrderAmount,
                minWeightKg, validFrom, validUntil, usageLimit, usageLimitPerCustomer,
                eligibleCustomers, eligibleTiers, termsConditions
            )
        },
        containerColor = Background,
    ) { padding ->
        // The first commit's form body: its sections over the form's states, in the order the save reads them.
        PromoScreenContent(
            focusManager, scrollState, name.any(), code.any(), description.any(), discountType.any(), discountValue.any(),
            maxDiscount.any(), minOrderAmount.any(), minWeightKg.any(), validFrom.any(), validUntil.any(), usageLimit.any(),
            usageLimitPerCustomer.any(), eligibleCustomers.any(), eligibleTiers.any(), termsConditions.any(),
        )(padding)
    }
}

/**
 * A white card with an icon and title header, 12dp below which the caller's content is drawn.
 */
@Composable
fun SummaryRow(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = icon, contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = title)
            }
            Spacer(modifier = Modifier.height(12.dp))
            content()
        }
    }
}

/** [SummaryRow] over one of the promo form's section bodies. */
@Composable
fun SummaryRow(icon: ImageVector, title: String, content: sections.PromoSection) = SummaryRow(icon, title) { content.Content() }

/**
 * The instant that starts the day D on the device, or its last second when endOfDay is true, in
 * the ISO form, so the period covers the user's days and reads back as them.
 */
fun LocalDate.toIsoDateTime(endOfDay: Boolean): String =
    atTime(if (endOfDay) LocalTime(23, 59, 59) else LocalTime(0, 0)).toInstant(TimeZone.currentSystemDefault()).toString()

/** The form's top bar: the first commit's form bar, app.form.ContentLambda 2 (back, "Buat Promo Baru" or "Edit Promo"). */
@Composable
fun VoucherFormTopBar(isEdit: Boolean, onBack: () -> Unit) =
    app.stock.Lowered(remember(isEdit, onBack) { app.form.ContentLambda(isEdit, 2, onBack) })

/**
 * The form's save bar: [SaveButtonContent] with the form's states in the form's order; its action
 * builds the create or update request from them when clicked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VoucherFormBottomBar(
    isSaving: Boolean, isEdit: Boolean, promo: ProviderPromo?,
    onUpdate: (String, UpdateProviderPromoRequest) -> Unit, onCreate: (CreateProviderPromoRequest) -> Unit,
    providerId: String, canSubmit: Boolean, vararg states: MutableState<*>,
) {
    val s = states.map { b1_2.of(it) }
    // The states are picked by index, so s[0] is name and s[14] is termsConditions, as ordered in
    // VoucherForm's call. Passing fewer than fifteen throws IndexOutOfBoundsException, and
    // reordering them silently swaps fields.
    val button = SaveButtonContent(isSaving, isEdit, promo, onUpdate, onCreate, providerId, canSubmit,
        s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14])
    // The button value is cast to a function of composer and flags, then invoked with the current
    // composer and 0 inside a Surface with 8dp shadow.
    Surface(shadowElevation = 8.dp) { (button as (Composer, Int) -> Unit)(q_2.wrap(currentComposer), 0) }
}

/**
 * Six promo types, with CancelledMatch first. Five customer segments follow, with
 * PromoEligibilityAll.ALL first, which matches the form's default eligibleCustomers.
 */
internal val promoTypes: List<PromoType> = listOf(CancelledMatch.INSTANCE, ServiceTypeA.INSTANCE, OutstandingMatch.INSTANCE,
    SuccessState.INSTANCE, GroupRFirst.INSTANCE, GroupRRSingleton.INSTANCE)
internal val segments: List<CustomerSegment> = listOf(PromoEligibilityAll.ALL, NewCustomerSegment.INSTANCE,
    ReturningCustomerSegment.INSTANCE, LoyaltyMemberSegment.INSTANCE, SpecificTiersTier.SPECIFIC_TIERS)

/** A form state as the form body's sections hold it. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.any(): MutableState<Any?> = this as MutableState<Any?>

/**
 * Takes the calendar date of the instant in the device's zone and drops the time. For example, a
 * date D saved through toIsoDateTime(true) as D 23:59:59 local reads back as D, but only while the
 * device zone stays the same.
 */
private fun Instant.toLocalDate(): LocalDate {
    val zoned = this.toLocalDateTime(TimeZone.currentSystemDefault())
    return LocalDate(zoned.year, zoned.monthNumber, zoned.dayOfMonth)
}

/** SummaryRow as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun SummaryRow(icon: ImageVector, title: String, modifier: Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Wraps the composable overload in a lambda and calls it with the given composer. The changed
    // argument is ignored and 0 is passed instead.
    val body: @Composable () -> Unit = { SummaryRow(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** [VoucherForm] as its restart lambda (ComposeActionLambda, kind 0) calls it, lowered: every argument given, the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun VoucherForm(
    promo: ProviderPromo?, providerId: String, isUpdate: Boolean, onBack: () -> Unit, onCreate: (CreateProviderPromoRequest) -> Unit,
    onUpdate: (String, UpdateProviderPromoRequest) -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // Forwards every argument to the composable VoucherForm through a lambda called with the given
    // composer. The changed argument is ignored and 0 is passed.
    val body: @Composable () -> Unit = { VoucherForm(promo, providerId, isUpdate, onBack, onCreate, onUpdate, modifier) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
