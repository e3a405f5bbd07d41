/*
 * Holds loyalty accounts and a single promo editor in one view-model state. The intents fetch the
 * loyalty accounts, while load, startNew, update and save drive the promo sheets. Each request
 * first sets a loading or saving flag in state, then replaces it with the data or an error
 * message. The promo client is resolved lazily from Koin on first use. promoId in state decides
 * whether save creates or updates, and a successful save records the returned id and emits DETAIL
 * on navigation.
 */
package app.promo.state

import app.api.CreateProviderPromoRequest
import app.api.CustomerLoyaltyAccountClient
import app.api.ProviderPromoClient
import app.api.UpdateProviderPromoRequest
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.model.ProviderPromo
import app.mvi.UiEffect
import app.navigation2.PromoSheet
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.mp.KoinPlatform

class LoyaltyViewModel(
    val loyaltyAccountApi: CustomerLoyaltyAccountClient,
    sessionContext: SessionManager,
) : BaseViewModel<LoyaltyTierState, LoyaltyIntent, UiEffect>() {

    /**
     * Starts not loading, with no error and no accounts.
     */
    override fun createInitialState() = LoyaltyTierState(false, null, emptyList())
    override fun handleIntent(intent: LoyaltyIntent) {
        // Both intents run the same fetch; a failure stores the message in state and also sends
        // ShowLoyaltyError as a one-off effect.
        when (intent) {
            is LoyaltyIntent.DetailIntent -> launch {
                // Clearing error here keeps a message from an earlier failure from showing while
                // the new request runs.
                setState { copy(isLoading = true, error = null) }
                when (val result = loyaltyAccountApi.readAll()) {
                    is Success -> setState { copy(isLoading = false, accounts = result.data.data) }
                    is Failure -> setState { copy(isLoading = false, error = result.error.message) }.also { sendEffect(ShowLoyaltyError()) }
                }
            }
            is LoyaltyIntent.ReloadIntent -> launch {
                setState { copy(isLoading = true, error = null) }
                when (val result = loyaltyAccountApi.readAll()) {
                    is Success -> setState { copy(isLoading = false, accounts = result.data.data) }
                    is Failure -> setState { copy(isLoading = false, error = result.error.message) }.also { sendEffect(ShowLoyaltyError()) }
                }
            }
        }
    }

    /** The promo sheets' client, from the app's Koin graph, the first time a promo is read or saved. */
    private val promoApi: ProviderPromoClient by lazy { KoinPlatform.getKoin().get() }

    /**
     * With no replay, an event emitted while nothing collects is dropped; the one-slot buffer lets
     * emit return without waiting on a slow collector.
     */
    private val navigationEvents = MutableSharedFlow<PromoSheet?>(extraBufferCapacity = 1)

    /** Where the promo sheets go next (null closes them): [PromoSheetHost][app.navigation2.PromoSheetHost] follows it. */
    val navigation: Flow<PromoSheet?> = navigationEvents

    /** Opens the promo [promoId] in the sheets; null keeps what is open. */
    fun load(promoId: String?) {
        // Returns before launching anything, so state stays exactly as it was.
        if (promoId == null) return
        launch {
            // fold gets three handlers. The first turns the promo into the editor's request form
            // and records its id, so a later save updates it. The second gets a possibly null
            // message and falls back to the fixed text. The third ignores its value and uses the
            // fixed text.
            promoApi.getPromo(promoId).fold({ promo ->
                setState { copy(promo = promo.toRequest(), promoId = promoId, error = null) }
            }, { message ->
                setState { copy(error = message ?: "Promo tidak ditemukan") }
            }, { _ ->
                setState { copy(error = "Promo tidak ditemukan") }
            })
        }
    }

    /** Starts a new promo in the editor. */
    fun startNew() = setState { copy(promo = null, promoId = null) }

    /** The editor's changes. */
    fun update(promo: CreateProviderPromoRequest) = setState { copy(promo = promo) }

    /**
     * Creates the promo for [providerId], or updates the open one; on success the sheets go to its
     * detail, on failure the error shows and the editor stays.
     */
    fun save(promo: CreateProviderPromoRequest, providerId: String) {
        // isSaving is set synchronously below, before launch, so a second call made while the
        // request runs returns here.
        if (currentState.isSaving) return
        // Read before launching, so a load or startNew during the request doesn't switch between
        // create and update.
        val promoId = currentState.promoId
        setState { copy(isSaving = true, error = null) }
        launch {
            val result = if (promoId == null) {
                // The given providerId overrides whatever providerId the editor's request holds.
                promoApi.createPromo(promo.copy(providerId = providerId))
            } else {
                promoApi.updatePromo(promoId, promo.toUpdate())
            }
            // State keeps the promo as passed (without the providerId copy) plus the server's id,
            // and this state change lands before DETAIL is emitted.
            result.fold({ saved ->
                setState { copy(isSaving = false, promo = promo, promoId = saved.id) }
                navigationEvents.emit(PromoSheet.DETAIL)
            }, { message ->
                setState { copy(isSaving = false, error = message ?: "Gagal menyimpan promo") }
            }, { _ ->
                setState { copy(isSaving = false, error = "Gagal menyimpan promo") }
            })
        }
    }
}

/**
 * promoType, validFrom, validUntil and eligibleCustomers become strings through their toString, so
 * the text format is whatever those types print.
 */
private fun ProviderPromo.toRequest() = CreateProviderPromoRequest(
    providerId = providerId, outletId = outletId, promoName = promoName, promoCode = promoCode,
    description = description, promoType = promoType.toString(), discountValue = discountValue,
    maxDiscount = maxDiscount, currency = currency, minOrderAmount = minOrderAmount, minWeightKg = minWeightKg,
    applicableServices = applicableServices, applicableCategories = applicableCategories,
    validFrom = validFrom.toString(), validUntil = validUntil.toString(), usageLimit = usageLimit,
    usageLimitPerCustomer = usageLimitPerCustomer, usageCount = usageCount,
    eligibleCustomers = eligibleCustomers.toString(), eligibleTiers = eligibleTiers, isActive = isActive,
    isPublic = isPublic, isStackable = isStackable, bannerUrl = bannerUrl, termsConditions = termsConditions,
)

/**
 * providerId, outletId, currency, usageCount and bannerUrl are not carried over, so an update
 * doesn't send them.
 */
private fun CreateProviderPromoRequest.toUpdate() = UpdateProviderPromoRequest(
    promoName = promoName, promoCode = promoCode, description = description, promoType = promoType,
    discountValue = discountValue, maxDiscount = maxDiscount, minOrderAmount = minOrderAmount,
    minWeightKg = minWeightKg, applicableServices = applicableServices, applicableCategories = applicableCategories,
    validFrom = validFrom, validUntil = validUntil, usageLimit = usageLimit,
    usageLimitPerCustomer = usageLimitPerCustomer, eligibleCustomers = eligibleCustomers,
    eligibleTiers = eligibleTiers, isActive = isActive, isPublic = isPublic, isStackable = isStackable,
    termsConditions = termsConditions,
)
