package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.order.CategoryViewModel
import app.order.CreateCategory
import app.order.UpdateCategory
import app.laundry.ApplianceType
import app.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Variant 0 of [FormSubmitAction] (with its constructor), which nothing in the tree constructs, moved
 * here unchanged: it launches `submitForm`, which is not in the tree (see README, "Files left out").
 * Shared submit handler for three forms chosen by variant. Slot names fit variant 1; the other
 * variants store unrelated values in them and cast them back in invoke.
 */
class FormSubmitActionRest private constructor(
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

		}
	}
}
