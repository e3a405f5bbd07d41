/*
 * Intent asking to settle one conflict by keeping the local version.
 */
package app.sync

data class ResolveKeepLocal(val conflictId: String) : ConflictIntent()
