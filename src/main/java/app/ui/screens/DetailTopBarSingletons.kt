package app.ui.screens

import androidx.compose.runtime.Composer

/** Shared slots of the order detail's top bar (ScreenContentLambda3). */
object DetailTopBarSingletons {
    /** The bar's title: the first commit's "Order Detail" (ForgotPasswordResponseDto case 23, as CachedLambdas holds it). */
    @JvmField
    val title: Function2<Composer, Int, Any?> = CachedLambdas.headerLambda
}
