/*
 * Holds the single navigation action for a screen whose only step is continuing to login.
 */
package app.auth5

import app.navigation2.NavigationAction
import com.arkivanov.decompose.ComponentContext

class ContinueToLoginComponent(
    componentContext: ComponentContext,
    val onContinueToLogin: NavigationAction
): ComponentContext by componentContext
