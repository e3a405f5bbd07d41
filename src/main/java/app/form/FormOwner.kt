package app.form

/**
 * The host of a form shown over a screen (a sheet or a dialog), as `AuthFormContent` hands it on:
 * dismiss closes the form and returns once it is gone.
 */
interface FormOwner {
    suspend fun dismiss()
}
