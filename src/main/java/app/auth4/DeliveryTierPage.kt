package app.auth4

import app.cache2.DeliveryTierRepository
import app.model.DeliveryTier
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success

/** One page of the delivery tiers through the repository's cache (the stored copy when the call fails). */
suspend fun DeliveryTierRepository.getDeliveryTiers(page: Int, pageSize: Int): kotlin.Result<PaginatedApiResponse<DeliveryTier>> =
    when (val result = fetchAndStore(listKey(page, pageSize, "sort_order"), page, pageSize, "sort_order", false)) {
        is Success -> kotlin.Result.success(result.value)
        is Failure -> kotlin.Result.failure(result.error)
    }
