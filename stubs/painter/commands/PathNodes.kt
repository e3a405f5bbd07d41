// Stands for Compose's vector path nodes (androidx.compose.ui.graphics.vector.PathNode), under the names
// format.PathBuilder imports.
package painter.commands

import androidx.compose.ui.graphics.vector.PathNode

typealias MoveTo = PathNode.MoveTo
typealias RelativeMoveTo = PathNode.RelativeMoveTo
typealias LineTo = PathNode.LineTo
typealias ArcHorizontalTo = PathNode.HorizontalTo
typealias VerticalLineTo = PathNode.RelativeHorizontalTo
typealias ComposeTextStyle = PathNode.VerticalTo
typealias HorizontalLineTo = PathNode.RelativeVerticalTo
typealias CubicTo = PathNode.CurveTo
typealias RelativeCubicTo = PathNode.RelativeCurveTo
typealias SmoothQuadTo = PathNode.ReflectiveCurveTo
typealias QuadTo = PathNode.QuadTo
typealias Close = PathNode.Close
