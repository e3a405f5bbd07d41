/*
 * Sets up, at class load, a Lazy whose value ShowToast.handlerFactory builds on first access, and
 * an eagerly built default HandlerConfig.
 */
package app.ui.model;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HandlerDefaults {
    public static final HandlerConfig handlerDefault;
    public static final Lazy lazyHandler;

    static {
        Lazy lazy = LazyKt.lazy(ShowToast.handlerFactory);
        lazyHandler = lazy;
        handlerDefault = new HandlerConfig();
    }
}
