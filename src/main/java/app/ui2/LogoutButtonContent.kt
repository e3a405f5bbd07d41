/*
 * Emits the inner row content of a logout button: the exit-to-app icon with no content
 * description, then an element built from d_2.q with 8, then the text Logout.
 */
package app.ui2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import app.ui.AppComponents
import g1.n_2
import q0.fb_2
import q0.h5
import q0.kc_2
import s2.k_2
import y.c_2
import androidx.compose.foundation.layout.RowScope

object LogoutButtonContent {
    @Composable
    fun RowScope.ButtonScopeContent() {
        val exitIcon = AppComponents.getExitToAppIcon()
        h5.b(imageVector = exitIcon, contentDescription = null, modifier = d_2.m(n_2.a, 20))
        c_2.b(modifier = d_2.q(n_2.a, 8))
        fb_2.b(text = "Logout", style = kc_2.a.current.h, fontWeight = k_2.j)
        return
    }
}
