package app.ui.screens

import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import app.api.AddressService
import app.auth4.EntityCache
import app.cache2.CountryCache
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.CustomerDto
import app.customer.LoadLoyaltyPageJob
import app.customer.LoyaltyViewModel
import app.customer.SearchCustomersJob
import app.model.CustomerLoyaltyAccount
import app.model.CustomerLoyaltyTransaction
import app.pagination.PaginatedApiResponse
import app.api.WarehouseApi
import app.loader.ProductReducer
import app.mvi.setState
import app.result.Failure
import app.result.Success
import app.session.InputSessionSetup
import app.textinput.Dispatcher
import app.textinput.TextInputConnection
import app.warehouse.ShowError
import app.warehouse.ShowSnackbar
import app.warehouse.WarehouseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save bodies shared by several screens; [kind] picks the routine. Kind 1 loads the loyalty
 * overview of one customer (the customer, its loyalty account and that account's transactions).
 * Kind 8 creates a warehouse, its address first when the form has one. Kind 9 is the legacy text-input
 * session of [TextInputConnection] (the set-up, the adapter and its node).
 */
class SuspendDispatch(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
    private val store: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The loyalty overview's form: the view model and the customer id (kind 1). */
    constructor(viewModel: Any?, customerId: Any?) : this(viewModel, customerId, null, null, 1)

    /** A country's delete (DeleteContinuation, identity 0): kind 22 over the country cache. */
    constructor(idState: MutableState<String>, nameState: MutableState<String>, cache: CountryCache, errorState: MutableState<String?>, completion: Continuation<*>?) :
        this(idState, nameState, errorState, completion, 22, cache)

    /** A routine by its kind (DeleteContinuation, identity 5: kind 22 with the id, name and error states and the cache). */
    constructor(_identity: Int, do_a: Any?, do_b: Any?, do_c: Any?, do_d: Any?, star_do1: Continuation<*>?) :
        this(do_a, do_b, do_c, star_do1, _identity, do_d)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> loadLoyaltyOverview(target as LoyaltyViewModel, first as String)
            22 -> deleteEntry(target as MutableState<String>, first as MutableState<String>, second as MutableState<String?>, store as EntityCache<*>)
            8 -> createWarehouse(target as WarehouseViewModel, first as CreateWarehouseRequest, second as CreateAddressRequest?)
            9 -> startTextInput(target as InputSessionSetup?, first as TextInputConnection, scope as PlatformTextInputSessionScope)
            else -> throw IllegalArgumentException("SuspendDispatch kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadLoyaltyOverview(viewModel: LoyaltyViewModel, customerId: String) {
        val customer = (SearchCustomersJob(viewModel, customerId, 0).execute() as? Success<CustomerDto>)?.value
        val accounts = ((LoadLoyaltyPageJob(viewModel, 0).execute() as? Success<*>)?.value as? PaginatedApiResponse<CustomerLoyaltyAccount>)?.data.orEmpty()
        val account = accounts.firstOrNull { it.customerId == customerId }
        val transactions = if (account == null) emptyList()
            else (((LoadLoyaltyPageJob(viewModel, 1).execute() as? Success<*>)?.value as? PaginatedApiResponse<CustomerLoyaltyTransaction>)?.data.orEmpty())
                .filter { it.loyaltyAccountId == account.id }
        // The customer with its account and history: the first commit's state update (ScreenCallback 26).
        if (customer != null && account != null) viewModel.emit(ScreenCallback(customer, account, transactions, 26) as app.customer.LoyaltyOverviewState.() -> app.customer.LoyaltyOverviewState)
        // A customer the backend doesn't have: "Pelanggan tidak ditemukan" (the first commit's app/customer/StateReducer 0).
        else if (customer == null) viewModel.emit(app.customer.StateReducer(0) as app.customer.LoyaltyOverviewState.() -> app.customer.LoyaltyOverviewState)
        else viewModel.emit { copy(isLoading = false, customer = customer, loyaltyAccount = account, transactions = transactions, error = null) }
    }

    private suspend fun createWarehouse(vm: WarehouseViewModel, request: CreateWarehouseRequest, addressRequest: CreateAddressRequest?) {
        vm.reduce { copy(isSaving = true) }
        var warehouseRequest = request
        if (addressRequest != null) {
            when (val address = with(AddressService) { vm.addressApi.postAddress(addressRequest) }) {
                is Success -> warehouseRequest = request.copy(addressId = address.value.id)
                is Failure -> {
                    vm.reduce { copy(isSaving = false) }
                    vm.sendEffect(ShowError(address.error.message ?: "Gagal menyimpan alamat"))
                    return
                }
            }
        }
        when (val result = WarehouseApi.createWarehouse(vm.warehouseApi, warehouseRequest)) {
            is Success -> {
                vm.setState(ProductReducer(result, 25))
                vm.sendEffect(ShowSnackbar("Gudang berhasil dibuat"))
                vm.sendEffect(app.warehouse.WarehouseDetailRequest)
                vm.setLoading(true)
            }
            is Failure -> {
                vm.reduce { copy(isSaving = false) }
                vm.sendEffect(ShowError(result.error.message ?: "Gagal membuat gudang"))
            }
        }
    }

    /**
     * Kind 22: deletes the entry whose id [idState] holds through [cache] (server and cache); on success the
     * id and name are cleared (the confirmation closes), on failure [errorState] holds the message.
     */
    private suspend fun deleteEntry(idState: MutableState<String>, nameState: MutableState<String>, errorState: MutableState<String?>, cache: EntityCache<*>) {
        when (val result = cache.deleteItem(idState.value)) {
            is Success -> {
                idState.value = ""
                nameState.value = ""
                errorState.value = null
            }
            is Failure -> errorState.value = result.error.message ?: "Gagal menghapus data"
        }
    }

    /**
     * Kind 9: the text-input session. It opens the session (a view with the host's context, and its input-method
     * manager), runs the adapter's set-up on it (start input with a value), makes it the adapter's session and hands
     * its request to the platform's input method until cancelled; then the adapter has no session.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private suspend fun startTextInput(setup: InputSessionSetup?, adapter: TextInputConnection, session: PlatformTextInputSessionScope) {
        val view = View(ContextWrapper())
        val dispatcher = Dispatcher(view, c5.m_2(view, session))
        setup?.invoke(dispatcher)
        adapter.session = dispatcher
        try {
            session.startInputMethod(dispatcher.request())
        } finally {
            adapter.session = null
        }
    }
}
