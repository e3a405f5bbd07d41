/*
 * Yields a Koin ParametersHolder on demand. invoke reads a Function0 from the held stateOwner,
 * calls it, and returns what it produces, or a new empty holder when there is no function or the
 * function produced null. The stateOwner value is read again on every call rather than captured
 * once, so a function swapped in later is used by the next call. The variant picked at
 * construction selects a switch branch, but every branch runs the same three steps, so the result
 * does not depend on it.
 */
package app.transfer.ui;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import u0.b1_2;

/**
 * Implements Kotlin's Function0 as a raw type, so invoke returns Object and callers must cast the
 * result to ParametersHolder themselves.
 */
public final class ParametersHolderProvider implements Function0 {
    /**
     * Switch selector for invoke: values 0 to 28 have their own case, and every other value,
     * including negatives, falls to default, with the same outcome either way.
     */
    public final int variant;
    /**
     * Read through getValue() on each invoke call; its value must be null or a Function0,
     * otherwise the cast in invoke throws ClassCastException.
     */
    public final b1_2 stateOwner;

    /**
     * Takes the stateOwner first and the variant second; the fields are assigned in the opposite
     * order, which has no effect because neither assignment reads the other.
     */
    public ParametersHolderProvider(b1_2 stateOwner, int variant) {
        this.variant = variant;
        this.stateOwner = stateOwner;
    }

    // Uses the supplied parameters, or an empty holder when none are given.
    @Override
    public final Object invoke() {
        // Example: a provider built with variant 7 and one built with variant 99 reach the same
        // steps, the first through case 7 and the second through default, and both return the same
        // kind of result.
        switch (this.variant) {
            case 0: {
                // The cast accepts null, so an unset value goes on to the null check below instead
                // of failing here.
                Function0 function = (Function0) this.stateOwner.getValue();
                // The function is only called when present, and it is called anew on each invoke,
                // so a function that builds a fresh holder gives a fresh holder each time; what it
                // returns must be a ParametersHolder or null, else the cast throws
                // ClassCastException.
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                // A missing function and a function returning null both end here with an empty
                // holder, so callers never receive null from this method.
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 1: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 2: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 3: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 4: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 5: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 6: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 7: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 8: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 9: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 10: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 11: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 12: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 13: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 14: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 15: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 16: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 17: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 18: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 19: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 20: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 21: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 22: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 23: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 24: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 25: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 26: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 27: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            case 28: {
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
            default: {
                // Reached for variant 29 and above and for any negative variant; it behaves
                // exactly as the numbered cases do.
                Function0 function = (Function0) this.stateOwner.getValue();
                ParametersHolder holder = function != null ? (ParametersHolder) function.invoke() : null;
                return holder != null ? holder : ParametersHolderKt.emptyParametersHolder();
            }
        }
    }
}
