/*
 * Wraps a single AuthRepository and exposes it as a read-only property.
 */
package app.auth3

import app.auth4.AuthRepository

class AuthRepositoryUser(val authRepository: AuthRepository)
