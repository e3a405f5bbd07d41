package app.transfer

/**
 * Transfer list load flags, by [count]: 7 before the cached list is observed, 8 before a further
 * page is fetched, 9 when that fetch fails, 10 when the observed load fails. Counts 22 and 24 are a lazy
 * list's key lookup instead: the key of the entry at an index is what [key] gives for that entry of [items].
 */
class ModuleInitializer(private val count: Int) : (Any?) -> Any {
    private var key: ((Any?) -> Any?)? = null
    private var items: List<*> = emptyList<Any?>()

    constructor(count: Int, key: (Any?) -> Any?, items: List<*>) : this(count) {
        this.key = key
        this.items = items
    }

    override fun invoke(state: Any?): Any {
        if (count == 22 || count == 24) return key!!(items[(state as Number).toInt()])!!
        val s = state as TransferState
        return when (count) {
            7 -> s.copy(error = null)
            8 -> s.copy(isLoading = true, error = null)
            9 -> s.copy(isLoading = false, error = "Gagal memuat transfer")
            10 -> s.copy(isLoading = false, isRevalidating = false, error = "Gagal memuat transfer")
            else -> throw IllegalArgumentException("ModuleInitializer count $count")
        }
    }
}
