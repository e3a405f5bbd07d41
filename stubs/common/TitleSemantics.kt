// Stands for the lowered semantics block of a screen title (R8-merged lambda common.TitleSemantics, kinds 6 and 7): marks the title text as a heading.
package common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class TitleSemantics(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
