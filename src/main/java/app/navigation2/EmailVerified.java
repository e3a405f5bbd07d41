/*
 * Singleton Screen destination that carries no data. Every EmailVerified counts as equal, hashes
 * to one fixed value and prints its bare name, so the constant hash stays consistent with equals.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EmailVerified extends Screen {
    public static final EmailVerified INSTANCE = new EmailVerified();
    /**
     * Built by SerializerFactory(11) on the first serializer() call. PUBLICATION mode lets
     * concurrent first calls each build one, yet all callers then see the same stored value.
     */
    public static final Lazy serializerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11));

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmailVerified;
    }

    @Override
    public final int hashCode() {
        return 42941112;
    }

    public final KSerializer<EmailVerified> serializer() {
        return (KSerializer) serializerLazy2.getValue();
    }

    @Override
    public final String toString() {
        return "EmailVerified";
    }
}
