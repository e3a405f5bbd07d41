/*
 * Carries one boolean into StatusBanner (kind 0) or, for any other kind, ReconnectedBanner when
 * invoked with a Composer.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;
import app.navigation2.OutletSetupScreensKt;
import app.sync4.SyncStatusComponents;

// Adapter for Function2
public final class ToggleAction implements Function2 {
    public final int kind;
    public final boolean boolArg;

    /**
     * Only a and c are kept: a becomes the banner's boolean and c the kind, while b is not stored.
     */
    public ToggleAction(int b, boolean a, int c) {
        this.kind = c;
        this.boolArg = a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (kind) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OutletSetupScreensKt.StatusBanner(boolArg, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                SyncStatusComponents.ReconnectedBanner(boolArg, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}
