/*
 * Empty abstract UiIntent base with no members of its own.
 */
package app.staff;

import app.mvi.UiIntent;

public abstract class FilterStateBase implements UiIntent {
}
