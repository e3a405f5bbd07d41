package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.CreateEquipmentRequest
import app.api.CreateProductCategoryRequest
import app.api.UpdateProductCategoryRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.category.ui.CategoryFormState
import app.laundry.ApplianceType
import app.model.Category
import app.order.CategoryViewModel
import app.order.CreateCategory
import app.order.UpdateCategory
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Shared submit handler for three forms chosen by variant. Slot names fit variant 1; the other
 * variants store unrelated values in them and cast them back in invoke. Variant 0 and its
 * constructor, which nothing in the tree constructs, stand in [FormSubmitActionRest]. Variant 3 is
 * the product category form's save (`SaveButtonLambda`).
 */
class FormSubmitAction private constructor(
	private val variant: Int,
	private val enabled: Boolean,
	private val target: Any?,
	private val nameState: MutableState<*>,
	private val codeState: MutableState<*>,
	private val descriptionState: MutableState<*>,
	private val parentIdState: MutableState<*>,
	private val priceUnitState: MutableState<*>,
	private val sortOrderState: MutableState<*>,
	private val payload: Any?,
	private val source: Any?,
	private val featuredState: Any?,
	private val activeState: Any?
) : Function0<Unit> {

	constructor(
		enabled: Boolean,
		payload: String?,
		scope: CategoryViewModel,
		categories: ArrayList<Category>,
		nameState: MutableState<String>,
		codeState: MutableState<String>,
		descriptionState: MutableState<String>,
		parentIdState: MutableState<String?>,
		priceUnitState: MutableState<String>,
		sortOrderState: MutableState<String>,
		featuredState: MutableState<Boolean>,
		activeState: MutableState<Boolean>
	) : this(
		1,
		enabled,
		scope,
		nameState,
		codeState,
		descriptionState,
		parentIdState,
		priceUnitState,
		sortOrderState,
		payload,
		categories,
		featuredState,
		activeState
	)

	constructor(
		enabled: Boolean,
		onUpdate: (UpdateEquipmentRequest) -> Unit,
		onCreate: (CreateEquipmentRequest) -> Unit,
		sessionManager: SessionManager,
		nameState: MutableState<String>,
		typeState: MutableState<ApplianceType>,
		codeState: MutableState<String>,
		brandState: MutableState<String>,
		modelState: MutableState<String>,
		capacityState: MutableState<String>,
		priceState: MutableState<Double>,
		quantityState: MutableState<String>
	) : this(
		2,
		enabled,
		onUpdate,
		nameState,
		typeState,
		codeState,
		brandState,
		modelState,
		capacityState,
		onCreate,
		sessionManager,
		priceState,
		quantityState
	)

	/** Variant 3: [CategoryFormState] keeps code, name, description, sort order, unit and costing method in its states in field order. */
	constructor(
		editMode: Boolean,
		onUpdate: (UpdateProductCategoryRequest) -> Unit,
		formState: CategoryFormState,
		onCreate: (CreateProductCategoryRequest) -> Unit,
		sessionManager: SessionManager
	) : this(
		3, editMode, onUpdate, formState.name as MutableState<*>, formState.description as MutableState<*>,
		formState.parentId as MutableState<*>, formState.sortOrder as MutableState<*>, formState.imageUrl as MutableState<*>,
		formState.code as MutableState<*>, onCreate, sessionManager, null, formState.active
	)

	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		when (variant) {
			3 -> {
				// Blank description, unit and costing method go out as null; an unparsable sort order as 0.
				val code = (nameState.value as String).trim()
				val name = (codeState.value as String).trim()
				val description = (descriptionState.value as String).trim().ifBlank { null }
				val sortOrder = (parentIdState.value as String).toIntOrNull() ?: 0
				val uom = (priceUnitState.value as String?)?.trim()?.ifBlank { null }
				val costing = (sortOrderState.value as String?)?.trim()?.ifBlank { null }
				val active = (activeState as MutableState<Boolean>).value
				if (enabled) {
					(target as (UpdateProductCategoryRequest) -> Unit).invoke(UpdateProductCategoryRequest(code, name, description,
						sortOrder = sortOrder, defaultUom = uom, defaultCostingMethod = costing, isActive = active))
				} else {
					val providerId = (source as SessionManager).getProviderId() ?: ""
					(payload as (CreateProductCategoryRequest) -> Unit).invoke(CreateProductCategoryRequest(providerId, code, name, description,
						sortOrder = sortOrder, defaultUom = uom, defaultCostingMethod = costing, isActive = active))
				}
			}
			1 -> {
				val payload = this.payload as String?
				val scope = target as CategoryViewModel
				val categories = source as ArrayList<Category>
				val nameState = this.nameState as MutableState<String>
				val codeState = this.codeState as MutableState<String>
				val descriptionState = this.descriptionState as MutableState<String>
				val parentIdState = this.parentIdState as MutableState<String?>
				val priceUnitState = this.priceUnitState as MutableState<String>
				val sortOrderState = this.sortOrderState as MutableState<String>
				val featuredState = this.featuredState as MutableState<Boolean>
				val activeState = this.activeState as MutableState<Boolean>
				val json = JsonObject(buildMap {
					put("name", JsonPrimitive(nameState.value.trim()))
					put("code", JsonPrimitive(codeState.value.trim()))
					put(
						"slug",
						JsonPrimitive(codeState.value.trim().lowercase().replace("_", "-"))
					)
					if (!descriptionState.value.isBlank()) {
						put("description", JsonPrimitive(descriptionState.value.trim()))
					}
					if (parentIdState.value == null) {
						// With no parent, parent_id is sent as explicit null only when enabled is
						// true; otherwise the key is omitted.
						if (enabled) {
							put("parent_id", JsonNull)
						}
					} else {
						put("parent_id", JsonPrimitive(parentIdState.value))
					}
					// Level is 0 for a root, else the parent's level plus 1. A parent at level 2
					// gives 3, and a parent id missing from categories gives 1.
					put(
						"level",
						JsonPrimitive(
							if (parentIdState.value == null) 0
							else (categories
								.firstOrNull { it.id == parentIdState.value }
								?.level ?: 0) + 1
						)
					)
					put("default_price_unit", JsonPrimitive(priceUnitState.value))
					// Non-numeric input such as "" or "1a" is sent as 0.
					put("sort_order", JsonPrimitive(sortOrderState.value.toIntOrNull() ?: 0))
					put("is_featured", JsonPrimitive(featuredState.value))
					put("is_active", JsonPrimitive(activeState.value))
					put("is_visible", JsonPrimitive(true))
					put("is_cloned", JsonPrimitive(false))
					put("metadata", JsonObject(emptyMap()))
				})
				// Update needs both enabled and a non-null id; otherwise a new category is
				// created.
				if (enabled && payload != null) {
					scope.handleIntent(UpdateCategory(payload, json))
				} else {
					scope.handleIntent(CreateCategory(json))
				}
			}

			else -> {
				val onUpdate = target as (UpdateEquipmentRequest) -> Unit
				val onCreate = payload as (CreateEquipmentRequest) -> Unit
				val sessionManager = source as SessionManager
				val nameState = this.nameState as MutableState<String>
				val typeState = codeState as MutableState<ApplianceType>
				val codeState = descriptionState as MutableState<String>
				val brandState = parentIdState as MutableState<String>
				val modelState = priceUnitState as MutableState<String>
				val capacityState = sortOrderState as MutableState<String>
				val priceState = featuredState as MutableState<Double>
				val quantityState = activeState as MutableState<String>
				// enabled picks update over create; both paths read the fields the same way.
				if (enabled) {
					// Blank text fields become null, but code is sent as typed, even when blank.
					val name = nameState.value.ifBlank { null }
					val type = typeState.value.toString()
					val code = codeState.value
					val brand = brandState.value.ifBlank { null }
					val model = modelState.value.ifBlank { null }
					// Text that doesn't parse, such as "7,5", gives a null capacity. A price of
					// zero or below becomes null.
					val capacity = capacityState.value.toDoubleOrNull()
					val price = if (priceState.value > 0.0) priceState.value else null
					val quantity = quantityState.value.toIntOrNull()
					onUpdate.invoke(
						UpdateEquipmentRequest(
							outletId = code,
							equipmentType = type,
							equipmentName = name,
							brand = brand,
							modelNumber = model,
							capacityKg = capacity,
							purchasePrice = price,
							maintenanceIntervalDays = quantity,
						)
					)
				} else {
					// With no provider signed in the request still goes out, with an empty id.
					val providerId = sessionManager.getProviderId() ?: ""
					val name = nameState.value.ifBlank { null }
					val type = typeState.value.toString()
					val code = codeState.value
					val brand = brandState.value.ifBlank { null }
					val model = modelState.value.ifBlank { null }
					val capacity = capacityState.value.toDoubleOrNull()
					val price = if (priceState.value > 0.0) priceState.value else null
					val quantity = quantityState.value.toIntOrNull()
					onCreate.invoke(
						CreateEquipmentRequest(
							providerId = providerId,
							outletId = code,
							equipmentType = type,
							equipmentName = name ?: "",
							brand = brand,
							modelNumber = model,
							capacityKg = capacity,
							purchasePrice = price,
							maintenanceIntervalDays = quantity,
						)
					)
				}
			}
		}
	}
}
