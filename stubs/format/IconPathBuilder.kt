// Stands for androidx.compose.ui.graphics.vector.PathBuilder under the readable name some icon code imports (format.IconPathBuilder); the same class as pc.c_2.
package format

typealias IconPathBuilder = pc.c_2
