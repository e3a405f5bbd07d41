/*
 * Packs many small screen callbacks into one no-argument function object. An integer kind picks
 * the branch, and three untyped slots hold what that branch casts them to: view models, state
 * holders, coroutine scopes or callbacks. Each call runs one branch, which writes Compose state,
 * dispatches an intent, copies text or launches a coroutine job, and then returns Unit. Nothing is
 * checked when an instance is built, so a slot of the wrong type only fails as a cast error when
 * the callback runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.api.CityApi
import app.api.Customer2
import app.api.DistrictApi
import app.api.ProvinceApi
import app.api.WardApi
import app.device.DeviceManager
import app.location.Region
import app.onboarding2.RegionLoadAction
import app.region.RegionSelection
import app.regionload.RegionInitJob
import app.auth4.AuthRepository as AuthStore
import app.editor.ClearEditor
import app.editor.EditorViewModel
import app.navigation2.AuthComponent
import app.navigation2.AuthStoreJob
import app.navigation2.EditorMode
import app.navigation.LoginRoute
import app.order.OutletAction
import app.order.OutletViewModel
import com.arkivanov.decompose.router.stack.replaceAll
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.auth5.SetPasswordComponent
import app.customer.CustomerDetailViewModel
import app.customer.CustomerIdIntent
import app.courier.CourierService
import app.model.ProviderPromo
import app.mvi.BaseViewModel
import app.notification.settings.NotificationPreferencesViewModel as DistrictApiClient
import app.notification.settings.SetDigestFrequency
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import app.order.OrderIdIntent
import app.promo.state.DeletePromoIntent
import app.promo.state.PromoListStore
import app.sheet.SheetJob
import app.staff.StaffFormState
import app.ui.compose.CourierOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

class ActionLambda2 : () -> Any? {
    /**
     * Picks the branch in invoke. Every value from 0 to 19 except 3 has its own branch; 3 and
     * every other value run the final ward-loading branch.
     */
    val kind: Int
    /**
     * The roles of target, stateHolder and value differ per kind, as each branch's casts show.
     */
    val target: Any?
    val stateHolder: Any?
    val value: Any?

    constructor(kind: Int, target: Any?, stateHolder: Any?, value: Any?, unused: Boolean) {
        // The trailing Boolean is accepted and ignored.
        this.kind = kind
        this.target = target
        this.stateHolder = stateHolder
        this.value = value
    }

    /**
     * Takes the same four slots, with value passed before stateHolder.
     */
    constructor(target: Any?, value: Any?, stateHolder: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.stateHolder = stateHolder
    }

    /**
     * This typed form checks the slot types only here; invoke still casts them as for any other
     * kind.
     */
    constructor(value: String, target: BaseViewModel<*, *, *>, stateHolder: MutableState<*>, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = target
        this.stateHolder = stateHolder
    }

    /**
     * Always returns Unit, including the early returns when no region is selected.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cb = target as (String, Int) -> Unit
                val name = value as String
                val summary = (stateHolder as MutableState<OrderDetailState>).value.summary
                // Passes total minus paid, rounded half-to-even by Math.rint: a total of 150.5
                // with 100 paid gives 50.5, which becomes 50, while 51.5 would become 52. With no
                // summary the amount is 0.
                cb(name, Math.rint(if (summary != null) summary.total - summary.paid else 0.0).toInt())
            }
            1 -> {
                (value as MutableIntState).intValue = (target as MutableIntState).intValue
                (stateHolder as MutableState<Boolean>).value = true
            }
            2 -> {
                val rows = target as SnapshotStateList<OrderItemConditionState>
                val vm = stateHolder as OutletViewModel
                val notes = value as String
                // An unchecked row keeps its label but sends null condition, null note and true as
                // the last argument; a checked row sends its condition and note with false.
                val items = rows.map {
                    val checked = it.isChecked
                    Customer2(
                        it.label,
                        if (checked) it.condition else null,
                        if (checked) it.note else null,
                        !checked
                    )
                }
                vm.dispatch(OutletAction(items, notes))
            }
            4 -> {
                // The flag is cleared even when promo is null; in that case no delete is sent.
                val promo = target as ProviderPromo?
                (stateHolder as MutableState<Boolean>).value = false
                if (promo != null) {
                    (value as PromoListStore).dispatch(DeletePromoIntent(promo.id))
                }
            }
            5 -> {
                (stateHolder as MutableState<CourierOption?>).value = target as CourierOption?
                (value as MutableState<Boolean>).value = false
            }
            6 -> {
                val picker = target as DatePickerState
                val cb = value as (LocalDate) -> Unit
                val millis = picker.selectedDateMillis
                // selectedDateMillis is null when no date is picked; the callback is then skipped,
                // but the flag is still cleared.
                if (millis != null) {
                    // Whole days since the epoch, by integer division by 86,400,000 ms:
                    // 1,700,000,000,000 ms gives 19,675, and the rest of the day is dropped.
                    cb(LocalDate.fromEpochDays((millis / 86400000L).toInt()))
                }
                (stateHolder as MutableState<Boolean>).value = false
            }
            7 -> {
                (target as DistrictApiClient).dispatch(SetDigestFrequency(value as String))
                (stateHolder as MutableState<Boolean>).value = false
            }
            8 -> {
                val cb = target as ClipboardManager
                val providerCode = value as String
                val state = stateHolder as StaffFormState

                // Three labelled lines; trim drops the newline that appendLine leaves after the
                // last one.
                val text = buildString {
                    appendLine("Kode Provider: $providerCode")
                    appendLine("ID Karyawan: ${state.employeeId}")
                    appendLine("Password: ${state.generatedPassword}")
                }.trim()

                cb.setText(AnnotatedString(text))
            }
            9 -> {
                val component = target as SetPasswordComponent
                val pass1State = value as State<String>
                val pass2State = stateHolder as State<String>

                // isLoading is true only while onSubmit runs and is reset as soon as it returns;
                // if onSubmit throws, the reset is not reached.
                component.isLoading.value = true
                component.onSubmit(pass1State.value, pass2State.value)
                component.isLoading.value = false
            }
            10 -> {
                val cb = target as (CourierService?, String?, Any?) -> Unit
                val service = stateHolder as MutableState<CourierService?>
                val code = value as MutableState<String>

                val selectedService = service.value
                // A blank or whitespace-only code is sent as null, and the third argument is
                // always null.
                val codeValue = code.value.ifBlank { null }

                cb(selectedService, codeValue, null)
            }
            11 -> {
                val scope = target as CoroutineScope
                val component = value as AuthComponent
                val authStore = stateHolder as AuthStore
                // The job is launched, not awaited, so the stack is replaced by LoginRoute at once
                // while the job may still be running.
                scope.launch(block = AuthStoreJob(authStore, null))
                component.navigation.replaceAll(LoginRoute)
            }
            12 -> {
                val cb = target as () -> Unit
                val vm = value as EditorViewModel
                val onNavigate = stateHolder as (EditorMode) -> Unit

                // Runs in a fixed order: the callback, then ClearEditor, then navigation in
                // AddEdit mode.
                cb()
                vm.dispatch(ClearEditor)
                onNavigate(EditorMode.AddEdit)
            }
            13 -> {
                val scope = target as CoroutineScope
                val sheetState = value as SheetState
                val cb = stateHolder as () -> Unit
                scope.launch(block = SheetJob(sheetState, cb, null, 11))
            }
            14 -> {
                val id = value as String
                val vm = target as CustomerDetailViewModel
                (stateHolder as MutableState<Any?>).value = null
                vm.dispatch(CustomerIdIntent(id))
            }
            15 -> {
                val id = value as String
                val vm = target as OrderDetailViewModel
                (stateHolder as MutableState<Any?>).value = null
                // Follows the same steps as kind 14 (reset the held value, then send the id), but
                // through handleIntent.
                vm.handleIntent(OrderIdIntent(id))
            }
            16 -> {
                val scope = target as CoroutineScope
                val selection = value as RegionSelection
                val deviceManager = stateHolder as DeviceManager
                scope.launch(block = RegionInitJob(selection, deviceManager, null, 3))
            }
            17 -> {
                val selection = target as RegionSelection
                val scope = value as CoroutineScope
                val api = stateHolder as ProvinceApi
                // With no province selected, the branch returns without launching a load.
                val province = selection.province.value as Region? ?: return Unit
                // The province, city, district and ward branches differ only in the API, the
                // selected level and the last number passed to RegionLoadAction.
                scope.launch(block = RegionLoadAction(selection, api, province, null, 2))
            }
            18 -> {
                val selection = target as RegionSelection
                val scope = value as CoroutineScope
                val api = stateHolder as CityApi
                val city = selection.city.value as Region? ?: return Unit
                scope.launch(block = RegionLoadAction(selection, api, city, null, 3))
            }
            19 -> {
                val selection = target as RegionSelection
                val scope = value as CoroutineScope
                val api = stateHolder as DistrictApi
                val district = selection.district.value as Region? ?: return Unit
                scope.launch(block = RegionLoadAction(selection, api, district, null, 0))
            }
            else -> {
                // Also reached for kind 3 and for any kind below 0 or above 19.
                val selection = target as RegionSelection
                val scope = value as CoroutineScope
                val api = stateHolder as WardApi
                val ward = selection.ward.value as Region? ?: return Unit
                scope.launch(block = RegionLoadAction(selection, api, ward, null, 1))
            }
        }
        return Unit
    }
}
