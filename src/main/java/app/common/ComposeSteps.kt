package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Steps lowered composables repeat (app.customer.ui.EquipmentContentLambda). */
object ComposeSteps {
    /** A spacer [height] tall, then a replaceable group under [key]. */
    @JvmStatic
    fun spacerAndGroup(modifier: Modifier, height: Float, composer: Composer, composerImpl: u0.q_2, key: Int) {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, height), composer)
        composerImpl.Z(key)
    }

    /** Ends one open layout node or group per argument (true: a node, false: a group), innermost first. */
    @JvmStatic
    fun endNodes(composerImpl: u0.q_2, first: Boolean, second: Boolean, third: Boolean) {
        composerImpl.r(first)
        composerImpl.r(second)
        composerImpl.r(third)
    }
}
