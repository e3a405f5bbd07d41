package app.data

/**
 * A service template as the template browser's reducers read it (ReducerLambda kind 5): its id,
 * key, price and category. [app.model.ProviderServiceTemplate] implements it.
 */
interface ServiceTemplateDto {
    val id: String
    val key: String?
    val price: Double
    val categoryId: String?
}
