/*
 * Renders one of three location cards for a captured OutletInfoDto. The card is chosen by
 * actionType, which the constructor takes from its third argument.
 */
package app.outlet;

import app.api.OutletInfoDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ActionDispatchLambda implements Function2 {
    public final int actionType;
    /**
     * The same DTO goes to whichever card is chosen.
     */
    public final OutletInfoDto navigator;

    public ActionDispatchLambda(OutletInfoDto outletInfoDto, int i, int i2) {
        this.actionType = i2;
        this.navigator = outletInfoDto;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.actionType;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // 0 selects LocationHeaderCard and 1 selects LocationStatusCard; every other value, not
        // only 2, falls to LocationInfoCard.
        switch (i2) {
            case 0:
                OutletInfoDto outletInfoDto = this.navigator;
                // Each branch passes updateChangedFlags(1) as the card's flags, a fixed value that
                // does not depend on the caller's second argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComponentsKt.LocationHeaderCard(outletInfoDto, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                OutletInfoDto outletInfoDto2 = this.navigator;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComponentsKt.LocationStatusCard(outletInfoDto2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                OutletInfoDto outletInfoDto3 = this.navigator;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComponentsKt.LocationInfoCard(outletInfoDto3, composer2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
