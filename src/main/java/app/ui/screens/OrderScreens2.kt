package app.ui.screens

/**
 * The order screens' content lambdas under the name the style holders (CacheKeys, TransitionSpecs,
 * ThemeStyles2) read: kinds of [OrderContentLambdas] that no other name reaches. The object itself is
 * the continue button's content (ThemeStyles2 reads it as INSTANCE).
 */
object OrderScreens2 : (Any?, Any?, Any?) -> Any? by OrderContentLambdas.continueButtonColumn {
    @JvmField val bodySpecContent = OrderContentLambdas.assignDeliveryDriverButton
    @JvmField val iconSpecContent = OrderContentLambdas.editOrderButton
    @JvmField val labelSpecContent = OrderContentLambdas.cancelOrderButton
    @JvmField val enterSpecContent = OrderContentLambdas.saveAddressButton
}
