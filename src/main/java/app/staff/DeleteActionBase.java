/*
 * Empty abstract base giving subclasses the UiEffect type.
 */
package app.staff;

import app.mvi.UiEffect;

public abstract class DeleteActionBase implements UiEffect {
}
