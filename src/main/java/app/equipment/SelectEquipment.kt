/*
 * Intent naming, by id, the equipment to select.
 */
package app.equipment

data class SelectEquipment(val id: String) : EquipmentIntent()
