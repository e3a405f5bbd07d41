/*
 * Stateless navigation screen with one INSTANCE that prints as "PasswordResetSuccess". Any two
 * instances compare equal, and its serializer is produced lazily from a factory and cached.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PasswordResetSuccessRoute extends Screen {

    public static final PasswordResetSuccessRoute INSTANCE = new PasswordResetSuccessRoute();

    /**
     * Under PUBLICATION, several threads may build a serializer at the same time, yet every caller
     * gets the first one stored.
     */
    public static final Lazy serializerLazy6 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));

    public final KSerializer<PasswordResetSuccessRoute> serializer() {
        return (KSerializer) serializerLazy6.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordResetSuccessRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fixed value shared by all instances, consistent with equals accepting any instance of
        // this type.
        return 1631536955;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PasswordResetSuccess";
    }
}
