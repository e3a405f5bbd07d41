package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.laundry.ApplianceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared submit handler for three forms chosen by variant. Slot names fit variant 1; the other
 * variants store unrelated values in them and cast them back in invoke. Variant 1 and its
 * constructor, which nothing in the tree constructs, stand in [FormSubmitActionRest].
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

	/**
	 * Variant 0. target holds the coroutine scope, codeState the busy flag, and descriptionState
	 * the error. parentIdState holds the selection, priceUnitState and sortOrderState the result
	 * and done states. payload and source hold the two ids, featuredState the api client and
	 * activeState the session manager.
	 */
	constructor(
		enabled: Boolean,
		coroutineScope: CoroutineScope,
		nameState: MutableState<String>,
		busyState: MutableState<Boolean>,
		errorState: MutableState<String?>,
		selectionState: MutableState<*>,
		firstId: String?,
		secondId: String?,
		apiClient: ApiClient,
		sessionManager: SessionManager,
		resultState: MutableState<*>,
		doneState: MutableState<*>
	) : this(
		0,
		enabled,
		coroutineScope,
		nameState,
		busyState,
		errorState,
		selectionState,
		resultState,
		doneState,
		firstId,
		secondId,
		apiClient,
		sessionManager
	)

	constructor(
		enabled: Boolean,
		onUpdate: (UpdateEquipmentRequest) -> Unit,
		onCreate: (CreateEquipmentRequest) -> Unit,
		customerRepository: CustomerRepository,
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
		customerRepository,
		priceState,
		quantityState
	)

	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		when (variant) {
			0 -> {
				val coroutineScope = target as CoroutineScope
				val firstId = payload as String?
				val secondId = source as String?
				val apiClient = featuredState as ApiClient
				val sessionManager = activeState as SessionManager
				val nameState = this.nameState as MutableState<String>
				// A blank name, or enabled false, does nothing: no busy flag and no request.
				if (!nameState.value.isBlank() && enabled) {
					val busyState = codeState as MutableState<Boolean>
					// Busy is set and the old error cleared before launching. submitForm receives
					// both states to report its outcome.
					busyState.value = true
					val errorState = descriptionState as MutableState<String?>
					errorState.value = null
					coroutineScope.launch {
						submitForm(
							nameState,
							parentIdState,
							firstId,
							secondId,
							apiClient,
							sessionManager,
							priceUnitState,
							sortOrderState,
							errorState,
							busyState
						)
					}
				}
			}

			else -> {
				val onUpdate = target as (UpdateEquipmentRequest) -> Unit
				val onCreate = payload as (CreateEquipmentRequest) -> Unit
				val customerRepository = source as CustomerRepository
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
							name,
							type,
							code,
							brand,
							model,
							capacity,
							null,
							price,
							quantity,
							null,
							null,
							null,
							null
						)
					)
				} else {
					// With no current customer the request still goes out, with an empty id.
					val customerId = customerRepository.currentCustomerId() ?: ""
					val name = nameState.value.ifBlank { null }
					val type = typeState.value.toString()
					val code = codeState.value
					val brand = brandState.value.ifBlank { null }
					val model = modelState.value.ifBlank { null }
					val capacity = capacityState.value.toDoubleOrNull()
					val price = if (priceState.value > 0.0) priceState.value else null
					val quantity = quantityState.value.toIntOrNull()
					// Arguments are positional, and their order differs from
					// UpdateEquipmentRequest: capacity, price and quantity come first.
					onCreate.invoke(
						CreateEquipmentRequest(
							capacity,
							price,
							quantity,
							customerId,
							name,
							type,
							code,
							brand,
							model
						)
					)
				}
			}
		}
	}
}
