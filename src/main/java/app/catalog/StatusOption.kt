/*
 * Pairs a ServiceLevel2 with the string held in apiValue.
 */
package app.catalog

import app.laundry.ServiceLevel2

data class StatusOption(val status: ServiceLevel2, val apiValue: String)
