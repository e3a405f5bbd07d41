package app.transfer

/**
 * Transfer list load flags, by [count]: 7 before the cached list is observed, 8 before a further
 * page is fetched, 9 when that fetch fails, 10 when the observed load fails.
 */
class ModuleInitializer(private val count: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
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
