/*
 * Function2 that passes a SnackbarHostState to s5_2.k, along with the first argument cast to
 * u0.n_2, two nulls and 6. invoke switches on kind, but every case, including the default, runs
 * identical steps: the early-return test, then that same call.
 */
package app.maintenance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;
import q0.s5_2;

public final class SwitchContentLambda implements Function2 {
    /**
     * Selects a switch case; because all cases match, any int gives the same result.
     */
    public final int kind;
    /**
     * Set once at construction and passed unchanged as the first argument to s5_2.k on every call.
     */
    public final SnackbarHostState scope;

    public SwitchContentLambda(SnackbarHostState contentScope, int kind) {
        this.kind = kind;
        this.scope = contentScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                u0.n_2 p1Composer = (u0.n_2) p1;
                // If the low two bits of the second argument equal 2 and E() returns true, T() is
                // called and s5_2.k is skipped. The second argument is only read here, never
                // passed on, and a non-Number throws ClassCastException.
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer).E()) {
                    ((u0.q_2) p1Composer).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer, 6);
                break;
            case 1:
                u0.n_2 p1Composer2 = (u0.n_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer2).E()) {
                    ((u0.q_2) p1Composer2).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer2, 6);
                break;
            case 2:
                u0.n_2 p1Composer3 = (u0.n_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer3).E()) {
                    ((u0.q_2) p1Composer3).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer3, 6);
                break;
            case 3:
                u0.n_2 p1Composer4 = (u0.n_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer4).E()) {
                    ((u0.q_2) p1Composer4).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer4, 6);
                break;
            case 4:
                u0.n_2 p1Composer5 = (u0.n_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer5).E()) {
                    ((u0.q_2) p1Composer5).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer5, 6);
                break;
            default:
                u0.n_2 p1Composer6 = (u0.n_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && ((u0.q_2) p1Composer6).E()) {
                    ((u0.q_2) p1Composer6).T();
                    return Unit.INSTANCE;
                }
                s5_2.k(this.scope, null, null, p1Composer6, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
