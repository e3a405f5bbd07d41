package app.productcategory

/** Sent after a product category is saved: the list/detail pane then shows its detail (when editing) or the list. */
object CategoryDetailRequest : ProductCategoryEffect()
