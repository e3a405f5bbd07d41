package app.navigation2

import androidx.compose.runtime.Composable
import app.form.ProductFormScreen
import app.loader.ProductAction
import app.model.Product
import app.model.ProductCategory

/**
 * The product area's add/edit page: the product form over [product] (null for a new one); its
 * create or update request goes to [onSave].
 */
@Composable
fun ProductEditorScreen(
    product: Product?,
    categories: List<ProductCategory>,
    isSaving: Boolean,
    onBack: () -> Unit,
    onIntent: (ProductAction) -> Unit,
    onSave: (Any) -> Unit,
) {
    ProductFormScreen(product, categories, isSaving, onBack, onCreate = { onSave(it) }, onUpdate = { onSave(it) })
}
