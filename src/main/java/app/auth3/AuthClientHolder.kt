/*
 * Holds one AuthApiClient2 instance as a public read-only property.
 */
package app.auth3

import auth.dto.AuthApiClient2

class AuthClientHolder(val authApiClient: AuthApiClient2)
