/*
 * One-shot effect carrying a message string for the screen.
 */
package app.productcategory

data class ShowSnackbar(val message: String) : ProductCategoryEffect()
