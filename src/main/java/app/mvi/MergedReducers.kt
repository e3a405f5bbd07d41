package app.mvi

/*
 * The shared reducer classes (one class, a `kind` per screen) are typed (Any?) -> Any?; each kind
 * casts the state to its own screen's type. These apply one to a view model's state.
 */

@Suppress("UNCHECKED_CAST")
fun <S : UiState> BaseViewModel<S, *, *>.setState(reducer: (Any?) -> Any?) = setState { reducer(this) as S }

fun <S : UiState> BaseViewModel<S, *, *>.updateState(reducer: (Any?) -> Any?) = setState(reducer)

fun <S : UiState> BaseViewModel<S, *, *>.reduce(reducer: (Any?) -> Any?) = setState(reducer)

fun <S : UiState> BaseViewModel<S, *, *>.emit(reducer: (Any?) -> Any?) = setState(reducer)
