package profile

import androidx.compose.runtime.Composer

/**
 * The product category list bar's action content (ContentLambda3 case 11, which only ContentSwitchLambda mode 2, the
 * bar titled "Kategori Produk", builds): the first commit's add icon ("Tambah Kategori"), CategoryScreenLambdas.saveLambda.
 */
object ProfileEditTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.category.ui.CategoryScreenLambdas.saveLambda
}
