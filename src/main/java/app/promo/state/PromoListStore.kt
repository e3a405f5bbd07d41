package app.promo.state

import app.api.ProviderPromoClient
import app.api.UpdateProviderPromoRequest
import app.auth4.SessionManager
import app.cache2.PromoCache
import app.mvi.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Handles promo list intents, and each API call reports its result once through a snackbar or
 * error effect.
 */
class PromoListStore(
    private val promoApi: ProviderPromoClient,
    val promoRepo: PromoCache,
    sessionContext: SessionManager
) : BaseViewModel<PromoManagementState, PromoIntent, PromoEffect>() {

    override fun initialState() = PromoManagementState()

    override fun handleIntent(intent: PromoIntent) {
        when (intent) {
            is LoadPromos -> {
                setRefreshing(true)
            }
            is LoadMorePromos -> {
                val current = currentState
                // Load-more is ignored while a load is running or when there is no next page; it loads the page after the last.
                if (!current.isLoading && !current.isLoadingMore && current.hasNext) {
                    setState { copy(isLoadingMore = true, currentPage = currentPage + 1) }
                    setRefreshing(false).invokeOnCompletion { setState { copy(isLoadingMore = false) } }
                }
            }
            is SelectTab -> {
                setState { copy(selectedTab = intent.tab) }
            }
            is SelectPromo -> loadPromo(intent.promoId)
            is CreatePromo -> {
                launch {
                    // The message branch falls back to fixed text when the message is null, and
                    // the third branch always shows that same text.
                    promoApi.createPromo(intent.request).fold({ _ ->
                        sendEffect(ShowSnackbar("Promo berhasil dibuat"))
                        promoRepo.invalidateLists()
                        setRefreshing(true)
                    }, { message ->
                        sendEffect(ShowError(message ?: "Gagal membuat promo"))
                    }, { _ ->
                        sendEffect(ShowError("Gagal membuat promo"))
                    })
                }
            }
            is UpdatePromo -> updatePromo(intent.promoId, intent.request)
            // Deleted through the promo cache (promoCoroutine variant 0): the promo leaves the list, then back.
            is DeletePromo -> launch { promoCoroutine(0, intent.id) }
            is PausePromo -> updatePromo(intent.id, UpdateProviderPromoRequest(isActive = false))
            is ActivatePromo -> updatePromo(intent.id, UpdateProviderPromoRequest(isActive = true))
            is Refresh -> setRefreshing(true)
            is Dismiss -> setState { copy(error = null) }
        }
    }

    /** The tabs' key ("active", "upcoming", "expired") as the tab intent, the way [promo.ui.VoucherIntentLambda] maps it. */
    fun selectTab(key: String) = promo.ui.VoucherIntentLambda(this, 0)(key)

    fun refresh() = handleIntent(Refresh)

    private fun loadPromo(promoId: String) {
        launch {
            promoApi.getPromo(promoId).fold({ _ ->
                sendEffect(NavigateToDetail(promoId))
            }, { message ->
                sendEffect(ShowError(message ?: "Promo tidak ditemukan"))
            }, { _ ->
                sendEffect(ShowError("Promo tidak ditemukan"))
            })
        }
    }

    // Update, pause and activate all go through the same update request
    private fun updatePromo(promoId: String, request: UpdateProviderPromoRequest) {
        launch {
            promoApi.updatePromo(promoId, request).fold({ _ ->
                sendEffect(ShowSnackbar("Promo berhasil diupdate"))
                // The cached copy of this promo is dropped before the list is marked loading
                // again.
                promoRepo.removeItem(promoId)
                promoRepo.invalidateLists()
                setRefreshing(true)
            }, { message ->
                sendEffect(ShowError(message ?: "Gagal update promo"))
            }, { _ ->
                sendEffect(ShowError("Gagal update promo"))
            })
        }
    }

    /**
     * The change runs in a launched coroutine, so it lands after this call returns. True clears
     * isRefreshing and error and sets isLoading, while false clears isLoading and error; then the
     * promos load (true: the first page, kept following; false: the next page); the load's job is returned.
     */
    fun setRefreshing(b: Boolean): Job {
        launch {
            setState {
                if (b) copy(isRefreshing = false, isLoading = true, error = null)
                else copy(isLoading = false, error = null)
            }
        }
        return launch(app.loader.DataLoader(this, b, null, 2))
    }

}
