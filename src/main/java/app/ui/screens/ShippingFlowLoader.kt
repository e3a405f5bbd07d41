/*
 * Holds suspend loaders that fill UI state and two observers that turn outside change signals into
 * flow emissions. The customer-detail load in the companion starts six view-model fetches
 * together, waits for all of them, and folds their results into a single state update.
 * loadServices reads provider and outlet ids from the session, fetches service templates, builds
 * an id-keyed option map, and then derives the category tree, its ids and its leaves from whatever
 * items were stored. observeAnimatorScale re-reads the global animator duration scale on each
 * channel signal, and observeSignals re-runs a block whenever applied snapshot changes touch state
 * it read.
 */
package app.ui.screens

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.address.CategoryComponents
import app.api.ProviderServiceTemplateClient
import app.auth4.SessionManager
import app.category.CategoryTreeNode as ServiceCategory
import app.common.model.ServiceOption
import app.model.ProviderServiceTemplate as ServiceTemplateItem
import app.customer.CustomerDetailViewModel
import app.result.Failure
import app.result.Success
import app.format.formatCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.koin.mp.KoinPlatform

/**
 * resolver, uri, observer and source are used only by observeAnimatorScale; the setting itself is
 * read through context's content resolver, not through resolver.
 */
class ShippingFlowLoader(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val source: Channel<Unit>,
    private val context: Context
) {

    companion object {
        /** The customer detail's load: its body is the suspend block [ShippingFlowLoader] (view model, id) runs. */
        suspend fun loadCustomerDetail(
            scope: CoroutineScope,
            viewModel: CustomerDetailViewModel,
            customerId: String,
        ) {
            // All six async calls are started before the first await, so the fetches overlap in
            // scope; awaiting them in a fixed order afterwards does not make them run one after
            // another.
            val customer = scope.async { viewModel.fetchCustomer(customerId) }
            val memberships = scope.async { viewModel.fetchLoyaltyMemberships() }
            val transactions = scope.async { viewModel.fetchLoyaltyTransactions() }
            val tiers = scope.async { viewModel.fetchLoyaltyTiers() }
            val preferences = scope.async { viewModel.fetchPreferences() }
            val orders = scope.async { viewModel.fetchCustomerOrders(customerId) }

            val customerResult = customer.await()
            val membershipsResult = memberships.await()
            val transactionsResult = transactions.await()
            val tiersResult = tiers.await()
            val preferencesResult = preferences.await()
            val ordersResult = orders.await()

            // Only the customer result picks the branch; on Failure the other five results are
            // dropped and only isLoading is cleared.
            when (customerResult) {
                is Success -> {
                    val loadedCustomer = customerResult.value
                    // The first membership whose customerId matches is used; a failed fetch or no
                    // match gives null.
                    val membership = (membershipsResult as? Success)?.value?.data
                        ?.firstOrNull { it.customerId == customerId }
                    // Transactions are kept when their membershipId equals the chosen membership's
                    // id; a failed fetch gives an empty list.
                    val membershipTransactions = (transactionsResult as? Success)?.value?.data
                        ?.filter { it.membershipId == membership?.id }
                        ?: emptyList()
                    val tierList = (tiersResult as? Success)?.value?.data ?: emptyList()
                    val preference = (preferencesResult as? Success)?.value?.data
                        ?.firstOrNull { it.customerId == customerId }
                    val orderList = (ordersResult as? Success)?.value?.data ?: emptyList()
                    // All loaded fields go into one copy, so observers of the state see them
                    // change together with isLoading.
                    viewModel.handleIntent { state ->
                        state.copy(
                            isLoading = false,
                            customer = loadedCustomer,
                            membership = membership,
                            transactions = membershipTransactions,
                            tiers = tierList,
                            preference = preference,
                            orders = orderList,
                        )
                    }
                }
                is Failure -> viewModel.handleIntent { state -> state.copy(isLoading = false) }
            }
        }
    }

    suspend fun loadServices(
        client: ProviderServiceTemplateClient,
        isLoading: MutableState<Boolean>,
        serviceItems: MutableState<List<ServiceTemplateItem>>,
        serviceMap: MutableState<Map<String, ServiceOption>>,
        tree: MutableState<List<ServiceCategory>>,
        selectedTree: MutableState<Set<String>>,
        leafCategories: MutableState<List<ServiceCategory>>
    ) {
        isLoading.value = true
        // The session is pulled from the global Koin container on each call, so Koin must be
        // started with a SessionManager binding before this runs.
        val session: SessionManager = KoinPlatform.getKoin().get()
        val providerId = session.getProviderId()
        val outletId = session.getActiveOutletId()
        // If either id is missing, no request is made and both holders are emptied; the tree below
        // is still rebuilt, from the empty list.
        if (providerId == null || outletId == null) {
            serviceItems.value = emptyList()
            serviceMap.value = emptyMap()
        } else {
            val serviceResult = client.fetchServiceTemplates(
                providerId = providerId,
                outletId = outletId,
            )
            when (serviceResult) {
                is app.result.Success -> {
                    serviceItems.value = serviceResult.value.data
                    // The map is built from the value just stored, the same list the tree is later
                    // derived from.
                    val items = serviceItems.value
                    // associate keeps the last item for a repeated id. The unit uses the
                    // template's pricing model before the item's, lowercased: "PER_KG" becomes
                    // "per kg", and an unlisted "per_hour" falls through to "per hour". Icon falls
                    // back from template to category to "washing_machine", and category name to an
                    // empty string.
                    serviceMap.value = items.associate { item ->
                        item.id to ServiceOption(
                            id = item.id,
                            name = item.name,
                            basePrice = formatCurrency(item.basePrice),
                            unit = when (val model = (item.template?.pricingModel ?: item.pricingModel).lowercase()) {
                                "per_kilogram", "per_kg" -> "per kg"
                                "per_set" -> "per set"
                                "per_item" -> "per item"
                                "per_piece" -> "per pcs"
                                "per_sqm" -> "per sqm"
                                "per_meter" -> "per meter"
                                "per_pair" -> "per pair"
                                "flat_rate" -> "flat rate"
                                "tiered" -> "tiered"
                                "custom" -> "custom"
                                else -> model.replace('_', ' ')
                            },
                            icon = item.template?.icon ?: item.category?.icon ?: "washing_machine",
                            category = item.template?.categoryName ?: item.category?.name ?: "",
                            isFeatured = item.isFeatured,
                        )
                    }
                }
                is app.result.Failure -> {
                    serviceItems.value = emptyList()
                    serviceMap.value = emptyMap()
                }
            }
        }
        // Runs after every branch, missing ids, failure or success, so the tree always matches
        // serviceItems.
        tree.value = buildTree(serviceItems.value)
        // The selection is replaced by the ids collected from the new tree on each load, so any
        // earlier selection is lost.
        selectedTree.value = collectTreeIds(tree.value)
        leafCategories.value = collectLeafCategories(tree.value)
        isLoading.value = false
    }

    suspend fun observeAnimatorScale(collector: FlowCollector<Float>) {
        // Registered before the try so the finally only unregisters an observer that was
        // registered; it runs when the channel closes or the collecting coroutine is cancelled.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each signal from the observer re-reads the current scale.
            val waiter = source.iterator()
            // hasNext suspends until a signal arrives or source is closed; closing ends the loop
            // normally. Nothing is emitted before the first signal.
            while (waiter.hasNext()) {
                waiter.next()
                // Falls back to 1f when the setting has no value.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    // Emits the block's value, then re-evaluates it whenever an applied snapshot
    // changes a state object it read, emitting only values that differ.
    suspend fun observeSignals(collector: FlowCollector<Any?>, block: () -> Any?) {
        // Gathers every state object the block reads inside its snapshot; only changes to these
        // trigger a re-run.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The apply observer is registered before the first evaluation so changes applied while it
        // runs are queued, not missed; the unlimited channel means trySend from the callback does
        // not fail for lack of capacity.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // A read-only snapshot reports reads to readObserver; dispose runs even when the block
            // throws.
            var previous: Any? = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(previous)

            while (true) {
                var found = false
                // Suspends for the first batch, then drains every queued batch without suspending,
                // so a burst of applies causes at most one re-run.
                var changed = appliedChanges.receive()
                while (true) {
                    // Once any batch touches a read object, found stays true for the rest of the
                    // drain.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before re-running so objects the block no longer reads stop
                    // triggering it.
                    readSet.clear()
                    val value = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Compared with equals: a new list with the same contents as the last one is
                    // not emitted.
                    if (value != previous) {
                        previous = value
                        collector.emit(value)
                    }
                }
            }
        } finally {
            // The loop above never ends by itself, so this runs only on cancellation or a thrown
            // error and stops further apply callbacks.
            unregisterApplyObserver.dispose()
        }
    }

    /**
     * This and the two helpers below pass straight through to CategoryComponents, keeping
     * loadServices' derivation steps in one place.
     */
    private fun buildTree(items: List<ServiceTemplateItem>): List<ServiceCategory> {
        return CategoryComponents.buildTree(items)
    }

    private fun collectTreeIds(nodes: List<ServiceCategory>): Set<String> {
        return CategoryComponents.collectTreeIds(nodes)
    }

    private fun collectLeafCategories(nodes: List<ServiceCategory>): List<ServiceCategory> {
        return CategoryComponents.collectLeaves(nodes)
    }
}

/** The customer detail's load as a suspend block in its caller's scope ([ShippingFlowLoader.loadCustomerDetail]). */
fun ShippingFlowLoader(viewModel: CustomerDetailViewModel, customerId: String): suspend CoroutineScope.() -> Unit =
    { ShippingFlowLoader.loadCustomerDetail(this, viewModel, customerId) }
