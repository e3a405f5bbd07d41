/*
 * Serializable link from an id to an outlet; outletName defaults to empty.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class StaffOutletInfo(
    val id: String,
    val outletId: String,
    val outletName: String = ""
)
