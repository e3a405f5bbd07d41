/*
 * Holds two reusable composable content lambdas that draw loading indicators in the theme's
 * LightGreen accent. One is a thin full-width bar run inside an AnimatedVisibility scope, and the
 * other is a centered spinner run as a lazy list item.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

internal object AnimatedContentLambda {
    /**
     * The bar is 2 dp tall and its track is the same green at 15% alpha. Butt caps and a zero gap
     * make the indicator and track meet flush, with no rounded ends or space between them.
     */
    val ANIMATED_VISIBILITY_CONTENT :@Composable AnimatedVisibilityScope.() -> Unit = {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp),
                        color = AccentPalette.LightGreen,
                        trackColor = AccentPalette.LightGreen.copy(alpha = 0.15f),
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp
                    )
                }

    /**
     * The Box fills the item's width with 16 dp padding and centers the spinner, which adds its
     * own 8 dp padding. Because this is a val on an object, one lambda instance is shared by every
     * caller.
     */
    val LAZY_ITEM_CONTENT :@Composable LazyItemScope.() -> Unit = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(8.dp),
                            color = AccentPalette.LightGreen
                        )
                    }
                }
}
