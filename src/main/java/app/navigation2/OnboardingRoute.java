/*
 * Stateless navigation screen with a single INSTANCE printing as "Onboarding". Equality checks
 * only the type, and its serializer is created lazily and then reused.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OnboardingRoute extends Screen {

    public static final OnboardingRoute INSTANCE = new OnboardingRoute();

    /**
     * PUBLICATION allows concurrent first callers to each invoke the factory, but only the first
     * value stored is ever returned.
     */
    public static final Lazy serializerLazy5 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));

    public final KSerializer<OnboardingRoute> serializer() {
        return (KSerializer) serializerLazy5.getValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingRoute)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant hash, matching the rule that all instances are equal.
        return 796162663;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Onboarding";
    }
}
