package app.ui.screens;

import app.catalog.CategoryPicker;
import app.order.CategoryViewModel;
import app.ui.screens2.AppComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 1 and 6 of DispatchLambda3 (with their constructors), which nothing in the tree constructs,
 * moved here unchanged: kind 1 calls CategoryPicker.ParentCategoryField (the file's functions stand
 * under CategoryPickerKt), kind 6 AppComposables.OwnerScreenContent, which stands nowhere (see
 * README, "Files left out").
 */
public final class DispatchLambda3Rest implements Function2 {

    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final int flags;
    public final int kind;

    /**
     * Fixes kind 6: the modifier goes in firstArg, then the three Function0 values in secondArg,
     * thirdArg and fourthArg.
     */
    public DispatchLambda3Rest(int flags, androidx.compose.ui.Modifier modifier, Function0 callback0, Function0 callback1, Function0 callback2) {
        this.kind = 6;
        this.firstArg = modifier;
        this.secondArg = callback0;
        this.thirdArg = callback1;
        this.fourthArg = callback2;
        this.flags = flags;
    }

    /**
     * Fixes kind 1. The string goes to thirdArg and the view model to fourthArg.
     */
    public DispatchLambda3Rest(String thirdArg, androidx.compose.ui.Modifier firstModifier, CategoryViewModel viewModel, Function0 secondLambda, int flags) {
        this.kind = 1;
        this.thirdArg = thirdArg;
        this.firstArg = firstModifier;
        this.fourthArg = viewModel;
        this.secondArg = secondLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        switch (this.kind) {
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
            default: {
                androidx.compose.ui.Modifier outerModifier = (androidx.compose.ui.Modifier) this.firstArg;
                Function0 notifyAllAddressesLabel = (Function0) this.secondArg;
                Function0 notifyWhenShippedLabel = (Function0) this.thirdArg;
                Function0 notifyWhenDeliveredLabel = (Function0) this.fourthArg;
                int showPhotos = this.flags;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(showPhotos | 1);
                // OwnerScreenContent takes the changed value first, ahead of the modifier, while
                // the other branches pass it last.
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
        }
    }
}
