// Stands for androidx.compose.ui.graphics.SolidColor under the readable name some icon code imports (app.compose.graphics.SolidFill).
package app.compose.graphics

typealias SolidFill = androidx.compose.ui.graphics.SolidColor
