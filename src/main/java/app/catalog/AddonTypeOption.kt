/*
 * Immutable data pair linking a ServiceOption to its apiValue string, with generated equality and
 * copy.
 */
package app.catalog

import app.laundry.ServiceOption

data class AddonTypeOption(
    val type: ServiceOption,
    val apiValue: String
)
