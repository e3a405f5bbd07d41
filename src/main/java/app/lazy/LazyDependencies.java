/*
 * Seven static Lazy holders, each built on first access by a SerializerFactory given selectors 3
 * through 9 in order. LazyKt.lazy uses synchronized initialization by default, so each value is
 * computed once even when accessed concurrently.
 */
package app.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dashboard.SerializerFactory;

public abstract class LazyDependencies {
    public static final Lazy lazyOne$delegate = LazyKt.lazy(new SerializerFactory(3));
    public static final Lazy lazyTwo$delegate = LazyKt.lazy(new SerializerFactory(4));
    public static final Lazy lazyThree$delegate = LazyKt.lazy(new SerializerFactory(5));
    public static final Lazy lazyFour$delegate = LazyKt.lazy(new SerializerFactory(6));
    public static final Lazy lazyFive$delegate = LazyKt.lazy(new SerializerFactory(7));
    public static final Lazy lazySix$delegate = LazyKt.lazy(new SerializerFactory(8));
    public static final Lazy lazySeven$delegate = LazyKt.lazy(new SerializerFactory(9));
}
