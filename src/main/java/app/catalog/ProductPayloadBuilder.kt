/*
 * Turns the current values of a product form's Compose state holders into a JSON object and hands
 * it to a callback. Because the class is a Function0, an instance is called with no arguments, so
 * it can be passed wherever a no-argument callback is expected. With isCreate set, every field is
 * written out for a new product. Otherwise only fields that differ from the given template are
 * written, giving a partial update. The state is read once per call, at the moment invoke runs.
 */
package app.catalog

import app.model.ProviderServiceTemplate

/**
 * The MutableState fields are shared with whatever edits them, so each call sees the latest values
 * rather than those present at construction.
 */
class ProductPayloadBuilder(
    val isCreate: Boolean,
    val providerId: String,
    val outletId: String,
    val template: ProviderServiceTemplate?,
    val onResult: (kotlinx.serialization.json.JsonObject) -> Unit,
    val name: androidx.compose.runtime.MutableState<String>,
    val description: androidx.compose.runtime.MutableState<String>,
    val currency: androidx.compose.runtime.MutableState<String>,
    val categoryId: androidx.compose.runtime.MutableState<String?>,
    val typeId: androidx.compose.runtime.MutableState<String?>,
    val pricingType: androidx.compose.runtime.MutableState<String>,
    val displayOrder: androidx.compose.runtime.MutableState<String>,
    val basePrice: androidx.compose.runtime.MutableState<Double>,
    val hppPerUnit: androidx.compose.runtime.MutableState<Double>,
    val regularPrice: androidx.compose.runtime.MutableState<String>,
    val expressPrice: androidx.compose.runtime.MutableState<String>,
    val kilatPrice: androidx.compose.runtime.MutableState<String>,
    val sihirPrice: androidx.compose.runtime.MutableState<String>,
    val estimatedHours: androidx.compose.runtime.MutableState<String>,
    val minHours: androidx.compose.runtime.MutableState<String>,
    val maxHours: androidx.compose.runtime.MutableState<String>,
    val minWeightKg: androidx.compose.runtime.MutableState<Double>,
    val isFeatured: androidx.compose.runtime.MutableState<Boolean>,
    val isActive: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    // Builds one payload per call and passes it to onResult. Nothing is returned and no network or
    // storage call happens here.
    override fun invoke() {
        val payload = if (isCreate) {
            // Each state value is read once into a local, so every key below comes from one
            // consistent snapshot.
            val currentName = name.value
            val currentDescription = description.value
            val currentCurrency = currency.value
            val currentCategoryId = categoryId.value
            val currentTypeId = typeId.value
            val currentPricingType = pricingType.value
            val currentDisplayOrder = displayOrder.value
            val currentBasePrice = basePrice.value
            val currentHpp = hppPerUnit.value
            val currentRegular = regularPrice.value
            val currentExpress = expressPrice.value
            val currentKilat = kilatPrice.value
            val currentSihir = sihirPrice.value
            val currentEstimatedHours = estimatedHours.value
            val currentMinHours = minHours.value
            val currentMaxHours = maxHours.value
            val currentMinWeight = minWeightKg.value
            val currentIsFeatured = isFeatured.value
            val currentIsActive = isActive.value

            kotlinx.serialization.json.buildJsonObject {
                put("provider_id", kotlinx.serialization.json.JsonPrimitive(providerId))
                put("outlet_id", kotlinx.serialization.json.JsonPrimitive(outletId))
                put("name", kotlinx.serialization.json.JsonPrimitive(currentName))
                // A blank description is left out rather than sent as an empty string.
                if (currentDescription.isNotBlank()) {
                    put("description", kotlinx.serialization.json.JsonPrimitive(currentDescription))
                }

                put("currency", kotlinx.serialization.json.JsonPrimitive(currentCurrency))
                // Category and type are optional, and a null selection omits the key.
                if (currentCategoryId != null) put("category_id", kotlinx.serialization.json.JsonPrimitive(currentCategoryId))
                if (currentTypeId != null) put("type_id", kotlinx.serialization.json.JsonPrimitive(currentTypeId))
                put("pricing_type", kotlinx.serialization.json.JsonPrimitive(currentPricingType))
                // Non-numeric text falls back to 0, so "abc" or "" is sent as display_order 0. The
                // same fallback applies to estimated_hours.
                put("display_order", kotlinx.serialization.json.JsonPrimitive(currentDisplayOrder.toIntOrNull() ?: 0))
                put("base_price", kotlinx.serialization.json.JsonPrimitive(currentBasePrice))
                // A cost of zero or below is treated as unset and omitted. min_weight_kg follows
                // the same rule.
                if (currentHpp > 0) {
                    put("hpp_per_unit", kotlinx.serialization.json.JsonPrimitive(currentHpp))
                }
                put("estimated_hours", kotlinx.serialization.json.JsonPrimitive(currentEstimatedHours.toIntOrNull() ?: 0))
                // Hour bounds are sent only when the text parses as an Int. "12" yields 12, while
                // "" or "1.5" omits the key.
                currentMinHours.toIntOrNull()?.let { put("min_hours", kotlinx.serialization.json.JsonPrimitive(it)) }
                currentMaxHours.toIntOrNull()?.let { put("max_hours", kotlinx.serialization.json.JsonPrimitive(it)) }
                if (currentMinWeight > 0) {
                    put("min_weight_kg", kotlinx.serialization.json.JsonPrimitive(currentMinWeight))
                }
                put("is_featured", kotlinx.serialization.json.JsonPrimitive(currentIsFeatured))
                put("is_active", kotlinx.serialization.json.JsonPrimitive(currentIsActive))
                // These three keys are always present in a create payload, each as an empty JSON
                // object.
                put("item_prices", kotlinx.serialization.json.JsonObject(emptyMap()))
                put("data", kotlinx.serialization.json.JsonObject(emptyMap()))
                put("metadata", kotlinx.serialization.json.JsonObject(emptyMap()))

                // Tier prices are parsed as Long. A blank tier is omitted, while non-blank text
                // that does not parse is sent as 0, so "5000" gives 5000 and "5.000" gives 0. The
                // tier_pricing object itself is always sent, even when it is empty.
                put("tier_pricing", kotlinx.serialization.json.buildJsonObject {
                    if (currentRegular.isNotBlank()) put("regular", kotlinx.serialization.json.JsonPrimitive(currentRegular.toLongOrNull() ?: 0L))
                    if (currentExpress.isNotBlank()) put("express", kotlinx.serialization.json.JsonPrimitive(currentExpress.toLongOrNull() ?: 0L))
                    if (currentKilat.isNotBlank()) put("kilat", kotlinx.serialization.json.JsonPrimitive(currentKilat.toLongOrNull() ?: 0L))
                    if (currentSihir.isNotBlank()) put("sihir", kotlinx.serialization.json.JsonPrimitive(currentSihir.toLongOrNull() ?: 0L))
                })
            }
        } else {
            // Edit mode requires a template. A null template makes this throw NullPointerException
            // before any payload is built.
            val t = template!!
            val currentName = name.value
            val currentDescription = description.value
            val currentCurrency = currency.value
            val currentCategoryId = categoryId.value
            val currentTypeId = typeId.value
            val currentPricingType = pricingType.value
            val currentDisplayOrder = displayOrder.value
            val currentBasePrice = basePrice.value
            val currentHpp = hppPerUnit.value
            val currentRegular = regularPrice.value
            val currentExpress = expressPrice.value
            val currentKilat = kilatPrice.value
            val currentSihir = sihirPrice.value
            val currentEstimatedHours = estimatedHours.value
            val currentMinHours = minHours.value
            val currentMaxHours = maxHours.value
            val currentMinWeight = minWeightKg.value
            val currentIsFeatured = isFeatured.value
            val currentIsActive = isActive.value

            val tp = t.tierPricing
            kotlinx.serialization.json.buildJsonObject {
                if (currentName != t.name) put("name", kotlinx.serialization.json.JsonPrimitive(currentName))
                // A missing template description counts as empty, so an empty field against a null
                // description sends nothing.
                if (currentDescription != (t.description ?: "")) put("description", kotlinx.serialization.json.JsonPrimitive(currentDescription))
                if (currentCurrency != t.currency) put("currency", kotlinx.serialization.json.JsonPrimitive(currentCurrency))
                // Only a changed non-null selection is sent, so setting the category or type back
                // to null produces no key.
                if (currentCategoryId != t.categoryId && currentCategoryId != null) put("category_id", kotlinx.serialization.json.JsonPrimitive(currentCategoryId))
                if (currentTypeId != t.typeId && currentTypeId != null) put("type_id", kotlinx.serialization.json.JsonPrimitive(currentTypeId))
                if (currentPricingType != t.pricingType) put("pricing_type", kotlinx.serialization.json.JsonPrimitive(currentPricingType))
                // Both sides go through the same parse-or-0 conversion, so the text "" against a
                // stored 0 counts as unchanged.
                if ((currentDisplayOrder.toIntOrNull() ?: 0) != t.displayOrder) put("display_order", kotlinx.serialization.json.JsonPrimitive(currentDisplayOrder.toIntOrNull() ?: 0))
                // Prices are compared with exact Double equality.
                if (currentBasePrice != t.basePrice) put("base_price", kotlinx.serialization.json.JsonPrimitive(currentBasePrice))
                // A null template cost counts as 0.0. Unlike create mode, a changed value of 0.0
                // is still sent here.
                if (currentHpp != (t.hppPerUnit ?: 0.0)) put("hpp_per_unit", kotlinx.serialization.json.JsonPrimitive(currentHpp))
                if ((currentEstimatedHours.toIntOrNull() ?: 0) != t.estimatedHours) put("estimated_hours", kotlinx.serialization.json.JsonPrimitive(currentEstimatedHours.toIntOrNull() ?: 0))
                // Unparseable text becomes null. If the template had a value, the key is sent as
                // JSON null, so a template minHours of 4 with an empty field sends min_hours:
                // null. max_hours works the same way.
                if (currentMinHours.toIntOrNull() != t.minHours) put("min_hours", currentMinHours.toIntOrNull()?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull)
                if (currentMaxHours.toIntOrNull() != t.maxHours) put("max_hours", currentMaxHours.toIntOrNull()?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull)
                if (currentMinWeight != (t.minWeightKg ?: 0.0)) put("min_weight_kg", kotlinx.serialization.json.JsonPrimitive(currentMinWeight))
                if (currentIsFeatured != t.isFeatured) put("is_featured", kotlinx.serialization.json.JsonPrimitive(currentIsFeatured))
                if (currentIsActive != t.isActive) put("is_active", kotlinx.serialization.json.JsonPrimitive(currentIsActive))

                // Stored tier values are fetched through getStringOrEmpty and compared as raw
                // strings with the field text.
                val regData = getStringOrEmpty("regular", tp)
                val expData = getStringOrEmpty("express", tp)
                val kilData = getStringOrEmpty("kilat", tp)
                val siData = getStringOrEmpty("sihir", tp)
                // If any one tier differs, the whole tier_pricing object is resent under create
                // mode's blank-omit and parse-or-0 rules, so unchanged non-blank tiers are
                // included too.
                if (currentRegular != regData || currentExpress != expData || currentKilat != kilData || currentSihir != siData) {
                    put("tier_pricing", kotlinx.serialization.json.buildJsonObject {
                        if (currentRegular.isNotBlank()) put("regular", kotlinx.serialization.json.JsonPrimitive(currentRegular.toLongOrNull() ?: 0L))
                        if (currentExpress.isNotBlank()) put("express", kotlinx.serialization.json.JsonPrimitive(currentExpress.toLongOrNull() ?: 0L))
                        if (currentKilat.isNotBlank()) put("kilat", kotlinx.serialization.json.JsonPrimitive(currentKilat.toLongOrNull() ?: 0L))
                        if (currentSihir.isNotBlank()) put("sihir", kotlinx.serialization.json.JsonPrimitive(currentSihir.toLongOrNull() ?: 0L))
                    })
                }
            }
        }
        // onResult receives either the full create payload or the diff. An edit with no changes
        // yields an empty object.
        onResult(payload)
    }
}
