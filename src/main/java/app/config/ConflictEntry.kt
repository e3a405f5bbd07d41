/*
 * Plain record of one sync conflict, pairing local and server data with their versions and
 * outcome.
 */
package app.config

data class ConflictEntry(
    val id: String,
    val entityType: String,
    val entityId: String,
    val localData: String,
    val serverData: String,
    val localVersion: Long,
    val serverVersion: Long,
    val detectedAt: Long,
    val resolvedAt: Long?,
    val resolution: String?,
)
