/*
 * Base type whose static serializer() defers to the AccountType companion. A serializer from
 * SerializerFactory(19) is also cached lazily in PUBLICATION mode, where racing threads may each
 * run the factory but only one result is kept.
 */
package app.navigation2;

import app.dashboard.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

public abstract class AbstractStateSerializers {
    public static final AccountType Companion = new AccountType();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));

    public static KSerializer<AbstractStateSerializers> serializer() {
        return Companion.serializer();
    }
}
