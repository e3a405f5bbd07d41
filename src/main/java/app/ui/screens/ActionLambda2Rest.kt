@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.api.DistrictApiClient
import app.notification.settings.SetDigestFrequency
import app.api.CityApi
import app.api.Customer2
import app.api.DistrictApi
import app.api.ProvinceApi
import app.api.WardApi
import app.auth.AuthStore
import app.auth5.SetPasswordComponent
import app.courier.CourierService
import app.customer.CustomerDetailViewModel
import app.customer.CustomerIdIntent
import app.device.DeviceManager
import app.editor.ClearEditor
import app.editor.EditorViewModel
import app.location.Region
import app.model.ProviderPromo
import app.mvi.BaseViewModel
import app.navigation2.AuthComponent
import app.navigation2.AuthStoreJob
import app.navigation2.EditorMode
import app.navigation2.LoginRoute
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import app.order.OrderIdIntent
import app.order.OutletAction
import app.order.OutletViewModel
import app.ui.screens.OrderItemConditionState
import app.promo.state.DeletePromoIntent
import app.promo.state.PromoListStore
import app.onboarding2.RegionLoadAction
import app.region.RegionSelection
import app.regionload.RegionInitJob
import app.sheet.SheetJob
import app.staff.StaffFormState
import app.ui.compose.CourierOption
import com.arkivanov.decompose.extensions.compose.stack.animation.AbstractStackAnimation
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * The kinds of [ActionLambda2] that nothing in the tree constructs (16-19 and else, the region
 * pickers), moved here unchanged: they use region classes that are not in the tree (see README,
 * "Files left out").
 * A single zero-argument callback shared by many screens. The kind picks the branch, and target,
 * stateHolder and value are cast per branch, so a mismatched kind throws ClassCastException. Every
 * kind returns Unit except 3.
 */
class ActionLambda2Rest : () -> Any? {
    val kind: Int
    val target: Any?
    val stateHolder: Any?
    val value: Any?

    constructor(kind: Int, target: Any?, stateHolder: Any?, value: Any?, unused: Boolean) {
        this.kind = kind
        this.target = target
        this.stateHolder = stateHolder
        this.value = value
    }

    /**
     * Each constructor orders its arguments differently, so check which field each one fills. The
     * first constructor ignores its trailing Boolean.
     */
    constructor(target: Any?, value: Any?, stateHolder: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.stateHolder = stateHolder
    }

    constructor(value: String, target: BaseViewModel, stateHolder: MutableState<*>, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = target
        this.stateHolder = stateHolder
    }

    override fun invoke(): Any? {
        when (kind) {
            16 -> {
                val scope = target as CoroutineScope
                val selection = value as RegionSelection
                val deviceManager = stateHolder as DeviceManager
                scope.launch(block = RegionInitJob(selection, deviceManager, null, 3))
            }
            // Branches 17 to the last share one shape. Each loads the next level for the chosen
            // region and returns without launching when nothing is selected. Only the trailing int
            // differs per level.
            17 -> {
                val selection = target as RegionSelection
                val scope = value as CoroutineScope
                val api = stateHolder as ProvinceApi
                val province = selection.province.value as Region? ?: return Unit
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
