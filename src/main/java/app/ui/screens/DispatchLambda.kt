/*
 * Implements a zero-argument function whose single invoke performs one action picked by kind on
 * the stored target. The actions bump or shorten Compose number state, send load or refresh
 * intents to view models and stores, look up SharedPreferences or the ConnectivityManager, submit
 * the login form, check a phase, open WhatsApp for a customer, launch an image picker, expose a
 * view model's state, or by default navigate to Auth. The target is cast anew on every call. Kinds
 * 10, 18, 21 and 27 return a value; every other handled kind returns Unit.
 */
package app.ui.screens

import android.net.ConnectivityManager
import android.util.Log
import app.share.PlatformContext
import app.share.ShareHelper
import app.auth5.LoginComponent
import app.auth5.ResetPasswordComponent
import app.auth.ConnectivityMonitor
import app.api.CustomerDto as CustomerContact
import customer.LoadSegmentsIntent
import app.customer.SegmentDashboardViewModel
import app.di.PreferenceStore
import flow.FlowUtils
import java.util.Locale
import launcher.ContentLauncher
import app.navigation2.ArrayToListMapper
import app.navigation2.Auth
import app.navigation2.BannerLambda
import app.navigation2.RootComponent
import offset.CustomerDtoOffsetState
import order.LoadOutletDetailIntent
import order.LoadOutletsIntent
import order.OutletDetailViewModel
import app.order.OutletViewModel
import promo.LoadLoyaltyIntent
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.promo.state.RefreshAnalyticsIntent
import app.promo.state.RetryIntent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import app.stock.NotesIntent as LoadStockIntent
import app.stock.StockViewModel
import app.mvi.BaseViewModel
import app.navigation2.Route

/**
 * Kind picks the action, and target is cast to the type that action needs. A mismatched target
 * throws ClassCastException. Kinds 2, 5, 6, 11-14, 16, 17, 22 and 23 were library lambdas that
 * nothing here constructs; they are left out.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(private val target: Any?, private val kind: Int): Function0<Any?> {
    override fun invoke(): Any? {
        val e1 = target
        when (kind) {
            // Kind 0 adds one to the int state.
            0 -> (e1 as MutableIntState).value = e1.value + 1
            // Integer division drops the last decimal digit, so 1234 becomes 123 and 0 stays 0.
            1 -> (e1 as MutableLongState).value = e1.value / 10
            3 -> (e1 as OutletViewModel).handleIntent(LoadOutletsIntent)
            4 -> (e1 as OutletDetailViewModel).handleIntent(LoadOutletDetailIntent)
            7 -> (e1 as LoyaltyViewModel).handleIntent(LoadLoyaltyIntent)
            8 -> (e1 as PromoAnalyticsStore).handleIntent(RefreshAnalyticsIntent)
            9 -> (e1 as PromoListStore).handleIntent(RetryIntent)
            // Mode 0 opens the file in private mode, and each call returns the "app_prefs"
            // preferences.
            10 -> return (e1 as PreferenceStore).context.getSharedPreferences("app_prefs", 0)
            15 -> (e1 as StockViewModel).onIntent(LoadStockIntent)
            // "connectivity" is the system service name for the ConnectivityManager.
            18 -> return (e1 as ConnectivityMonitor).context.getSystemService("connectivity") as ConnectivityManager
            // The reset form's "submitted" flag is its isLoading (isSubmitted marks the request in flight).
            19 -> { (e1 as ResetPasswordComponent).isLoading.value = true }
            20 -> {
                val q = e1 as LoginComponent
                val onLogin = q.onLogin
                val value = q.mode.value
                // Ordinal 0 signs in with email and password; ordinal 1 derives the username from
                // the names and uses phone as the password.
                when (value.ordinal) {
                    0 -> onLogin.invoke(q.email.value, q.password.value)
                    1 -> {
                        val username = q.firstName.value
                        val upperCaseUsername = username.uppercase(Locale.ROOT)
                        val upperCaseSuffix = q.lastName.value.uppercase(Locale.ROOT)
                        val password = q.phone.value
                        val loginUsername = "$upperCaseUsername-$upperCaseSuffix@tenant.example"
                        onLogin.invoke(loginUsername, password)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Returns a Boolean that is true only when the phase equals 2.
            21 -> return (e1 as CustomerDtoOffsetState).phase() == 2
            24 -> {
                val contact = e1 as CustomerContact
                // A blank phone skips sharing entirely; otherwise the message greets the contact
                // by name.
                if (!contact.phone.isBlank()) {
                    val phone = contact.phone
                    val message = "Halo ${contact.name}"
                    val context = PlatformContext.applicationContext
                    // Without an application context nothing can be shared, so only the error is logged
                    if (context == null) Log.e("ShareHelper", "PlatformContext.applicationContext is null \u2014 did you call PlatformContext.applicationContext = this in Application.onCreate()?")
                    else ShareHelper.openWhatsApp(context, phone, message)
                }
            }
            25 -> (e1 as SegmentDashboardViewModel).handleIntent(LoadSegmentsIntent)
            26 -> (e1 as ContentLauncher).launch("image/*")
            27 -> return FlowUtils.from((e1 as BaseViewModel<*, *, *>).state)
            else -> {
                // Every kind not listed above lands here, so any such target must be a
                // RootComponent.
                val navigator = (e1 as RootComponent).navigation
                val f0s = arrayOf<Any?>(Auth(true))
                navigator.navigate(
                    ArrayToListMapper(f0s, 6) as (List<Route>) -> List<Route>,
                    BannerLambda(21) as (List<Route>, List<Route>) -> Unit
                )
            }
        }
        // Returned by every branch that does not return its own value.
        return Unit
    }
}
