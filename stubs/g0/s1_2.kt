// Stands for material3's merged composed-modifier factory (R8 g0.s1): kind 4 is TabRowDefaults.tabIndicatorOffset's.
@file:Suppress("ClassName")

package g0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier.composed factory: moves the indicator under [tabPosition] (kind 4, the only kind callers make). */
class s1_2(private val tabPosition: Any?, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(tabPosition as TabPosition) }
}
