/*
 * Intent that opens the given conflict entry for review.
 */
package app.sync

import app.config.ConflictEntry

data class SelectConflict(val conflict: ConflictEntry) : ConflictIntent()
