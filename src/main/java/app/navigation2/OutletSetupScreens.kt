/*
 * Compose building blocks for outlet setup and staff management: a service edit sheet, the pieces
 * of the outlet-ready screen, a staff flow that picks one screen from its flags, and order sheets
 * and cards. It also holds plain mappers that turn setup form data into DTOs, plus helpers that
 * format and parse "Rp" prices. Prices travel as text such as "Rp 7.000" in the form, are stripped
 * to digits for editing, and become Doubles through parsePrice when services are sent. Several
 * composables place their body between RestartGroups.start and RestartGroups.end, and each start
 * handle must reach its own end.
 */
package app.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.model.BusinessHoursData
import app.common.model.DayHours
import app.common.model.ServiceSelectionData
import app.receipt.textField as AppTextField
import app.compose.theme.AppColors
import app.compose.theme.TextStyles
import app.dto.DayScheduleDto
import app.dto.OperatingHoursDto
import app.dto.SelectedServiceInput
import app.generated.resources.Res
import app.generated.resources.map_preview
import app.onboarding.iconLocal as LocalOutletSetupComponent
import app.service.ui.ServiceFormSheet
import app.service.ui.priceFormatRegex
import app.staff.StaffViewModel as RolePermissionViewModel
import app.staff.StaffDetailViewModel
import app.staff.StaffFormViewModel2 as StaffFormViewModel
import app.staff.StaffListViewModel
import app.staff.StaffPasswordViewModel
import app.staff.detail.StaffDetailScreen
import app.staff.ui.StaffFormScreen
import app.staff.ui.StaffListScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ButtonBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ListContent
import app.ui.screens.ScreenContent3
import app.ui.screens.ToggleAction

/**
 * Service edit bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceEditSheet(
    categoryLabel: String,
    serviceTypeName: String,
    currentName: String,
    currentPriceRegular: String,
    currentPriceExpress: String,
    currentPriceKilat: String,
    currentPriceSihir: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onRemove: () -> Unit,
    onSave: (String?, String?, String?, String?, String?) -> Unit,
) {
    // Keyed on currentName, so edits survive recomposition, but passing a different name from the
    // caller throws away the edited text and starts again from the new value.
    val nameState = remember(currentName) { mutableStateOf(currentName) }
    // Initial prices are cleaned with priceFormatRegex before editing
    val regularPriceState = remember(currentPriceRegular) {
        // The replacement runs only when this remember block is first created or when its key
        // changes. Text the user types later is stored as typed and never passed through the regex
        // here.
        mutableStateOf(priceFormatRegex.replace(currentPriceRegular, ""))
    }
    // The express, kilat and sihir fields follow the regular pattern. Each is keyed on its own
    // input, so a caller change to one price resets only that field.
    val expressPriceState = remember(currentPriceExpress) {
        mutableStateOf(priceFormatRegex.replace(currentPriceExpress, ""))
    }
    val kilatPriceState = remember(currentPriceKilat) {
        mutableStateOf(priceFormatRegex.replace(currentPriceKilat, ""))
    }
    val sihirPriceState = remember(currentPriceSihir) {
        mutableStateOf(priceFormatRegex.replace(currentPriceSihir, ""))
    }
    // Read during composition, because LocalFocusManager is a composition local. The form sheet
    // receives it and so cannot look it up itself from a callback.
    val focusManager = LocalFocusManager.current

    // The caller owns sheetState, so it can show or hide the sheet. A swipe or a tap outside
    // reaches it only through onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = AppColors.Surface2
    ) {
        // The form gets the mutable holders, not their values, so its edits write straight into
        // the states remembered above. currentName is passed as well, giving the form both the
        // starting name and the edited one.
        ServiceFormSheet(
            focusManager,
            categoryLabel,
            serviceTypeName,
            nameState,
            regularPriceState,
            expressPriceState,
            kilatPriceState,
            sihirPriceState,
            onRemove,
            onSave,
            currentName
        )
    }
}

/**
 * Verification map preview
 */
@Composable
fun MapPreviewSection(
    modifier: Modifier = Modifier
) {
    // The Box is here so the badge can be stacked over the image and aligned to its top-end
    // corner.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // The height is fixed at 200dp. Crop scales the picture to fill that box and cuts off the
        // overflow, and clip rounds the corners of what remains.
        Image(
            painter = painterResource(Res.drawable.map_preview),
            contentDescription = "Map preview",
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop
        )

        // Verified badge
        VerifiedBadge(modifier = Modifier.align(Alignment.TopEnd).padding(12.dp))
    }
}

