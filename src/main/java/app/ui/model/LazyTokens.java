/*
 * Creates three Lazy values, one per ShowToast factory, each factory running only when its value
 * is first read. It also builds an eager IconPathsKt token whose four arguments are all null.
 */
package app.ui.model;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyTokens {
    public static final Lazy lazyFirst;
    public static final Lazy lazySecond;
    public static final Lazy lazyThird;
    public static final IconPathsKt tokenDefault;

    static {
        Lazy lazy = LazyKt.lazy(ShowToast.firstFactory);
        lazyFirst = lazy;
        Lazy lazy2 = LazyKt.lazy(ShowToast.secondFactory);
        lazySecond = lazy2;
        Lazy lazy3 = LazyKt.lazy(ShowToast.thirdFactory);
        lazyThird = lazy3;
        tokenDefault = new IconPathsKt(null, null, null, null);
    }
}
