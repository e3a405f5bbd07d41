/*
 * Shared two-argument lambda whose behaviour is fixed by an index: nine static constants cover
 * indices 0 to 8, and invoke switches on that index to produce one piece of screen content. Text
 * cases (0, 2, 7) pass a string to fb_2.b, and icon cases pass an ImageVector to h5.b: a back
 * icon, a menu icon, or a chevron labelled for adding or subtracting hours and minutes. Each call
 * expects a u0.n_2 first argument and a Number second argument, reads only the low two bits of
 * that number, and returns Unit.
 */
package app.settings;

import app.catalog.MultiLambda1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import q0.fb_2;
import q0.h5;
import q0.jc_2;
import q0.kc_2;

import app.compose.theme.AccentPalette;

import app.executor2.OrderComponents;

import app.ui.screens2.AppScreens2;
import app.ui.screens2.DashboardComposablesKt;

import u0.q_2;

public final class ScreenSectionLambda implements Function2 {

    public static final ScreenSectionLambda NOTIFICATION_SETTINGS_TITLE = new ScreenSectionLambda(0);

    public static final ScreenSectionLambda BACK = new ScreenSectionLambda(1);

    public static final ScreenSectionLambda PICK_TIME = new ScreenSectionLambda(2);

    public static final ScreenSectionLambda ADD_HOUR = new ScreenSectionLambda(3);

    public static final ScreenSectionLambda SUBTRACT_HOUR = new ScreenSectionLambda(4);

    public static final ScreenSectionLambda ADD_MINUTE = new ScreenSectionLambda(5);

    public static final ScreenSectionLambda SUBTRACT_MINUTE = new ScreenSectionLambda(6);

    public static final ScreenSectionLambda SETTINGS_TITLE = new ScreenSectionLambda(7);

    public static final ScreenSectionLambda MENU = new ScreenSectionLambda(8);

