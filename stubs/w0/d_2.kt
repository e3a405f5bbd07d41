// Stands for androidx.compose.runtime.collection.MutableVector (R8 w0.d) of modifier nodes, built over a given array as the node walks do.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias d_2 = MutableVector<Modifier.Node>

/** MutableVector(content, 0): empty, growing from [content]. */
fun d_2(content: Array<Modifier.Node?>): d_2 = MutableVector(content, 0)
