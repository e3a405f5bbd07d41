// Stands for androidx.compose.ui.Modifier.Node (R8 g1.p) as the superclass Java callers extend under this name (javac sees no Kotlin typealias).
package g1

import androidx.compose.ui.Modifier

abstract class ModifierNodeLink : Modifier.Node()
