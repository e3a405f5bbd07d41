/*
 * Thirty shared instances, with ids 0 to 29, act as content lambdas that are invoked with a u0.n_2
 * and a Number of change flags. invoke switches on classId and, unless the skip test passes, makes
 * exactly one call: h5.b with an icon getter, fb_2.b with a literal string, h8_2.a, or y.n_2.a
 * with a built modifier chain. Colors come from AccentPalette constants, and text styles are read
 * from the composition local kc_2.a at call time, so styling follows whatever value is provided
 * above the slot. The only state is the final classId, so one instance can serve any number of
 * callers.
 */
package app.catalog;

import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppScreens2;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens3.UiComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.fb_2;
import q0.h5;
import q0.h8_2;
import q0.jc_2;
import q0.kc_2;

// Composable content slots; classId selects which content an instance emits.
// Every slot skips its content when nothing changed and the composer allows skipping.
public final class ProfileRepository implements Function2, ServiceScreenContent {
    /**
     * Every static instance fixes one distinct classId, and invoke's switch is the only reader of
     * it. A new instance needs its own case label; without one it lands in the default branch and
     * emits the "Kategori Layanan" text, just as CategoryService does.
     */
    public static final ProfileRepository AppBarBack = new ProfileRepository(0);

    public static final ProfileRepository SearchIconPadded = new ProfileRepository(1);

    public static final ProfileRepository ServiceBackTitle = new ProfileRepository(2);

    public static final ProfileRepository NullTitleBar = new ProfileRepository(3);

    public static final ProfileRepository OutletBack = new ProfileRepository(4);

    public static final ProfileRepository SearchIcon = new ProfileRepository(5);

    public static final ProfileRepository BackLayout = new ProfileRepository(6);

    public static final ProfileRepository IconPadded = new ProfileRepository(7);

    public static final ProfileRepository PilihButton = new ProfileRepository(8);

    public static final ProfileRepository AddOnService = new ProfileRepository(9);

    public static final ProfileRepository LayananBack = new ProfileRepository(10);

    public static final ProfileRepository AddAddOn = new ProfileRepository(11);

    public static final ProfileRepository SearchAddOn = new ProfileRepository(12);

    public static final ProfileRepository EmptyIconTitle = new ProfileRepository(13);

    public static final ProfileRepository DuplicateService = new ProfileRepository(14);

    public static final ProfileRepository ThirdBack = new ProfileRepository(15);

    public static final ProfileRepository BadgeRow = new ProfileRepository(16);

    public static final ProfileRepository PilihOutlet = new ProfileRepository(17);

    public static final ProfileRepository DuplicateButton = new ProfileRepository(18);

    public static final ProfileRepository AddNew = new ProfileRepository(19);

    public static final ProfileRepository OutletService = new ProfileRepository(20);

    public static final ProfileRepository BackOutlet = new ProfileRepository(21);

    public static final ProfileRepository SearchOutlet = new ProfileRepository(22);

    public static final ProfileRepository SearchButton = new ProfileRepository(23);

    public static final ProfileRepository AreaService = new ProfileRepository(24);

    public static final ProfileRepository BackArea = new ProfileRepository(25);

    public static final ProfileRepository AddArea = new ProfileRepository(26);

    public static final ProfileRepository SearchField = new ProfileRepository(27);

    public static final ProfileRepository EmptyTitle = new ProfileRepository(28);

    public static final ProfileRepository CategoryService = new ProfileRepository(29);

    public final int classId;

    /**
     * The constructor is public, so other ids can be built; any id outside 0..28 behaves exactly
     * like CategoryService.
     */
    public ProfileRepository(int classId) {
        this.classId = classId;
    }

