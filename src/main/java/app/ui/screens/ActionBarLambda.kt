/*
 * Picks, by the index fixed at construction, which labels, sizes, colors and font weights go to
 * the calls fb_2.b, q0.h8_2.a and q0.h5.b, and every branch also reads isSyncing to choose between
 * two variants. Each branch first tests the changed mask and E() on the composer, and calls only
 * T() when both hold. Several branches bracket their calls between Z with a constant and r(false).
 * Index 4 instead opens a node with d0(), closes with r(true), and draws a vector kept in c5.f_2.f
 * after its first build.
 */
package app.ui.screens

import app.icons.getAddIcon
import app.compose.theme.AccentPalette as AppColors
import q0.fb_2
import q0.jc_2
import q0.kc_2
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Implements a three-argument function whose first argument is never read; the two constructor
 * fields, copied into locals on entry, choose everything passed on.
 */
class ActionBarLambda(
    @JvmField val isSyncing: Boolean,
    @JvmField val index: Int,
) : Function3<Any, u0.n_2, Int, Unit> {
    override operator fun invoke(scope: Any, composer: u0.n_2, changed: Int) {
        val index = this.index
        val modifier = g1.n_2.a
        val syncing = isSyncing
        when (index) {
            0 -> {
                // The mask keeps bits 0 and 4 and matches only when bit 4 is set and bit 0 is
                // clear: changed = 0x10 gives 16 and matches, while 0x11 gives 17 and 0x00 gives
                // 0, and both of those go on to draw. E() is called only after this test passes.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if (syncing) {
                    val composerImpl = composer as u0.q_2
                    // The two arms of this if pass different constants to Z, and each closes with
                    // r(false) before leaving, so exactly one Z/r pair runs per call whichever way
                    // syncing goes.
                    composerImpl.Z(-927462646)
                    // While syncing, this arm passes no label at all: only q0.h8_2.a runs, with a
                    // modifier sized 22 and color n1.y_2.f.
                    q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 22f), n1.y_2.f, 2f, 0L, 0, composerImpl, 438, 24)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-927226116)
                    val fontWeight = s2.k_2.j
                    fb_2.b("Simpan Kondisi", null, 0L, w.b_2.h(16), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        199686, 0, 131030)
                    composerImpl.r(false)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Syncing here changes only the color of "Bermasalah", AppColors.gray instead
                    // of AppColors.error, at size 13.
                    fb_2.b("Bermasalah", null, if (syncing) AppColors.gray else AppColors.error, w.b_2.h(13), null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3078, 0, 131058)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same shape as slot 1 with the label "Cuci Ulang", but the idle color is the
                    // literal passed to n1.u0_2.d rather than a palette entry.
                    fb_2.b("Cuci Ulang", null, if (syncing) AppColors.gray else n1.u0_2.d(4294940672L), w.b_2.h(13), null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    // Z and r(false) wrap only the optional syncing pair, q0.h8_2.a sized 20 and
                    // y.c_2.b with d_2.q(modifier, 8f); the "Konfirmasi Pembatalan" label comes
                    // after r(false) and is passed in both states.
                    composerImpl.Z(1524817006)
                    if (syncing) {
                        q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 20f), n1.y_2.f, 2f, 0L, 0, composerImpl, 438, 24)
                        y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composerImpl)
                    }
                    composerImpl.r(false)
                    fb_2.b("Konfirmasi Pembatalan", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        196614, 0, 131038)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = y.n_2.e(g1.b_2.e, false)
                    val composerImpl = composer as u0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(fillMaxSize, composer)
                    val constructor = e2.k_2.b
                    // When O is true the constructor e2.k_2.b is passed to m; otherwise m0() runs
                    // instead. The measure policy, local map and materialized modifier then go
                    // through u0.d_2.I with the setters f, e and d.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    // The hash read before d0() is handed to m0.a_2.y with setter e2.k_2.g
                    // whenever O is true or P() no longer equals it; on other passes that call is
                    // skipped.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The calculator icon is built once and cached
                    var icon: ImageVector? = c5.f_2.f
                    // Only a null field triggers a build: the path commands then run in order, the
                    // result of builder.b() is written back to c5.f_2.f, and any non-null value
                    // there skips this whole block.
                    if (icon == null) {
                        val builder = t1.e_2("Filled.Calculate", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        val emptyPath: List<*> = t1.i0_2.a
                        val fill = n1.b1_2(n1.y_2.b)
                        val path = pc.c_2(2)
                        path.j(19.0f, 3.0f)
                        path.f(5.0f)
                        path.d(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                        path.o(14.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(14.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.n(5.0f)
                        path.d(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
                        io.ktor.http.c_2.v(path, 13.03f, 7.06f, 14.09f, 6.0f)
                        path.i(1.41f, 1.41f)
                        path.h(16.91f, 6.0f)
                        path.i(1.06f, 1.06f)
                        path.i(-1.41f, 1.41f)
                        path.i(1.41f, 1.41f)
                        path.i(-1.06f, 1.06f)
                        path.h(15.5f, 9.54f)
                        path.i(-1.41f, 1.41f)
                        path.i(-1.06f, -1.06f)
                        path.i(1.41f, -1.41f)
                        path.h(13.03f, 7.06f)
                        path.c()
                        m0.a_2.B(path, 6.25f, 7.72f, 5.0f, 1.5f)
                        m0.a_2.C(path, -5.0f, 7.72f, 11.5f, 16.0f)
                        path.g(-2.0f)
                        path.o(2.0f)
                        path.f(8.0f)
                        path.o(-2.0f)
                        path.f(6.0f)
                        path.o(-1.5f)
                        path.g(2.0f)
                        path.o(-2.0f)
                        path.g(1.5f)
                        path.o(2.0f)
                        path.g(2.0f)
                        path.n(16.0f)
                        path.c()
                        m0.a_2.B(path, 18.0f, 17.25f, -5.0f, -1.5f)
                        m0.a_2.C(path, 5.0f, 17.25f, 18.0f, 14.75f)
                        path.g(-5.0f)
                        path.o(-1.5f)
                        path.g(5.0f)
                        path.n(14.75f)
                        path.c()
                        // All commands land in the one path object made by pc.c_2(2); path.c is
                        // handed to t1.e_2.a with a fill built from n1.y_2.b, and builder.b() runs
                        // only after that.
                        t1.e_2.a(builder, path.c, 0, fill)
                        icon = builder.b()
                        c5.f_2.f = icon
                    }
                    // The tint runs opposite to slots 1, 2 and 5: AppColors.primary while syncing
                    // and AppColors.gray when idle, with the description "Calculator" and a
                    // modifier sized 48.
                    q0.h5.b(icon!!, "Calculator", androidx.compose.foundation.layout.d_2.m(modifier, 48f),
                        if (syncing) AppColors.primary else AppColors.gray, composer, 432, 0)
                    // This branch never calls Z, so its closing call is r(true), paired with the
                    // d0() that preceded the setters.
                    composerImpl.r(true)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val typographyKey = kc_2.a
                    // The style is the k entry of the jc_2 value returned by l(kc_2.a); slot 6
                    // takes the m entry of the same lookup.
                    val textStyle = ((composer as u0.q_2).l(typographyKey) as jc_2).k
                    val fontWeight = s2.k_2.i
                    fb_2.b("Batal", null, if (syncing) AppColors.gray else AppColors.textSecondary, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                        196614, 0, 65498)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if (syncing) {
                    val composerImpl = composer as u0.q_2
                    // Syncing swaps the add icon for q0.h8_2.a sized 18 and "Tambahkan" for
                    // "Menambahkan..."; y.c_2.b gets d_2.q with 8 here against 4 in the idle arm.
                    composerImpl.Z(616898869)
                    q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 18f), n1.y_2.f, 2f, 0L, 0, composerImpl, 438, 24)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composerImpl)
                    val textStyle = (composerImpl.l(kc_2.a) as jc_2).m
                    fb_2.b("Menambahkan...", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196614,
                        0, 65502)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(617436316)
                    q0.h5.b(getAddIcon(), null, androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composerImpl, 432, 8)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 4f), composerImpl)
                    val textStyle = (composerImpl.l(kc_2.a) as jc_2).m
                    fb_2.b("Tambahkan", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196614, 0,
                        65502)
                    composerImpl.r(false)
                }
            }
            // Indices 7, 8, 9 and 10 run identical code: "Menyimpan..." while syncing and "Simpan"
            // when idle, with no font weight and mask 131070.
            7 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    fb_2.b(if (syncing) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    fb_2.b(if (syncing) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    fb_2.b(if (syncing) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    fb_2.b(if (syncing) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
            }
            else -> {
                // Any index outside 0 to 10, negative ones included, ends here. Syncing wraps the
                // modifier first with d_2.e and then with d_2.q, both at 20, where other slots use
                // a single d_2.m call.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if (syncing) {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-371071604)
                    val size = 20f
                    q0.h8_2.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(modifier,
                        size), size), n1.y_2.f, 2f, 0L, 0, composerImpl, 438, 24)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-370798060)
                    // Idle passes "Simpan" with weight s2.k_2.k, the only branch in this class
                    // that uses that weight.
                    fb_2.b("Simpan", null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196614, 0,
                        131038)
                    composerImpl.r(false)
                }
            }
        }
    }
}
