package app.ui.form

import androidx.compose.runtime.Composer

/**
 * The back icon of OrderStepLambda 25, which only app.form.ContentLambda 1 (the product category form's bar, "Tambah/Edit
 * Kategori") builds: that form's first-commit back arrow, CategoryButtonLambdas.cancelButtonLambda (CategoryComposables 0,
 * "Kembali"), beside the saving indicator the form's save draws.
 */
object FormListTopBar {
    @JvmField
    val backIcon: (Composer, Int) -> Any? = app.category.ui.CategoryButtonLambdas.cancelButtonLambda
}
