package customers

import androidx.compose.runtime.Composer

/**
 * The customer list bar's action content (ContentLambda3 case 21, which only ContentSwitchLambda mode 8, the bar titled
 * "Pelanggan", builds): the first commit's segment icon ("Segmen"), app.customer.ui.StateComposables.focus.
 */
object CustomersTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.customer.ui.StateComposables.focus
}
