package app.order

import app.laundry.RegularSpeed
import app.laundry.ServiceLevel

/** The order form's service speeds (app.laundry's processing speeds) under the names the form uses. */
object ServiceOption {
    val Regular: ServiceLevel get() = RegularSpeed
}
