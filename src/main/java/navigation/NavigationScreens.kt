package navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The navigation's parts. */
object NavigationScreens {
    /** The area of a route whose screen is still loading: a progress indicator in its centre. */
    @JvmStatic
    @Composable
    fun RouteContent(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
