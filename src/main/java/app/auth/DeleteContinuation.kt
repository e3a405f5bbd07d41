package app.auth

/**
 * The device the app runs on (its id and, if known, its name). When set, the bearer interceptor
 * sends it with every request as X-Device-Id / X-Device-Name.
 */
object DeleteContinuation {
    @Volatile
    @JvmStatic
    var deviceInfo: Pair<String, String?>? = null
}
