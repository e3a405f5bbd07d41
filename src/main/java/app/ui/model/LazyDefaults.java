/*
 * Holds a Lazy built by ShowToast.defaultFactory on first access, and an eager ContextScope made
 * from all-null EquipmentLabels plus a fresh HandlerConfig.
 */
package app.ui.model;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
    public static final ContextScope defaultConfig;
    public static final Lazy lazyDefault;

    static {
        Lazy lazy = LazyKt.lazy(ShowToast.defaultFactory);
        lazyDefault = lazy;
        defaultConfig = new ContextScope(new EquipmentLabels(null, null, null, null), new HandlerConfig());
    }
}
