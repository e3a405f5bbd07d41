/*
 * Resets a multi-step run so that it can be retried. It clears the result, moves the current index
 * to 0 and marks the first count page entries as pending. It then bumps an attempt counter and
 * finally calls onDone. Mode 0 uses StepStatus and writes the index state directly. Any other mode
 * uses OnboardingStepStatus and sets the index through OnboardingSteps.setCurrentIndex.
 */
package app.catalog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import app.onboarding2.OnboardingStepStatus;
import app.onboarding2.OnboardingSteps;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ResetAndRetry implements Function0 {
    public final int mode;
    public final int count;
    public final SnapshotStateList pageList;
    public final Function0 onDone;
    public final MutableState resultState;
    public final MutableState indexState;
    public final MutableState attemptState;
    public ResetAndRetry(int count, SnapshotStateList pageList, Function0 onDone, MutableState resultState, MutableState indexState, MutableState attemptState, int mode) {
        this.count = count;
        this.pageList = pageList;
        this.onDone = onDone;
        this.resultState = resultState;
        this.indexState = indexState;
        this.attemptState = attemptState;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                resultState.setValue(null);
                indexState.setValue(0);
                // pageList must hold at least count entries, or set throws
                // IndexOutOfBoundsException. A count of 0 leaves the list untouched.
                for (int i = 0; i < count; i++) {
                    pageList.set(i, StepStatus.Pending);
                }
                // attemptState must hold a Number. A value of 2 becomes 3, which changes state
                // that observers can react to even when nothing else changed.
                attemptState.setValue(((Number) attemptState.getValue()).intValue() + 1);
                // onDone runs last, so it sees the result, index, pages and counter already reset.
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                List steps = OnboardingSteps.steps;
                resultState.setValue(null);
                OnboardingSteps.setCurrentIndex(indexState, 0);
                // Same bounds rule as mode 0: pageList needs at least count entries.
                for (int i = 0; i < count; i++) {
                    pageList.set(i, OnboardingStepStatus.Pending);
                }
                attemptState.setValue(((Number) attemptState.getValue()).intValue() + 1);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
