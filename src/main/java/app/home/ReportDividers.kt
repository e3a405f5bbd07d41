/*
 * Provides the divider drawn between each pair of the reports list's sections. The four lambdas
 * draw the same thing, but each is its own stored instance, one per place in the list.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The dividers between the reports list's four sections. */
object ReportDividers {
    /**
     * Each divider has 8 dp of space above and below it.
     */
    @JvmField
    val firstSectionDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

    @JvmField
    val secondSectionDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

    @JvmField
    val thirdSectionDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

    @JvmField
    val fourthSectionDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
}
