package app.debug

import app.notifications.Logger

internal object WorkDbPathHelper {
    
    /**
     * File name suffixes of the database's companion files.
     */
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

    /**
     * The literal goes through Logger.tagWithPrefix instead of being used directly as the tag.
     */
    val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
}
