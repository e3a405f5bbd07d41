/*
 * Serializable hours for one day: closed flag plus optional open and close times.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class SaveDayHoursEntry(val day: String, val isClosed: Boolean, val openTime: String? = null, val closeTime: String? = null)
