/*
 * Marker interface with no members, the supertype of the effect base classes.
 */
package app.mvi;

public interface UiEffect {
}
