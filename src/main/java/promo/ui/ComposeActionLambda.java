/*
 * Holds the arguments for one of six form or card composables and, when invoked with a composer
 * and a changed-flag object, casts the stored fields back to the types that kind needs and calls
 * that composable. Each constructor sets kind to a fixed value from 0 to 5, and its parameter
 * order follows the callee's. The constructor that built the object therefore decides the switch
 * branch invoke takes. The same Object fields carry different runtime types per kind, so reading a
 * field under the wrong kind fails its cast with ClassCastException. The second invoke argument is
 * never read.
 */
package promo.ui;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation2.NavigationAction;
import app.navigation2.ScreenComponents;

import app.model.ProviderPromo;
import app.model.ServiceType;

import app.catalog.ShippingSettings;
import app.outlet.OutletSettings;
import app.stocktake.ui.AdjustmentForms;
import app.ui.screens2.AppUiUtils;

public final class ComposeActionLambda implements Function2 {
    // Selects which composable this lambda restarts; the argument fields are shared by all kinds.
    public final int kind;
    /**
     * label, item, handler, extra and lastArgument are untyped slots whose runtime type depends on
     * kind. For example, item is a ProviderPromo for kind 0, a ServiceType for kind 1, a Function0
     * for kind 2 and a String for kinds 3, 4 and 5.
     */
    public final Object label;
    public final Object item;
    public final Object handler;
    public final Object extra;
    /**
     * Every callee takes a boolean, so enabled is kept as a typed field and each branch reads it
     * directly without a cast.
     */
    public final boolean enabled;
    /**
     * action holds a Function0 for every kind except 4, where it holds a Function1.
     */
    public final Function action;
    public final Object lastArgument;

