/*
 * Builds a Koin ParametersHolder on demand. Each invoke reads the current value of the held state,
 * treats it as an optional no-argument producer, calls it, and returns the holder it gives. When
 * the state holds null or the producer returns null, the result is Koin's empty parameters holder
 * instead, so invoke never returns null. Every branch, the default included, runs the same steps,
 * so index does not change the result.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class KoinParamsProvider implements Function0 {
    public final int index;
    /**
     * Read afresh on every invoke, so a producer stored into the state after construction is used
     * by the next call.
     */
    public final u0.b1_2 state;

    /**
     * The index is kept, but because all branches match, any int gives the same behaviour.
     */
    public KoinParamsProvider(u0.b1_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Each of the 29 numbered cases and the default holds a copy of the same body, so a change
        // must be made in all of them to keep them consistent.
        switch (this.index) {
            case 0: {
                ParametersHolder holder;
                // A non-null value that is not a Function0 makes this cast throw
                // ClassCastException before anything is invoked.
                Function0 function = (Function0) this.state.getValue();
                // The null test comes first, so the producer is called only when present; its
                // result is assigned inside the condition and checked for null in the same
                // expression.
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    // Fallback for both null cases: a state holding null and a producer returning
                    // null each yield an empty holder.
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                // Nothing is cached: the producer runs again on each invoke, so a producer that
                // builds a new holder per call gives a fresh one every time.
                return holder;
            }
            case 1: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                // A producer result that is not a ParametersHolder makes this cast throw
                // ClassCastException, the same in every branch.
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 2: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                // Evaluation order is getValue, the cast, the null test, invoke, then the result
                // cast, stopping early at either null.
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 3: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 4: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 5: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 6: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 7: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 8: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 9: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 10: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 11: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 12: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 13: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 14: {
                ParametersHolder holder;
                // Exceptions thrown by the producer are not caught here and propagate out of
                // invoke.
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 15: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 16: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 17: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 18: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 19: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 20: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 21: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 22: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 23: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 24: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 25: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 26: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 27: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 28: {
                ParametersHolder holder;
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            default: {
                ParametersHolder holder;
                // Index 29 and above, and any negative index, land here with the same outcome as
                // case 0.
                Function0 function = (Function0) this.state.getValue();
                if (function == null || (holder = (ParametersHolder) function.invoke()) == null) {
                    holder = ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
        }
    }
}
