/*
 * Lets the inventory view models call API operations on a client. Each function here hands its
 * receiver to the matching API object's function as the first argument, keeps the other arguments
 * in the same order, and returns that Result2 unchanged.
 */
package app.api

import app.model.GoodsReceipt
import app.model.Product
import app.model.Stock
import app.model.ProviderInventory
import app.model.ProviderInventoryTransaction
import app.model.Warehouse
import app.pagination.PaginatedApiResponse
import app.result.Result2

/*
 * The inventory view models call these API functions on the client itself; the work is done by
 * the API objects' functions that take the client first.
 */

suspend fun ProductApi.fetchProductsByProvider(access: String?): Result2<PaginatedApiResponse<Product>> =
    fetchProductsByProvider(this, access)

/**
 * Both warehouse functions end in the same listWarehousesForProvider call. Their one argument,
 * named providerId here and access below, goes in the same place.
 */
suspend fun WarehouseApiClient.fetchWarehouses(providerId: String?): Result2<PaginatedApiResponse<Warehouse>> =
    WarehouseApi.listWarehousesForProvider(this, providerId)

suspend fun WarehouseApiClient.listWarehousesForProvider(access: String?): Result2<PaginatedApiResponse<Warehouse>> =
    WarehouseApi.listWarehousesForProvider(this, access)

/**
 * The cast is unchecked because generics are erased. A result with another payload type passes
 * here and fails only where its value is read.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ProviderInventoryTransactionClient.postTransaction(request: CreateInventoryTransactionRequest): Result2<ProviderInventoryTransaction> =
    Typography.postTransaction(this, request) as Result2<ProviderInventoryTransaction>

suspend fun ProviderInventoryClient.updateProviderInventory(inventoryId: String, request: UpdateInventoryRequest?): Result2<ProviderInventory> =
    ProviderInventoryApi.updateProviderInventory(this, inventoryId, request)

suspend fun StockApiClient.fetchStocks(page: Int, limit: Int, sortBy: String, desc: Boolean, providerId: String?): Result2<PaginatedApiResponse<Stock>> =
    StockApi.fetchStocks(this, page, limit, sortBy, desc, providerId)

suspend fun GoodsReceiptClient.updateReceipt(id: String, request: UpdateGoodsReceiptRequest?): Result2<GoodsReceipt> =
    GoodsReceiptApi.updateGoodsReceipt(this, id, request)

suspend fun GoodsReceiptClient.updateReceiptStatus(id: String, request: UpdateGoodsReceiptStatusRequest?): Result2<GoodsReceipt> =
    GoodsReceiptApi.updateGoodsReceiptStatus(this, id, request)
