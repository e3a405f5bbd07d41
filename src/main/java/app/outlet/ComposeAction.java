/*
 * Renders one of six screen composables from one shared set of slots, chosen by an integer
 * variant. Each constructor fixes or accepts the variant and fills the slots. The same slot can
 * hold a different type per variant, such as a Modifier in one and a Function0 in another. On
 * invoke, the slots are cast back to the types that variant expects. The stored changed bits, with
 * the lowest bit set, go through updateChangedFlags and then to the target along with the
 * Composer.
 */
package app.outlet;

import app.ui.components.OutletScreensKt;

import app.executor2.OrderComponents;

import app.notifications.DashboardUi;

import app.order.CategoryViewModel;
import app.order.DuplicateServicesState;
import app.order.OutletViewModel;
import app.order.OutletViewModel2;

import app.receipt.AppComponentsKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import app.mvi.BaseViewModel;

public final class ComposeAction implements Function2 {
    // Selects which screen is rendered; the slots hold different argument types per variant
    public final int variant;
    /**
     * primaryAction is the only slot with a fixed type. It is passed as a Function0 in every
     * variant, at a different argument position per target.
     */
    public final Function0 primaryAction;
    public final Object trailing;
    public final Object secondary;
    public final Object subject;
    public final Object target;
    /**
     * These are the caller's changed bits. invoke sets their lowest bit before passing them on, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    /**
     * This constructor always selects variant 5, which invoke handles in its default branch. The
     * modifier, text and two callbacks are stored in the target, subject, secondary and trailing
     * slots.
     */
    public ComposeAction(int changed, Modifier target, String subject, Function0 primaryAction, Function0 secondary, Function1 trailing) {
        variant = 5;
        this.primaryAction = primaryAction;
        this.trailing = trailing;
        this.secondary = secondary;
        this.subject = subject;
        this.target = target;
        this.changed = changed;
    }

    /**
     * The Composer comes in as the first argument. The second argument is ignored, and the flags
     * come from the stored changed field.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String subject = (String) this.subject;
                    Modifier target = (Modifier) this.target;
                    // For variant 0, the trailing slot holds the view model and secondary holds
                    // the second callback. This matches the constructor that fixes variant 0.
                    OutletViewModel trailing = (OutletViewModel) this.trailing;
                    Function0 secondary = (Function0) this.secondary;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(changed | 1);
                    LocationComponentsKt.LocationOverviewScreen(subject, target, trailing, primaryAction, secondary, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier target = (Modifier) this.target;
                    // Variant 1 reads the subject slot as an OutletViewModel2. Only the
                    // explicit-variant constructor can store a view model there.
                    OutletViewModel2 subject = (OutletViewModel2) this.subject;
                    Function0 secondary = (Function0) this.secondary;
                    Function1 trailing = (Function1) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(changed | 1);
                    OutletScreensKt.outletEditor(target, subject, primaryAction, secondary, trailing, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DuplicateServicesState subject = (DuplicateServicesState) this.subject;
                    Function0 secondary = (Function0) this.secondary;
                    // In variant 2, the target slot holds a third Function0 rather than a
                    // Modifier.
                    Function0 target = (Function0) this.target;
                    Function1 trailing = (Function1) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(changed | 1);
                    DashboardUi.showScreenContent(subject, primaryAction, secondary, target, trailing, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier target = (Modifier) this.target;
                    // Variant 3 expects the subject to be a CategoryViewModel, with the same slot
                    // layout as variant 1.
                    CategoryViewModel subject = (CategoryViewModel) this.subject;
                    Function0 secondary = (Function0) this.secondary;
                    Function1 trailing = (Function1) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(changed | 1);
                    AppComponentsKt.KoinScreen(target, subject, primaryAction, secondary, trailing, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 subject = (Function1) this.subject;
                    // In variant 4, trailing is a List and secondary is a Set, and both are passed
                    // on as is. The subject slot holds a one-argument callback.
                    List trailing = (List) this.trailing;
                    Set secondary = (Set) this.secondary;
                    Modifier target = (Modifier) this.target;
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(changed | 1);
                    OrderComponents.CategoryPickerDialog(primaryAction, subject, trailing, secondary, target, composer, flags);
                    return Unit.INSTANCE;
                }
            // This branch is reached for variant 5 and for any value not matched above.
            default:
                {
                    Function1 trailing = (Function1) this.trailing;
                    Function0 secondary = (Function0) this.secondary;
                    String subject = (String) this.subject;
                    Modifier target = (Modifier) this.target;
                    Composer composer = (Composer) composerArg;
                    // This target takes the flags as its first argument and the Composer last. The
                    // argument order differs from the other branches.
                    AppComponentsKt.showItemListScreen(Updater.updateChangedFlags(changed | 1), target, subject, primaryAction, secondary, trailing, composer);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Here the caller chooses the variant. invoke reads this slot layout, with a view model as the
     * subject, only in variants 1 and 3. There the subject is cast to OutletViewModel2 or
     * CategoryViewModel, so the object passed must be of the type that variant expects.
     */
    public ComposeAction(Modifier target, BaseViewModel subject, Function0 primaryAction, Function0 secondary, Function1 trailing, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.subject = subject;
        this.primaryAction = primaryAction;
        this.secondary = secondary;
        this.trailing = trailing;
        this.changed = changed;
    }

    /**
     * This constructor fixes variant 0. The view model is kept in the trailing slot, and the
     * string is kept as the subject.
     */
    public ComposeAction(String subject, Modifier target, OutletViewModel trailing, Function0 primaryAction, Function0 secondary, int changed) {
        variant = 0;
        this.subject = subject;
        this.target = target;
        this.trailing = trailing;
        this.primaryAction = primaryAction;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * This constructor fixes variant 4, storing the list and set for the category picker in the
     * trailing and secondary slots.
     */
    public ComposeAction(Function0 primaryAction, Function1 subject, List trailing, Set secondary, Modifier target, int changed) {
        variant = 4;
        this.primaryAction = primaryAction;
        this.subject = subject;
        this.trailing = trailing;
        this.secondary = secondary;
        this.target = target;
        this.changed = changed;
    }

    /**
     * This constructor fixes variant 2, with the duplicate-services state as the subject and three
     * Function0 callbacks.
     */
    public ComposeAction(DuplicateServicesState subject, Function0 primaryAction, Function0 secondary, Function0 target, Function1 trailing, int changed) {
        variant = 2;
        this.subject = subject;
        this.primaryAction = primaryAction;
        this.secondary = secondary;
        this.target = target;
        this.trailing = trailing;
        this.changed = changed;
    }
}
