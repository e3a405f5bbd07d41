package app.ui4

import composable.ComposableLambda

/** The staff top bar's navigation icon, the back arrow (ComposableContent mode 20). */
object PanelComposables {
    @JvmField
    val panelLambdaB: ComposableLambda = StaffComposables.backIconLambda
}
