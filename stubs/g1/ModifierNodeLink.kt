// Stands for androidx.compose.ui.Modifier.Node (R8 g1.p) as the superclass Java callers extend under this name (javac can't see the typealias g1.p_2).
package g1

import androidx.compose.ui.Modifier

abstract class ModifierNodeLink : Modifier.Node()
