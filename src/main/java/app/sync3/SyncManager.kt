/*
 * Runs a fixed list of sync steps one after another, tracking each in an InitialSyncProgress
 * snapshot as it moves from PENDING through IN_PROGRESS to COMPLETED or FAILED. Each step fetches
 * from one repository and records the size of the returned list as its item count. A failed step
 * is marked and the loop continues. The "initial_sync_completed" preference, which
 * isInitialSyncCompleted reads, is set only when every step succeeds.
 */
package app.sync3

import app.auth4.CategoryRepository
import app.auth4.EntityCache
import app.cache2.CustomerRepository
import app.cache2.OrderDeliveriesCache
import app.cache2.OrderItemsCache
import app.cache2.OrderPickupsCache
import app.cache2.OrderStatusTimelineRepository
import app.cache2.OrdersCache
import app.cache2.PaymentRepository
import app.di.PreferenceStore
import app.result.Failure
import app.result.Success
import ec.m0_2
import java.util.concurrent.CancellationException

/**
 * Pairs a display label with a suspending action whose returned Int becomes that step's itemCount;
 * a thrown exception marks the step FAILED instead.
 */
private data class SyncStep(
    val label: String,
    val table: String,
    val action: suspend () -> Int
)

class SyncManager(
    private val orderRepo: OrdersCache,
    private val orderItemRepo: OrderItemsCache,
    private val paymentRepo: PaymentRepository,
    private val customerRepo: CustomerRepository,
    private val pickupRepo: OrderPickupsCache,
    private val deliveryRepo: OrderDeliveriesCache,
    private val timelineRepo: OrderStatusTimelineRepository,
    private val serviceCategoryRepo: CategoryRepository,
    private val keyValueStorage: PreferenceStore
) {
    private val _syncProgress = m0_2.b(InitialSyncProgress())

    // Retries the compare-and-set until the transformed state is stored.
    private inline fun updateProgress(transform: (InitialSyncProgress) -> InitialSyncProgress) {
        while (true) {
            val current = _syncProgress.value as InitialSyncProgress
            if (_syncProgress.g(current, transform(current))) return
        }
    }

    private suspend fun countRecords(repo: EntityCache<*>): Int {
        // The count is the size of one returned list; a Failure throws, so the step ends FAILED.
        return when (val result = repo.fetchRecentList(1, 100)) {
            is Success -> result.value.data.size
            is Failure -> throw IllegalStateException("Fetch failed")
        }
    }

    private suspend fun countServiceCategories(): Int {
        return when (val result = serviceCategoryRepo.loadCategories(1)) {
            is Success -> result.value.data.size
            is Failure -> throw IllegalStateException("Fetch failed")
        }
    }

    suspend fun isInitialSyncCompleted(): Boolean {
        // A missing key and a stored false both yield false, so the sync counts as done only after
        // runInitialSync has written true.
        if (!keyValueStorage.prefs.contains("initial_sync_completed")) return false
        return keyValueStorage.prefs.getBoolean("initial_sync_completed", false)
    }

    suspend fun runInitialSync(): Boolean {
        val steps = listOf(
            SyncStep("Kategori layanan", "service_categories") { countServiceCategories() },
            SyncStep("Pesanan", "orders") { countRecords(orderRepo) },
            SyncStep("Item pesanan", "order_items") { countRecords(orderItemRepo) },
            SyncStep("Pembayaran", "payments") { countRecords(paymentRepo) },
            SyncStep("Pelanggan", "customers") { countRecords(customerRepo) },
            SyncStep("Penjemputan", "order_pickups") { countRecords(pickupRepo) },
            SyncStep("Pengiriman", "order_deliveries") { countRecords(deliveryRepo) },
            SyncStep("Riwayat status", "order_status_timeline") { countRecords(timelineRepo) }
        )

        // The fresh snapshot built here has totalSteps 8, and every step starts PENDING with
        // itemCount 0.
        _syncProgress.i(
            null,
            InitialSyncProgress(
                totalSteps = steps.size,
                steps = steps.map { StepProgress(it.label, StepStatus.PENDING, 0) }
            )
        )

        var allSucceeded = true

        for ((index, step) in steps.withIndex()) {
            // currentStep is the zero-based index of the running step, so it reads 7 during the
            // last step and stays 7 after the loop.
            updateProgress { current ->
                current.copy(
                    currentStep = index,
                    steps = current.steps.mapIndexed { i, s ->
                        if (i == index) s.copy(status = StepStatus.IN_PROGRESS) else s
                    }
                )
            }

            try {
                val count = step.action()
                updateProgress { current ->
                    current.copy(
                        steps = current.steps.mapIndexed { i, s ->
                            if (i == index) s.copy(status = StepStatus.COMPLETED, itemCount = count) else s
                        }
                    )
                }
            } catch (e: CancellationException) {
                // This catch must come before the Exception catch, since CancellationException is
                // an Exception; rethrowing keeps coroutine cancellation propagating.
                _syncProgress.i(null, InitialSyncProgress())
                throw e
            } catch (e: Exception) {
                updateProgress { current ->
                    current.copy(
                        steps = current.steps.mapIndexed { i, s ->
                            if (i == index) s.copy(status = StepStatus.FAILED) else s
                        }
                    )
                }
                // For example, if payments fails, steps 0 to 2 stay COMPLETED, step 3 is FAILED,
                // steps 4 to 7 still run, and the method returns false.
                allSucceeded = false
            }
        }

        if (allSucceeded) {
            keyValueStorage.setBoolean("initial_sync_completed", true)
        }

        // isComplete is set even when steps failed, so it marks the end of the run, not success;
        // the Boolean return carries success.
        updateProgress { it.copy(isComplete = true) }
        return allSucceeded
    }
}
