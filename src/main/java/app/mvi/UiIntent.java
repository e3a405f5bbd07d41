/*
 * Marker interface with no members, the supertype of the intent base classes.
 */
package app.mvi;

public interface UiIntent {
}
