package app.ui.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.ComposableConstants

/** The one list item a sheet shows when it has no options: the first commit's empty item ([ComposableConstants.placeholderLambda]). */
object EmptyStateContent {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = { ComposableConstants.placeholderLambda.invoke(this, currentComposer, 0) }
}
