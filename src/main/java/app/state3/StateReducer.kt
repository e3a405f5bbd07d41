package app.state3

/** The customer screens' name for the state updates in [Icons] (same selectors). */
typealias StateReducer<T> = Icons<T>
