/*
 * Action that names the product to select by its string id.
 */
package app.loader

data class SelectProduct(val id: String) : ProductAction()
