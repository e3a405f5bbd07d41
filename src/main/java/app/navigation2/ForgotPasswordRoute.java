/*
 * Stateless navigation screen with one shared INSTANCE that prints as "ForgotPassword". Equality
 * goes by type only, so any two instances match, and its serializer is built once, on first
 * demand.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ForgotPasswordRoute extends Screen {

    public static final ForgotPasswordRoute INSTANCE = new ForgotPasswordRoute();

    /**
     * In PUBLICATION mode, threads that race on first access may each run the factory, but only
     * the first stored result is kept and returned afterwards.
     */
    public static final Lazy serializerLazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));

    public final KSerializer<ForgotPasswordRoute> serializer() {
        return (KSerializer) serializerLazy3.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant, so every instance, since all compare equal, hashes alike.
        return -1389662934;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ForgotPassword";
    }
}
