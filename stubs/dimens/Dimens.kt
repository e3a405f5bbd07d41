// Stands for Material 3's floating action button container size (FabPrimaryTokens: 56 dp), the minimum size of the centred content box that app.compose.internal.ComposableContentLambda draws (kind 3), in dp.
package dimens

object Dimens {
    const val MIN_WIDTH: Float = 56f
    const val MIN_HEIGHT: Float = 56f
}
