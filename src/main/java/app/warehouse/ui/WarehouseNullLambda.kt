package app.warehouse.ui

/** The warehouse list's content type: none, whatever the entry. */
class WarehouseNullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val FIRST = WarehouseNullLambda()
    }
}
