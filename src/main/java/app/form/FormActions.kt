package app.form

/** A password form's submit: the current password, the new one and its confirmation. */
interface FormActions {
    fun onSubmit(currentPassword: String, newPassword: String, confirmPassword: String)
}
