/*
 * Intent to update the category with this id from the request.
 */
package app.productcategory

import app.api.UpdateProductCategoryRequest

data class UpdateCategory(val id: String, val request: UpdateProductCategoryRequest) : ProductCategoryIntent()
