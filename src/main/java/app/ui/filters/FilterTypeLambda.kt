package app.ui.filters

/** Content-type functions of the option and chip lists; like every lazy item without a type, they report none. */
class FilterTypeLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val OPTION = FilterTypeLambda(0)
        val CHIP = FilterTypeLambda(1)
    }
}
