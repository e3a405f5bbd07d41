package app.order

/**
 * The service-template browser's form: the picked templates with their prices and categories, and
 * each service's own name, price, unit, duration and notes.
 */
data class ServiceTemplateForm(
    val templateIds: Set<String> = emptySet(),
    val prices: Map<String, Double> = emptyMap(),
    val categoryIds: Set<String> = emptySet(),
    val services: Map<String, UpdateServiceData> = emptyMap(),
) {
    fun withTemplates(ids: Set<String>, pricesById: Map<String, Double>, categoryIds: Set<String>): ServiceTemplateForm =
        copy(templateIds = ids, prices = pricesById, categoryIds = categoryIds)

    fun withService(templateId: String, name: String, price: Double, unit: String, duration: Int, notes: String?): ServiceTemplateForm =
        copy(services = services + (templateId to UpdateServiceData(templateId, name, price, unit, duration, notes)))
}

/** One service's edits in the template browser (ReducerLambda kind 4 writes them into the form). */
data class UpdateServiceData(
    val templateId: String,
    val name: String,
    val price: Double,
    val unit: String,
    val duration: Int,
    val notes: String?,
)
