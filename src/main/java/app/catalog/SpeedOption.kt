/*
 * Bundles a ServiceLevel with two strings, value and label.
 */
package app.catalog

import app.laundry.ServiceLevel

data class SpeedOption(val value: String, val label: String, val speed: ServiceLevel)
