package app.lifecycle

/** The object a registry synchronizes on while it changes its resources ([CloseableRegistry.lock]). */
class SyncLock
