package app.form

import app.catalog.ComposableContent
import app.category.ui.CategoryDetailLambda
import app.common.model.OnboardingStatus
import app.common.model.OnboardingStep
import app.common.model.ServiceSelectionData
import app.compose.theme.AccentPalette
import app.date.ui.DateSingletons
import app.input.FieldUpdateAction
import app.intents.ReceivingDetailContent
import app.maintenance.ui.EquipmentDetailContent
import app.navigation2.ScreenComposablesKt
import app.notification.settings.NotificationSettingsState
import app.notification.settings.NotificationSettingsViewModel
import app.notification.ui.NotificationSingletons
import app.onboarding.OnboardingComponent
import app.onboarding.OnboardingKt
import app.onboarding.ProviderOnboardingComponent
import app.order.DuplicateServicesState
import app.promo.state.PromoListStore
import app.promo.ui.PromoSingletons
import app.receiving.ui.ReceivingSingletons
import app.services.ui.ServiceComposables
import app.stocktake.StocktakeCascadeHandler
import app.stocktake.ui.OpnameDetailContent
import app.transfer.ui.TransferDetailContent
import app.ui.common.CallbackContent
import app.ui.dialogs.ActionButtonContent
import app.ui.dialogs.ItemActionContent
import app.ui.screens.ActionLambda2
import app.ui.screens.ContentLambda3
import app.ui.screens.DeferredAction
import app.ui.screens.FormSectionContent
import app.ui.screens.ScreenLambda
import app.ui.screens.SubmitAction
import app.warehouse.ui.DetailContentLambda
import app.model.GoodsReceipt
import app.model.Product
import app.model.ProductCategory
import app.model.ProviderEquipment
import app.model.ProviderPromo
import app.model.Stock
import app.model.StockAdjustment
import finance.StockTransfer
import app.model.Warehouse

/**
 * The kinds of [ComposableLambda] that nothing in the tree constructs and that can't build yet (file
 * facades Kotlin can't name, files that stay out, classes of another shape; see README, "Files left
 * out"), moved here unchanged.
 * Composable content lambda whose body is selected by [kind]; the three slots hold
 * the values the chosen body needs.
 */
class ComposableLambdaRest : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. 0–18 each have their own branch, and 19 or any other value
     * falls through to the onboarding content in the else branch.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same slots as the first constructor, but the second and third arguments come in the opposite
     * order. Callers must match this order or the casts in invoke will fail.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Function0<*>?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Fixes kind 18. Both state holders are read for their current value each time branch 18 runs.
     */
    constructor(primary: ProviderOnboardingComponent?, secondary: u0.p2_2?, tertiary: u0.p2_2?) {
        this.kind = 18
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes kind 19, which is served by the else branch.
     */
    constructor(primary: OnboardingComponent?, secondary: u0.p2_2?, tertiary: u0.p2_2?) {
        this.kind = 19
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * p1 must be a u0.n_2 and p2 a Number, or the casts throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Sentinel the cached slot holds when nothing has been stored yet. It is compared by
        // identity below.
        val empty = u0.m_2.a
        when (kind) {
            18 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Status and step are read from the state holders on every invocation, so the
                    // content follows their current values.
                    ScreenComposablesKt.ProviderOnboardingContent((secondary as u0.p2_2).value as OnboardingStatus?,
                            (tertiary as u0.p2_2).value as OnboardingStep?, primary as ProviderOnboardingComponent?,
                            g1.n_2.a, composer, 0)
                }
            }
            else -> {
                // Handles kind 19 and any kind value not listed above. An unknown kind therefore
                // also casts the slots as onboarding state, which throws if they hold other types.
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    OnboardingKt.OnboardingContent((secondary as u0.p2_2).value as OnboardingStatus?,
                            (tertiary as u0.p2_2).value as OnboardingStep?, primary as OnboardingComponent?,
                            g1.n_2.a, composer, 0)
                }
            }
        }
        return Unit
    }
}
