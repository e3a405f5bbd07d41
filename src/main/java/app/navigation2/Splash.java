/*
 * Singleton screen compared by type: equals accepts any Splash object, hashCode returns one fixed
 * value so equal objects hash alike, and toString gives its name.
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.dashboard.SerializerFactory;

@Serializable
public final class Splash extends Screen {
    public static final Splash INSTANCE = new Splash();
    /**
     * This field hides Screen.serializerLazy rather than overriding it; serializer() reads this
     * one, built by SerializerFactory with argument 17.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Splash);
    }

    @Override
    public final int hashCode() {
        return 1037202611;
    }

    @Override
    public final String toString() {
        return "Splash";
    }

    public final KSerializer<Splash> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
