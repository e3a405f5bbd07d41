/*
 * Tracks AutoCloseable objects in insertion order under a lock until the closed flag is set; after
 * that, register closes each new arrival at once instead of storing it.
 */
package app.lifecycle

import app.ui.screens.CommonUtils

class CloseableRegistry {
    val lock = SyncLock()

    @Volatile
    var closed = false
    val keyedResources = LinkedHashMap<Any, Any?>()
    val closeables = LinkedHashSet<AutoCloseable>()

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    CommonUtils.releaseResource(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }
}
