/*
 * Action that names a product creation and carries the request to send.
 */
package app.loader

import app.api.CreateProductRequest

data class CreateProduct(val request: CreateProductRequest) : ProductAction()
