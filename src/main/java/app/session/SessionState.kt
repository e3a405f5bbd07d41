package app.session

/** The signed-in user's session as the outlet screens read it. */
data class SessionState(val isManager: Boolean = false)
