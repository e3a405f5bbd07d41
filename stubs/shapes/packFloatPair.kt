// Stands for androidx.compose.ui.geometry's CornerRadius(x, y) factory (two floats packed in one value) under the shortened package `shapes`.
package shapes

import androidx.compose.ui.geometry.CornerRadius

fun packFloatPair(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
