/*
 * Empty abstract base that gives its subclasses the UiEffect type and no behavior.
 */
package app.customer;

import app.mvi.UiEffect;

public abstract class UpdateStateBase implements UiEffect {
}
