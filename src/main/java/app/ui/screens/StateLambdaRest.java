package app.ui.screens;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Kind 1 of StateLambda, which nothing in the tree constructs, moved here unchanged: Koin Android's
 * viewModel lazy (ViewModelLazyKt.a, androidx.lifecycle.c1_2), a library lambda R8 merged in,
 * which the served Koin doesn't have (see README, "Files left out").
 */
public final class StateLambdaRest implements Function0 {

    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object onResult;
    public final int kind;

    public StateLambdaRest(Object stateA, Object stateB, Object stateC, Object stateD, Object stateE,
                           Object stateF, Object stateG, Object onResult, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The only kind that returns something other than Unit. Callers get whatever
                // ViewModelLazyKt.a returns.
                return ViewModelLazyKt.a(
                        (Function0) this.stateA,
                        (ViewModelStoreOwner) this.stateB,
                        (b.p_2) this.stateC,
                        (KClass) this.stateD,
                        (androidx.lifecycle.c1_2) this.stateE,
                        (String) this.stateF,
                        (Qualifier) this.stateG,
                        (Function0) this.onResult
                );
            }
            default:
                return null;
        }
    }
}
