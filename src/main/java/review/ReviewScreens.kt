package review

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The onboarding review's parts. */
object ReviewScreens {
    /** A spinner in the middle of the given area, while the review loads or submits. */
    @JvmStatic
    @Composable
    fun loadingIndicatorBox(modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** The details to review ("Review Your Details"). */
    @JvmStatic
    @Composable
    fun reviewDetails(modifier: Modifier) = app.navigation2.ReviewDetails(modifier)
}
