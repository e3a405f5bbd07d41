package app.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A step lowered composables repeat (app.customer.ui.EquipmentContentLambda kind 2). */
object LayoutSteps {
    /** Ends the open row ([isNode] as Composer.r takes it), then a spacer [height] tall below it. */
    @JvmStatic
    fun endRowWithSpacer(composerImpl: u0.q_2, isNode: Boolean, modifier: Modifier, height: Float, composer: Composer) {
        composerImpl.r(isNode)
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, height), composer)
    }
}
