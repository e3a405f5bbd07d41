package app.navigation2

/** The fixed value that kind 28 of the transfer form's ResetStateAction writes into its state. */
object ItemSerializer
