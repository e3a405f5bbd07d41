/*
 * Provides one FlowCollector whose integer type decides what owner is cast to and how each emitted
 * value is handled. Most types expect a CacheRead from a cache-backed load. On Success the branch
 * hands the read and its payload to a reducer through setState on the owning view model. On
 * Failure it updates state, and usually sends an error effect, only when the read is not
 * revalidating. A few types take app events, UI effects or connectivity status instead. Owner and
 * value must match the type, or the casts throw ClassCastException.
 */
package app.loader

import app.auth4.CacheRead
import app.mvi.setState
import app.pagination.PaginatedApiResponse
import app.staff.NodeHolder as ErrorStateReducer
import kotlinx.coroutines.flow.FlowCollector
import request.RequestConfigAction

/**
 * The owner is whatever the chosen branch needs: a view model, a callback or a state holder. Types
 * 5, 6, 9 and any number above 25 are unlisted, so they reach the notification-settings branch.
 */
class ResultCollector(val owner: Any, val type: Int) : FlowCollector<Any?> {
    /**
     * Called once per upstream value in the collecting coroutine. Because the value is typed Any?,
     * every branch casts it before use.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as ProductViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // ReloadStateReducer is shared by several branches here. Each passes its
                        // own trailing number, from 0 here up to 8 for inventory, and those
                        // numbers do not follow the collector's type numbers.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 0))
                    }
                    is app.result.Failure -> {
                        // A failure during revalidation is dropped silently. The cached page
                        // already on screen stays, with no error state or message; only a failure
                        // of a non-revalidating read reaches the user.
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.ui.screens.CheckoutMapperLambda(21))
                            // A fixed error message is sent as a one-shot effect after the state
                            // change, so the screen shows it once, not on every recomposition.
                            viewModel.sendEffect(ShowError(message = "Gagal memuat produk"))
                        }
                    }
                }
            }
            1 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.productcategory.ProductCategoryViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Categories follow the same success path as products, passing 1 so the
                        // shared reducer receives a different number.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 1))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.productcategory.StateUpdater(9))
                            viewModel.sendEffect(app.productcategory.ShowError(message = "Gagal memuat kategori produk"))
                        }
                    }
                }
            }
            2 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.promo.state.PromoListStore
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 2))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            // Promo failures go through the category module's StateUpdater with
                            // its own number, not a promo-specific updater.
                            viewModel.setState(app.productcategory.StateUpdater(29))
                            viewModel.sendEffect(app.promo.state.ShowErrorEvent(message = "Gagal memuat promo"))
                        }
                    }
                }
            }
            3 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.staff.StaffFormViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 3))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            // Staff failures hand the Failure itself to ErrorStateReducer and show
                            // the failure's own error message instead of fixed text.
                            viewModel.setState(ErrorStateReducer(result, 0))
                            viewModel.sendEffect(app.staff.ShowError(message = result.error.message))
                        }
                    }
                }
            }
            4 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.stock.StockViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Stock passes 4 to the shared reducer, matching its type number only by
                        // coincidence.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 4))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.staff.StaffStateUpdater(11))
                            viewModel.sendEffect(app.stock.ShowError(message = "Gagal memuat stok"))
                        }
                    }
                }
            }
            7 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.transfer.TransferViewModel
                val result = cacheRead.result
                // Unlike the ReloadStateReducer branches, this success path passes the whole
                // Result, cast to a transfer page type, instead of its unwrapped value.
                when (result) {
                    is app.result.Success<*> -> {
                        // The first commit's transfer page reducer (the page replaces the list).
                        viewModel.setState(app.transfer.LoadedStateReducer(cacheRead, result as app.result.Result<PaginatedApiResponse<app.model.StockTransfer>>, 0))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.transfer.ModuleInitializer(10))
                            viewModel.sendEffect(app.transfer.ShowError(message = "Gagal memuat transfer"))
                        }
                    }
                }
            }
            8 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.warehouse.WarehouseViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Warehouse is type 8 but passes 5 to the shared reducer.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 5))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.catalog.MultiLambda1(14))
                            viewModel.sendEffect(app.warehouse.ShowError(message = "Gagal memuat gudang"))
                        }
                    }
                }
            }
            10 -> {
                // Here the owner is a no-argument callback.
                val syncEvent = value as app.events.AppEvent
                // Only SyncCompleted runs the owner callback. Any other event is received and
                // produces no action here.
                when (syncEvent) {
                    is app.events.SyncCompleted -> {
                        (owner as () -> Unit).invoke()
                    }
                    else -> {
                    }
                }
            }
            11 -> {
                // Every UI effect is forwarded unfiltered to the owner, which is a callback taking
                // the effect.
                val uiEffect = value as app.mvi.UiEffect
                (owner as (app.mvi.UiEffect) -> Unit).invoke(uiEffect)
            }
            12 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.finance.state.AccountViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // LoadedStateReducer takes the Result itself, with count numbers 1 to 6
                        // across the account, adjustment, customer form, invoice, settlement and
                        // service type branches.
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 1))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.auth4.ConfigLambda(16))
                            viewModel.sendEffect(app.finance.state.AccountListErrorState("Gagal memuat akun"))
                        }
                    }
                }
            }
            13 -> {
                val connectivityStatus = value as app.auth.ConnectivityStatus
                val mutableStateFlow = (owner as app.sync3.SyncStateHolder).stateFlow
                // Compare-and-set loop: it reads the state, copies it with the new connectivity
                // and writes it only if the flow still holds the read value. For example, if
                // another writer changes state A to B between the read and the write,
                // compareAndSet(A, A') fails, the loop rereads B and writes B', so the other
                // writer's fields are kept.
                while (true) {
                    val currentState = mutableStateFlow.value
                    val newState = currentState.copy(connectivity = connectivityStatus)
                    if (mutableStateFlow.compareAndSet(currentState, newState)) {
                        break
                    }
                }
            }
            14 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.adjustment.AdjustmentViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 2))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.finance.state.StateReducer(18))
                            viewModel.sendEffect(app.adjustment.ShowError(message = "Gagal memuat opname"))
                        }
                    }
                }
            }
            15 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.customer.CustomerFormViewModel2
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 3))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            // Customer form failures update state but send no error effect.
                            viewModel.setState(app.state3.StateReducer(8))
                        }
                    }
                }
            }
            16 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.customer.CustomerCrmViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        val items = result.value as PaginatedApiResponse<app.api.CustomerDto>
                        // The filters run before the state update, so state receives the filtered
                        // list along with the full response it came from.
                        val filteredItems = viewModel.applyFilters(items.data)
                        viewModel.setState(app.ui.screens.CaseLambda(cacheRead, filteredItems, items, facilityId = 25))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.state3.StateReducer(15))
                            viewModel.sendEffect(app.customer.ShowError(message = "Gagal memuat pelanggan"))
                        }
                    }
                }
            }
            17 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.customer.SegmentDashboardViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // The success path makes two state updates: the first records the cache
                        // read, and the second carries the counts computed below.
                        viewModel.setState(app.cache.CacheRowMapper(cacheRead, 21))
                        val customers = (result.value as PaginatedApiResponse<app.api.CustomerDto>).data
                        val segmentCounts = mutableMapOf<String, Int>()
                        val tierCounts = mutableMapOf<String, Int>()
                        var vipCount = 0
                        // Every customer adds one to its segment and tier counts. For example,
                        // segments X, X, Y give {X: 2, Y: 1}, and two VIP customers give vipCount
                        // 2. An empty page yields empty maps and zero.
                        customers.forEach { customer ->
                            val segment = customer.customerSegment
                            segmentCounts[segment] = (segmentCounts[segment] ?: 0) + 1
                            val tier = customer.loyaltyTier
                            tierCounts[tier] = (tierCounts[tier] ?: 0) + 1
                            if (customer.isVip) {
                                vipCount++
                            }
                        }
                        // remittances receives the customer list, productId the VIP count,
                        // facilityCode the segment counts and nodeCode the tier counts.
                        viewModel.setState(app.ui.screens.ListContentLambda(
                            invoke = 15,
                            remittances = customers,
                            productId = vipCount,
                            facilityCode = segmentCounts,
                            nodeCode = tierCounts
                        ))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.customer.StateReducer(2))
                            viewModel.sendEffect(app.customer.SegmentLoadError("Gagal memuat data segmen"))
                        }
                    }
                }
            }
            18 -> {
                val appEvent = value as app.events.AppEvent
                if (appEvent is app.events.SuspendMarker) {
                    (owner as u0.b1_2).value = true
                }
            }
            19 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.equipment.EquipmentViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Equipment passes 6 to the shared reducer.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 6))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.customer.StateReducer(18))
                            viewModel.sendEffect(app.equipment.ShowError(message = "Gagal memuat peralatan"))
                        }
                    }
                }
            }
            20 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as billing.ui.InvoiceViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 4))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            // Invoice and settlement failures both use RequestConfigAction, with
                            // 18 and 25.
                            viewModel.setState(RequestConfigAction(18))
                            viewModel.sendEffect(billing.ui.ShowError(message = "Gagal memuat tagihan"))
                        }
                    }
                }
            }
            21 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as billing.ui.SettlementViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 5))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(RequestConfigAction(25))
                            viewModel.sendEffect(billing.ui.SettlementError())
                        }
                    }
                }
            }
            22 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.order.OutletViewModel2
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        val outlets = (result.value as PaginatedApiResponse<app.model.ProviderOutlet>).data
                        // Outlet success passes the read, the outlet list, this view model and the
                        // raw result to the state update.
                        viewModel.setState(app.ui.screens.ListContentLambda(
                            invoke = 16,
                            remittances = cacheRead,
                            productId = outlets,
                            facilityCode = viewModel,
                            nodeCode = result
                        ))
                        // The loaded outlets go to the session manager only after the state
                        // update, so the screen has the list before an active outlet is chosen
                        // from it. Failures here send no error effect.
                        viewModel.sessionContext.selectActiveOutlet(outlets)
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(ErrorStateReducer(result, 1))
                        }
                    }
                }
            }
            23 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.order.ServiceTypeViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        viewModel.setState(LoadedStateReducer(cacheRead, result, count = 6))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            // Service type failures reuse ErrorStateReducer with 2 and send no
                            // error effect.
                            viewModel.setState(ErrorStateReducer(result, 2))
                        }
                    }
                }
            }
            24 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.receipt2.ReceiptViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Receipt loads pass 7 to the shared reducer.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 7))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.receipt2.ReceiptStateReducer(11))
                            viewModel.sendEffect(app.receipt2.ShowError(message = "Gagal memuat penerimaan"))
                        }
                    }
                }
            }
            25 -> {
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.inventory.InventoryViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        // Inventory loads pass 8, the highest number the shared reducer gets here.
                        viewModel.setState(ReloadStateReducer(cacheRead, result.value as PaginatedApiResponse<Any?>, 8))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(app.inventory.InventoryStateReducer(7))
                            viewModel.sendEffect(app.inventory.ShowError(message = "Gagal memuat inventori"))
                        }
                    }
                }
            }
            else -> {
                // Fallback for every unlisted type, including 5, 6 and 9. The owner must be the
                // notification settings view model, or the cast throws.
                val cacheRead = value as CacheRead<*>
                val viewModel = owner as app.notification.settings.NotificationSettingsViewModel
                val result = cacheRead.result
                when (result) {
                    is app.result.Success<*> -> {
                        val items = result.value as PaginatedApiResponse<finance.Notification>
                        // Notifications are grouped by date before the state update. The state
                        // gets both the raw page and the groups, so the list can render sections
                        // without regrouping.
                        val groupedItems = viewModel.groupByDate(items.data)
                        viewModel.setState(app.order.ServiceStateUpdate(cacheRead, items, groupedItems, 6))
                    }
                    is app.result.Failure -> {
                        if (!cacheRead.revalidating) {
                            viewModel.setState(ErrorStateReducer(result, 3))
                            // Falls back to the fixed message when the failure carries no error
                            // message.
                            viewModel.sendEffect(app.notification.settings.ShowError(message = result.error.message ?: "Gagal memuat notifikasi"))
                        }
                    }
                }
            }
        }
    }
}
