package app.ui.category

import androidx.compose.runtime.Composer

/**
 * The back icon of OrderStepLambda 24, which only ContentSwitchLambda mode 1 (the product list's bar, "Produk") builds:
 * that screen's first-commit back arrow, ProductListLambdas.searchFieldLambda ("Kembali").
 */
object CategoryDetailTopBar {
    @JvmField
    val backIcon: (Composer, Int) -> Any? = app.form.ProductListLambdas.searchFieldLambda
}
