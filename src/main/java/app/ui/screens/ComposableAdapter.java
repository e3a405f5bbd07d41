/*
 * Packs the arguments of one of several composable calls into a Function2 and forwards them to the
 * call picked by kind when invoked with a Composer and a boxed Integer. Four constructors fill the
 * same three data slots (arg0, arg1, arg3) with values of different types. Each switch branch
 * casts them back to the types its target expects, so a kind must only be paired with a
 * constructor that stored matching types. Branches that use the caller-supplied int OR it with 1
 * before passing it through updateChangedFlags$default; the others use fixed constants.
 */
package app.ui.screens;

import app.catalog.ProgressStep;
import app.catalog.SetupProgressKt;
import app.sync3.StepStatus;
import checkout.OrderComponentsKt;
import app.ui3.ComposeScreens;
import app.ui.screens2.AppIcons;
import androidx.compose.foundation.layout.RowScope;
import app.common.model.OnboardingStep;
import app.onboarding2.OnboardingStepStatus;
import app.onboarding2.OnboardingSteps;
import app.navigation2.OutletSetupScreensKt;
import app.staff2.UserRole;
import app.sync4.TreeNode;
import toolbar.ToolbarComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2. Kinds 3, 6 and 7 (library restart lambdas R8 merged in) are dropped (README).
public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final int arg3;
    public final Object arg0;
    public final Object arg1;

    /**
     * Serves StepRow (kind 4) and the default showStepRow. savedPosition becomes the leading int,
     * staff the step and status the step status; the fourth parameter is not stored.
     */
    public ComposableAdapter(int savedPosition, Object staff, Enum status, int i, int i2) {
        this.kind = i2;
        this.arg3 = savedPosition;
        this.arg0 = staff;
        this.arg1 = status;
    }

    /**
     * Always kind 0, for CategorySelector. languageIndex is not stored, and case 0 passes the
     * fixed constant 385 rather than anything set here.
     */
    public ComposableAdapter(Integer idx, int cartItemCount, Function0 item, int languageIndex) {
        this.kind = 0;
        this.arg0 = idx;
        this.arg3 = cartItemCount;
        this.arg1 = item;
    }

    /**
     * Kind comes from the third argument. Cases 1, 2, 5 and 9 read arg0 and arg1 as their two
     * objects and OR errorMessage with 1, so errorMessage 6 gives 6 | 1 = 7.
     */
    public ComposableAdapter(Object obj, int errorMessage, int i, Object componentContext) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = componentContext;
        this.arg3 = errorMessage;
    }

    /**
     * Fixed kind 8. orderCount goes to arg1 and contentWithAction to arg0, and case 8 passes arg1
     * before arg0, which restores the constructor's order.
     */
    public ComposableAdapter(Function0 orderCount, Function2 contentWithAction, int appPhaseIndex) {
        this.kind = 8;
        this.arg1 = orderCount;
        this.arg0 = contentWithAction;
        this.arg3 = appPhaseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer c = (Composer) obj;
        // Unboxing rejects a null or non-Integer second argument; no branch reads the value
        // itself.
        int v = (Integer) obj2;
        switch (i) {
            case 0:
                int updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(385);
                OrderComponentsKt.CategorySelector((Integer) this.arg0, this.arg3, (Function0) this.arg1, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 1:
                ComposeScreens.renderOutletButton((String) this.arg0, (Function1) this.arg1, c, OutletScreensKt.updateChangedFlags$default(this.arg3 | 1));
                return Unit.INSTANCE;
            case 2:
                ToolbarComponents.ToolbarSpacer((RowScope) this.arg0, (String) this.arg1, c, OutletScreensKt.updateChangedFlags$default(this.arg3 | 1));
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags$default2 = OutletScreensKt.updateChangedFlags$default(1);
                SetupProgressKt.StepRow(this.arg3, (ProgressStep) this.arg0, (StepStatus) this.arg1, c, updateChangedFlags$default2);
                return Unit.INSTANCE;
            case 5:
                OutletSetupScreensKt.CategoryItem((TreeNode) this.arg0, (Function0) this.arg1, c, OutletScreensKt.updateChangedFlags$default(this.arg3 | 1));
                return Unit.INSTANCE;
            case 8:
                AppIcons.ContentWithAction((Function0) this.arg1, (Function2) this.arg0, c, OutletScreensKt.updateChangedFlags$default(this.arg3 | 1));
                return Unit.INSTANCE;
            case 9:
                AppIcons.RoleSelector((UserRole) this.arg0, (Function1) this.arg1, c, OutletScreensKt.updateChangedFlags$default(this.arg3 | 1));
                return Unit.INSTANCE;
            // Reached by kinds 3, 6 and 7 and by any other unlisted value. All of them need arg0
            // to be an OnboardingStep and arg1 an OnboardingStepStatus for the casts to succeed.
            default:
                int updateChangedFlags$default3 = OutletScreensKt.updateChangedFlags$default(1);
                OnboardingSteps.showStepRow(this.arg3, (OnboardingStep) this.arg0, (OnboardingStepStatus) this.arg1, c, updateChangedFlags$default3);
                return Unit.INSTANCE;
        }
    }
}
