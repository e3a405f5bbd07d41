/*
 * Serializable request body that wraps the list of per-day hour entries to save.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class SaveOperatingHoursRequest(val hours: List<SaveDayHoursEntry>)
