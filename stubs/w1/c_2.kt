// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt, the project's tap-to-clear-focus modifier and the Filled.Add icon as R8 merged them (short name w1.c_2).
package w1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.auth2.focusManager

object c_2 {
    /** Modifier.nestedScroll(connection) */
    @JvmStatic
    fun F(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)

    /** The project's Modifier.focusManager (app.auth2): a tap on the background clears the focus. */
    @JvmStatic
    fun F(modifier: Modifier, focusManager: androidx.compose.ui.focus.FocusManager): Modifier =
        modifier.focusManager(focusManager)

    /** Icons.Filled.Add */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Add
}
