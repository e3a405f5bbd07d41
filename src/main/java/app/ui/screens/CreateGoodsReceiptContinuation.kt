/*
 * Runs one-argument callbacks for many screens from a single class. A constructor stores an
 * integer kind and up to three captured values, and invoke switches on kind to decide how to read
 * those values and what to do with the argument. The kinds fall into a few groups. Some turn a
 * value into a view-model intent or update MutableValue holders. Some receive a LazyListScope and
 * add header, row and footer items. Some launch a snackbar task on a captured CoroutineScope for
 * an effect. Some return a copied state object instead of Unit. Each instance reads only its own
 * fields and writes only to the holders and view models it captured.
 */
package app.ui.screens

import android.bluetooth.BluetoothAdapter
import app.api.AgentDto
import app.flow.ActionsHolder as Launcher
import kotlinx.coroutines.CoroutineScope
import printing.Receipts
import app.api.CustomerDto
import app.cash.sqldelight.db.SqlPreparedStatement
import app.customer.LoyaltyOverviewState
import kotlinx.serialization.json.JsonObject
import app.model.ProviderServiceAddon as Addon
import app.model.CustomerLoyaltyAccount as LoyaltyAccount
import app.model.ServiceArea
import app.model.ServiceType
import app.notification.settings.NotificationSettingsViewModel
import app.notification.settings.TogglePreference
import app.laundry.NotificationCategory
import app.laundry.NotificationChannel
import app.order.AddonViewModel
import app.order.ServiceAreaViewModel as AreaViewModel
import app.order.AssignAgent
import app.order.CreateAddon
import app.order.CreateArea
import app.order.CreateType
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import app.order.ServiceRequestViewModel
import app.order.ServiceTypeViewModel as TypeViewModel
import app.order.UpdateAddon
import app.order.UpdateArea
import app.order.UpdateType
import app.order.UploadPhoto
import app.ui.compose2.Selection
import lists.Lists
import androidx.compose.material3.SnackbarHostState
import notifications.SettingsEffect
import notifications.SettingsError
import notifications.SettingsMessage
import presentation.CloseScreen
import presentation.ProcessingEffect
import presentation.ShowFailure
import presentation.ShowMessage
import presentation.SubmitServiceRequest
import processing.ShowSnackbarTask
import androidx.compose.runtime.MutableLongState
import runtime.MutableValue
import runtime.ReadableValue
import address.AddressRowTypes
import catalog.CatalogRowTypes
import catalog.GroupHeaderContent
import dashboard.DashboardState
import grouping.GroupKeyLambda
import pickers.OptionPickerViewModel
import pickers.TagPickerViewModel
import presentation.QueueState
import presentation.QueueViewModel
import processing.ProcessingKeyLambda
import processing.ProcessingRowTypes
import processing.ProcessingSingletons
import summary.SummaryRowTypes
import summary.SummarySingletons
import agents.AgentListDefaults
import agents.HeaderContent
import agents.RowTypes
import presentation.ListScreenState
import address.AddressSingletons
import androidx.compose.foundation.lazy.LazyListScope
import app.customer.CustomerAddressState
import app.finance.state.AccountViewModel
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsState
import compose.ComposableBlock
import customer.SectionKeyLambda
import itemrows.ItemRowContent
import keyed.KeyedIndexMapper
import keying.KeyLambda
import listing.IndexedKeyMapper
import notifications.PreferenceSection
import app.finance.state.FinancialStatementState
import reports.ReportRowTypes
import reports.ReportSingletons
import reports.ReportTabs
import reports.StatementRow
import reports.TrialBalanceRow
import rows.RowTypeMapper
import settingsui.PreferenceRowTypes
import settingsui.SettingsSingletons
import z.LazyItems as LazyListBuilder
import z.z0
import app.loader.ProductViewModel as FilterViewModel
import app.customer.CustomerCrmState
import app.model.ProviderServiceTemplate
import app.order.DuplicateServicesState
import pagination.PageMeta
import pagination.lastPage
import pagination.perPage
import presentation.AddService
import presentation.ProviderServicesState
import presentation.ProviderServicesViewModel
import responses.ListResponse
import settingsui.SettingsSnackbarTask

/**
 * Shared single-argument callback used by several screens; [kind] selects which one runs
 * and [first], [second] and [third] hold the values it captured.
 */
