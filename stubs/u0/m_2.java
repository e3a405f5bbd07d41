// Stands for androidx.compose.runtime.Composer.Companion (R8: u0.m): a is Composer.Empty, the empty-slot marker, under the type R8 gives it (u0.c1_2).
package u0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;

public final class m_2 {
    /**
     * The runtime's own marker (slots compare to it by identity), held as c1_2: an interface type takes any object,
     * as the verifier and explicitCastArguments treat interfaces, so no cast is made on the way.
     */
    public static final c1_2 a;

    static {
        try {
            MethodHandle marker = MethodHandles.explicitCastArguments(
                    MethodHandles.constant(Object.class, Composer.Companion.getEmpty()), MethodType.methodType(c1_2.class));
            a = (c1_2) marker.invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m_2() {
    }
}