    /**
     * Every branch, skipped or not, returns Unit.INSTANCE, so the Function2 result is never null
     * and carries no data.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                // The cast runs before the skip test, so a first argument that is not a u0.n_2
                // throws ClassCastException even on a pass that would emit nothing; every case
                // repeats this order.
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                // The && short-circuits: E() and the cast to u0.q_2 run only when the low two flag
                // bits equal 2. For flags 6, 6 & 3 = 2, so E() decides; for flags 0, 1 or 3 the
                // test fails at once and the content is emitted without asking the composer.
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    // T() is the only call on the skip path; the slot emits nothing else in that
                    // pass.
                    impl.T();
                } else {
                    // Passes the icon from AppComponents.getArrowBackIcon() with the string
                    // "Back"; cases 4 and 6 make the identical call, so each must be edited
                    // separately. Every h5.b call here that passes 0L and a null third argument
                    // pairs them with the trailing ints 48, 12.
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // The same float 20 feeds both d_2.e and d_2.q, which wrap g1.n_2.a in that
                    // order; cases 5 and 7 repeat this call unchanged, with n1.y_2.f, 2 and the
                    // ints 438, 24.
                    float size = 20;
                    h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a,
                            size), size), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Same shape as case 0, but the icon comes from
                    // OrderComponents.getArrowBackIcon(); cases 15, 21 and 25 make this exact
                    // call.
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Passes null where the arrow slots pass "Back", with the icon from
                    // AppUiUtils.keyboardArrowDownIcon() and 0L in the fourth argument.
                    h5.b(AppUiUtils.keyboardArrowDownIcon(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Identical to case 0, down to the trailing ints.
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    float size = 20;
                    h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a,
                            size), size), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    float size = 20;
                    h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(g1.n_2.a,
                            size), size), n1.y_2.f, 2, 0L, 0, composer, 438, 24);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Uses the same icon as case 3, but with the string "Pilih" and
                    // AccentPalette.accentColor instead of 0L. Each h5.b call here that passes a
                    // palette constant with a null third argument also switches the trailing ints
                    // to 3120, 4, as cases 10, 17, 23 and 28 do; case 17 is identical to this one.
                    h5.b(AppUiUtils.keyboardArrowDownIcon(), "Pilih", null, AccentPalette.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    // The style is looked up through the composer from kc_2.a on each emit and the
                    // result is cast to jc_2, so the value provided for that local must be a jc_2
                    // or the cast throws. Field g is taken here; the slots in cases 12 and 22 take
                    // field k instead.
                    androidx.compose.ui.text.TextStyle titleStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).g;
                    androidx.compose.ui.text.font.FontWeight fontWeight = s2.k_2.k;
                    // Unlike the other title slots (14, 20, 24, 29), this one passes
                    // AccentPalette.accentBlueDeep in place of 0L, and its trailing ints are
                    // 196998, 0, 65498 instead of 196614, 0, 65502. The weight s2.k_2.k is the
                    // same, only held in a local first.
                    fb_2.b("Tambahan Layanan", null, AccentPalette.accentBlueDeep, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 196998, 0, 65498);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Uses the AppComponents arrow again, but with AccentPalette.accentBlueDeep in
                    // the fourth argument, so it takes the 3120, 4 ints used by the other
                    // palette-valued h5.b calls with a null third argument.
                    h5.b(AppComponents.getArrowBackIcon(), "Back", null, AccentPalette.accentBlueDeep, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Icon from UiComposables.getAddIcon() with "Tambah Add-on"; cases 19 and 26
                    // use the same getter with "Tambah Baru" and "Tambah Area", so the three calls
                    // differ only in that string.
                    h5.b(UiComposables.getAddIcon(), "Tambah Add-on", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle bodyStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).k;
                    // Takes field k of the provided jc_2 and AccentPalette.confirmedDeep, with the
                    // ints 390, 0, 65530 that case 22 also uses with its own string and color.
                    fb_2.b("Cari tambahan layanan...", null, AccentPalette.confirmedDeep, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // This is the only h5.b call with a non-null third argument, d_2.m(g1.n_2.a,
                    // 20), and with it the trailing ints change to 3504, 0. The icon and the null
                    // string match case 28, but the palette constant does not.
                    h5.b(ComposeScreensKt.getSearchIcon(), null, androidx.compose.foundation.layout.d_2.m(g1.n_2.a, 20),
                            AccentPalette.confirmedDeep, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).g;
                    // Shares the title pattern of cases 20, 24 and 29: style field g, weight
                    // s2.k_2.k and the ints 196614, 0, 65502. Only the string differs.
                    fb_2.b("Duplikasi Layanan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196614, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    float padding = 12;
                    // The modifier is built from the innermost call outward: c_2.l(g1.n_2.a, 0.0F,
                    // 12, 1), then d_2.q(..., 32), d_2.e(..., 4), u4.s_2.M with f0.f_2.a(2), and
                    // finally a_2.b with AccentPalette.accentColor and n1.u0_2.a_3. Each step
                    // wraps the previous result, so moving one call changes what the later ones
                    // apply to. This is the only case that calls y.n_2.a, with 0 as its int.
                    y.n_2.a(androidx.compose.foundation.a_2.b(u4.s_2.M(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.c_2.l(g1.n_2.a,
                            0.0F, padding, 1), 32), 4), f0.f_2.a(2)), AccentPalette.accentColor, n1.u0_2.a_3), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(AppUiUtils.keyboardArrowDownIcon(), "Pilih", null, AccentPalette.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // This is the one slot that uses AppScreens2, pairing getCopyIcon() with
                    // "Duplikasi" and the 48, 12 ints.
                    h5.b(AppScreens2.getCopyIcon(), "Duplikasi", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(UiComposables.getAddIcon(), "Tambah Baru", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).g;
                    fb_2.b("Layanan Outlet", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196614, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle bodyStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).k;
                    // Same as case 12 except for the string "Search..." and
                    // AccentPalette.accentColor; case 27 emits the same text without a style.
                    fb_2.b("Search...", null, AccentPalette.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Icon from ComposeScreensKt.getSearchIcon() with the string "Search"; case 28
                    // passes the same icon and palette constant but null for the string.
                    h5.b(ComposeScreensKt.getSearchIcon(), "Search", null, AccentPalette.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).g;
                    fb_2.b("Area Layanan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196614, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(OrderComponents.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(UiComposables.getAddIcon(), "Tambah Area", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    // Passes null where case 22 passes the field-k style, and the last int is
                    // 131066 rather than 65530, the only fb_2.b call with that value; the other
                    // arguments match case 22.
                    fb_2.b("Search...", null, AccentPalette.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    h5.b(ComposeScreensKt.getSearchIcon(), null, null, AccentPalette.accentColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            // Reached by classId 29 (CategoryService) and by any id without its own label,
            // including negative ones; emits "Kategori Layanan" with the shared title pattern.
            default: {
                u0.n_2 composer = (u0.n_2) composerArg;
                u0.q_2 impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (u0.q_2) composer).E()) {
                    impl.T();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = kc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((jc_2) ((u0.q_2) composer).l(typographyLocal)).g;
                    fb_2.b("Kategori Layanan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196614, 0, 65502);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
