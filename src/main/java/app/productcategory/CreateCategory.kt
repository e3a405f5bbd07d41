/*
 * Intent that asks the view model to create a category from the request.
 */
package app.productcategory

import app.api.CreateProductCategoryRequest

data class CreateCategory(val request: CreateProductCategoryRequest) : ProductCategoryIntent()