/**
 * Success icon: a checkmark in a filled circle
 */
@Composable
fun SuccessIcon(
    modifier: Modifier = Modifier,
) {
    // The order of the modifiers matters. clip comes before background, so the fill is painted
    // inside the circle; swapping them would paint a square.
    Box(
        modifier = modifier
            .size(80.dp)
            .clip(CircleShape)
            .background(AppColors.Primary),
        contentAlignment = Alignment.Center
    ) {
        // A 40dp icon sits centred in the 80dp circle, which leaves a 20dp ring of the primary
        // colour around it.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "Success",
            modifier = Modifier.size(40.dp),
            tint = Color.White
        )
    }
}

/**
 * Summary card with a label and a value
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun ServiceSummaryChip(label: String, value: String, modifier: Modifier) {
    // The handle returned here is handed to RestartGroups.end after the card. Any early return
    // placed between the two calls would leave this start unmatched.
    val restart = RestartGroups.start(currentComposer, ButtonBlock(label, value, modifier, 0, 3))
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Surface2),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
        ) {
            Text(
                text = label,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF9CA3AF),
                letterSpacing = 0.5.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                fontSize = 12.sp,
                color = Color(0xFF4B5563),
            )
        }
    }
    // Closes the group opened at the top, using that same handle.
    RestartGroups.end(currentComposer, restart)
}

/**
 * Numeric price input field
 */
@Composable
fun PriceInputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    // Remembered on onValueChange, so the wrapper is rebuilt only when the callback changes. It
    // keeps digits only: a pasted "Rp 7.000" arrives as "7000", "-5" as "5", and "abc" as "". The
    // value shown is the caller's value, and it is not filtered here.
    val onPriceChange: (String) -> Unit = remember(onValueChange) {
        { newValue -> onValueChange(newValue.filter { it.isDigit() }) }
    }
    // KeyboardType.Number only suggests a keypad. The digit filter in onPriceChange is what keeps
    // pasted text numeric.
    AppTextField(
        value = value,
        onValueChange = onPriceChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = "Enter price (e.g., 7000)",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        label = label
    )
    // Each field carries its own 16dp bottom gap, so fields stacked in a column are spaced without
    // extra spacers.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Outlet ready screen content
 */
@Composable
fun OutletReadyContent(
    modifier: Modifier = Modifier
) {
    // Subscribes to the component's state, so this screen recomposes whenever the outlet in that
    // state changes.
    val outlet = LocalOutletSetupComponent.current.state.subscribeAsState().value.outlet

    // verticalScroll comes after the padding, so the content scrolls inside the 24dp side margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))

        SuccessIcon()

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Your outlet is ready!",
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle1.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Congratulations! Your laundry business profile is now live and ready to receive orders.",
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle2.copy(fontSize = 16.sp),
        )

        Spacer(modifier = Modifier.height(24.dp))

        MapPreviewSection()

        Spacer(modifier = Modifier.height(16.dp))

        // The address line is kept only when it is not blank. The four region names are added
        // whenever they are non-null, in order from subdistrict to province. For example, address
        // "12 Main St", subdistrict null, district "A", city "B" and province null join to "12
        // Main St, A, B". The chip below is remembered on outlet alone, which is enough because
        // these parts come only from outlet.
        val detailParts = buildList {
            if (outlet.addressLine.isNotBlank()) {
                add(outlet.addressLine)
            }
            outlet.subdistrictName?.let { add(it) }
            outlet.districtName?.let { add(it) }
            outlet.cityName?.let { add(it) }
            outlet.provinceName?.let { add(it) }
        }

        // The outlet's chip through its restart lambda (ButtonBlock's default kind).
        val chip = remember(outlet) { app.ui.screens.ButtonBlock(outlet.name, detailParts.joinToString(", "), Modifier.fillMaxWidth(), 0, 3) }
        (chip as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)

        // Bottom space, so the chip does not sit flush against the end of the scroll.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Verified badge chip
 */
