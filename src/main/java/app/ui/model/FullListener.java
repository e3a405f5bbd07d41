/*
 * Combines ChangeSubscriber, ValueListener and CombinedListener and declares nothing further.
 */
package app.ui.model;

public interface FullListener extends ChangeSubscriber, ValueListener, CombinedListener {
}
