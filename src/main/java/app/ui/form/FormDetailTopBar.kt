package app.ui.form

import androidx.compose.runtime.Composer

/**
 * The back icon of OrderStepLambda 27, which only ContentSwitchLambda mode 2 (the product category list's bar,
 * "Kategori Produk") builds: that screen's first-commit back arrow, CategoryScreenLambdas.nameFieldLambda ("Kembali").
 */
object FormDetailTopBar {
    @JvmField
    val backIcon: (Composer, Int) -> Any? = app.category.ui.CategoryScreenLambdas.nameFieldLambda
}
