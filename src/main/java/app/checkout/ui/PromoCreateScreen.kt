@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.auth4.SessionManager
import app.promo.state.PromoListStore
import app.staff2.UserRole
import app.ui.screens2.DashboardSectionsLowered
import org.koin.compose.koinInject
import promo.ui.VoucherForm

/**
 * The promo create form ([VoucherForm]) for the signed-in provider: its request goes to onCreate,
 * then onDone runs. Lowered, as promo.ui.DeferredComposeLambda (kind 1) calls it.
 */
fun PromoCreateScreen(
    store: PromoListStore, role: UserRole, onBack: () -> Any?, onCreate: (Any?) -> Any?, onDone: () -> Any?,
    modifier: Modifier?, composer: u0.n_2, changed: Int,
) = DashboardSectionsLowered.run(composer, changed) {
    val session: SessionManager = koinInject()
    val saving = store.state.collectAsState().value.isSaving
    VoucherForm(null, session.getProviderId() ?: "", saving, { onBack() }, { onCreate(it); onDone() }, { _, _ -> }, modifier ?: Modifier)
}
