package app.navigation2

import app.auth3.AuthRepositoryUser

/**
 * Signs the user out from the main tabs: the session ends through [user]'s auth repository (tokens
 * and cached profile cleared even when the server call fails), then [MainTabsComponent.onLogoutCallback]
 * takes the app back to sign-in.
 */
suspend fun MainTabsComponent.logout(user: AuthRepositoryUser) {
    user.authRepository.logout()
    onLogoutCallback()
}
