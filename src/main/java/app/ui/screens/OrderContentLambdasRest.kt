package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import layout.SizeKt
import layout.SpacerContainer as LayoutConstants
import runtime.Composer
import runtime.ComposerImpl
import ui.ModifierCompanion

/**
 * Index 18 of [OrderContentLambdas] (the companion's dividerSpacer, which nothing reads), moved here
 * unchanged: it draws `OrderViewsKt.footerContent`, which stands nowhere (see README, "Files left out").
 */
class OrderContentLambdasRest(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
    18 -> {
        // --- SPACER FOLLOWED BY ORDER FOOTER ---
        extractProptest18(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }
    else -> Unit
    }

    companion object {
        @JvmField val dividerSpacer = OrderContentLambdasRest(18)
    }
}

private fun extractProptest18(a: LazyItemScope, composer: Composer, i: Int) {
    if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
        composer.skipToGroupEnd()
    } else {
        // The 16 spacer comes before the footer, so the gap always sits above the footer content.
        LayoutConstants.Container(SizeKt.height(ModifierCompanion.INSTANCE, 16f), composer)
        OrderViewsKt.footerContent(composer, 6)
    }
}

