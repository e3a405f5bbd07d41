/*
 * Holds the given AuthRepository as a public property and defines no methods.
 */
package app.auth3

import app.auth4.AuthRepository

class LoginUseCase2(authRepository: AuthRepository) {
    val authRepository = authRepository
}
