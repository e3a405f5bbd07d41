/*
 * Stateless navigation screen whose single INSTANCE prints as "Register". Equality depends only on
 * type, and the serializer is made lazily and then kept.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RegisterRoute extends Screen {

    public static final RegisterRoute INSTANCE = new RegisterRoute();

    /**
     * With PUBLICATION, concurrent first access may run the factory more than once, but only the
     * first stored result is used.
     */
    public static final Lazy serializerLazy7 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));

    public final KSerializer<RegisterRoute> serializer() {
        return (KSerializer) serializerLazy7.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant, so all equal instances hash the same.
        return 1563104751;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Register";
    }
}
