package provider

import app.mvi.UiEffect

// One-off messages of the add-on, service, service category and service type saves
// (app.inventory.screen.AsyncActionTask kinds 21, 22, 25, 26).

/** Close the add-on form after a save. */
object AddonFormClosed : UiEffect

/** The add-on was saved. */
data class AddonSuccess(val message: String) : UiEffect

/** Saving the add-on failed. */
data class AddonError(val message: String) : UiEffect

/** Close the service form after a save. */
object ServiceFormClosed : UiEffect

/** The service was saved. */
data class ServiceSuccess(val message: String) : UiEffect

/** Saving the service failed. */
data class ServiceError(val message: String) : UiEffect

/** Close the category form after a save. */
object CategoryFormClosed : UiEffect

/** The category was saved. */
data class CategorySuccess(val message: String) : UiEffect

/** Saving the category failed. */
data class CategoryError(val message: String) : UiEffect

/** Close the service type form after a save. */
object ServiceTypeFormClosed : UiEffect

/** The service type was saved. */
data class ServiceTypeSuccess(val message: String) : UiEffect

/** Saving the service type failed. */
data class ServiceTypeError(val message: String) : UiEffect
