package app.ui.category

import androidx.compose.runtime.Composer

/**
 * The back icon of OrderStepLambda 22, which only app.form.ContentLambda 0 (the product form's bar, "Tambah/Edit Produk") builds:
 * that form's first-commit back arrow, BackAndSpacerLambdas.backButtonLambda (ProductScreenContent 0, "Kembali").
 */
object CategoryListTopBar {
    @JvmField
    val backIcon: (Composer, Int) -> Any? = app.form.BackAndSpacerLambdas.backButtonLambda
}
