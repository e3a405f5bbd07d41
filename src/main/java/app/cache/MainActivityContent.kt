/*
 * Builds the activity's Compose content as three nested layers chosen by kind. Kind 2 applies
 * AppTheme around kind 1, kind 1 draws a full-size surface around kind 0, and kind 0 obtains the
 * retained root component and hands it to childrenHost. Each layer first checks p2 and
 * Composer.skipping.
 */
package app.cache

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import accounts.ResultMapper
import app.compose.theme.AppTheme
import app.navigation2.RootComponent
import app.ui.screens2.childrenHost
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.retainedComponent
import com.bersihir.MainActivity

class MainActivityContent(val activity: MainActivity, val kind: Int) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (this.kind) {
            0 -> {
                // When the low two bits of p2 equal 2 and the composer is skipping, nothing has
                // changed, so the whole group is skipped instead of rebuilt.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    p1.startReplaceGroup(-1748072648)
                    // The component factory is remembered in this group, so later recompositions
                    // reuse the same instance instead of creating a new one.
                    var remembered = p1.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ResultMapper(8)
                        p1.updateRememberedValue(remembered)
                    }
                    val factory = remembered as (ComponentContext) -> Any
                    p1.endReplaceGroup()
                    // retainedComponent keeps the root component across configuration changes of
                    // the activity.
                    childrenHost(this.activity.retainedComponent(factory = factory) as RootComponent, null, p1, 0)
                }
            }
            1 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Full-size surface coloured from the current colour scheme, hosting the root content
                    q0.v9_2.a(androidx.compose.foundation.layout.d_2.c, null, (p1.consume(q0.r1_2.a) as q0.p1_2).n, 0L, 0.0F, 0.0F, null,
                        c1.r_2.c(-611524550, MainActivityContent(this.activity, 0), p1), p1, 12582918, 122)
                }
            }
            else -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    AppTheme(false, c1.r_2.c(834730591, MainActivityContent(this.activity, 1), p1), p1, 48)
                }
            }
        }
    }
}
