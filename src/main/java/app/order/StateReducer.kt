package app.order

/** A state update made from one intent, its [owner]. */
interface StateReducer<S, I> : (S) -> S {
    val owner: I
}
