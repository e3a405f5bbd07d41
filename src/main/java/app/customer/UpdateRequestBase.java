/*
 * Empty abstract base that gives its subclasses the UiIntent type and no behavior.
 */
package app.customer;

import app.mvi.UiIntent;

public abstract class UpdateRequestBase implements UiIntent {
}
