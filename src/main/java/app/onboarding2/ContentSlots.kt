/*
 * Holds shared composable lambdas for lazy list items and animated content. One is a 16 dp check
 * icon, one is SetupHeader between two 24 dp spacers, one is a lone 16 dp spacer and one is a
 * centred 32 dp progress indicator. Each is a val, so every use shares the same lambda instance.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.AppScreens2
import app.navigation2.SetupHeader

object ContentSlots {

    val ANIMATED_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = AppScreens2.getCheckIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = androidx.compose.ui.graphics.Color(n1.y_2.f.toULong()),
        )
    }
    /**
     * Besides the two spacers, this item also draws SetupHeader between them.
     */
    val ITEM_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
        SetupHeader()
        Spacer(modifier = Modifier.height(24.dp))
    }
    val ITEM_SPACING: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    /**
     * The 32 dp padding around the centred indicator gives the loading item a fixed height while
     * it spins.
     */
    val ITEM_CONTENT: @Composable (LazyItemScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = AccentPalette.color01
            )
        }
    }
}