@Composable
fun VerifiedBadge(
    modifier: Modifier = Modifier
) {
    // Clip, then background, then padding: the colour fills the rounded shape, and the padding
    // lies inside that coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.Primary)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is set, because the "VERIFIED" text beside the icon already
        // carries the meaning.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )
        Text(
            text = "VERIFIED",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Staff Management Flow
 * Shows the staff list, detail, add/edit, password reset or role permission screen
 */
@Composable
fun StaffManagementFlow(
    selectedStaffId: String?,
    showAddEdit: Boolean,
    editStaffId: String?,
    showPasswordReset: Boolean,
    passwordStaffId: String?,
    showRolePermission: Boolean,
    rolePermissionStaffId: String?,
    onStaffSelected: (String) -> Unit,
    onAddStaff: () -> Unit,
    onEditStaff: (String) -> Unit,
    onPasswordReset: (String) -> Unit,
    onRolePermission: (String) -> Unit,
    onBackFromDetail: () -> Unit,
    onBackFromAddEdit: () -> Unit,
    onBackFromPassword: () -> Unit,
    onBackFromRolePermission: () -> Unit,
    onDismissStaffFlow: () -> Unit,
    onNavigateBack: (() -> Unit)?
) {
    // All five view models are resolved on every composition, whichever branch shows. The
    // staffDetailViewModel value here is the one handed to both the detail screen and the save
    // callbacks below.
    val staffListViewModel = koinInject<StaffListViewModel>()
    val staffDetailViewModel = koinInject<StaffDetailViewModel>()
    val staffFormViewModel = koinInject<StaffFormViewModel>()
    val staffPasswordViewModel = koinInject<StaffPasswordViewModel>()
    val rolePermissionViewModel = koinInject<RolePermissionViewModel>()
    // The host's back (Escape) runs the open page's back, as its arrow does; on the list it does what it did.
    if (showPasswordReset && passwordStaffId != null || showRolePermission && rolePermissionStaffId != null || showAddEdit || selectedStaffId != null) app.ui.screens.HostBack {
        // This when must keep the same priority as the if chain below, so that Escape closes the
        // page actually on screen.
        when { showPasswordReset && passwordStaffId != null -> onBackFromPassword(); showRolePermission && rolePermissionStaffId != null -> onBackFromRolePermission(); showAddEdit -> onBackFromAddEdit(); else -> onBackFromDetail() } }

    // Priority runs password reset, then role permission, then add/edit, then detail, then list. A
    // flag whose id is null falls through to the next screen that matches.
    if (showPasswordReset && passwordStaffId != null) {
        // Goes back, then reloads the same staffDetailViewModel that StaffDetailScreen receives
        // (LaunchIntentAction), so the detail shows the saved data. Keyed on the id, so a different
        // staff member gets a fresh callback.
        val onPasswordSaved: () -> Unit = remember(passwordStaffId, staffDetailViewModel) {
            LaunchIntentAction(onBackFromPassword, staffDetailViewModel, passwordStaffId, 0)
        }
        // The reset screen through its restart lambda (ScreenContentLambdaAlt).
        app.outlet.Lowered(app.ui4.ScreenContentLambdaAlt(staffPasswordViewModel, passwordStaffId, null, onBackFromPassword, onPasswordSaved, 0, 0))
    } else if (showRolePermission && rolePermissionStaffId != null) {
        // Same order as the password branch: back, then reload the detail.
        val onRoleSaved: () -> Unit = remember(staffDetailViewModel, rolePermissionStaffId) {
            LaunchIntentAction(onBackFromRolePermission, staffDetailViewModel, rolePermissionStaffId, 1)
        }
        // The roles screen through its restart lambda (PairedLambda).
        app.outlet.Lowered(app.ui4.PairedLambda(rolePermissionViewModel, rolePermissionStaffId, null, onBackFromRolePermission, onRoleSaved, 0, 0))
    } else if (showAddEdit) {
        // The saved id is ignored. The list is refreshed before onBackFromAddEdit runs, so the
        // list it returns to loads fresh data.
        val onStaffSaved: (String) -> Unit = remember(staffListViewModel) {
            { _: String ->
                staffListViewModel.refresh()
                onBackFromAddEdit()
            }
        }
        // editStaffId is passed through as it stands, null included.
        StaffFormScreen(
            staffFormViewModel,
            editStaffId,
            null,
            onBackFromAddEdit,
            onStaffSaved
        )
    } else if (selectedStaffId != null) {
        // Reloads the shared detail view model for the id it is given, keeping the detail in step
        // when the shown staff member changes.
        val onStaffChanged: (String) -> Unit = remember(staffDetailViewModel) {
            { staffId: String -> staffDetailViewModel.loadStaff(staffId) }
        }
        StaffDetailScreen(
            selectedStaffId,
            staffDetailViewModel,
            null,
            onBackFromDetail,
            onEditStaff,
            onPasswordReset,
            onRolePermission,
            null,
            null,
            null,
            onStaffChanged
        )
    } else {
        // onNavigateBack may be null here, and it is passed on as it stands. onStaffSelected fills
        // two argument slots.
        StaffListScreen(
            staffListViewModel,
            null,
            onNavigateBack,
            onStaffSelected,
            onAddStaff,
            onStaffSelected
        )
    }
}

/**
 * Formats a numeric price as "Rp" with dot-separated thousands, or null when blank
 */
fun formatRupiahOrNull(numericPrice: String): String? {
    // An empty or whitespace-only input yields null rather than a formatted string.
    if (numericPrice.isBlank()) {
        return null
    }
    // Input that is not a plain Long becomes "Rp 0", including "7.000" and values too large for a
    // Long. "1234567" reverses to "7654321", chunks into "765", "432", "1", joins as "765.432.1"
    // and reverses back to "1.234.567". The result is "Rp 1.234.567".
    val amount = numericPrice.toLongOrNull() ?: return "Rp 0"
    // Group digits by three from the right
    return "Rp " + amount.toString().reversed().chunked(3).joinToString(".").reversed()
}

/**
 * All seven days are always present, closed days included. mapOf keeps insertion order, so the map
 * runs from mon to sun.
 */
fun toOperatingHoursDto(hours: BusinessHoursData): OperatingHoursDto {
    return OperatingHoursDto(
        mapOf(
            "mon" to toDayScheduleDto(hours.monday),
            "tue" to toDayScheduleDto(hours.tuesday),
            "wed" to toDayScheduleDto(hours.wednesday),
            "thu" to toDayScheduleDto(hours.thursday),
            "fri" to toDayScheduleDto(hours.friday),
            "sat" to toDayScheduleDto(hours.saturday),
            "sun" to toDayScheduleDto(hours.sunday)
        )
    )
}

/**
 * is24Hours is read only for open days. A closed day maps to DayScheduleDto(false), whatever its
 * times or 24-hour flag hold.
 */
private fun toDayScheduleDto(day: DayHours): DayScheduleDto {
    if (day.isOpen) {
        // A 24-hour day is sent as 00:00-23:59
        val allDay = day.is24Hours
        // For a 24-hour day the stored times are replaced. An open day with is24Hours true and
        // openTime "08:00" is sent as "00:00" to "23:59".
        return DayScheduleDto(true, if (allDay) "00:00" else day.openTime, if (allDay) "23:59" else day.closeTime)
    }
    return DayScheduleDto(false)
}

/**
 * One entry per selected id, in the iteration order of selectedServiceIds. An id with no
 * customServiceData entry gets a null name, regular price and price map.
 */
fun toSelectedServiceInputs(services: ServiceSelectionData): ArrayList<SelectedServiceInput> {
    // The list is sized up front to the number of selected ids, one entry each.
    val result = ArrayList<SelectedServiceInput>(services.selectedServiceIds.size)
    for (serviceId in services.selectedServiceIds) {
        val customService = services.customServiceData[serviceId]
        // A blank custom name is sent as null, the same as a missing one.
        val customName = customService?.name?.takeIf { it.isNotBlank() }
        // A regular price that parsePrice cannot read becomes null, as though it were absent.
        val regularPrice = customService?.priceRegular?.let { parsePrice(it) }
        // Only prices that parse are put in the map, in the order regular, express, kilat, sihir.
        // For example, priceRegular "Rp 7.000" with priceExpress "" gives {regular=7000.0},
        // because "" does not parse. If no price parses, prices stays null instead of holding an
        // empty map.
        var prices: LinkedHashMap<String, Double>? = null
        if (customService != null) {
            val priceMap = LinkedHashMap<String, Double>()
            customService.priceRegular?.let { parsePrice(it) }?.let { priceMap["regular"] = it }
            customService.priceExpress?.let { parsePrice(it) }?.let { priceMap["express"] = it }
            customService.priceKilat?.let { parsePrice(it) }?.let { priceMap["kilat"] = it }
            customService.priceSihir?.let { parsePrice(it) }?.let { priceMap["sihir"] = it }
            if (priceMap.isNotEmpty()) {
                prices = priceMap
            }
        }
        // The id is always kept, even when nothing custom was found for it.
        result.add(SelectedServiceInput(serviceId, customName, regularPrice, prices))
    }
    return result
}

/**
 * Returns the five bits of [value] starting at bit [shift]
 */
fun extractFiveBits(value: Int, shift: Int): Int {
    // The infix calls run left to right: the value is shifted first, then masked to its low five
    // bits. For example, 1000 shr 3 is 125 (binary 1111101), and 125 and 0x1f gives 29. shr keeps
    // the sign, so a negative value fills the shifted-in bits with ones.
    return value shr shift and 0x1f
}

/**
 * Parses a price such as "Rp 7.000" into a number
 */
fun parsePrice(price: String): Double? {
    // Every dot and comma is removed, not only the thousands separators, so "7.5" reads as 75.0
    // and "7,50" as 750.0. "Rp 7.000" becomes " 7000", is trimmed to "7000", and returns 7000.0.
    // Empty or non-numeric text returns null.
    return price.replace("Rp", "").replace(".", "").replace(",", "").trim().toDoubleOrNull()
}

fun throwIllegalArgument(message: String?) {
    // Always throws, so a call to it never returns normally.
    throw IllegalArgumentException(message)
}

/** [StaffManagementFlow] as its lowered restart lambda (ScreenContentAction) calls it: the same arguments, then its composer and changed bits. */
@Suppress("UNCHECKED_CAST")
fun StaffManagementFlow(
    selectedStaffId: String?, showAddEdit: Boolean, editStaffId: String?, showPasswordReset: Boolean, passwordStaffId: String?,
    showRolePermission: Boolean, rolePermissionStaffId: String?, onStaffSelected: Function1<*, *>, onAddStaff: Function0<*>,
    onEditStaff: Function1<*, *>, onPasswordReset: Function1<*, *>, onRolePermission: Function1<*, *>, onBackFromDetail: Function0<*>,
    onBackFromAddEdit: Function0<*>, onBackFromPassword: Function0<*>, onBackFromRolePermission: Function0<*>,
    onDismissStaffFlow: Function0<*>, onNavigateBack: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
    // Each Function0 is wrapped in a new lambda that calls it and drops its result. The Function1
    // callbacks are cast to (String) -> Unit. A null onNavigateBack stays null, because the let
    // runs only on a value.
    StaffManagementFlow(
        selectedStaffId, showAddEdit, editStaffId, showPasswordReset, passwordStaffId, showRolePermission, rolePermissionStaffId,
        onStaffSelected as (String) -> Unit, { onAddStaff() }, onEditStaff as (String) -> Unit, onPasswordReset as (String) -> Unit,
        onRolePermission as (String) -> Unit, { onBackFromDetail() }, { onBackFromAddEdit() }, { onBackFromPassword() },
        { onBackFromRolePermission() }, { onDismissStaffFlow() }, onNavigateBack?.let { back -> { back() } },
    )
}

/** The connection banner: while [offline], the sync status's offline banner (its reconnected pair is SyncStatusComponents.ReconnectedBanner). */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun StatusBanner(offline: Boolean) {
    // The start and end calls bracket the banner. When offline is false, nothing is drawn between
    // them.
    val restart = RestartGroups.start(currentComposer, ToggleAction(0, offline, 0))
    if (offline) app.sync4.SyncStatusComponents.OfflineBanner()
    RestartGroups.end(currentComposer, restart)
}

/**
 * The order's fulfilment sheet: the ways the laundry can travel ([method] marked, a tap hands one to
 * [onMethodChange]); unless the customer brings it, the pickup address and schedule, each opening
 * [onEdit]; Simpan runs [onSubmit], and closing the sheet [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun showBottomSheet(
    method: app.ui.screens.Customer,
    address: app.ui.screens.PickupAddress?,
    schedule: app.ui.screens.PickupSchedule?,
    onMethodChange: (app.ui.screens.Customer) -> Unit,
    onEdit: () -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // The handle is closed by RestartGroups.end after the sheet, so the two calls must stay
    // paired.
    val restart = RestartGroups.start(currentComposer, ScreenContent3(method, address, schedule, onMethodChange, onEdit, onSubmit, onDismiss, modifier, 0))
    // skipPartiallyExpanded set to true makes the sheet open straight to full height, with no
    // half-open stop. The sheet state is remembered within this composable.
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Every Customer entry is listed in declaration order. The row equal to method is
            // marked, and a tap hands that option to onMethodChange.
            app.ui.screens.Customer.entries.forEach { option ->
                app.receipt.customerItem(option, option == method) { onMethodChange(option) }
            }
            // The address and the schedule, each a row that opens the pickup sheet (ScreenContentLambda2 scene 0).
            if (method != app.ui.screens.Customer.StorePickup) remember(address, schedule, onEdit) {
                // Shown for every method except StorePickup. A missing address becomes
                // PickupAddress(), and a missing schedule becomes PickupSchedule("", ""), so the
                // rows always have a value. method is not a remember key; it only decides whether
                // the block runs.
                app.ui.screens.ScreenContentLambda2(address ?: app.ui.screens.PickupAddress(), onEdit, schedule ?: app.ui.screens.PickupSchedule("", ""), onEdit)
            }(null, currentComposer, 0)
            // The button only calls onSubmit. Closing the sheet is left to whoever handles
            // onSubmit or onDismiss.
            androidx.compose.material3.Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/** An order's detail screen (Detail Pesanan) in the given modifier, for the order [orderId]. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun showCartTotals(
    orderId: String, modifier: Modifier, viewModel: app.order.OrderDetailViewModel, onBack: () -> Unit,
    onEdit: (Any?) -> Unit, onProcess: (Any?) -> Unit, onPrint: (Any?) -> Unit, onAssign: (Any?, Any?) -> Unit, onCancel: (Any?) -> Unit,
) {
    // The handle from this start is closed after the Box, so the pair brackets the detail screen.
    val restart = RestartGroups.start(currentComposer, ListContent(orderId, modifier, viewModel, onBack, onEdit, onProcess, onPrint, onAssign, onCancel, 0))
    // The Box applies the modifier, because OrderDetailScreen here receives only orderId, onBack
    // and viewModel.
    androidx.compose.foundation.layout.Box(modifier) { app.ui.screens.OrderDetailScreen(orderId, onBack, viewModel) }
    RestartGroups.end(currentComposer, restart)
}

/** An order's summary on a card: its six text lines, then the address and the schedule. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LocationListSidePanel(
    first: String, second: String, third: String, fourth: String, fifth: String, sixth: String,
    address: app.ui.screens.PickupAddress?, schedule: app.ui.screens.PickupSchedule?, modifier: Modifier,
) {
    // Paired with the end call after the card, like the other bracketed composables.
    val restart = RestartGroups.start(currentComposer, ListContent(first, second, third, fourth, fifth, sixth, address, schedule, modifier, 0))
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            // Blank lines are dropped and the rest keep their order. For first "A", second "" and
            // third "B", the card shows "A" then "B".
            listOf(first, second, third, fourth, fifth, sixth).filter { it.isNotBlank() }.forEach { Text(it) }
            // Only the address line is shown for an address, and the schedule appears as "date ·
            // timeSlot".
            address?.let { Text(it.addressLine) }
            schedule?.let { Text("${it.date} · ${it.timeSlot}") }
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/** The details to review ("Review Your Details") in the given area. */
@Composable
fun ReviewContent(modifier: Modifier) = ReviewDetails(modifier)

/** [OutletReadyContent] as its restart lambda calls it, lowered: the modifier given, no default. */
@Suppress("UNCHECKED_CAST")
fun OutletReadyContent(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The composable lambda is called directly with the given composer and 0 as its changed bits.
    val body: @Composable () -> Unit = { OutletReadyContent(modifier) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** One category of the category tree: its name (or id); a tap runs [onClick] (lowered, ComposableAdapter kind 5). */
fun CategoryItem(node: app.sync4.TreeNode<*>, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    RestartGroups.group(composer, app.ui.screens.ComposableAdapter(node, changed, 5, onClick)) {
        // The category name is shown when the node's data is a ServiceCategory, and the node id
        // otherwise. clickable comes before padding, so the whole padded row responds to taps.
        Text((node.data as? app.model.ServiceCategory)?.name ?: node.id,
            Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp))
    }
