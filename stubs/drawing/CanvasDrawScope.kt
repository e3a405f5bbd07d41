// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (the receiver a Canvas draw block gets) under the shortened package `drawing`.
package drawing

typealias CanvasDrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
