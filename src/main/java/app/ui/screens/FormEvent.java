/*
 * Supplies a Koin ParametersHolder on demand by reading a state cell that may hold a provider
 * function. On each invoke it takes the current value of the state, calls the provider if one is
 * present, and returns its result. Every kind runs the same steps, so the stored kind never
 * changes the outcome.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import runtime.MutableState;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class FormEvent implements Function0 {
    /**
     * Any int is accepted. Values 0 to 28 match explicit cases and everything else, for example 29
     * or -5, falls to the default, which behaves identically.
     */
    public final int kind;
    /**
     * Expected to hold a nullable Function0 that returns a ParametersHolder. It is read again on
     * every invoke, so a provider stored after construction is used on the next call.
     */
    public final MutableState state;

    /**
     * The state comes first and the kind second, which is the reverse of the field order.
     */
    public FormEvent(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns the supplied parameters, or an empty holder when none are given
        switch (this.kind) {
            case 0:
                // If the state holds a non-null value that is not a Function0, this cast throws
                // ClassCastException. A null value passes the cast and is handled by the check
                // below.
                Function0 function0 = (Function0) this.state.getValue();
                if (function0 != null) {
                    // The provider runs on every invocation with no caching, so any side effects
                    // it has repeat each time. A non-ParametersHolder result throws
                    // ClassCastException here.
                    ParametersHolder parametersHolder = (ParametersHolder) function0.invoke();
                    if (parametersHolder != null) {
                        // The provider's own holder is returned as is. For kind 3 with a provider
                        // yielding a holder of two values, the caller gets that same two-value
                        // holder.
                        return parametersHolder;
                    }
                }
                // Two situations lead here: the state is empty, or the provider returned null. In
                // both cases the caller gets a holder with no parameters instead of null.
                return ParametersHolderKt.emptyParametersHolder();
            case 1:
                Function0 function02 = (Function0) this.state.getValue();
                if (function02 != null) {
                    ParametersHolder parametersHolder2 = (ParametersHolder) function02.invoke();
                    if (parametersHolder2 != null) {
                        return parametersHolder2;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 2:
                Function0 function03 = (Function0) this.state.getValue();
                if (function03 != null) {
                    ParametersHolder parametersHolder3 = (ParametersHolder) function03.invoke();
                    if (parametersHolder3 != null) {
                        return parametersHolder3;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 3:
                Function0 function04 = (Function0) this.state.getValue();
                if (function04 != null) {
                    ParametersHolder parametersHolder4 = (ParametersHolder) function04.invoke();
                    if (parametersHolder4 != null) {
                        return parametersHolder4;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 4:
                Function0 function05 = (Function0) this.state.getValue();
                if (function05 != null) {
                    ParametersHolder parametersHolder5 = (ParametersHolder) function05.invoke();
                    if (parametersHolder5 != null) {
                        return parametersHolder5;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 5:
                Function0 function06 = (Function0) this.state.getValue();
                if (function06 != null) {
                    ParametersHolder parametersHolder6 = (ParametersHolder) function06.invoke();
                    if (parametersHolder6 != null) {
                        return parametersHolder6;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 6:
                Function0 function07 = (Function0) this.state.getValue();
                if (function07 != null) {
                    ParametersHolder parametersHolder7 = (ParametersHolder) function07.invoke();
                    if (parametersHolder7 != null) {
                        return parametersHolder7;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 7:
                Function0 function08 = (Function0) this.state.getValue();
                if (function08 != null) {
                    ParametersHolder parametersHolder8 = (ParametersHolder) function08.invoke();
                    if (parametersHolder8 != null) {
                        return parametersHolder8;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 8:
                Function0 function09 = (Function0) this.state.getValue();
                if (function09 != null) {
                    ParametersHolder parametersHolder9 = (ParametersHolder) function09.invoke();
                    if (parametersHolder9 != null) {
                        return parametersHolder9;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            // Kind 9 shows the full trace. If the state first holds null, the call returns an
            // empty holder. After a provider is stored, the next call returns whatever that
            // provider builds.
            case 9:
                Function0 function010 = (Function0) this.state.getValue();
                if (function010 != null) {
                    ParametersHolder parametersHolder10 = (ParametersHolder) function010.invoke();
                    if (parametersHolder10 != null) {
                        return parametersHolder10;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 10:
                Function0 function011 = (Function0) this.state.getValue();
                if (function011 != null) {
                    ParametersHolder parametersHolder11 = (ParametersHolder) function011.invoke();
                    if (parametersHolder11 != null) {
                        return parametersHolder11;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 11:
                Function0 function012 = (Function0) this.state.getValue();
                if (function012 != null) {
                    ParametersHolder parametersHolder12 = (ParametersHolder) function012.invoke();
                    if (parametersHolder12 != null) {
                        return parametersHolder12;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 12:
                Function0 function013 = (Function0) this.state.getValue();
                if (function013 != null) {
                    ParametersHolder parametersHolder13 = (ParametersHolder) function013.invoke();
                    if (parametersHolder13 != null) {
                        return parametersHolder13;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 13:
                Function0 function014 = (Function0) this.state.getValue();
                if (function014 != null) {
                    ParametersHolder parametersHolder14 = (ParametersHolder) function014.invoke();
                    if (parametersHolder14 != null) {
                        return parametersHolder14;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 14:
                Function0 function015 = (Function0) this.state.getValue();
                if (function015 != null) {
                    ParametersHolder parametersHolder15 = (ParametersHolder) function015.invoke();
                    if (parametersHolder15 != null) {
                        return parametersHolder15;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 15:
                Function0 function016 = (Function0) this.state.getValue();
                if (function016 != null) {
                    ParametersHolder parametersHolder16 = (ParametersHolder) function016.invoke();
                    if (parametersHolder16 != null) {
                        return parametersHolder16;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 16:
                Function0 function017 = (Function0) this.state.getValue();
                if (function017 != null) {
                    ParametersHolder parametersHolder17 = (ParametersHolder) function017.invoke();
                    if (parametersHolder17 != null) {
                        return parametersHolder17;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 17:
                Function0 function018 = (Function0) this.state.getValue();
                if (function018 != null) {
                    ParametersHolder parametersHolder18 = (ParametersHolder) function018.invoke();
                    if (parametersHolder18 != null) {
                        return parametersHolder18;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 18:
                Function0 function019 = (Function0) this.state.getValue();
                if (function019 != null) {
                    ParametersHolder parametersHolder19 = (ParametersHolder) function019.invoke();
                    if (parametersHolder19 != null) {
                        return parametersHolder19;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 19:
                Function0 function020 = (Function0) this.state.getValue();
                if (function020 != null) {
                    ParametersHolder parametersHolder20 = (ParametersHolder) function020.invoke();
                    if (parametersHolder20 != null) {
                        return parametersHolder20;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 20:
                Function0 function021 = (Function0) this.state.getValue();
                if (function021 != null) {
                    ParametersHolder parametersHolder21 = (ParametersHolder) function021.invoke();
                    if (parametersHolder21 != null) {
                        return parametersHolder21;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 21:
                Function0 function022 = (Function0) this.state.getValue();
                if (function022 != null) {
                    ParametersHolder parametersHolder22 = (ParametersHolder) function022.invoke();
                    if (parametersHolder22 != null) {
                        return parametersHolder22;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 22:
                Function0 function023 = (Function0) this.state.getValue();
                if (function023 != null) {
                    ParametersHolder parametersHolder23 = (ParametersHolder) function023.invoke();
                    if (parametersHolder23 != null) {
                        return parametersHolder23;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 23:
                Function0 function024 = (Function0) this.state.getValue();
                if (function024 != null) {
                    ParametersHolder parametersHolder24 = (ParametersHolder) function024.invoke();
                    if (parametersHolder24 != null) {
                        return parametersHolder24;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 24:
                Function0 function025 = (Function0) this.state.getValue();
                if (function025 != null) {
                    ParametersHolder parametersHolder25 = (ParametersHolder) function025.invoke();
                    if (parametersHolder25 != null) {
                        return parametersHolder25;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 25:
                Function0 function026 = (Function0) this.state.getValue();
                if (function026 != null) {
                    ParametersHolder parametersHolder26 = (ParametersHolder) function026.invoke();
                    if (parametersHolder26 != null) {
                        return parametersHolder26;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 26:
                Function0 function027 = (Function0) this.state.getValue();
                if (function027 != null) {
                    ParametersHolder parametersHolder27 = (ParametersHolder) function027.invoke();
                    if (parametersHolder27 != null) {
                        return parametersHolder27;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 27:
                Function0 function028 = (Function0) this.state.getValue();
                if (function028 != null) {
                    ParametersHolder parametersHolder28 = (ParametersHolder) function028.invoke();
                    if (parametersHolder28 != null) {
                        return parametersHolder28;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            case 28:
                Function0 function029 = (Function0) this.state.getValue();
                if (function029 != null) {
                    ParametersHolder parametersHolder29 = (ParametersHolder) function029.invoke();
                    if (parametersHolder29 != null) {
                        return parametersHolder29;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
            // Covers every kind not listed above. Its steps match the numbered cases, so adding a
            // kind needs no new branch here.
            default:
                Function0 function030 = (Function0) this.state.getValue();
                if (function030 != null) {
                    ParametersHolder parametersHolder30 = (ParametersHolder) function030.invoke();
                    if (parametersHolder30 != null) {
                        return parametersHolder30;
                    }
                }
                return ParametersHolderKt.emptyParametersHolder();
        }
    }
}
