package app.api

import app.result.Failure
import app.result.Success
import org.koin.mp.KoinPlatform

/** The outlet's info summary (GET /api/v1/outlets/{id}/info) through the program's [ProviderOutletApi]. */
suspend fun OutletApi.getOutletInfo(outletId: String): kotlin.Result<OutletInfoDto> =
    when (val result = getOutletInfo(KoinPlatform.getKoin().get<ProviderOutletApi>(), outletId)) {
        is Success -> kotlin.Result.success(result.value)
        is Failure -> kotlin.Result.failure(result.error)
    }
