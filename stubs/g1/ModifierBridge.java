// Java bridge to androidx.compose.ui.ComposedModifierKt.materializeModifier, which Kotlin sources can't name (published only for inline Layout).
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class ModifierBridge {
    private ModifierBridge() {
    }

    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
