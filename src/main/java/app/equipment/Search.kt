/*
 * Intent with search text; the reducer also resets to page one.
 */
package app.equipment

data class Search(val query: String) : EquipmentIntent()
