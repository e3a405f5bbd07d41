package app.navigation2

import app.staff2.UserRole
import com.arkivanov.decompose.router.stack.replaceAll

object AppScreens2 {
    /**
     * Leaves the auth flow (or onboarding) for the role's main tabs; nothing is kept to go back to.
     */
    fun openRole(root: RootComponent, role: UserRole) {
        root.navigation.replaceAll(Main(role))
    }
}
