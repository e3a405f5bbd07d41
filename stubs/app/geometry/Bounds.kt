// Stands for androidx.compose.ui.geometry.Rect under the name app.textinput uses (app.geometry.Bounds).
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