    /**
     * Kind-5 constructor, reached through the default branch of invoke, which calls
     * ScreenComponents.showServiceCard with these arguments in this order.
     */
    public ComposeActionLambda(String label, String item, String handler, String extra, boolean enabled,
            Function0 action, androidx.compose.ui.Modifier lastArgument, int changed) {
        kind = 5;
        this.label = label;
        this.item = item;
        this.handler = handler;
        this.extra = extra;
        this.enabled = enabled;
        this.action = action;
        this.lastArgument = lastArgument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ProviderPromo item = (ProviderPromo) this.item;
                    String label = (String) this.label;
                    Function0 action = (Function0) this.action;
                    Function1 handler = (Function1) this.handler;
                    Function2 extra = (Function2) this.extra;
                    androidx.compose.ui.Modifier lastArgument = (androidx.compose.ui.Modifier) this.lastArgument;
                    // Every branch casts composerArg to u0.n_2, so the caller must pass a composer
                    // of that type.
                    u0.n_2 composer = (u0.n_2) composerArg;
                    // The constant given to u0.d_2.O is fixed per branch and not taken from
                    // changedArg. Kinds 0, 2 and 4 pass 1, kinds 1 and 3 pass 196609, and the
                    // default branch passes 1572865.
                    int flags = u0.d_2.O(1);
                    VoucherFormKt.VoucherForm(item, label, enabled, action, handler, extra, lastArgument, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ServiceType item = (ServiceType) this.item;
                    List extra = (List) this.extra;
                    String label = (String) this.label;
                    String lastArgument = (String) this.lastArgument;
                    Function0 action = (Function0) this.action;
                    Function1 handler = (Function1) this.handler;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(196609);
                    ShippingSettings.ServiceForm(item, extra, label, lastArgument, enabled, action, handler, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 action = (Function0) this.action;
                    Function0 item = (Function0) this.item;
                    Function0 label = (Function0) this.label;
                    Function0 extra = (Function0) this.extra;
                    Function0 lastArgument = (Function0) this.lastArgument;
                    Function1 handler = (Function1) this.handler;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(1);
                    OutletSettings.outletSettings(enabled, action, item, label, extra, lastArgument, handler, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String label = (String) this.label;
                    String item = (String) this.item;
                    List extra = (List) this.extra;
                    List lastArgument = (List) this.lastArgument;
                    Function0 action = (Function0) this.action;
                    Function1 handler = (Function1) this.handler;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(196609);
                    AdjustmentForms.adjustmentDialog(label, item, extra, lastArgument, enabled, action, handler,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String label = (String) this.label;
                    Function1 handler = (Function1) this.handler;
                    String item = (String) this.item;
                    // Kind 4 is the one branch where action is a Function1. LoginForm takes
                    // handler second and enabled fifth, so the field order here differs from the
                    // other branches.
                    Function1 action = (Function1) this.action;
                    Function1 extra = (Function1) this.extra;
                    NavigationAction lastArgument = (NavigationAction) this.lastArgument;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(1);
                    AppUiUtils.LoginForm(label, handler, item, action, enabled, extra, lastArgument, composer, flags);
                    return Unit.INSTANCE;
                }
            // Constructors only ever set kind to 0 through 5 and kind is final, so only kind 5
            // reaches this branch.
            default:
                {
                    String label = (String) this.label;
                    String item = (String) this.item;
                    String handler = (String) this.handler;
                    String extra = (String) this.extra;
                    Function0 action = (Function0) this.action;
                    androidx.compose.ui.Modifier lastArgument = (androidx.compose.ui.Modifier) this.lastArgument;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(1572865);
                    ScreenComponents.showServiceCard(label, item, handler, extra, enabled, action, lastArgument,
                            composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind-3 constructor: the two Lists go into extra and lastArgument, which adjustmentDialog
     * receives as its third and fourth arguments.
     */
    public ComposeActionLambda(String label, String item, List extra, List lastArgument, boolean enabled,
            Function0 action, Function1 handler, int changed) {
        kind = 3;
        this.label = label;
        this.item = item;
        this.extra = extra;
        this.lastArgument = lastArgument;
        this.enabled = enabled;
        this.action = action;
        this.handler = handler;
    }

    /**
     * Kind-4 constructor: handler, action and extra all hold Function1 values here, and
     * lastArgument holds a NavigationAction.
     */
    public ComposeActionLambda(String label, Function1 handler, String item, Function1 action, boolean enabled,
            Function1 extra, NavigationAction lastArgument, int changed) {
        kind = 4;
        this.label = label;
        this.handler = handler;
        this.item = item;
        this.action = action;
        this.enabled = enabled;
        this.extra = extra;
        this.lastArgument = lastArgument;
    }

    /**
     * Kind-0 constructor: extra holds a Function2 here, passed as VoucherForm's sixth argument.
     */
    public ComposeActionLambda(ProviderPromo item, String label, boolean enabled, Function0 action, Function1 handler,
            Function2 extra, androidx.compose.ui.Modifier lastArgument, int changed) {
        kind = 0;
        this.item = item;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.handler = handler;
        this.extra = extra;
        this.lastArgument = lastArgument;
    }

    /**
     * Kind 1. Here lastArgument holds a String, not the androidx.compose.ui.Modifier value it holds for kinds 0 and 5.
     */
    public ComposeActionLambda(ServiceType item, List extra, String label, String lastArgument, boolean enabled,
            Function0 action, Function1 handler, int changed) {
        kind = 1;
        this.item = item;
        this.extra = extra;
        this.label = label;
        this.lastArgument = lastArgument;
        this.enabled = enabled;
        this.action = action;
        this.handler = handler;
    }

    /**
     * Kind-2 constructor: item, label, extra and lastArgument all hold Function0 values, passed to
     * outletSettings after enabled and action.
     */
    public ComposeActionLambda(boolean enabled, Function0 action, Function0 item, Function0 label, Function0 extra,
            Function0 lastArgument, Function1 handler, int changed) {
        kind = 2;
        this.enabled = enabled;
        this.action = action;
        this.item = item;
        this.label = label;
        this.extra = extra;
        this.lastArgument = lastArgument;
        this.handler = handler;
    }
}
