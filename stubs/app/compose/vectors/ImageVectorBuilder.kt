// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder under the readable name some icon code imports (app.compose.vectors.ImageVectorBuilder); the same class as t1.e_2, with build/addPath under their own names.
package app.compose.vectors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import t1.e_2

typealias ImageVectorBuilder = e_2

/** build() */
fun e_2.build(): ImageVector = b()

/** builder.addPath(pathData, fillType, fill = fill) */
fun e_2.Companion.addPath(builder: e_2, pathData: List<*>, fillType: Int, fill: Brush?) = a(builder, pathData, fillType, fill)
