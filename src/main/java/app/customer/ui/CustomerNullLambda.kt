package app.customer.ui

/** Content types of the customer lists: none, whatever the entry. FIRST and SECOND are distinct instances. */
class CustomerNullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val FIRST = CustomerNullLambda()
        @JvmField val SECOND = CustomerNullLambda()
    }
}
