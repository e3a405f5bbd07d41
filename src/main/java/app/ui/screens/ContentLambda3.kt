package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import profile.ProfileTopBar
import reports.ReportsTopBar

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted.
 */
class ContentLambda3(
    val caseIndex: Int,
    val onClick: Function0<*>?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change flags boxed as a Number. Each
     * branch casts these itself, so the types must match what the branch expects: RowScope for
     * top-bar actions. Only 10 and 19 are built in the tree; the other cases, which nothing in the tree
     * constructs, stand in [ContentLambda3Rest].
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val onClick = onClick
        val alignCenterV = Alignment.CenterVertically
        val rectangleShape = RectangleShape
        val modifier = Modifier
        // Any other index draws nothing here (its branch stands in ContentLambda3Rest).
        when (caseIndex) {
            19 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ReportsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            10 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ProfileTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
        }
    }
}
