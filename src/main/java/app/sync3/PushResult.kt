/*
 * Push outcome: optional server id, plus a server version defaulting to 1.
 */
package app.sync3

data class PushResult(
    val serverId: String? = null,
    val serverVersion: Long = 1,
)
