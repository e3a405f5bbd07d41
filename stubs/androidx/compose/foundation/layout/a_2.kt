// Stands for androidx.compose.foundation.layout.BoxScopeInstance (R8 layout.a): align(modifier, alignment) of a Box's child, called outside the Box lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2 private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField val a = a_2()
    }
}
