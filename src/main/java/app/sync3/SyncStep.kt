/*
 * Labelled suspend action for one sync step; the entity type argument isn't kept.
 */
package app.sync3

class SyncStep(
    val label: String,
    @Suppress("UNUSED_PARAMETER")
    entityType: String,
    val action: suspend () -> Unit,
)
