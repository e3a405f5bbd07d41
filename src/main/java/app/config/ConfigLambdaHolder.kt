package app.config

/**
 * The key of a row in a lazy list over sync entries, as kind 28 of `app.ui.compose2.DispatchLambda`
 * calls it with the list's item: it hands the item to [key] and gives back what that returns.
 */
class ConfigLambdaHolder(private val key: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = key(p1)
}
