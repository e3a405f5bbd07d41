// Stands for androidx.compose.ui.graphics.Matrix under the name app.textinput's local-to-screen callback takes (app.graphics.ScreenMatrix): its values are the 4x4 matrix.
package app.graphics

typealias ScreenMatrix = androidx.compose.ui.graphics.Matrix
