package app.api.util

/** Joins a base URL and an endpoint path, as the API clients build their endpoint URLs. */
object UrlUtils {
    @JvmStatic
    fun plusStrings(base: String, path: String): String = base + path

    @JvmStatic
    fun plusPaths(base: String, path: String): String = base + path
}
