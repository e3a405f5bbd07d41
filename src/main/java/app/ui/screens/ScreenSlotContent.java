package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.model.DayHours;
import app.onboarding2.BusinessHoursScreen;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable slot lambda; caseIndex selects which screen body is rendered with the captured values.
public final class ScreenSlotContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 FilterBar, 1 SettingsMenu, 2 reportCrash, 3
     * showVersionComparison, 4 DayRow, and any other value LocationSelectors.
     */
    public final int caseIndex;
    /**
     * The six captures are untyped. Each branch casts them to its callee's parameter types, so a
     * capture of the wrong type for its caseIndex throws ClassCastException when invoked.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read. Each callee gets a fixed changed mask run through
        // updateChangedFlags, not the caller's flags.
        switch (this.caseIndex) {
            case 4:
                {
                    String dayName = (String) this.capturedA;
                    DayHours hours = (DayHours) this.capturedB;
                    Function0 function014 = (Function0) this.capturedE;
                    Function0 function015 = (Function0) this.capturedF;
                    Function1 function1 = (Function1) this.capturedC;
                    Function1 function12 = (Function1) this.capturedD;
                    Composer composer = (Composer) composerArg;
                    BusinessHoursScreen.DayRow(dayName, hours, function014, function015, function1, function12,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Cases 0-3 and the others, which nothing in the tree constructs, stand in
            // ScreenSlotContentRest.java (with the version-comparison constructor); here they
            // draw nothing.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order is A, B, C, E, F, D, not field order, so callers must pass their branch's
     * values in this order. unusedFlags is ignored.
     */
    public ScreenSlotContent(Object captureA, Object captureB, Object captureC, Object captureE, Object captureF,
            Object captureD, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        capturedA = captureA;
        capturedB = captureB;
        capturedC = captureC;
        capturedE = captureE;
        capturedF = captureF;
        capturedD = captureD;
    }

    /**
     * Fixes caseIndex at 4. The two Function0 go to E and F and the two Function1 go to C and D,
     * which is where case 4 reads them.
     */
    public ScreenSlotContent(String dayName, DayHours hours, Function0 function0, Function0 function02,
            Function1 function1, Function1 function12, int unusedFlags) {
        caseIndex = 4;
        this.capturedA = dayName;
        this.capturedB = hours;
        this.capturedE = function0;
        this.capturedF = function02;
        this.capturedC = function1;
        this.capturedD = function12;
    }

    /**
     * Used for cases 1 and 2. The first two callbacks go to E and F and the next three to A, B and
     * C. last becomes D, which case 1 reads as a Modifier and case 2 as a Function0.
     */
    public ScreenSlotContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04,
            Function0 function05, Object last, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedE = function0;
        this.capturedF = function02;
        this.capturedA = function03;
        this.capturedB = function04;
        this.capturedC = function05;
        this.capturedD = last;
    }
}