class ScreenCallback : Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same branch.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured value. Like first and third, its type depends on kind: a scope, an id, a
     * holder or a view model.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(scope: CoroutineScope, onEffect: Function3<*, *, *, *>, snackbar: SnackbarHostState) {
        kind = 27
        second = scope
        first = onEffect
        third = snackbar
    }

    /**
     * The casts in invoke are unchecked because the fields are typed Any? and the generic
     * callbacks are cast to raw function types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each branch casts first, second, third and the argument to fixed types, so a callback
        // built for one kind and invoked with another kind's values throws at the first cast. Any
        // kind other than 0 to 28, negative ones included, falls through to the last branch; kinds
        // 6 and 19 (library lambdas R8 merged in) are left out.
        return when (kind) {
            // Print handler. The argument must be null; any other value throws ClassCastException
            // before anything is printed.
            0 -> {
                val state = first as OrderDetailState
                val scope = second as CoroutineScope
                val status = third as MutableValue
                if (o != null) {
                    throw ClassCastException()
                }
                // The host's paired receipt printer takes the job; with no adapter or no paired
                // device, the status says none was found.
                val printerDevice = BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.firstOrNull()
                // If Receipts.fromOrder gives null, nothing further runs. The status holder keeps
                // its old text and no task is launched, even when a printer is paired.
                val receipt = Receipts.fromOrder(state)
                if (receipt != null) {
                    status.value = if (printerDevice == null) "Printer tidak ditemukan" else "Mencetak..."
                    // The launch goes on the captured scope, so the print task lives as long as
                    // that scope. The task gets the status holder so it can write later progress
                    // into it.
                    if (printerDevice != null) Launcher.launch(scope, null, PrinterTask(receipt, status, printerDevice, 3), 3)
                }
                Unit
            }
            // Photo upload. The order id and photo type are captured when the callback is built,
            // and only the image bytes arrive per call, so one callback serves repeated uploads
            // for the same order and photo type.
            1 -> {
                val viewModel = first as OrderDetailViewModel
                val orderId = second as String
                val photoType = third as String
                val imageBytes = o as ByteArray
                val intent = UploadPhoto(orderId, photoType, imageBytes)
                viewModel.dispatch(intent)
                Unit
            }
            // The task type is read from the current state at call time, not at construction. When
            // agentPickerTaskType is null, the assignment is sent with "pickup". For example,
            // picking agent A while the state holds "delivery" sends AssignAgent(orderId, A,
            // "delivery").
            2 -> {
                val viewModel = first as OrderDetailViewModel
                val orderId = second as String
                val state: ReadableValue = third as MutableValue
                val agent = o as AgentDto
                val deliveryMethod = (state.value as OrderDetailState).agentPickerTaskType
                val method = deliveryMethod ?: "pickup"
                val intent = AssignAgent(orderId, agent, method)
                viewModel.dispatch(intent)
                Unit
            }
            // Changing the entry type also clears the amount to 0 and the selected item to null. A
            // value entered for the previous type is never carried into the new one.
            3 -> {
                val selectedType = third as MutableValue
                val amount = first as MutableLongState
                val selectedItem = second as MutableValue
                val type = o as EntryType
                selectedType.value = type
                amount.setLong(0L)
                selectedItem.value = null
                Unit
            }
            // Sends the request object for the captured provider and then hides the dialog. The
            // dialog is closed right after send returns; it does not wait for the view model's
            // reply.
            4 -> {
                val viewModel = first as ServiceRequestViewModel
                val providerId = second as String
                val showDialog = third as MutableValue
                val request = o as JsonObject
                val intent = SubmitServiceRequest(providerId, request)
                viewModel.send(intent)
                showDialog.value = false
                Unit
            }
            // Builds the agent list in this order: a back header, a summary header, then one row
            // per filtered item. filteredItems is read from the state value at build time. An
            // empty result leaves only the two header items.
            5 -> {
                val onBack = first as Function0<*>
                val state = second as ReadableValue
                val onSelect = third as Function1<*, *>
                val scope = o as LazyListScope
                val header = ActionContent(7, onBack)
                LazyListBuilder.item(scope, null, ComposableBlock(header, true, -878907710), 3)
                val summary = HeaderContent(state, 0)
                LazyListBuilder.item(scope, null, ComposableBlock(summary, true, 1696177387), 3)
                val presets = AgentListDefaults.presets
                val items = (state.value as ListScreenState).filteredItems()
                val keyLambda = ItemKeyLambda(29)
                val contentType = RowTypes.AGENT
                val size = items.size
                // Keys, content types and row content all come from the same items list. The item
                // count passed in the next calls therefore matches the list these three lookups
                // index into.
                val keys = IndexedListMapper(3, keyLambda, items)
                val types = ItemTypeLookup(1, items, contentType)
                val content = ItemContentLambda(1, items, onSelect)
                scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                Unit
            }
            // Adds one chip item per pair in chips. Each pair must hold two Strings, key first and
            // label second; any other element type throws at the cast. The chip gets the currently
            // selected key, so it can tell whether it is the active one.
            7 -> {
                val chips = first as List<*>
                val selected = second as String
                val viewModel = third as FilterViewModel
                val scope = o as LazyListScope
                for (pair in chips as Iterable<Pair<*, *>>) {
                    val key = pair.component1() as String
                    val label = pair.component2() as String
                    val chip = ListItemRenderer(8, selected, key, viewModel, label)
                    LazyListBuilder.item(scope, null, ComposableBlock(chip, true, -915183434), 3)
                }
                Unit
            }
            // Option list with no per-row key, since null is passed as the keys argument. Rows are
            // identified by position only.
            8 -> {
                val options = first as List<*>
                val viewModel = second as OptionPickerViewModel
                val selected = third as MutableValue
                val scope = o as LazyListScope
                val contentType = CatalogRowTypes.OPTION
                val size = options.size
                val types = ContentTypeMapper(options, 12, contentType)
                val content = LazyItemContent(options, viewModel, selected, 4)
                scope.z0(size, null, types, ComposableBlock(content, true, -632812321))
                Unit
            }
            // Same shape as the option list, but for tags, with the tag row content type and its
            // own content variant.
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
            // Maps each processing effect to one action. CloseScreen calls onClose directly.
            // ShowMessage and ShowFailure launch the same snackbar task, with flag 0 and flag 1
            // respectively. Any other subtype throws NoWhenBranchMatchedException, so a new effect
            // type needs a branch here.
            10 -> {
                val onClose = first as Function0<*>
                val scope = second as CoroutineScope
                val snackbar = third as SnackbarHostState
                val effect = o as ProcessingEffect
                if (effect is CloseScreen) {
                    onClose.invoke()
                } else if (effect is ShowMessage) {
                    Launcher.launch(scope, null, ShowSnackbarTask(snackbar, effect, null, 0), 3)
                } else {
                    if (effect !is ShowFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    Launcher.launch(scope, null, ShowSnackbarTask(snackbar, effect, null, 1), 3)
                }
                Unit
            }
            // Save handler for a service area dialog. When the editing holder has an area, the
            // data updates that area's id; when it is null, a new area is created. Both holders
            // are reset afterwards, so the next dialog opens blank.
            11 -> {
                val viewModel = first as AreaViewModel
                val editing = third as MutableValue
                val showDialog = second as MutableValue
                val data = o as JsonObject
                val area = editing.value as ServiceArea?
                if (area != null) {
                    val id = area.id
                    val intent = UpdateArea(id, data)
                    viewModel.send(intent)
                } else {
                    val intent = CreateArea(data)
                    viewModel.send(intent)
                }
                showDialog.value = false
                editing.value = null
                Unit
            }
            // Adding a template. If its serviceId is already listed in the state's duplicates,
            // nothing is sent; the template is put in the pending holder instead. Otherwise
            // AddService is dispatched straight away with the template's id and name.
            12 -> {
                val viewModel = first as ProviderServicesViewModel
                val state: ReadableValue = third as MutableValue
                val pendingTemplate = second as MutableValue
                val template = o as ProviderServiceTemplate
                val duplicates = (state.value as ProviderServicesState).duplicates
                val serviceId = template.serviceId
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
            // The picker's selections are reduced to a set of keys before being matched against
            // items. Repeated keys collapse: keys a, a, b become {a, b}. The picker is closed
            // after the selected items are replaced.
            13 -> {
                val items = first as List<*>
                val selectedItems = third as MutableValue
                val showPicker = second as MutableValue
                val selections = o as List<Selection>
                val keys = selections.map { it.key }
                selectedItems.value = Lists.retainKeys(items, keys.toSet())
                showPicker.value = false
                Unit
            }
            // Same create-or-update rule as the area handler, applied to service types. The
            // editing value is read twice, once for the null test and once for the id. Both
            // holders are reset after sending.
            14 -> {
                val viewModel = first as TypeViewModel
                val editing = third as MutableValue
                val showDialog = second as MutableValue
                val jsonObject = o as JsonObject
                if (editing.value as ServiceType? != null) {
                    val type = (editing.value as ServiceType?)!!
                    val id = type.id
                    val intent = UpdateType(id, jsonObject)
                    viewModel.send(intent)
                } else {
                    val intent = CreateType(jsonObject)
                    viewModel.send(intent)
                }
                showDialog.value = false
                editing.value = null
                Unit
            }
            // For each group in map order, adds a header keyed from "header_" and the group key,
            // then that group's rows. Header items get a key; rows get keys from the group key
            // lambda. The selected and expanded holders are passed to every group's rows.
            15 -> {
                val groups = first as Map<*, *>
                val selected = third as MutableValue
                val expanded = second as MutableValue
                val scope = o as LazyListScope
                for (entry in groups.entries) {
                    val key = entry.key as String
                    val items = entry.value as List<*>
                    val headerKey = TextUtil.concat("header_", key)
                    val header = GroupHeaderContent(key, 1, items)
                    LazyListBuilder.item(scope, headerKey, ComposableBlock(header, true, 801432830), 2)
                    val keyLambda = GroupKeyLambda(29)
                    val contentType = ProcessingRowTypes.GROUP_ITEM
                    val size = items.size
                    val keys = IndexedListMapper(25, keyLambda, items)
                    val types = ContentTypeMapper(items, 18, contentType)
                    val content = LazyItemContent(items, selected, expanded, 7)
                    scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                }
                Unit
            }
            // Queue screen: a header bound to the state holder, one row per order, then a fixed
            // bottom spacer. Orders come from the state value at build time, so an empty queue
            // shows only the header and the spacer.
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
                LazyListBuilder.item(scope, null, ProcessingSingletons.bottomSpacer, 3)
                Unit
            }
            // Create-or-update for addons. This branch resets only showDialog; the editing holder
            // keeps its value after sending.
            17 -> {
                val viewModel = first as AddonViewModel
                val editing: ReadableValue = third as MutableValue
                val showDialog = second as MutableValue
                val data = o as JsonObject
                val addon = editing.value as Addon?
                if (addon != null) {
                    val id = addon.id
                    val intent = UpdateAddon(id, data)
                    viewModel.send(intent)
                } else {
                    val intent = CreateAddon(data)
                    viewModel.send(intent)
                }
                showDialog.value = false
                Unit
            }
            // Both the channel and the category are captured, and the argument is not read. Each
            // call sends one TogglePreference for that pair.
            18 -> {
                val viewModel = first as NotificationSettingsViewModel
                val channel = second as NotificationChannel
                val category = third as NotificationCategory
                val intent = TogglePreference(channel, category)
                viewModel.send(intent)
                Unit
            }
            // Dashboard sections with keys, content types and content built from the same sections
            // list, followed by a bottom spacer. Actions and onClick are handed to every section
            // row.
            20 -> {
                val state: ReadableValue = third as MutableValue
                val actions = first as Map<*, *>
                val onClick = second as Function1<*, *>
                val scope = o as LazyListScope
                val sections = (state.value as DashboardState).sections
                val keyLambda = io.ktor.util.a_2(9)
                val contentType = SummaryRowTypes.SECTION
                val size = sections.size
                val keys = IndexedKeyMapper(2, keyLambda, sections)
                val types = ContentTypeMapper(sections, 25, contentType)
                val content = LazyItemContent(sections, actions, onClick, 9)
                scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                LazyListBuilder.item(scope, null, SummarySingletons.bottomSpacer, 3)
                Unit
            }
            // Account rows indexed by position, with null keys. The view model and the
            // selected-account holder are passed to every row.
            21 -> {
                val accounts = first as List<*>
                val viewModel = second as AccountViewModel
                val selected = third as MutableValue
                val scope = o as LazyListScope
                val contentType = ReportRowTypes.ACCOUNT
                val size = accounts.size
                val types = RowTypeMapper(accounts, 3, contentType)
                val content = LazyItemContent(accounts, viewModel, selected, 11)
                scope.z0(size, null, types, ComposableBlock(content, true, -632812321))
                Unit
            }
            // Report body. Tabs and a header always come first, then the rows for the report named
            // in selectedReport. That holder must contain a non-null String. A name outside the
            // four listed adds no report rows, but the loading indicator and the bottom spacer are
            // still added after it.
            22 -> {
                val reports = first as List<*>
                val selectedReport = third as MutableValue
                val state = second as ReadableValue
                val scope = o as LazyListScope
                val tabs = ReportTabs(reports, selectedReport, 0)
                LazyListBuilder.item(scope, null, ComposableBlock(tabs, true, -1782701593), 3)
                val header = app.outlet.DashboardSectionLambda(state, 9)
                LazyListBuilder.item(scope, null, ComposableBlock(header, true, -2015622640), 3)
                // The statement is read once and shared by every row below. When it is null, each
                // report shows only its own empty item.
                val statement = (state.value as FinancialStatementState).statement()
                when (selectedReport.value as String) {
                    "income" -> {
                        if (statement == null) {
                            LazyListBuilder.item(scope, null, ReportSingletons.incomeEmpty, 3)
                        } else {
                            LazyListBuilder.item(scope, null, ReportSingletons.incomeTitle, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 14), true, 100590427), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.incomeSectionHeader1, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 15), true, 1994924313), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 16), true, -1352876040), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.incomeSectionHeader2, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 17), true, 541457846), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 18), true, 1488624789), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.incomeSectionHeader3, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 19), true, -912008621), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 20), true, 2120025049), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 21), true, -1227775304), 3)
                        }
                    }
                    "balance" -> {
                        if (statement == null) {
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceEmpty, 3)
                        } else {
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceTitle, 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceSectionHeader1, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 0), true, 660482843), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceSectionHeader2, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 1), true, 1046345245), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 2), true, 1239276446), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceSectionHeader3, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 3), true, 1625138848), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 4), true, 1818070049), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 5), true, 2011001250), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.balanceSectionHeader4, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 6), true, -200144035), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 7), true, -7212834), 3)
                        }
                    }
                    "cashflow" -> {
                        if (statement == null) {
                            LazyListBuilder.item(scope, null, ReportSingletons.cashflowEmpty, 3)
                        } else {
                            LazyListBuilder.item(scope, null, ReportSingletons.cashflowTitle, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 8), true, -2042379204), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.cashflowSectionHeader1, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 9), true, -145399746), 3)
                            LazyListBuilder.item(scope, null, ReportSingletons.cashflowSectionHeader2, 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 10), true, 1751579712), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 11), true, -1594897855), 3)
                            LazyListBuilder.item(scope, null, ComposableBlock(StatementRow(statement, 13), true, -646408126), 3)
                        }
                    }
                    "trial" -> {
                        if (statement == null) {
                            LazyListBuilder.item(scope, null, ReportSingletons.trialEmpty, 3)
                        } else {
                            // A missing total counts as zero. For example, a null debit with a
                            // credit of 150.0 builds both trial rows from 0.0 and 150.0.
                            val debit = statement.totalDebit ?: 0.0
                            val credit = statement.totalCredit ?: 0.0
                            val totals = TrialBalanceRow(debit, credit, 0)
                            LazyListBuilder.item(scope, null, ComposableBlock(totals, true, 710001856), 3)
                            val balance = TrialBalanceRow(debit, credit, 1)
                            LazyListBuilder.item(scope, null, ComposableBlock(balance, true, -1084150153), 3)
                        }
                    }
                    else -> {}
                }
                // The loading indicator is added after any report rows, whether or not a statement
                // exists, so stale rows stay visible while loading.
                if ((state.value as FinancialStatementState).isLoading) {
                    LazyListBuilder.item(scope, null, ReportSingletons.loadingIndicator, 3)
                }
                LazyListBuilder.item(scope, null, ReportSingletons.bottomSpacer, 3)
                Unit
            }
            // Binds the three captured values to parameters 0, 1 and 2 in that order. A null id,
            // name or value is passed straight to the bind call, so the bound column gets null.
            23 -> {
                val id = first as Long?
                val name = second as String?
                val value = third as String?
                val statement = o as SqlPreparedStatement
                statement.bindLong(0, id)
                statement.bindString(1, name)
                statement.bindString(2, value)
                Unit
            }
            24 -> {
                val state = first as CustomerAddressState
                val onEdit = second as Function1<*, *>
                val onDelete = third as Function1<*, *>
                val scope = o as LazyListScope
                val addresses = state.addresses
                val keyLambda = KeyLambda(23)
                val contentType = AddressRowTypes.ADDRESS
                val size = addresses.size
                val keys = IndexedKeyMapper(17, keyLambda, addresses)
                val types = RowTypeMapper(addresses, 13, contentType)
                val content = ItemRowContent(addresses, 1, onEdit, onDelete)
                scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                LazyListBuilder.item(scope, null, AddressSingletons.bottomSpacer, 3)
                Unit
            }
            // Returns a new customer state built from o, so this kind acts as a reducer, not an
            // event handler. The response data, the customer list and the paging numbers page,
            // lastPage, total and perPage all come from the captured values.
            25 -> {
                val response = first as ListResponse
                val customers = second as List<*>
                val meta = third as PageMeta
                val current = o as CustomerCrmState
                CustomerCrmState.copyWith(current, false, response.data, customers, null, null, null, null, meta.page, meta.lastPage, meta.total, meta.perPage, null, 376)
            }
            // Reducer for the loyalty screen. It copies o with the captured customer, account and
            // history list.
            26 -> {
                val customer = first as CustomerDto
                val account = second as LoyaltyAccount
                val history = third as List<*>
                LoyaltyOverviewState.copyWith(o as LoyaltyOverviewState, false, customer, account, history, null, 16)
            }
            // Used by the scope, onEffect and snackbar constructor. It reads only scope and
            // snackbar; the stored onEffect is not touched here. SettingsMessage and SettingsError
            // map to snackbar flags 0 and 1, and any other effect throws.
            27 -> {
                val scope = second as CoroutineScope
                val snackbar = third as SnackbarHostState
                val effect = o as SettingsEffect
                if (effect is SettingsMessage) {
                    Launcher.launch(scope, null, SettingsSnackbarTask(snackbar, effect, null, 0), 3)
                } else {
                    if (effect !is SettingsError) {
                        throw NoWhenBranchMatchedException()
                    }
                    Launcher.launch(scope, null, SettingsSnackbarTask(snackbar, effect, null, 1), 3)
                }
                Unit
            }
            // Adds one keyed header and its preference rows for each section, in list order.
            // Header keys use the section category's name, so two sections with the same category
            // get the same header key.
            28 -> {
                val state = first as ReadableValue
                val viewModel = second as NotificationPreferencesViewModel
                val onToggle = third as Function3<*, *, *, *>
                val scope = o as LazyListScope
                for (section in (state.value as NotificationSettingsState).sections as List<PreferenceSection>) {
                    val headerKey = TextUtil.concat("header_", section.category.name)
                    val header = SectionHeaderContent(section, 19)
                    LazyListBuilder.item(scope, headerKey, ComposableBlock(header, true, -1532139785), 2)
                    val preferences = section.preferences
                    val keyLambda = SectionKeyLambda(5)
                    val size = preferences.size
                    val keys = KeyedIndexMapper(28, keyLambda, preferences)
                    val contentType = PreferenceRowTypes.PREFERENCE
                    val types = RowTypeMapper(preferences, 26, contentType)
                    val content = LazyItemContent(preferences, viewModel, onToggle, 17)
                    scope.z0(size, keys, types, ComposableBlock(content, true, -632812321))
                }
                // The loading indicator appears only while loading and when entries is non-empty.
                if ((state.value as NotificationSettingsState).isLoading && !(state.value as NotificationSettingsState).entries.isEmpty()) {
                    LazyListBuilder.item(scope, null, SettingsSingletons.loadingIndicator, 3)
                }
                Unit
            }
            else -> {
                // Fallback reducer for every kind not listed above. It copies the
                // provider-services state with new services, templates and selected ids, an empty
                // set and a fresh DuplicateServicesState, so earlier duplicate info is cleared.
                val services = first as List<*>
                val templates = second as List<*>
                val selectedIds = third as Set<*>
                ProviderServicesState.copyWith(o as ProviderServicesState, false, services, templates, selectedIds, emptySet<Any?>(), DuplicateServicesState(), null, 130)
            }
        }
    }

    /**
     * General constructor. The caller supplies the kind, so the field types must match what that
     * kind's branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Overload chosen when the third value is a MutableValue and the second a ReadableValue.
     * Parameters arrive in a different order, but each value is still stored under the field of
     * the same name.
     */
    constructor(first: Any?, third: MutableValue, second: ReadableValue, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Overload that takes the mutable holder first. It stores the same fields as the others, so
     * invoke cannot tell which constructor built the instance.
     */
    constructor(third: MutableValue, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }
}
