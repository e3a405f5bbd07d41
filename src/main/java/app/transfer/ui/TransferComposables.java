/*
 * Draws one small piece of transfer-screen content per singleton, selected by the variant fixed at
 * construction: a text label, an h5.b call, or a loading element sized at 20. Each singleton is a
 * Function2 taking a composer and an integer of change flags, the shape of a Compose content
 * lambda, and it always returns Unit. The constants carry no state beyond their variant, so one
 * instance can be handed to several call sites; TransferButtonStyles wraps two of them.
 */
package app.transfer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import q0.fb_2;
import q0.h5;
import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

import app.compose.theme.AccentPalette;

import u0.n_2;
import u0.q_2;

public final class TransferComposables implements Function2 {
    public static final TransferComposables BACK_ICON = new TransferComposables(0);
    public static final TransferComposables LOADING_INDICATOR = new TransferComposables(1);
    public static final TransferComposables DETAIL_BACK_ICON = new TransferComposables(2);
    public static final TransferComposables EDIT_ICON = new TransferComposables(3);
    public static final TransferComposables TITLE = new TransferComposables(4);
    public static final TransferComposables LIST_BACK_ICON = new TransferComposables(5);
    public static final TransferComposables ADD_ICON = new TransferComposables(6);
    public static final TransferComposables SEARCH_PLACEHOLDER = new TransferComposables(7);
    public static final TransferComposables SEARCH_ICON = new TransferComposables(8);
    public static final TransferComposables CLEAR_ICON = new TransferComposables(9);
    public static final TransferComposables ALL_LABEL = new TransferComposables(10);
    /**
     * Chooses the branch in invoke: 0 to 9 have their own cases, and 10 (ALL_LABEL) or any other
     * value takes the default.
     */
    public final int variant;

    public TransferComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every branch first applies the same skip check and then emits its content; a break from
        // either path leads to the shared Unit return at the end.
        switch (this.variant) {
            case 0: {
                n_2 composer = (n_2) composerObj;
                // composerImpl.E() is consulted only when the low two bits of the change flags
                // equal 2, and if it returns true, T() is called and the content call is skipped.
                // For example, flags 6 (binary 110) give 2 and reach the check, while flags 7 give
                // 3 and always draw.
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Passes the text "Kembali" with fixed trailing integers; cases 2 and 5 make the
                // same call but with ta.b_2.Y() as the first argument.
                h5.b(a.a_2.b0(), "Kembali", null, 0L, composer, 48, 12);
                break;
            }
            case 1: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // The same 20 is passed to both d_2.e and d_2.q, so changing this one value moves
                // both.
                float size = 20;
                h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, size), size), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
                break;
            }
            case 2: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h5.b(ta.b_2.Y(), "Kembali", null, 0L, composer, 48, 12);
                break;
            }
            case 3: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Passes AccentPalette.primary in the fourth position, where the back cases pass
                // 0L, and uses 3120 and 4 where they use 48 and 12.
                h5.b(m0.j_2.a0(), "Edit", null, AccentPalette.primary, composer, 3120, 4);
                break;
            }
            case 4: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Reads a value from composer.l(kc_2.a), casts it to jc_2 and takes its g field as
                // the TextStyle; the cast throws if that lookup returns another type.
                TextStyle textStyle = ((jc_2) ((q_2) composer).l(kc_2.a)).g;
                // The title text gets s2.k_2.j in the fifth position and the style read above near
                // the end, with every other argument left at zero, false or null.
                fb_2.b("Transfer Stok", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0, 65502);
                break;
            }
            case 5: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Identical to case 2, so DETAIL_BACK_ICON and LIST_BACK_ICON draw the same
                // content.
                h5.b(ta.b_2.Y(), "Kembali", null, 0L, composer, 48, 12);
                break;
            }
            case 6: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h5.b(w1.c_2.K(), "Tambah", null, AccentPalette.primary, composer, 3120, 4);
                break;
            }
            case 7: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // The placeholder text gets AccentPalette.muted in the third position; its other
                // arguments stay at zero, false or null.
                fb_2.b("Cari transfer...", null, AccentPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                break;
            }
            case 8: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Passes null where the other h5.b calls pass a text, so this one goes out with no
                // text attached.
                h5.b(m0.e_2.L(), null, null, AccentPalette.muted, composer, 3120, 4);
                break;
            }
            case 9: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                h5.b(m0.f_2.D(), "Hapus", null, AccentPalette.muted, composer, 3120, 4);
                break;
            }
            default: {
                n_2 composer = (n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        break;
                    }
                }
                // Reached by ALL_LABEL and by any variant outside 0 to 9.
                fb_2.b("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            }
        }
        // Unit is returned on both the skipped path and the drawn path.
        return Unit.INSTANCE;
    }
}
