/*
 * Intent asking to settle one conflict by keeping the server version.
 */
package app.sync

data class ResolveKeepServer(val conflictId: String) : ConflictIntent()
