package app.staff

/** The staff list's intents from the staff form; Close is sent once the form has been dismissed. */
sealed class StaffFormIntent : CategoryStateBase() {
    object Close : StaffFormIntent()
}
