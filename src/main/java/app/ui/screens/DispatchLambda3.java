/*
 * Stores up to four values and an int, then on invoke casts them back and hands them to the call
 * that kind selects. It returns Unit.INSTANCE except for kind 10, which returns the result of
 * showSnackbar. For every kind but 10, the first invoke argument is cast to u0.n_2 and passed on,
 * and the second is a boxed Integer that is unboxed and then discarded. For kind 10 the two
 * arguments are an event and a continuation. Most constructors fix kind themselves, so the
 * constructor used decides the branch.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.catalog.CategoryPicker;
import app.checkout.ui.CheckoutScreenKt;
import app.executor2.OrderComponents;
import app.laundry.MembershipTier;
import app.notification.settings.NotificationSettingsViewModel;
import app.notifications.DashboardUi;
import app.order.CategoryViewModel;
import app.order.DuplicateServicesState;
import app.order.ProcessingViewModel;
import app.order.ServiceListViewModel;
import app.ui.components.OutletScreensKt;
import app.ui.screens2.AppComposables;

public final class DispatchLambda3 implements Function2 {

    /**
     * Slot types vary by kind: firstArg may be a Modifier, ImageVector, DuplicateServicesState,
     * MembershipTier, Function3 or CoroutineScope. secondArg is a Function0 in every kind except
     * 5, where it holds a Modifier.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * Most kinds hand flags | 1 to u0.d_2.O; kind 5 passes flags to LoyaltyTierCard as a plain
     * argument, and the kind 10 constructor sets it to 0.
     */
    public final int flags;
    public final int kind;

    /**
     * Fixes kind 6; the three Function0 values fill secondArg, thirdArg and fourthArg in that
     * order, and flags is stored as given.
     */
    public DispatchLambda3(int flags, androidx.compose.ui.Modifier modifier, Function0 callback0, Function0 callback1, Function0 callback2) {
        this.kind = 6;
        this.firstArg = modifier;
        this.secondArg = callback0;
        this.thirdArg = callback1;
        this.fourthArg = callback2;
        this.flags = flags;
    }

    /**
     * The only constructor that takes kind from its argument, and the only way to get kinds 2, 3
     * and 4; a kind with no case, such as 8, reaches the default branch.
     */
    public DispatchLambda3(Object first, Object third, Function0 second, Function fourth, int flags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind 1; the String lands in thirdArg and the Modifier in firstArg, which is why invoke
     * passes thirdArg first.
     */
    public DispatchLambda3(String thirdArg, androidx.compose.ui.Modifier firstModifier, CategoryViewModel viewModel, Function0 secondLambda, int flags) {
        this.kind = 1;
        this.thirdArg = thirdArg;
        this.firstArg = firstModifier;
        this.fourthArg = viewModel;
        this.secondArg = secondLambda;
        this.flags = flags;
    }

    /**
     * Fixes kind 7, which has no case of its own, so invoke sends it through the default branch to
     * OutletScreensKt.FilterBar.
     */
    public DispatchLambda3(Function0 secondArg, Function3 firstArg, androidx.compose.ui.Modifier thirdArg, NotificationSettingsViewModel fourthArg, int flags) {
        this.kind = 7;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    /**
     * Fixes kind 0; the two Strings go to thirdArg and fourthArg and reach showInfoDialog in that
     * order, after the ImageVector.
     */
    public DispatchLambda3(androidx.compose.ui.graphics.vector.ImageVector firstArg, String thirdArg, String fourthArg, Function0 secondArg, int flags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Fixes kind 5 whatever its last argument says.
     */
    public DispatchLambda3(MembershipTier firstArg, String thirdArg, List fourthArg, int flags, androidx.compose.ui.Modifier secondArg, int kind) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind 10: the category form's event handler, called as a suspending (event) function.
     * Closing the form runs the back callback; a success or error message shows in the snackbar.
     */
    public DispatchLambda3(Function0 secondArg, kotlinx.coroutines.CoroutineScope firstArg, androidx.compose.material3.SnackbarHostState thirdArg, int kind) {
        this.kind = 10;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        switch (this.kind) {
            case 10: {
                // composer is the event and changed0 the continuation of the suspending call.
                Object event = composer;
                // Only CategorySuccess and CategoryError supply a message; any other event leaves
                // it null.
                String message = event instanceof provider.CategorySuccess ? ((provider.CategorySuccess) event).getMessage()
                        : event instanceof provider.CategoryError ? ((provider.CategoryError) event).getMessage() : null;
                // A CategoryFormClosed event runs the Function0 in secondArg and returns Unit.
                // Otherwise a non-null message goes to the snackbar, and any other event does
                // nothing.
                if (event instanceof provider.CategoryFormClosed) {
                    ((Function0) this.secondArg).invoke();
                } else if (message != null) {
                    // Returns showSnackbar's own result rather than Unit, with no action label, no
                    // dismiss action and SnackbarDuration.Short; when that suspending call
                    // suspends, the caller gets the coroutine suspension marker.
                    return ((androidx.compose.material3.SnackbarHostState) this.thirdArg).showSnackbar(message, null, false,
                            androidx.compose.material3.SnackbarDuration.Short, (kotlin.coroutines.Continuation) changed0);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector firstArg = (androidx.compose.ui.graphics.vector.ImageVector) this.firstArg;
                String productNameArg = (String) this.thirdArg;
                String addressArg = (String) this.fourthArg;
                Function0 callback = (Function0) this.secondArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                // flags | 1 keeps each bit of flags and sets the lowest: 0 becomes 1, 6 becomes 7,
                // and 7 stays 7. Kinds 1 to 4, kind 6 and the default derive their int the same
                // way.
                DashboardUi.showInfoDialog(firstArg, productNameArg, addressArg, callback,
                        composerImpl, u0.d_2.O(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String productNameArg = (String) this.thirdArg;
                androidx.compose.ui.Modifier outerModifier = (androidx.compose.ui.Modifier) this.firstArg;
                CategoryViewModel viewModelArg = (CategoryViewModel) this.fourthArg;
                Function0 callback = (Function0) this.secondArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                CategoryPicker.ParentCategoryField(
                        productNameArg,
                        outerModifier,
                        viewModelArg,
                        callback,
                        composerImpl,
                        u0.d_2.O(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                DuplicateServicesState state = (DuplicateServicesState) this.firstArg;
                androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) this.thirdArg;
                Function0 onConfirm = (Function0) this.secondArg;
                Function1 onDismiss = (Function1) this.fourthArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                // Kinds 2, 3 and 4 pass firstArg, thirdArg, secondArg and fourthArg, which is the
                // parameter order of the general constructor, so each callee's arguments line up
                // with it.
                DashboardUi.showServiceState(state, paddingValues, onConfirm, onDismiss,
                        composerImpl, u0.d_2.O(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.firstArg;
                ProcessingViewModel viewModel = (ProcessingViewModel) this.thirdArg;
                Function0 onGetQuote = (Function0) this.secondArg;
                Function1 onCheckOut = (Function1) this.fourthArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                DashboardUi.ShippingScreen(modifier, viewModel, onGetQuote, onCheckOut,
                        composerImpl, u0.d_2.O(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.firstArg;
                ServiceListViewModel watchlistArg = (ServiceListViewModel) this.thirdArg;
                Function0 onAssignProduct = (Function0) this.secondArg;
                // Kind 4 casts fourthArg to Function0, so the general constructor's fourth value
                // must be a Function0 here, whereas kinds 2 and 3 read it as a Function1.
                Function0 onEditApartment = (Function0) this.fourthArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                CheckoutScreenKt.PromoListScreen(modifier, watchlistArg, onAssignProduct, onEditApartment,
                        composerImpl, u0.d_2.O(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                MembershipTier membershipTier = (MembershipTier) this.firstArg;
                String notifyWhenShippedLabel = (String) this.thirdArg;
                List notifyWhenDeliveredLabel = (List) this.fourthArg;
                int showPhotosCount = this.flags;
                androidx.compose.ui.Modifier customerLabel = (androidx.compose.ui.Modifier) this.secondArg;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                // The value given to u0.d_2.O is the constant 439 here, and flags travels to
                // LoyaltyTierCard as its fourth argument.
                int changed = u0.d_2.O(439);
                OrderComponents.LoyaltyTierCard(
                        membershipTier,
                        notifyWhenShippedLabel,
                        notifyWhenDeliveredLabel,
                        showPhotosCount,
                        customerLabel,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.Modifier outerModifier = (androidx.compose.ui.Modifier) this.firstArg;
                Function0 notifyAllAddressesLabel = (Function0) this.secondArg;
                Function0 notifyWhenShippedLabel = (Function0) this.thirdArg;
                Function0 notifyWhenDeliveredLabel = (Function0) this.fourthArg;
                int showPhotos = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                // The derived int is passed first to OwnerScreenContent, ahead of the Modifier and
                // the three Function0 values, and the u0.n_2 value goes last.
                int changed = u0.d_2.O(showPhotos | 1);
                AppComposables.OwnerScreenContent(
                        changed,
                        outerModifier,
                        notifyAllAddressesLabel,
                        notifyWhenShippedLabel,
                        notifyWhenDeliveredLabel,
                        composerImpl
                );
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 7 and by any value without a case, such as 8 or 9 from the
                // general constructor. firstArg must then hold a Function3 and fourthArg a
                // NotificationSettingsViewModel, or the casts throw ClassCastException.
                Function0 titleAsyncPromise = (Function0) this.secondArg;
                Function3 titleSelector = (Function3) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.thirdArg;
                NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) this.fourthArg;
                int flags = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                OutletScreensKt.FilterBar(
                        titleAsyncPromise,
                        titleSelector,
                        modifier,
                        viewModel,
                        composerImpl,
                        u0.d_2.O(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
