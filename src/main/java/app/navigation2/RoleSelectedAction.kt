/*
 * Role callback whose kind, fixed at construction, decides the action: kind 0 opens the role
 * through AppScreens2, and any other kind replaces the whole root stack with owner onboarding.
 */
package app.navigation2

import app.staff2.UserRole
import com.arkivanov.decompose.router.stack.replaceAll

class RoleSelectedAction(
    private val root: RootComponent,
    private val kind: Int,
) : (UserRole) -> Unit {
    override fun invoke(role: UserRole) {
        when (kind) {
            0 -> AppScreens2.openRole(root, role)
            else -> root.navigation.replaceAll(OwnerOnboarding(role))
        }
    }
}
