/*
 * When invoked, reads the current value of the state given at construction, treats it as an
 * optional Function0, and calls it to obtain a Koin ParametersHolder. index selects a switch case,
 * but every case, the default included, runs the same steps. The result therefore depends only on
 * what the state holds at call time and on what that function returns.
 */
package app.report;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

// Supplies the injection parameters, falling back to an empty holder when none are given.
public final class ParamsHolderProvider implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value, including
     * negative ones, goes to default, with the same behavior either way.
     */
    public final int index;
    /**
     * Read through getValue on each invoke and never cached, so a function stored after
     * construction is picked up by the next call.
     */
    public final u0.b1_2 state$delegate;

    /**
     * The state comes first and the index second, the reverse of the field order.
     */
    public ParamsHolderProvider(u0.b1_2 mutableState, int i) {
        this.index = i;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The cast accepts null, but a non-null value that is not a Function0 throws
                // ClassCastException here.
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                // With no function stored, the holder stays null and the fallback below applies.
                if (function != null) {
                    // The stored function runs once per invoke, so any side effects repeat on each
                    // call, and an exception it throws leaves invoke uncaught. A null return
                    // passes the cast and is handled below.
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                // Both null paths meet here: no function at all, or a function that returned null.
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                // The holder from the function is returned itself, not merged with or wrapped in
                // an empty holder.
                return holder;
            }
            // Same steps as index 0: one state read, an optional call, then the null fallback.
            case 1: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 2: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 3: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Example: with index 4 and a state holding a function that returns holder H, this
            // block reads the state, calls the function once and returns H.
            case 4: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 5: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // A holder that carries no parameters is still returned as is; only a null result
            // triggers the fallback, not an empty one.
            case 6: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 7: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Example: with index 8 and a state holding null, the call is skipped and
            // emptyParametersHolder() is returned.
            case 8: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 9: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 10: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 11: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Example: with index 12 and a function that returns null, the function is still
            // called once and the empty holder is returned.
            case 12: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 13: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // The state is read exactly once per call, so the function that runs is the one
            // present at that read, even if the state changes while it runs.
            case 14: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 15: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // If the stored value changes between two calls, the second call uses the new
            // function; nothing from the first call is kept.
            case 16: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 17: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 18: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 19: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Each call on a fallback path calls emptyParametersHolder() again, because no result
            // is stored in a field.
            case 20: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 21: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // invoke is declared to return Object, so callers cast the result to ParametersHolder;
            // both return statements in each case give a ParametersHolder.
            case 22: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 23: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 24: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 25: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Because the cases are identical, two instances with different indices over the same
            // state behave the same.
            case 26: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            case 27: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Highest index with its own case; index 29 and above fall through to default below.
            case 28: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
            // Reached by any index outside 0 to 28, for example 29 or -1, and follows exactly the
            // steps of case 0 for the same state.
            default: {
                Function0 function = (Function0) this.state$delegate.getValue();
                ParametersHolder holder;
                if (function != null) {
                    holder = (ParametersHolder) function.invoke();
                } else holder = null;
                if (holder == null) {
                    return ParametersHolderKt.emptyParametersHolder();
                }
                return holder;
            }
        }
    }
}
