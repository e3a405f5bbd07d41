// Stands for androidx.compose.runtime.Composer.Companion (R8: u0.m): a is Composer.Empty, the empty-slot marker.
package u0;

import androidx.compose.runtime.Composer;

public final class m_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private m_2() {
    }
}
