// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt and the Filled.Add icon as R8 merged them (short name w1.c_2).
package w1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

object c_2 {
    /** Modifier.nestedScroll(connection) */
    @JvmStatic
    fun F(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)

    /** Icons.Filled.Add */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Add
}
