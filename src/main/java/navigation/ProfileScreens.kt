package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The profile screen's parts. */
object ProfileScreens {
    /** A hairline divider. */
    @JvmStatic
    @Composable
    fun ThinDivider(modifier: Modifier) = HorizontalDivider(modifier, thickness = 0.5.dp)

    /** The signed-in user's profile ("My Profile") in the given area. */
    @JvmStatic
    @Composable
    fun ProfileDetails(modifier: Modifier) = Box(modifier) { app.ui2.ProfileArea() }
}
