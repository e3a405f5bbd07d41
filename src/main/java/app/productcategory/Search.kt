/*
 * Intent carrying new search text for the category list.
 */
package app.productcategory

data class Search(val query: String) : ProductCategoryIntent()
