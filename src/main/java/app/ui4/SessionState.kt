package app.ui4

import app.auth4.SessionManager
import auth.dto.UserProviderResponse
import kotlinx.coroutines.flow.StateFlow

/** The signed-in provider as the staff form reads it: its business name heads the login details. */
internal val SessionManager.state: StateFlow<UserProviderResponse?> get() = provider
