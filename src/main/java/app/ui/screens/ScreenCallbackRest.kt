package app.ui.screens

import android.bluetooth.BluetoothAdapter
import address.AddressRowTypes
import address.AddressSingletons
import agents.AgentListDefaults
import agents.HeaderContent
import agents.RowTypes
import app.api.AgentDto
import app.api.CustomerDto
import app.cash.sqldelight.db.SqlPreparedStatement
import catalog.CatalogRowTypes
import catalog.GroupHeaderContent
import compose.ComposableBlock
import coroutines.TaskScope
import app.customer.CustomerAddressState
import app.customer.CustomerCrmState
import app.customer.LoyaltyOverviewState
import customer.SectionKeyLambda
import dashboard.DashboardState
import app.loader.ProductViewModel as FilterViewModel
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementState
import grouping.GroupKeyLambda
import itemrows.ItemRowContent
import keyed.KeyedIndexMapper
import keying.KeyLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.json.JsonObject
import z.LazyItems as LazyListBuilder
import androidx.compose.foundation.lazy.LazyListScope
import z.z0
import listing.IndexedKeyMapper
import app.ui.compose2.Selection
import material.SnackbarController
import app.model.ProviderServiceAddon as Addon
import app.model.CustomerLoyaltyAccount as LoyaltyAccount
import app.model.ProviderServiceTemplate
import app.model.ServiceArea
import app.model.ServiceType
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsState
import app.notification.settings.NotificationSettingsViewModel
import notifications.PreferenceSection
import app.notification.settings.TogglePreference
import pagination.PageMeta
import pickers.OptionPickerViewModel
import pickers.TagPickerViewModel
import app.laundry.NotificationCategory
import app.laundry.NotificationChannel
import presentation.AddService
import app.order.AddonViewModel
import app.order.ServiceAreaViewModel as AreaViewModel
import app.order.AssignAgent
import app.order.CreateAddon
import app.order.CreateArea
import app.order.CreateType
import presentation.ListScreenState
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import presentation.ProviderServicesState
import presentation.ProviderServicesViewModel
import presentation.QueueState
import presentation.QueueViewModel
import app.order.ServiceRequestViewModel
import app.order.ServiceTypeViewModel as TypeViewModel
import app.order.UpdateAddon
import app.order.UpdateArea
import app.order.UpdateType
import app.order.UploadPhoto
import printing.Receipts
import processing.ProcessingKeyLambda
import processing.ProcessingRowTypes
import processing.ProcessingSingletons
import reports.ReportRowTypes
import reports.ReportSingletons
import reports.ReportTabs
import reports.StatementRow
import reports.TrialBalanceRow
import responses.ListResponse
import rows.RowTypeMapper
import runtime.MutableValue
import runtime.ReadableValue
import app.order.DuplicateServicesState
import settingsui.PreferenceRowTypes
import settingsui.SettingsSingletons
import summary.SummaryRowTypes
import summary.SummarySingletons
import tasks.Launcher

/**
 * The kinds of [ScreenCallback] that nothing in the tree constructs, moved here unchanged: they use
 * view models, row types and helpers that are not in the tree (see README, "Files left out").
 * [kind] selects which one runs and [first], [second] and [third] hold the values it captured.
 */
class ScreenCallbackRest : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each branch casts first, second, third and the argument to fixed types, so a callback
        // built for one kind and invoked with another kind's values throws at the first cast. Any
        // kind other than 0 to 28, negative ones included, falls through to the last branch.
        return when (kind) {
            7 -> {
                val chips = first as List<*>
                val selected = second as String
                val viewModel = third as FilterViewModel
                val scope = o as LazyListScope
                // Each chip is a pair of key and label. Both must be Strings, or the cast throws.
                for (pair in chips as Iterable<Pair<*, *>>) {
                    val key = pair.component1() as String
                    val label = pair.component2() as String
                    // Every chip gets the current selected key so it can tell whether it is the
                    // active one.
                    val chip = ListItemRenderer(8, selected, key, viewModel, label)
                    LazyListBuilder.item(scope, null, ComposableBlock(chip, true, -915183434), 3)
                }
                Unit
            }
            12 -> {
                val viewModel = first as ProviderServicesViewModel
                val state: ReadableValue = third as MutableValue
                val pendingTemplate = second as MutableValue
                val template = o as ProviderServiceTemplate
                val duplicates = (state.value as ProviderServicesState).duplicates
                val serviceId = template.serviceId
                // A template whose serviceId is already marked as a duplicate is only parked in
                // pendingTemplate. Nothing is sent until that pending value is handled elsewhere.
                if (duplicates.serviceIds.contains(serviceId)) {
                    pendingTemplate.value = template
                } else {
                    val id = template.serviceId
                    val name = template.name
                    val intent = AddService(id, name)
                    viewModel.dispatch(intent)
                }
                Unit
            }
            25 -> {
                val response = first as ListResponse
                val customers = second as List<*>
                val meta = third as PageMeta
                val current = o as CustomerCrmState
                // This branch returns the copied state rather than Unit, so the caller has to take
                // the result. Paging fields come from meta, and the lists come from the response
                // and the given customers.
                CustomerCrmState.copyWith(current, false, response.data, customers, null, null, null, null, meta.page, meta.lastPage, meta.total, meta.perPage, null, 376)
            }
            else -> {
                val services = first as List<*>
                val templates = second as List<*>
                val selectedIds = third as Set<*>
                // Loading a fresh list clears the second selection set to empty and starts a new
                // DuplicateServicesState, so earlier duplicate marks do not carry over.
                ProviderServicesState.copyWith(o as ProviderServicesState, false, services, templates, selectedIds, emptySet<Any?>(), DuplicateServicesState(), null, 130)
            }
        }
    }

    /**
     * Values are stored exactly as given. The branch for kind decides how first, second and third
     * are read.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This constructor and the next take the same four values in a different order. The parameter
     * order alone decides which field gets which value, so swapping arguments makes the branch
     * casts fail.
     */
    constructor(first: Any?, third: MutableValue, second: ReadableValue, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(third: MutableValue, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }
}
