// Stands for Compose foundation's OverscrollEffect under the name app.gesture's Java classes use (app.text2.WarehouseApi): it takes a scroll delta (packed Offset), lets performScroll consume what it can, and gives back what was consumed.
package app.text2

interface WarehouseApi {
    fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long
}
