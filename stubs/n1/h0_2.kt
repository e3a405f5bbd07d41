// Stands for androidx.compose.ui.graphics.GraphicsLayerScope (R8 short name n1.h0_2).
package n1

typealias h0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
