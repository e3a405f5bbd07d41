/*
 * Draws an onboarding progress card inside a column: a round badge with an icon, a title and
 * subtitle, one row per setup step, an animated progress bar with a status line, and an error pane
 * when an error message is set. The progress and errorMessage holders are read for their values.
 * They are also handed, with steps, stepState and onRetry, to a ResetAndRetry action for the error
 * pane. Row items come from OnboardingSteps.steps, while their statuses come from the steps list
 * at the same index, so steps must hold at least that many entries.
 */
package app.onboarding2

import app.catalog.ResetAndRetry
import app.catalog.StateValueGetter
import app.compose.theme.AccentPalette
import ui.ComposeHelpers
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.ColumnScope

/**
 * An instance can be invoked with a ColumnScope, the composer and an int flag. stepCount drives
 * both the gaps between step rows and the progress fraction.
 */
class SetupProgressCard(
    val stepCount: Int,
    val steps: SnapshotStateList<Any?>,
    val progress: u0.b1_2,
    val errorMessage: u0.b1_2,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val stepState: u0.b1_2
) : Function3<ColumnScope, u0.n_2, Int, Unit> {
    /**
     * The body tests n only against the bit mask in its first check, and it never uses cardScope.
     */
    override fun invoke(
        cardScope: ColumnScope,
        composer: u0.n_2,
        n: Int
    ) {
        // Skip the whole card when nothing changed and the composer allows skipping
        if ((n and 17) != 16 || !(composer as u0.q_2).E()) {
            // The value 24 is passed to the outer layout modifier and later reused as the spacer
            // height before the step rows.
            val float = 24.0f
            val emptyModifier = g1.n_2.a
            val modifier2 = androidx.compose.foundation.layout.c_2.j(
                emptyModifier,
                float
            )
            val mappedRes = y.s_2.a(
                y.j_2.c,
                g1.b_2.n,
                composer,
                0x30
            )
            val composerImpl = composer as u0.q_2
            val key = composerImpl.P
            val composerContext = composerImpl.n()
            val composedModifier = g1.a_2.c(
                modifier2,
                composer
            )
            val clazz = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(clazz)
            } else {
                composerImpl.m0()
            }
            val measure = e2.k_2.f
            u0.d_2.I(mappedRes, measure, composer)
            val measure2 = e2.k_2.e
            u0.d_2.I(composerContext, measure2, composer)
            val measure3 = e2.k_2.g
            if (composerImpl.O || composerImpl.P() != key) {
                m0.a_2.y(key, composerImpl, key, measure3)
            }
            val modifier = e2.k_2.d
            u0.d_2.I(
                composedModifier,
                modifier,
                composer
            )

            // Round icon badge at the top of the card
            val boxState = androidx.compose.foundation.a_2.b(
                u4.s_2.M(
                    androidx.compose.foundation.layout.d_2.m(
                        emptyModifier,
                        56.0f
                    ),
                    f0.f_2.a
                ),
                AccentPalette.color03,
                n1.u0_2.a_3
            )
            // The badge box repeats the node setup used for the outer container, with its own key2
            // and composed modifier, so its checks don't depend on the outer node.
            val mappedRes2 = y.n_2.e(
                g1.b_2.e,
                false
            )
            val key2 = composerImpl.P
            val composerContext2 = composerImpl.n()
            val composedModifier2 = g1.a_2.c(
                boxState,
                composer
            )
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(clazz)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(mappedRes2, measure, composer)
            u0.d_2.I(composerContext2, measure2, composer)
            if (composerImpl.O || composerImpl.P() != key2) {
                m0.a_2.y(key2, composerImpl, key2, measure3)
            }
            u0.d_2.I(
                composedModifier2,
                modifier,
                composer
            )
            // The icon is drawn at size 28 inside the size-56 badge, in color01 over the badge's
            // color03 background.
            q0.h5.b(
                m0.f_2.J(),
                null,
                androidx.compose.foundation.layout.d_2.m(
                    emptyModifier,
                    28.0f
                ),
                AccentPalette.color01,
                composer,
                0xdb0,
                0
            )
            composerImpl.r(true)

            // The 16 spacing is used twice: for the gap under the badge and for the gap before the
            // error pane.
            val spacing = 16.0f
            y.c_2.b(
                androidx.compose.foundation.layout.d_2.e(
                    emptyModifier,
                    spacing
                ),
                composer
            )
            // The typography value is looked up again before each text call rather than kept from
            // the first lookup.
            val typographyLocal = q0.kc_2.a
            val mapValue = composerImpl.l(
                typographyLocal
            ) as q0.jc_2
            q0.fb_2.b(
                "Setting Up Your Outlet",
                null,
                AccentPalette.color12,
                0L,
                s2.k_2.k,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                mapValue.g,
                composer,
                196998,
                0,
                65498
            )
            // The 4 spacing separates the title from the subtitle and also separates consecutive
            // step rows.
            val smallSpacing = 4.0f
            y.c_2.b(
                androidx.compose.foundation.layout.d_2.e(
                    emptyModifier,
                    smallSpacing
                ),
                composer
            )
            val mapValue2 = composerImpl.l(
                typographyLocal
            ) as q0.jc_2
            q0.fb_2.b(
                "Please wait while we prepare everything for you...",
                null,
                AccentPalette.color13,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                mapValue2.k,
                composer,
                0x186,
                0,
                65530
            )
            ComposeHelpers.addSpacerAndStartGroup(
                emptyModifier,
                float,
                composer,
                composerImpl,
                881366750
            )

            // One row per setup step, separated by small spacers
            val iter = OnboardingSteps.steps.iterator()
            // i2 pairs each item of OnboardingSteps.steps with steps[i2]. If steps is shorter, the
            // get call throws, and any entry that is not a StepStatus fails the cast.
            var i2 = 0
            while (iter.hasNext()) {
                val item = iter.next()
                OnboardingSteps.showStepRow(
                    i2,
                    item as SetupStep,
                    steps.get(i2) as StepStatus,
                    composer,
                    0
                )
                composerImpl.Z(881374203)
                // With stepCount 4, a spacer follows rows 0, 1 and 2 but not row 3, so no gap
                // trails the last row. If OnboardingSteps.steps has more items than stepCount,
                // those extra rows get no spacer either.
                if (i2 < stepCount - 1) {
                    y.c_2.b(
                        androidx.compose.foundation.layout.d_2.e(
                            emptyModifier,
                            smallSpacing
                        ),
                        composer
                    )
                }
                composerImpl.r(false)
                i2++
            }
            composerImpl.r(false)
            y.c_2.b(
                androidx.compose.foundation.layout.d_2.e(
                    emptyModifier,
                    20.0f
                ),
                composer
            )
            // The target is the completed fraction. For example, progress 2 with stepCount 5 gives
            // 2f / 5 = 0.4. progress.value must be a Number or the cast fails, and toInt drops any
            // fractional part before the division.
            val animateFloatAsState = s.f_2.b(
                (progress.value as Number).toInt().toFloat() / stepCount,
                s.e_2.l(
                    400,
                    0,
                    null,
                    6
                ),
                composer
            )
            composerImpl.Z(881390278)
            val changedProgress = composerImpl.g(animateFloatAsState)
            var obj = composerImpl.P()
            val empty = u0.m_2.a
            // A new StateValueGetter is stored only when the check on animateFloatAsState reports
            // a change or the stored object is still the empty marker. Otherwise the stored getter
            // is reused.
            if (changedProgress || obj === empty) {
                obj = StateValueGetter(
                    animateFloatAsState,
                    2
                )
                composerImpl.j0(obj)
            }
            // The bar receives this getter over the animated state, not a plain float.
            val progressGetter = obj as () -> Float
            composerImpl.r(false)
            // The bar uses width factor 1.0 and height 6 with the rounded shape helper, filled
            // with color01 over a color18 track.
            q0.h8_2.b(
                progressGetter,
                u4.s_2.M(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.c(
                            emptyModifier,
                            1.0f
                        ),
                        6.0f
                    ),
                    f0.f_2.a(3)
                ),
                AccentPalette.color01,
                AccentPalette.color18,
                1,
                0.0f,
                null,
                composer,
                0xd80,
                96
            )
            y.c_2.b(
                androidx.compose.foundation.layout.d_2.e(
                    emptyModifier,
                    8.0f
                ),
                composer
            )
            // Progress 0 shows "Starting...". Any other value, including one above stepCount, is
            // formatted by concatParts from the progress and stepCount.
            val stringConstant = if ((progress.value as Number).toInt() == 0) {
                "Starting..."
            } else {
                ComposeHelpers.concatParts("Step ", (progress.value as Number).toInt(), stepCount, " of ")
            }
            val mapValue3 = composerImpl.l(
                q0.kc_2.a
            ) as q0.jc_2
            q0.fb_2.b(
                stringConstant,
                null,
                AccentPalette.color13,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                mapValue3.o,
                composer,
                0x180,
                0,
                65530
            )

            // Error pane with a retry action, shown only when an error message is set
            val message = errorMessage.value as String?
            composerImpl.Z(881414095)
            // A null message leaves out both the pane and its leading spacer. The group opened
            // just before this check is still closed afterwards in both cases.
            if (message != null) {
                ComposeHelpers.addSpacerAndStartGroup(
                    emptyModifier,
                    spacing,
                    composer,
                    composerImpl,
                    -1470866402
                )
                // The retry action is rebuilt only when stepCount or onRetry changes, or when
                // nothing is stored yet. The state holders passed to ResetAndRetry are not part of
                // this check.
                val changed = composerImpl.e(stepCount)
                val changed2 = changed or composerImpl.g(onRetry)
                var objVal = composerImpl.P()
                if (changed2 || objVal === empty) {
                    val resetAndRetry = ResetAndRetry(
                        stepCount,
                        steps,
                        onRetry,
                        errorMessage,
                        progress,
                        stepState,
                        1
                    )
                    composerImpl.j0(resetAndRetry)
                    objVal = resetAndRetry
                }
                val retryAction = objVal as () -> Unit
                composerImpl.r(false)
                // onDismiss is passed straight to the pane, while retry goes through the stored
                // ResetAndRetry action.
                OnboardingSteps.showErrorPane(
                    0,
                    message,
                    retryAction,
                    onDismiss,
                    composer
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            (composer as u0.q_2).T()
        }
    }
}
