/*
 * A ProcessingAction that carries an item id, a target status and optional notes.
 */
package app.order

data class TransitionItem(val itemId: String, val toStatus: String, val notes: String?) : ProcessingAction()
