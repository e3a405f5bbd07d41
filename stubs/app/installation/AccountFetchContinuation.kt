// Stands for Firebase installations' PersistedInstallationEntry under the name app/receipt/InstallationStore.kt imports:
// what the installation file keeps.
package app.installation

data class AccountFetchContinuation(
    val fid: String?,
    val registrationStatus: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?,
)
