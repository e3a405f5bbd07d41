package category

/** The service category form's state: the category view model's own (loading, saving, the categories). */
typealias CategoryFormState = app.order.ServiceCategoryState
