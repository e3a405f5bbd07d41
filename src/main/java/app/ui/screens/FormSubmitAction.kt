package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.CreateEquipmentRequest
import app.api.CreateProductCategoryRequest
import app.api.UpdateProductCategoryRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.category.ui.CategoryFormState
import app.laundry.ApplianceType

/**
 * Shared submit handler for three forms chosen by variant. Slot names fit variant 1; the other
 * variants store unrelated values in them and cast them back in invoke. Variants 0 and 1 and their
 * constructors, which nothing in the tree constructs, stand in [FormSubmitActionRest]. Variant 3 is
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
