package app.result

/** A success's value under the name the address save reads it by. */
val <T> Success<T>.data: T get() = value
