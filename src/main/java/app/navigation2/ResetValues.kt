package app.navigation2

/** The value ResetStateAction's kind 0 puts back into its state: the state as it starts. */
object InitialValue

/** The value ResetStateAction's kinds 4 and 5 put into their state: the state cleared. */
object ClearedValue
