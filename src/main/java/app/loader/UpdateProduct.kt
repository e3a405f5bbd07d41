/*
 * Action that carries a product id and the changes to apply to it.
 */
package app.loader

import app.api.UpdateProductRequest

data class UpdateProduct(val id: String, val request: UpdateProductRequest) : ProductAction()
