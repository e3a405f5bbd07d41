package app.mvi

/*
 * The shared reducer classes (one class, a `kind` per screen) are typed (Any?) -> Any? or
 * (Any) -> Any; each kind casts the state to its own screen's type. These apply one to a view
 * model's state.
 */

@Suppress("UNCHECKED_CAST")
fun <S : UiState> BaseViewModel<S, *, *>.setState(reducer: (S) -> Any?) = setState { reducer(this) as S }

fun <S : UiState> BaseViewModel<S, *, *>.updateState(reducer: (S) -> Any?) = setState(reducer)

fun <S : UiState> BaseViewModel<S, *, *>.reduce(reducer: (S) -> Any?) = setState(reducer)

fun <S : UiState> BaseViewModel<S, *, *>.emit(reducer: (S) -> Any?) = setState(reducer)

/** The current state, as the view models read it by its getter name. */
fun <S : UiState> BaseViewModel<S, *, *>.getState(): S = currentState
