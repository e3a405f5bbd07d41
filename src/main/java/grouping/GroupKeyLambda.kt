package grouping

/** The key of a row of a grouped list: the row itself. */
class GroupKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = p1!!
}
