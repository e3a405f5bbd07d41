/*
 * Equipment detail destination, identified and compared by its equipment id string.
 */
package app.navigation2

import app.ui.screens2.ComposeScreensKt

data class EquipmentDetail(val equipmentId: String) : ComposeScreensKt()
