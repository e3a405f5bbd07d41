/*
 * Intent to fetch one category's detail by its id.
 */
package app.productcategory

data class SelectCategory(val id: String) : ProductCategoryIntent()
