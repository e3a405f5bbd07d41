package app.intents

import c1.q_2

/** The goods receipt item sheet's fixed composable lambdas, built once. */
object FormSheetContent {
    /** The cancel button's label ("Batal", [ActionButtons] kind 0). */
    @JvmField val cancelButton: q_2 = q_2(ActionButtons(0), false, -1316447283)
}
