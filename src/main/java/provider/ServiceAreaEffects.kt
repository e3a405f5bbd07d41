package provider

import app.order.AreaEffect

// One-off messages of the service-area view model (app.order.ServiceAreaViewModel).

/** Close the area form after a save. */
object ServiceAreaFormClosed : AreaEffect()

/** The area was saved. */
data class ServiceAreaSuccess(val message: String) : AreaEffect()

/** Loading or saving failed. */
data class ServiceAreaError(val message: String) : AreaEffect()
