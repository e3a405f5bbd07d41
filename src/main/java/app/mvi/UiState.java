package app.mvi;

/**
 * Marker interface with no members; a screen's state type implements it.
 */
public interface UiState {
}
