/*
 * Root stack child for owner onboarding, carrying the child context, the role and the completion
 * handler built by the root.
 */
package app.navigation2

import app.staff2.UserRole
import app.ui4.EventHandler
import com.arkivanov.decompose.ComponentContext

data class OwnerOnboardingChild(
    val componentContext: ComponentContext,
    val role: UserRole,
    val onComplete: EventHandler,
) : RootChild() {
    override fun toString(): String =
        "OwnerOnboarding(componentContext=$componentContext, role=$role, onComplete=$onComplete)"
}
