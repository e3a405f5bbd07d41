package app.cleanup

/** The cleanups a CleanupViewModel holds for its owner; [clear] runs them once the owner is gone and empties the registry. */
class CleanerRegistry {
    val cleaners = LinkedHashSet<AutoCloseable>()

    fun clear() {
        cleaners.forEach { it.close() }
        cleaners.clear()
    }
}
