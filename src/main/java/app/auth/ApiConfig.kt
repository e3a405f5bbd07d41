package app.auth

/**
 * Backend address shared by every API client. It comes from a setting, never from code: the
 * system property API_BASE_URL, else the environment variable API_BASE_URL, else a backend on
 * this machine. Clients append their own paths ("/api/v1/..."), so a trailing slash is dropped.
 */
object ApiConfig {
    private const val DEFAULT_BASE_URL = "http://localhost:8080"

    @JvmStatic
    val baseUrl: String
        get() = (System.getProperty("API_BASE_URL") ?: System.getenv("API_BASE_URL") ?: DEFAULT_BASE_URL)
            .trimEnd('/')

    @JvmStatic
    val BASE_URL: String
        get() = baseUrl
}

/** The configuration Koin hands out as a single; it reads the same setting as [ApiConfig]. */
object DefaultApiConfig {
    val baseUrl: String
        get() = ApiConfig.baseUrl
}
