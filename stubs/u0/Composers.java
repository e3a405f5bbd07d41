// Stands for androidx.compose.runtime.Composer.Companion in package u0: empty is Composer.Empty, the empty-slot marker.
package u0;

public final class Composers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
