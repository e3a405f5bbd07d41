/*
 * One-shot effect carrying an error message for the screen.
 */
package app.productcategory

data class ShowError(val message: String) : ProductCategoryEffect()
