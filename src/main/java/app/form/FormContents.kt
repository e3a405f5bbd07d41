package app.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.LogoutButtonContent

/** Button contents of the forms' action bars, as the lowered Button call takes them. */
@Suppress("UNCHECKED_CAST")
object FormContents {
    private val logoutBody: @Composable RowScope.() -> Unit = { with(LogoutButtonContent) { ButtonScopeContent() } }

    /** The logout button's content: its exit icon and "Logout". */
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(logoutBody, true, 0)
}
