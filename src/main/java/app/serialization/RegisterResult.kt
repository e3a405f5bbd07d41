package app.serialization

/** The outcome of a registration: the new account and whether its e-mail still needs verifying. */
data class RegisterResult(
    val userId: String?,
    val email: String,
    val verificationRequired: Boolean,
    val verificationEmailSent: Boolean,
)
