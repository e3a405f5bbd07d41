package app.promo.state

import app.mvi.UiEffect
import app.mvi.UiIntent

// Intents and effects of the promo screens (list, analytics, loyalty program).

/** Promo list and form (PromoListStore): LoadPromos, SelectTab, CreatePromo, PausePromo, ... */
sealed class PromoIntent : UiIntent

/** Load the promos when the list opens. */
object LoadPromos : PromoIntent()

/** Load the next page. */
object LoadMorePromos : PromoIntent()

/** Pull to refresh / retry. */
object Refresh : PromoIntent()

/** Clear the error. */
object Dismiss : PromoIntent()

/** The names the promo screens give the same intents. */
typealias ToggleIntent = LoadPromos
typealias RefreshIntent = Refresh
typealias RetryIntent = Refresh
typealias CreatePromoIntent = CreatePromo
typealias PausePromoIntent = PausePromo
typealias ActivatePromoIntent = ActivatePromo
typealias DeletePromoIntent = DeletePromo

/** Which promos the list shows; the tabs send "active", "upcoming" or "expired". */
enum class PromoStatus { ACTIVE, UPCOMING, EXPIRED }
typealias PromoListTab = PromoStatus

/** One-off events of the promo list: ShowSnackbarEvent, ShowErrorEvent, NavigateToDetail, NavigateBack. */
sealed class PromoEffect : UiEffect
typealias ShowError = ShowErrorEvent
typealias ShowSnackbar = ShowSnackbarEvent

/** Open the detail of this promo. */
data class NavigateToDetail(val promoId: String) : PromoEffect()

/** Leave the promo detail (after a delete). */
object NavigateBack : PromoEffect()

/** Promo analytics (PromoAnalyticsStore). */
sealed class PromoAnalyticsIntent : UiIntent {
    object LoadAnalytics : PromoAnalyticsIntent()
    object RefreshAnalytics : PromoAnalyticsIntent()
}
typealias RefreshAnalyticsIntent = PromoAnalyticsIntent.RefreshAnalytics

/** Loyalty program members (LoyaltyViewModel): load on open, reload. */
sealed class LoyaltyIntent : UiIntent {
    object DetailIntent : LoyaltyIntent()
    object ReloadIntent : LoyaltyIntent()
}

/** The loyalty screen's screen-open dispatch: DetailIntent.Default loads the members. */
object DetailIntent {
    val Default: LoyaltyIntent get() = LoyaltyIntent.DetailIntent
}
