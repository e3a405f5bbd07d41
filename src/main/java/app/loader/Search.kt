/*
 * Action whose query becomes the product search text, returning to page one.
 */
package app.loader

data class Search(val query: String) : ProductAction()
