/*
 * Stateless navigation screen whose one shared INSTANCE prints as "Login". Any two instances
 * compare equal, and its serializer comes from a lazily built factory.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginRoute extends Screen {

    public static final LoginRoute INSTANCE = new LoginRoute();

    /**
     * Stored at most once. With PUBLICATION, racing threads may each create one, but all of them
     * see the first stored value.
     */
    public static final Lazy serializerLazy4 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));

    public final KSerializer<LoginRoute> serializer() {
        return (KSerializer) serializerLazy4.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fixed, which keeps hashCode consistent with the type-only equals.
        return -388682851;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Login";
    }
}
