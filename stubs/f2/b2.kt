// Stands for androidx.compose.ui.platform.InspectableValueKt (R8 f2.b2): its field a is NoInspectorInfo.
@file:Suppress("ClassName")

package f2

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object b2 {
    /** NoInspectorInfo: the inspector info of a composed modifier that records nothing. */
    @JvmField
    val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
