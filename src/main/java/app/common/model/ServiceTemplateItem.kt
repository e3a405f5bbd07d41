package app.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Service template item used in the onboarding flow for provider service selection.
 */
@Serializable
@SerialName("com.bersihir.presentation.ui.screens.onboarding.owner.model.ServiceTemplateItem")
data class ServiceTemplateItem(
    val id: String,
    val name: String,
    val category: ServiceCategory,
    val price: String,
    val unit: String,
    val icon: String,
    val categoryName: String = "", // Category name
    val isFeatured: Boolean = false // Whether this is a featured service
) {
    // Constructor without category; uses ServiceCategory.ALL
    constructor(
        id: String,
        name: String,
        price: String,
        unit: String,
        icon: String,
        categoryName: String,
        isFeatured: Boolean
    ) : this(id, name, ServiceCategory.ALL, price, unit, icon, categoryName, isFeatured)
}
