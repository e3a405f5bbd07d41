package app.ui.lambdas

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * A tab row's indicator under the tab [selected] holds. [kind] is the lambda id its callers pass
 * (one per screen); every kind draws the same indicator.
 */
class TabIndicatorLambda(private val selected: MutableState<Int>, private val kind: Int) :
    @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        val position = tabPositions.getOrNull(selected.value) ?: return
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(position))
    }
}
