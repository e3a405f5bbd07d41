/*
 * Carries an email verification outcome; the user id may be null.
 */
package app.serialization

data class VerifyEmailResult(val userId: String?, val emailVerified: Boolean)
