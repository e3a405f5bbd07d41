/*
 * Captures the arguments of one of three screens (PromoDetailScreen, PromoCreateScreen,
 * EmployeeDetailScreen) and calls that screen with a composer when invoked. The constructor used
 * sets kind to 0, 1 or 2, and invoke casts the shared Object fields back to the types of that
 * kind. The changed value given at construction is stored, and every branch passes changed | 1 to
 * u0.d_2.O.
 */
package promo.ui;

import app.promo.state.PromoListStore;
import app.staff.StaffFormViewModel;
import app.staff2.UserRole;

import app.checkout.ui.CheckoutScreenKt;
import app.ui.screens3.UiComposables;
import app.ui4.EmployeeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposeLambda implements Function2 {
    // Selects which screen this lambda restarts; the argument fields are shared by all kinds.
    public final int kind;
    /**
     * storeOrHandler and roleOrHandler hold a PromoListStore and a UserRole for kinds 0 and 1, but
     * two Function1 handlers for kind 2. subject holds a String promo id for kind 0, a Function1
     * for kind 1 and a StaffFormViewModel for kind 2.
     */
    public final Object storeOrHandler;
    public final Object roleOrHandler;
    public final Function0 onBack;
    public final Object subject;
    public final Function0 onDone;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * invoke ORs bit 1 into this stored value before passing it on; for example, a stored 6
     * becomes 7, and a stored 7 stays 7.
     */
    public final int changed;

    /**
     * Kind-1 constructor: onSelect is kept in subject and comes back as the fourth
     * PromoCreateScreen argument.
     */
    public DeferredComposeLambda(PromoListStore store, UserRole role, Function0 onBack, Function1 onSelect,
            Function0 onDone, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 1;
        this.storeOrHandler = store;
        this.roleOrHandler = role;
        this.onBack = onBack;
        this.subject = onSelect;
        this.onDone = onDone;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String subject = (String) this.subject;
                    PromoListStore storeOrHandler = (PromoListStore) this.storeOrHandler;
                    UserRole roleOrHandler = (UserRole) this.roleOrHandler;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(changed | 1);
                    UiComposables.PromoDetailScreen(subject, storeOrHandler, roleOrHandler, onBack, onDone,
                            this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PromoListStore storeOrHandler = (PromoListStore) this.storeOrHandler;
                    UserRole roleOrHandler = (UserRole) this.roleOrHandler;
                    Function1 subject = (Function1) this.subject;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(changed | 1);
                    CheckoutScreenKt.PromoCreateScreen(storeOrHandler, roleOrHandler, onBack, subject, onDone,
                            this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Handles kind 2, the only other value a constructor sets. EmployeeDetailScreen takes
            // the modifier second, so the argument order differs from the other two branches.
            default:
                {
                    StaffFormViewModel subject = (StaffFormViewModel) this.subject;
                    Function1 storeOrHandler = (Function1) this.storeOrHandler;
                    Function1 roleOrHandler = (Function1) this.roleOrHandler;
                    u0.n_2 composer = (u0.n_2) composerArg;
                    int flags = u0.d_2.O(changed | 1);
                    EmployeeScreens.EmployeeDetailScreen(subject, this.modifier, onBack, storeOrHandler, onDone,
                            roleOrHandler, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind-2 constructor: onChange goes to storeOrHandler and onSubmit to roleOrHandler, which
     * invoke passes as the fourth and sixth screen arguments.
     */
    public DeferredComposeLambda(StaffFormViewModel viewModel, androidx.compose.ui.Modifier modifier, Function0 onBack, Function1 onChange,
            Function0 onDone, Function1 onSubmit, int changed) {
        kind = 2;
        this.subject = viewModel;
        this.modifier = modifier;
        this.onBack = onBack;
        this.storeOrHandler = onChange;
        this.onDone = onDone;
        this.roleOrHandler = onSubmit;
        this.changed = changed;
    }

    public DeferredComposeLambda(String promoId, PromoListStore store, UserRole role, Function0 onBack,
            Function0 onDone, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 0;
        this.subject = promoId;
        this.storeOrHandler = store;
        this.roleOrHandler = role;
        this.onBack = onBack;
        this.onDone = onDone;
        this.modifier = modifier;
        this.changed = changed;
    }
}
