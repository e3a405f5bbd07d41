package app.navigation2

import app.loader.CreateProduct
import app.api.CreateProductRequest
import app.api.UpdateProductRequest
import app.loader.IntentEvent
import app.loader.ProductAction
import app.loader.UpdateProduct
import app.model.Product

/** The product area's intents (ScreenContent), each the ProductViewModel action it stands for. */
object ProductListIntent {
    /** The product form's category choices. */
    val LoadCategories: ProductAction get() = IntentEvent

    /** Loads the product into the state's selectedProduct. */
    fun SelectProduct(id: String): ProductAction = app.loader.SelectProduct(id)

    /** The form's request: an update of [selected] when one is being edited, else a new product. */
    fun SaveProduct(request: Any, selected: Product?): ProductAction =
        if (selected != null) UpdateProduct(selected.id, request as UpdateProductRequest)
        else CreateProduct(request as CreateProductRequest)
}
