package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's title text as lowered callers hand it on: (composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun titleSlot(text: String): Function2<Composer, Int, Any?> {
    val body: @Composable () -> Unit = { Text(text) }
    return body as Function2<Composer, Int, Any?>
}

/** A button's label as lowered callers hand it on: (row scope, composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun labelSlot(text: String): Function3<RowScope, Composer, Int, Any?> {
    val body: @Composable RowScope.() -> Unit = { Text(text) }
    return composition.ComposableLambda(body, true, 0)
}

/** The order edit's bar (OrderHeader 0 over OrderStepLambda 2): its back arrow the first commit's ForgotPasswordResponseDto case 7 ("Back"). */
object OrderItemsContent {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = ColorStyleTokens.surfaceStyle
}

/** The order detail's bar (ScreenContentLambda3 0 over OrderStepLambda 7): its back arrow the first commit's ForgotPasswordResponseDto case 24 ("Back", CachedLambdas). */
object OrderSummaryTopBar {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = CachedLambdas.footerLambda
}

/** The order form's bar and actions: back arrow, title and its two action labels. */
object OrderFormContent {
    @JvmField val backIcon = TopBarIcons.backIcon
    @JvmField val title = titleSlot("Buat Pesanan")
    @JvmField val primaryActionContent = labelSlot("Lanjut")
    @JvmField val secondaryActionContent = labelSlot("Kembali")
}

/** The product list's bar. */
object ProductListTopBar {
    @JvmField val backIcon = TopBarIcons.backIcon
    @JvmField val title = titleSlot("Produk")
}

/** The new product form's bar; its back arrow and title the first commit's (BackAndSpacerLambdas', DialogTitleLambda 0, "Tambah Produk"). */
object ProductFormTopBar {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = app.form.BackAndSpacerLambdas.backButtonLambda
    @JvmField val title: Function2<Composer, Int, Any?> = c1.q_2(app.form.DialogTitleLambda(false, 0), false, 0)
}

/** The product edit form's bar, with its delete action; its title the first commit's (DialogTitleLambda 0, "Edit Produk"). */
object ProductEditTopBar {
    @JvmField val backIcon = TopBarIcons.backIcon
    @JvmField val title: Function2<Composer, Int, Any?> = c1.q_2(app.form.DialogTitleLambda(true, 0), false, 0)

    private val deleteIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Hapus") }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actions: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(deleteIcon, true, 0)
}

/** The settings bar. */
object SettingsTopBar {
    @JvmField val backIcon = TopBarIcons.backIcon
    @JvmField val title = titleSlot("Pengaturan")
}

/**
 * The order form's services step bar: the first commit's "Create Order" and Back arrow (ForgotPasswordResponseDto cases 5
 * and 6, as TextStyleTokens holds them beside the services list's spacer and empty text, which OrderListContent reads).
 */
object SelectServicesTopBar {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = TextStyleTokens.titleStyle
    @JvmField val title: Function2<Composer, Int, Any?> = TextStyleTokens.headlineStyle
}

/** The order form's customer and delivery step bar; its back arrow the first commit's ForgotPasswordResponseDto case 0. */
object CustomerDeliveryTopBar {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = c1.q_2(ForgotPasswordResponseDto.BackButton, false, 0)
    @JvmField val title = titleSlot("Customer & Delivery")
}

/** The order form's payment step bar: the first commit's "Payment" and its Back arrow (ScreenComposables cases 4 and 5). */
object PaymentMethodTopBar {
    @JvmField val backIcon: Function2<Composer, Int, Any?> = c1.q_2(ScreenComposables.BACK_ICON_SECOND, false, 0)
    @JvmField val title: Function2<Composer, Int, Any?> = c1.q_2(ScreenComposables.PAYMENT_TITLE, false, 0)
}
