/*
 * Builds a logged-in session by fetching the user profile, collecting outlets and passing them to
 * the session manager as an owner or as a staff member. For owners there are three stages, and
 * each later stage runs only while the list is still empty: a providerId-filtered list call, then
 * an unfiltered list call filtered locally, then a single lookup by response.outletId. Fetch
 * failures are printed and swallowed, so both methods return Success even when no outlets were
 * found. For staff, each assigned outlet id is fetched on its own.
 */
package app.auth3

import app.api.ProviderOutletApi
import app.auth4.AuthRepository
import app.auth4.SessionManager
import app.model.ProviderOutlet
import app.result.ChainedException
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.staff2.StaffContext
import auth.dto.UserProviderResponse

class LoadSessionUseCase(
    val sessionContext: SessionManager,
    val outletApiClient: ProviderOutletApi,
    val authRepository: AuthRepository
) {
    companion object {
        /**
         * Logs a failed outlet fetch with its source and error.
         */
        private fun reportFetchFailure(source: String, error: ChainedException) {
            println("LoadSessionUseCase: outlet fetch failed via $source: $error")
        }
    }

    suspend fun execute(response: UserProviderResponse): Result2<Unit> {
        // The returned value is ignored in this method.
        authRepository.getUserProfile()

        val outlets = mutableListOf<ProviderOutlet>()

        // Try getting outlets for the specific provider
        val providerResult = outletApiClient.listOutlets(1, 100, providerId = response.providerId)
        val providerOutlets = when (providerResult) {
            is Success -> {
                val result = providerResult.data
                // providerResult.data is a wrapper whose own data field holds the outlet list.
                result.data
            }
            is Failure -> {
                reportFetchFailure("getAll(providerId)", providerResult.error)
                emptyList()
            }
        }
        outlets.addAll(providerOutlets)

        // Fallback: try unfiltered getAll and filter by provider_id locally.
        if (outlets.isEmpty()) {
            when (val allResult = outletApiClient.listOutlets(1, 100)) {
                is Success -> {
                    val allOutlets = allResult.data.data
                    // Applies the providerId filter locally; for example, three returned outlets
                    // with one match give a one-item list.
                    outlets.addAll(allOutlets.filter { it.providerId == response.providerId })
                }
                is Failure -> reportFetchFailure("getAll(unfiltered)", allResult.error)
            }
        }

        // Last resort: if still empty but we have an outletId from the response,
        // fetch that single outlet directly.
        if (outlets.isEmpty() && response.outletId != null) {
            // The null check in the enclosing condition guards this !!.
            val outletId = response.outletId!!
            when (val byIdResult = outletApiClient.getOutlet(outletId)) {
                is Success -> {
                    outlets.add(byIdResult.data)
                }
                is Failure -> reportFetchFailure("getById($outletId)", byIdResult.error)
            }
        }

        // Called on every path, even when all three stages left the list empty.
        sessionContext.loginAsOwner(response, outlets)
        return Success(Unit)
    }

    /**
     * Fetch outlets by IDs for a staff user.
     */
    suspend fun fetchSessionsByIds(response: UserProviderResponse, staffCtx: StaffContext): Result2<Unit> {
        authRepository.getUserProfile()

        val sessions = mutableListOf<ProviderOutlet>()
        // Ids are fetched one at a time in assignedOutletIds order. A failed id is dropped without
        // any log, so the list can be shorter than the id list.
        for (outletId in staffCtx.assignedOutletIds) {
            when (val result = outletApiClient.getOutlet(outletId)) {
                is Success -> sessions.add(result.data)
                is Failure -> {}
            }
        }
        sessionContext.loginAsStaff(response, sessions, staffCtx)
        return Success(Unit)
    }
}
