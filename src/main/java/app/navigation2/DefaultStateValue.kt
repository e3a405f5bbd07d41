package app.navigation2

/** The fixed value that the default kind of the transfer form's ResetStateAction writes into its state. */
object DefaultStateValue