    /**
     * index picks the switch case; the constructor accepts any int, and values outside 0 to 7 all
     * reach the default branch, the same one MENU uses.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case shares one guard: it does its work unless the second argument's low two bits
        // equal 2 and E() returns true, in which case it only calls T(). For example, 3 & 3 = 3
        // always does the work, while 2 or 6 gives 2 and leaves the choice to E().
        switch (this.index) {
            case 0:
                u0.n_2 composer = (u0.n_2) obj;
                // The second argument is cast to Number, so a non-Number value throws
                // ClassCastException before any other call.
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer).E()) {
                    q_2 composerImpl = (q_2) composer;
                    // The style is field g of the jc_2 value that l(kc_2.a) returns; case 7 reads
                    // the same field, while case 2 reads field h.
                    TextStyle style = ((jc_2) composerImpl.l(kc_2.a)).g;
                    androidx.compose.ui.text.font.FontWeight fontWeight = s2.k_2.k;
                    // Only this case passes a colour, AccentPalette.color12, to fb_2.b; case 7
                    // passes 0L in that slot.
                    long color = AccentPalette.color12;
                    // Remembered across recompositions.
                    composerImpl.Z(-982548942);
                    // A new MultiLambda1(19) is built only when P() returns the u0.m_2.a sentinel,
                    // and is then handed to j0; any other P() result is used directly as the
                    // function.
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(19);
                        composerImpl.j0(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    // r(false) follows Z on both paths, whether or not j0 ran; cases 3 to 7 keep
                    // the same Z, P, j0, r order with their own keys.
                    composerImpl.r(false);
                    // The stored function goes into l2.n_2.b together with g1.n_2.a and false, and
                    // that result is the second argument to fb_2.b; the trailing ints are fixed
                    // values.
                    fb_2.b("Notification Settings", l2.n_2.b(g1.n_2.a, false, semantics), color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196998, 0, 65496);
                } else {
                    ((q_2) composer).T();
                }
                return Unit.INSTANCE;
            case 1:
                u0.n_2 composer2 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer2).E()) {
                    // The back icon uses AccentPalette.color01 and makes no Z, P or r calls.
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, AccentPalette.color01, composer2, 3120, 4);
                } else {
                    ((q_2) composer2).T();
                }
                return Unit.INSTANCE;
            case 2:
                u0.n_2 composer3 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer3).E()) {
                    // Unlike cases 0 and 7, this text gets null instead of an l2.n_2.b value and
                    // builds no stored function, and its style is field h rather than g.
                    fb_2.b("Pilih Waktu", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, ((jc_2) ((q_2) composer3).l(kc_2.a)).h, composer3, 196614, 0, 65502);
                } else {
                    ((q_2) composer3).T();
                }
                return Unit.INSTANCE;
            case 3:
                u0.n_2 composer4 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer4).E()) {
                    // Cases 3 to 6 share this shape: the chevron from getChevronRightIcon,
                    // g1.n_2.a passed through d_2.m with 24, and a stored MultiLambda1 applied
                    // through graphics.a_2.a. Only the Z key, the MultiLambda1 number and the
                    // label differ.
                    androidx.compose.ui.graphics.vector.ImageVector icon = DashboardComposablesKt.getChevronRightIcon();
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 24);
                    q_2 composerImpl = (q_2) composer4;
                    composerImpl.Z(979245263);
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(20);
                        composerImpl.j0(remembered);
                    }
                    Function1 layer = (Function1) remembered;
                    composerImpl.r(false);
                    // For index 3 the label is "Tambah jam" with MultiLambda1(20); index 4 uses
                    // "Kurangi jam" with 21, 5 uses "Tambah menit" with 22, and 6 uses "Kurangi
                    // menit" with 23.
                    h5.b(icon, "Tambah jam", androidx.compose.ui.graphics.a_2.a(size, layer), 0L, composerImpl, 432, 8);
                } else {
                    ((q_2) composer4).T();
                }
                return Unit.INSTANCE;
            case 4:
                u0.n_2 composer5 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer5).E()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = DashboardComposablesKt.getChevronRightIcon();
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 24);
                    q_2 composerImpl = (q_2) composer5;
                    composerImpl.Z(-1808151185);
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(21);
                        composerImpl.j0(remembered);
                    }
                    Function1 layer = (Function1) remembered;
                    composerImpl.r(false);
                    h5.b(icon, "Kurangi jam", androidx.compose.ui.graphics.a_2.a(size, layer), 0L, composerImpl, 432, 8);
                } else {
                    ((q_2) composer5).T();
                }
                return Unit.INSTANCE;
            case 5:
                u0.n_2 composer6 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer6).E()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = DashboardComposablesKt.getChevronRightIcon();
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 24);
                    q_2 composerImpl = (q_2) composer6;
                    composerImpl.Z(-300577231);
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(22);
                        composerImpl.j0(remembered);
                    }
                    Function1 layer = (Function1) remembered;
                    composerImpl.r(false);
                    h5.b(icon, "Tambah menit", androidx.compose.ui.graphics.a_2.a(size, layer), 0L, composerImpl, 432, 8);
                } else {
                    ((q_2) composer6).T();
                }
                return Unit.INSTANCE;
            case 6:
                u0.n_2 composer7 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer7).E()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = DashboardComposablesKt.getChevronRightIcon();
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 24);
                    q_2 composerImpl = (q_2) composer7;
                    composerImpl.Z(1206993905);
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(23);
                        composerImpl.j0(remembered);
                    }
                    Function1 layer = (Function1) remembered;
                    composerImpl.r(false);
                    h5.b(icon, "Kurangi menit", androidx.compose.ui.graphics.a_2.a(size, layer), 0L, composerImpl, 432, 8);
                } else {
                    ((q_2) composer7).T();
                }
                return Unit.INSTANCE;
            case 7:
                u0.n_2 composer8 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer8).E()) {
                    q_2 composerImpl = (q_2) composer8;
                    TextStyle style = ((jc_2) composerImpl.l(kc_2.a)).g;
                    // The settings title uses s2.k_2.j where case 0 uses s2.k_2.k, and
                    // MultiLambda1(24) as its stored function.
                    androidx.compose.ui.text.font.FontWeight fontWeight = s2.k_2.j;
                    composerImpl.Z(1985105352);
                    Object remembered = composerImpl.P();
                    if (remembered == u0.m_2.a) {
                        remembered = new MultiLambda1(24);
                        composerImpl.j0(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    composerImpl.r(false);
                    fb_2.b("Settings", l2.n_2.b(g1.n_2.a, false, semantics), 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196614, 0, 65500);
                } else {
                    ((q_2) composer8).T();
                }
                return Unit.INSTANCE;
            default:
                u0.n_2 composer9 = (u0.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer9).E()) {
                    // Reached by MENU and by any index not listed above; passes the icon from
                    // AppScreens2.getMenuIcon with the label "Menu" and builds no stored function.
                    h5.b(AppScreens2.getMenuIcon(), "Menu", null, 0L, composer9, 48, 12);
                } else {
                    ((q_2) composer9).T();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * index is set once here and never reassigned, so each constant always yields the same case.
     */
    public ScreenSectionLambda(int i) {
        this.index = i;
    }
}
