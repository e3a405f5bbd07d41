package app.auth

/**
 * The certificate pins the app registers per domain during its initialisation
 * ([addConfig]); API clients look a domain's pins up with [getConfig].
 */
object CertificatePinningManager {
    private val configs = mutableMapOf<String, List<String>>()

    @Synchronized
    fun addConfig(domain: String, pins: List<String>) {
        configs[domain] = pins
    }

    @Synchronized
    fun getConfig(domain: String): List<String>? = configs[domain]
}
