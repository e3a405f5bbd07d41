package app.ui.screens2

import app.result.ChainedException

/** The text a screen shows for a failed call: the error's own message, else a general one. */
fun getErrorMessage(error: ChainedException): String = error.message ?: "Terjadi kesalahan"
