// Stands for androidx.compose.ui.graphics.Shape under the name a restart lambda takes (shapes.ShapeSpec).
package shapes

typealias ShapeSpec = androidx.compose.ui.graphics.Shape
