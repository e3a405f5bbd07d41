/*
 * Runs one of many suspend jobs chosen by an integer kind, each reading its captured values from
 * three untyped slots and casting them to the types that kind expects. Most kinds follow one path:
 * put the view model into a busy state with updateState, call an API, then on success update
 * state, send effects and launch follow-up loads, and on failure record the error and send an
 * error effect. The other kinds debounce a search, collect a view model's effects into a callback,
 * read an onboarding flag, start sync, or load an order's detail and items in parallel. Only kinds
 * 10 and 15 use the invoke receiver, and they treat it as a CoroutineScope. A slot holding the
 * wrong type for its kind fails with ClassCastException at the cast.
 */
package app.inventory.screen

import address.AddressForm
import app.customer.ShowErrorEffect as AddressError
import app.customer.DeleteAddressAction as AddressLinkTask
import app.customer.ShowSnackbarEffect as AddressSuccess
import app.customer.CustomerFormViewModel2 as AddressViewModel
import app.api.CreateAddressRequest
import app.api.UpdateAddressRequest
import app.api.createAddress
import app.api.updateAddress
import app.auth4.put
import app.state3.Icons as FormStateReducer
import app.model.Address
import app.result.data
import app.customer.UpdateCopier as LoadedListReducer
import app.navigation2.ListDetailDispatcher as EffectCallback
import app.api.CreateCalendarEventRequest as CreateScheduleRequest
import app.api.SaveDayHoursEntry
import app.api.SaveOperatingHoursRequest as OperatingHoursRequest
import app.api.OrderItemDto as OrderItem
import app.api.UpdateGoodsReceiptStatusRequest as ReceiptStatusRequest
import app.api.UpdateGoodsReceiptRequest as ReceiptUpdateRequest
import app.warehouse.WarehouseViewModel as DetailViewModel
import app.transfer.RefreshTransfers as EditorStartIntent
import app.transfer.TransferViewModel as EditorViewModel
import app.adjustment.CloseIntent as FormStartIntent
import app.adjustment.AdjustmentViewModel as FormViewModel
import app.inventory.cards.ActionCollectorLambda as EffectHandler
import jobs.ViewModelJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import app.model.ServiceCategory as Category
import app.model.Order as OrderDetail
import app.pagination.PaginatedApiResponse as PagedList
import app.di.PreferenceStore as OnboardingPreferences
import provider.AddonError
import provider.AddonFormClosed
import provider.AddonSuccess
import app.order.AddonViewModel
import provider.CategoryError
import provider.CategoryFormClosed
import provider.CategorySuccess
import app.order.CategoryViewModel
import provider.DetailLoader
import app.order.ServiceStateUpdate as DetailStateReducer
import app.order.EditableItemState as EditableOrderItem
import app.order.StateUpdater as EditorStateReducer
import app.order.FailureReducer as FailureStateReducer
import provider.ListStateReducer
import app.order.OrderViewModel
import app.order.OrderDetailViewModel as OrderItemsViewModel
import provider.ProviderStateReducer
import app.order.ShowError3 as ScheduleError
import app.order.ScheduleEmptyAction as ScheduleFormClosed
import provider.ScheduleLoader
import app.order.OutletViewModel as ScheduleViewModel
import provider.ServiceAreaError
import provider.ServiceAreaFormClosed
import provider.ServiceAreaSuccess
import app.order.ServiceAreaViewModel
import provider.ServiceError
import provider.ServiceFormClosed
import provider.ServiceSuccess
import provider.ServiceTypeError
import provider.ServiceTypeFormClosed
import provider.ServiceTypeSuccess
import app.order.ServiceTypeViewModel
import app.order.ServiceListViewModel as ServiceViewModel
import androidx.compose.material3.SnackbarHostState
import app.receipt2.ShowError as ReceiptError
import app.receipt2.ReceiptFormClosed
import app.receipt2.RefreshReceipts as ReceiptStartIntent
import app.receipt2.ReceiptStateReducer
import app.receipt2.ShowSnackbar as ReceiptSuccess
import app.receipt2.ReceiptViewModel
import app.api.updateReceipt
import app.api.updateReceiptStatus
import app.mvi.updateState
import app.reducers.ResultReducer
import app.result.Failure as ApiFailure
import app.result.Result2 as ApiResult
import app.result.Success as ApiSuccess
import app.adjustment.Search as SearchQueryIntent
import app.adjustment.AdjustmentViewModel as SearchViewModel
import app.sync3.SyncManager
import app.sync3.SyncStateHolder
import app.text2.ActionContinuation as d_2
import u0.b1_2

