/*
 * Abstract base of Splash and other screens, holding a lazily built serializer; under PUBLICATION,
 * concurrent first reads share one published value.
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import app.dashboard.SerializerFactory;

public abstract class Screen {
    public static final LazySerializers Companion = new LazySerializers();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(10));
}
