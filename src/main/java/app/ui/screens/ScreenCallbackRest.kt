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
            8 -> {
                val options = first as List<*>
                val viewModel = second as OptionPickerViewModel
                val selected = third as MutableValue
                val scope = o as LazyListScope
                val contentType = CatalogRowTypes.OPTION
                val size = options.size
                val types = ContentTypeMapper(options, 12, contentType)
                val content = LazyItemContent(options, viewModel, selected, 4)
                // No key mapper is passed here, unlike the keyed lists in kinds 5, 15 and 16.
                scope.z0(size, null, types, ComposableBlock(content, true, -632812321))
                Unit
            }
            9 -> {
                val tags = first as List<*>
                val viewModel = second as TagPickerViewModel
                val selected = third as MutableValue
                val scope = o as LazyListScope
                val contentType = CatalogRowTypes.TAG
                val size = tags.size
                val types = ContentTypeMapper(tags, 14, contentType)
                val content = LazyItemContent(tags, viewModel, selected, 5)
                scope.z0(size, null, types, ComposableBlock(content, true, -632812321))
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
            15 -> {
                val groups = first as Map<*, *>
                val selected = third as MutableValue
                val expanded = second as MutableValue
                val scope = o as LazyListScope
                for (entry in groups.entries) {
                    val key = entry.key as String
                    val items = entry.value as List<*>
                    // Each header key is "header_" plus the group key. For example, group "A"
                    // gives "header_A". Group keys are unique because they come from map keys.
                    val headerKey = TextUtil.concat("header_", key)
                    val header = GroupHeaderContent(key, 1, items)
                    LazyListBuilder.item(scope, headerKey, ComposableBlock(header, true, 801432830), 2)
                    val keyLambda = GroupKeyLambda(29)
                    val contentType = ProcessingRowTypes.GROUP_ITEM
                    val size = items.size
                    // The rows of each group are added right after that group's header, in map
                    // iteration order.
                    val keys = IndexedListMapper(25, keyLambda, items)
                    val types = ContentTypeMapper(items, 18, contentType)
                    val content = LazyItemContent(items, selected, expanded, 7)
                    scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                }
                Unit
            }
            16 -> {
                val state = third as MutableValue
                val viewModel = first as QueueViewModel
                val expanded = second as MutableValue
                val scope = o as LazyListScope
                val header = StateContent(state, 11)
                LazyListBuilder.item(scope, null, ComposableBlock(header, true, -1930442546), 3)
                val orders = (state.value as QueueState).orders()
                val keyLambda = ProcessingKeyLambda(2)
                val contentType = ProcessingRowTypes.QUEUE_ITEM
                val size = orders.size
                val keys = IndexedListMapper(26, keyLambda, orders)
                val types = ContentTypeMapper(orders, 19, contentType)
                val content = LazyItemContent(orders, viewModel, expanded, 8)
                scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                // The bottom spacer is always the last row, even when the queue is empty.
                LazyListBuilder.item(scope, null, ProcessingSingletons.bottomSpacer, 3)
                Unit
            }
            20 -> {
                val state: ReadableValue = third as MutableValue
                val actions = first as Map<*, *>
                val onClick = second as Function1<*, *>
                val scope = o as LazyListScope
                val sections = (state.value as DashboardState).sections
                // The key lambda comes from a helper with a two-letter name, so only its use as
                // the section key source is relied on here.
                val keyLambda = io.ktor.util.a_2(9)
                val contentType = SummaryRowTypes.SECTION
                val size = sections.size
                val keys = IndexedKeyMapper(2, keyLambda, sections)
                val types = ContentTypeMapper(sections, 25, contentType)
                val content = LazyItemContent(sections, actions, onClick, 9)
                scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                // The spacer is added after the sections, so it stays the last row.
                LazyListBuilder.item(scope, null, SummarySingletons.bottomSpacer, 3)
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