/**
 * Suspend work handed to launch/async and to gesture helpers; [kind] picks the task and
 * [first], [second] and [third] carry the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class AsyncActionTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Builds kind 9. The preferences go into first and the state cell into third, and second stays
     * null.
     */
    constructor(preferences: OnboardingPreferences, seenState: b1_2) : this(9, preferences, null, seenState)

    /**
     * This is the general constructor. The kind comes last so that the other arguments line up
     * with the first, second and third slots in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Leaves first null, so it suits kinds that never read first, such as 2, 10 and 15. For kinds
     * 11 to 14 it makes isEditing false.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(kind, null, second, third)

    /**
     * Builds kind 24, the category list load, with the view model in third. updateCategory uses it
     * to reload after a successful update.
     */
    constructor(viewModel: CategoryViewModel) : this(24, null, null, viewModel)

    /**
     * Dispatches on kind. A kind with no branch here falls through the when and returns without
     * doing anything.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Debounces the query; a raised skip flag swallows one run instead.
                val skipNext = second as b1_2
                // The flag is reset before returning, so a raised flag swallows only the next run
                // and the one after it goes through.
                if (skipNext.value as Boolean) {
                    skipNext.value = false
                    return
                }
                // delay is a cancellation point. If this coroutine is cancelled during the 300 ms
                // wait, it ends before any intent is sent.
                delay(300L)
                val viewModel = first as SearchViewModel
                // The query cell is read after the wait, not at launch. The intent therefore
                // carries whatever text the cell holds 300 ms later.
                viewModel.handleIntent(SearchQueryIntent((third as b1_2).value as String))
            }
            1 -> {
                val effects = (first as SearchViewModel).effects
                // collectLatest cancels the handler still running for an earlier effect when a
                // newer one arrives. This branch suspends until the flow completes or the
                // coroutine is cancelled.
                effects.collectLatest(EffectHandler(second as SnackbarHostState, third as (Any?) -> Unit, 5))
            }
            2 -> {
                val viewModel = third as AddressViewModel
                val addressApi = viewModel.addressApi
                val form = second as AddressForm
                val addressId = form.addressId
                // A null addressId selects create and a non-null one selects update of that id.
                // Only the create request carries customerId.
                val result = if (addressId == null) {
                    // ifBlank { null } sends an empty or whitespace-only recipient, phone,
                    // latitude, longitude or notes as null. For example, a phone field of "  "
                    // goes out as null, while the other fields are sent as typed.
                    addressApi.createAddress(
                        CreateAddressRequest(
                            form.label,
                            form.recipientName.ifBlank { null },
                            form.phoneNumber.ifBlank { null },
                            form.addressLine,
                            form.province,
                            form.city,
                            form.district,
                            form.subdistrict,
                            form.postalCode,
                            form.landmark,
                            form.latitude.ifBlank { null },
                            form.longitude.ifBlank { null },
                            form.notes.ifBlank { null },
                            form.isPrimary,
                            form.isActive,
                            form.customerId,
                        )
                    )
                } else {
                    // The update request has the same field order and blank handling as the create
                    // request, minus customerId. A change to one list usually needs the same
                    // change in the other.
                    addressApi.updateAddress(
                        addressId,
                        UpdateAddressRequest(
                            form.label,
                            form.recipientName.ifBlank { null },
                            form.phoneNumber.ifBlank { null },
                            form.addressLine,
                            form.province,
                            form.city,
                            form.district,
                            form.subdistrict,
                            form.postalCode,
                            form.landmark,
                            form.latitude.ifBlank { null },
                            form.longitude.ifBlank { null },
                            form.notes.ifBlank { null },
                            form.isPrimary,
                            form.isActive,
                        )
                    )
                }
                // Both outcomes update state and send exactly one message effect. The message
                // wording depends on whether addressId was present.
                when (result) {
                    is ApiSuccess -> {
                        val address = result.data
                        // The returned data is cast to Address so its id can key the cache entry.
                        // A payload of any other type throws here, before any state update.
                        viewModel.addressCache.put(address, (address as Address).id)
                        // The state update comes before the success effect and the optional
                        // follow-up task.
                        viewModel.updateState(FormStateReducer(9))
                        // A non-null addressId picks the "updated" text, and null picks the
                        // "added" text.
                        viewModel.sendEffect(
                            AddressSuccess(
                                if (addressId != null) "Alamat berhasil diperbarui" else "Alamat berhasil ditambahkan"
                            )
                        )
                        val customerId = form.customerId
                        // The follow-up task is launched only when the form carries a customerId.
                        // Saving an address without one ends after the effect.
                        if (customerId != null) {
                            viewModel.launchTask(AddressLinkTask(viewModel, customerId, 1))
                        }
                    }
                    is ApiFailure -> {
                        // The failure message follows the same addressId choice as the success
                        // message.
                        viewModel.updateState(FormStateReducer(10))
                        viewModel.sendEffect(
                            AddressError(
                                if (addressId != null) "Gagal memperbarui alamat" else "Gagal menambahkan alamat"
                            )
                        )
                    }
                }
            }
            9 -> {
                val seenState = third as b1_2
                val preferences = first as OnboardingPreferences
                val seen = if (!preferences.prefs.contains("has_seen_onboarding")) {
                    null
                } else {
                    preferences.prefs.getBoolean("has_seen_onboarding", false)
                }
                seenState.value = seen ?: false
            }
            10 -> {
                val check = third as SyncManager
                val scope = receiver as CoroutineScope
                val manager = second as SyncStateHolder
                // The isStarted flag is set before launching, so a repeated run of this kind skips
                // the launch and the start call.
                if (!manager.isStarted) {
                    manager.isStarted = true
                    // The job is launched in the receiver scope, so it lives as long as that
                    // scope, not this task.
                    scope.launch(block = ViewModelJob(manager, 19))
                    manager.start()
                }
                // Any exception from the initial sync check or run is caught, so this task still
                // finishes normally. The initial sync runs only while it is not yet completed.
                try {
                    if (!check.isInitialSyncCompleted()) {
                        // runInitialSync is called only when isInitialSyncCompleted returns false.
                        check.runInitialSync()
                    }
                } catch (e: Exception) {
                    // A failed readiness check is ignored.
                }
            }
            11 -> {
                // as binds tighter than !=, so this is (first as String?) != null. A null first
                // gives false, and a non-null first that is not a String throws.
                val isEditing = first as String? != null
                val effects = (second as DetailViewModel).effects
                // This branch does not send a start intent; it only collects effects. Like kind 1,
                // it suspends until cancelled or until the flow ends.
                effects.collectLatest(EffectCallback(isEditing, third as (Any?) -> Unit, 4))
            }
            12 -> {
                val viewModel = second as ReceiptViewModel
                val isEditing = first as String? != null
                // The start intent is sent before collection begins. collectLatest then keeps this
                // task suspended, passing each effect to the callback with isEditing.
                viewModel.onIntent(ReceiptStartIntent)
                viewModel.effects.collectLatest(EffectCallback(isEditing, third as (Any?) -> Unit, 5))
            }
            13 -> {
                val viewModel = second as EditorViewModel
                val isEditing = first as String? != null
                // Same shape as kind 12, sending the editor's start intent and then collecting its
                // effects.
                viewModel.handleIntent(EditorStartIntent)
                viewModel.effects.collectLatest(EffectCallback(isEditing, third as (Any?) -> Unit, 6))
            }
            14 -> {
                val viewModel = second as FormViewModel
                val isEditing = first as String? != null
                // Same shape as kind 12, sending the form's start intent and then collecting its
                // effects.
                viewModel.handleIntent(FormStartIntent)
                viewModel.effects.collectLatest(EffectCallback(isEditing, third as (Any?) -> Unit, 7))
            }
            15 -> {
                val orderId = third as String
                val viewModel = second as OrderViewModel
                val scope = receiver as CoroutineScope
                // Both requests are started with async before either is awaited, so they run
                // concurrently. The detail request is awaited first.
                val detailRequest = scope.async(block = DetailLoader(viewModel, orderId, 1))
                val itemsRequest = scope.async(block = DetailLoader(viewModel, orderId, 0))
                // The detail is required. A failure records its error through FailureStateReducer
                // and returns, and the items result is never read.
                val detail = when (val detailResult = detailRequest.await() as ApiResult<*>) {
                    is ApiSuccess -> detailResult.data as OrderDetail
                    is ApiFailure -> {
                        viewModel.updateState(FailureStateReducer(detailResult.error, 4))
                        return
                    }
                }
                // Missing items fall back to an empty list.
                val items = when (val itemsResult = itemsRequest.await() as ApiResult<*>) {
                    is ApiSuccess -> (itemsResult.data as PagedList<*>).items as Iterable<OrderItem>
                    is ApiFailure -> emptyList()
                }
                val rows = items.map {
                    // Each row copies quantity and unitPrice into two positions each, giving equal
                    // starting values for both. A null itemName becomes "Item".
                    EditableOrderItem(it.id, it.itemName ?: "Item", it.quantity, it.unitType, it.unitPrice, it.quantity, it.unitPrice)
                }
                // orderId, the detail and the rows reach state in a single update. No partial
                // order state is written on the success path.
                viewModel.updateState(DetailStateReducer(orderId, detail, rows, 0))
            }
            16 -> {
                val orderId = second as String
                val viewModel = first as OrderItemsViewModel
                // The busy state is set before the call, so it is in place for the whole request.
                viewModel.updateState(ListStateReducer(24))
                when (val result = viewModel.orderItemApi.updateItems(orderId, third as List<*>)) {
                    is ApiSuccess -> {
                        viewModel.updateState(ListStateReducer(25))
                        // On success the state is updated first, then d_2 is launched with the
                        // view model and orderId.
                        viewModel.launchTask(d_2(viewModel, orderId, null, 21))
                    }
                    is ApiFailure -> viewModel.updateState(FailureStateReducer(result.error, 11))
                }
            }
            17 -> {
                val outletId = second as String
                val viewModel = first as ScheduleViewModel
                viewModel.updateState(ListStateReducer(29))
                // third must be the create request built by the caller. Success closes the form
                // and launches ScheduleLoader for the same outlet.
                when (val result = viewModel.scheduleApi.createSchedule(outletId, third as CreateScheduleRequest)) {
                    is ApiSuccess -> {
                        viewModel.updateState(EditorStateReducer(0))
                        viewModel.sendEffect(ScheduleFormClosed)
                        viewModel.launchTask(ScheduleLoader(viewModel, outletId, 0))
                    }
                    is ApiFailure -> {
                        val error = result.error
                        // Kind 15 ends the save with its message (saveError); 13, named here, wrote the load's
                        // error and left saving standing, the save button held at "Menyimpan...".
                        viewModel.updateState(FailureStateReducer(error, 15))
                        // The effect uses the server's error message when present and the fixed
                        // text otherwise.
                        viewModel.sendEffect(ScheduleError(error.message ?: "Gagal membuat jadwal"))
                    }
                }
            }
            18 -> {
                val outletId = second as String
                val viewModel = first as ScheduleViewModel
                viewModel.updateState(EditorStateReducer(1))
                // Here third is the schedule's id as a String. On success the list is reloaded
                // with the same loader call as after a create.
                when (val result = viewModel.scheduleApi.deleteSchedule(outletId, third as String)) {
                    is ApiSuccess -> {
                        viewModel.updateState(EditorStateReducer(2))
                        viewModel.sendEffect(ScheduleFormClosed)
                        viewModel.launchTask(ScheduleLoader(viewModel, outletId, 0))
                    }
                    is ApiFailure -> {
                        val error = result.error
                        // As in kind 17, 15 ends the save with its message (14 left saving standing).
                        viewModel.updateState(FailureStateReducer(error, 15))
                        viewModel.sendEffect(ScheduleError(error.message ?: "Gagal menghapus jadwal"))
                    }
                }
            }
            19 -> {
                val outletId = second as String
                val viewModel = first as ScheduleViewModel
                viewModel.updateState(EditorStateReducer(7))
                // third must be an ArrayList. Any other List implementation fails this cast.
                val request = OperatingHoursRequest(third as ArrayList<SaveDayHoursEntry>)
                when (val result = viewModel.scheduleApi.saveOperatingHours(outletId, request)) {
                    is ApiSuccess -> {
                        viewModel.updateState(EditorStateReducer(8))
                        viewModel.sendEffect(ScheduleFormClosed)
                        // This reload passes 2 to the loader instead of the 0 used after a create
                        // or delete.
                        viewModel.launchTask(ScheduleLoader(viewModel, outletId, 2))
                    }
                    is ApiFailure -> {
                        val error = result.error
                        // As in kind 17, 15 ends the save with its message (19 left saving standing).
                        viewModel.updateState(FailureStateReducer(error, 15))
                        viewModel.sendEffect(ScheduleError(error.message ?: "Gagal menyimpan jam operasional"))
                    }
                }
            }
            20 -> {
                val outletId = second as String
                val viewModel = first as ScheduleViewModel
                viewModel.updateState(EditorStateReducer(9))
                when (val result = viewModel.scheduleApi.updateScheduleSettings(outletId, third as JsonObject)) {
                    is ApiSuccess -> {
                        viewModel.updateState(EditorStateReducer(10))
                        viewModel.sendEffect(ScheduleFormClosed)
                        // The outlet's cache entry is removed before the reload is launched.
                        viewModel.scheduleCache.remove(outletId)
                        viewModel.launchTask(ScheduleLoader(viewModel, outletId, 3))
                        // The reload and this job are launched as separate tasks, so the order in
                        // which they finish is not fixed.
                        viewModel.launchTask(ViewModelJob(viewModel, 24))
                    }
                    is ApiFailure -> {
                        val error = result.error
                        // As in kind 17, 15 ends the save with its message (20 left saving standing).
                        viewModel.updateState(FailureStateReducer(error, 15))
                        viewModel.sendEffect(ScheduleError(error.message ?: "Gagal menyimpan"))
                    }
                }
            }
            21 -> {
                val viewModel = first as AddonViewModel
                viewModel.updateState(EditorStateReducer(19))
                // second is the add-on id and third the JSON body. Success sends the close effect,
                // then the success message, then sets the saved flag.
                when (val result = viewModel.addonApi.updateAddon(second as String, third as JsonObject)) {
                    is ApiSuccess -> {
                        viewModel.updateState(EditorStateReducer(20))
                        viewModel.sendEffect(AddonFormClosed)
                        viewModel.sendEffect(AddonSuccess("Add-on updated"))
                        viewModel.setSaved(true)
                    }
                    is ApiFailure -> {
                        val error = result.error
                        viewModel.updateState(EditorStateReducer(21))
                        viewModel.sendEffect(AddonError(error.message ?: "Failed to update"))
                    }
                }
            }
            22 -> {
                val viewModel = first as ServiceViewModel
                viewModel.updateState(EditorStateReducer(29))
                // Success calls reload directly instead of launching a task, and it sends two
                // effects, close first.
                when (val result = viewModel.serviceApi.updateService(second as String, third as JsonObject)) {
                    is ApiSuccess -> {
                        viewModel.updateState(ProviderStateReducer(0))
                        viewModel.sendEffect(ServiceFormClosed)
                        viewModel.sendEffect(ServiceSuccess("Service updated"))
                        viewModel.reload()
                    }
                    is ApiFailure -> {
                        val error = result.error
                        viewModel.updateState(ProviderStateReducer(1))
                        viewModel.sendEffect(ServiceError(error.message ?: "Failed to update"))
                    }
                }
            }
            23 -> {
                val viewModel = first as ServiceAreaViewModel
                viewModel.updateState(ProviderStateReducer(6))
                // Same slot layout as kind 21, ending with a launched ViewModelJob instead of a
                // saved flag.
                when (val result = viewModel.serviceAreaApi.updateServiceArea(second as String, third as JsonObject)) {
                    is ApiSuccess -> {
                        viewModel.updateState(ProviderStateReducer(7))
                        viewModel.sendEffect(ServiceAreaFormClosed)
                        viewModel.sendEffect(ServiceAreaSuccess("Service area updated"))
                        viewModel.launchTask(ViewModelJob(viewModel, 27))
                    }
                    is ApiFailure -> {
                        val error = result.error
                        viewModel.updateState(ProviderStateReducer(8))
                        viewModel.sendEffect(ServiceAreaError(error.message ?: "Failed to update"))
                    }
                }
            }
            24 -> {
                val viewModel = third as CategoryViewModel
                val session = viewModel.session
                viewModel.updateState(ProviderStateReducer(12))
                // Both ids are read once, before the request, and are then used for filtering.
                val providerId = session.providerId()
                val outletId = session.outletId()
                // Only page 1 is requested, so categories beyond the first page never reach this
                // list.
                when (val result = viewModel.categoryRepository.getCategories(1)) {
                    is ApiSuccess -> {
                        val page = result.data as PagedList<*>
                        // Only categories matching the session's ids are kept when both are known.
                        val categories = if (providerId != null && outletId != null) {
                            (page.items as Iterable<Category>).filter {
                                // For example, with providerId "p1" and outletId "o1", only
                                // categories carrying both ids are kept. If either id is null, the
                                // whole page is used unfiltered.
                                it.providerId == providerId && it.outletId == outletId
                            }
                        } else {
                            page.items
                        }
                        // The reducer receives both the chosen categories and the full page.
                        viewModel.updateState(LoadedListReducer(categories, page, 4))
                    }
                    is ApiFailure -> viewModel.updateState(FailureStateReducer(result.error, 26))
                }
            }
            // Kinds 25 to 28 delegate to private methods that read the same three slots.
            25 -> updateCategory()
            26 -> updateServiceType()
            27 -> updateReceipt()
            28 -> updateReceiptStatus()
        }
    }

    /**
     * Expects the view model in first, the category id in second and the JSON body in third. On
     * success it closes the form, sends a message and reloads the list by launching kind 24
     * through the one-argument constructor.
     */
    private suspend fun updateCategory() {
        val viewModel = first as CategoryViewModel
        viewModel.updateState(ProviderStateReducer(13))
        when (val result = viewModel.categoryApi.updateCategory(second as String, third as JsonObject)) {
            is ApiSuccess -> {
                viewModel.updateState(ProviderStateReducer(14))
                viewModel.sendEffect(CategoryFormClosed)
                viewModel.sendEffect(CategorySuccess("Category updated"))
                viewModel.launchTask(AsyncActionTask(viewModel))
            }
            is ApiFailure -> {
                val error = result.error
                viewModel.updateState(ProviderStateReducer(15))
                viewModel.sendEffect(CategoryError(error.message ?: "Failed to update"))
            }
        }
    }

    /**
     * Same slot layout and order of steps as updateCategory, except that success ends with
     * setSaved(true) instead of a reload.
     */
    private suspend fun updateServiceType() {
        val viewModel = first as ServiceTypeViewModel
        viewModel.updateState(ProviderStateReducer(25))
        when (val result = viewModel.serviceTypeApi.updateServiceType(second as String, third as JsonObject)) {
            is ApiSuccess -> {
                viewModel.updateState(ProviderStateReducer(26))
                viewModel.sendEffect(ServiceTypeFormClosed)
                viewModel.sendEffect(ServiceTypeSuccess("Service type updated"))
                viewModel.setSaved(true)
            }
            is ApiFailure -> {
                val error = result.error
                viewModel.updateState(ProviderStateReducer(27))
                viewModel.sendEffect(ServiceTypeError(error.message ?: "Failed to update"))
            }
        }
    }

    /**
     * Expects the view model in first, the receipt id in second and the update request in third.
     * On success the returned data is stored in the repository under that id before state changes.
     */
    private suspend fun updateReceipt() {
        val receiptId = second as String
        val viewModel = first as ReceiptViewModel
        viewModel.updateState(ReceiptStateReducer(12))
        when (val result = viewModel.receiptApi.updateReceipt(receiptId, third as ReceiptUpdateRequest)) {
            is ApiSuccess -> {
                viewModel.receiptRepo.putItem(result.data, receiptId)
                // The reducer is given the whole result, not just its data.
                viewModel.updateState(ResultReducer(result, 25))
                viewModel.sendEffect(ReceiptSuccess("Penerimaan berhasil diperbarui"))
                viewModel.sendEffect(ReceiptFormClosed)
                // setLoading(true) is the last step, after both effects have been sent.
                viewModel.setLoading(true)
            }
            is ApiFailure -> {
                viewModel.updateState(ReceiptStateReducer(13))
                viewModel.sendEffect(ReceiptError("Gagal memperbarui penerimaan"))
            }
        }
    }

    /**
     * The slot layout differs from updateReceipt: second is the new status string, wrapped into
     * the request here, and third is the receipt id.
     */
    private suspend fun updateReceiptStatus() {
        val viewModel = first as ReceiptViewModel
        viewModel.updateState(ReceiptStateReducer(14))
        val request = ReceiptStatusRequest(second as String)
        when (val result = viewModel.receiptApi.updateReceiptStatus(third as String, request)) {
            is ApiSuccess -> {
                // third is cast again so that the stored item is keyed by the same receipt id the
                // request used.
                viewModel.receiptRepo.putItem(result.data, third as String)
                viewModel.updateState(ResultReducer(result, 26))
                viewModel.sendEffect(ReceiptSuccess("Status berhasil diperbarui"))
                viewModel.setLoading(true)
            }
            is ApiFailure -> {
                viewModel.updateState(ReceiptStateReducer(15))
                // This runs after ReceiptStateReducer(15) and writes the error text into state. It
                // falls back to the fixed text when the error has no message.
                viewModel.updateState { copy(error = result.error.message ?: "Gagal memperbarui status") }
                viewModel.sendEffect(ReceiptError("Gagal memperbarui status"))
            }
        }
    }
}
