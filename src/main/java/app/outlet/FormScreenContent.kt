package app.outlet

import common.ComposeSupport as LayoutSteps
import actions.StateActions
import app.auth2.TextSetterLambda as FieldChangeHandler
import app.auth2.SemanticsLambda as SemanticsSetter
import app.auth2.SettingsScreenLambdas as SignUpLabels
import app.receipt.FormFields
import fields.PasswordFields
import feedback.PasswordHints
import q0.fb_2
import q0.s5_2
import app.auth5.RegisterComponent as SignUpActions
import app.auth5.ErrorHolder as SignUpUiState
import u0.p2_2
import n2.a

/**
 * Composable content shared by three screens, selected by [screenKind]:
 * 0 builds the special schedule form, 1 wraps that form for a modal bottom sheet,
 * 2 builds the sign-up form. Kinds 0 and 1 stand in [FormScreenContentRest].
 */
@Suppress("UNCHECKED_CAST")
class FormScreenContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The kind is fixed at construction: 0 is the schedule form, 1 the bottom-sheet wrapper, 2 the
     * sign-up form.
     */
    val screenKind: Int
    val modifier: l1.g_2
    val formState: Any?
    val selectedType: Any?
    val primaryState: p2_2
    val secondaryState: p2_2
    val tertiaryState: p2_2
    val isEditing: Boolean
    val onCancel: Any?
    val onSubmit: Any?

    constructor(
        modifier: l1.g_2,
        formState: SignUpActions,
        selectedType: String?,
        primaryState: p2_2,
        secondaryState: p2_2,
        tertiaryState: p2_2,
        isEditing: Boolean,
        onCancel: p2_2,
        onSubmit: p2_2,
    ) {
        // Kind 2 is fixed here, so the fields take sign-up meanings: formState holds the actions,
        // selectedType the confirm-password error, the three states the email, password and
        // confirm text, onCancel the UI state and onSubmit the loading flag. Only signUpContent
        // reads them this way.
        screenKind = 2
        this.modifier = modifier
        this.formState = formState
        this.selectedType = selectedType
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
        this.isEditing = isEditing
        this.onCancel = onCancel
        this.onSubmit = onSubmit
    }

    /**
     * p1 and p2 are cast to different types for each kind, and p3 holds the change flags. If
     * screenKind does not match the caller's lambda shape, a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (screenKind) {
            // Kinds 0 and 1 (the schedule form and its sheet) stand in FormScreenContentRest.
            else -> signUpContent(p1 as y.e1_2, p2 as u0.n_2, (p3 as Number).toInt())
        }
    }

    /** The sign-up screen content. */
    private fun signUpContent(p1: y.e1_2, composer: u0.n_2, flags: Int) {
        // This is the same dirty-bit test as in the schedule form. The group is skipped only when
        // p1 is unchanged and the composer allows skipping.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as u0.q_2).g(p1)) 4 else 2) else flags
        // Nothing changed: skip this group.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
            return
        }
        val scrollModifier = m0.g_2.S(
            w1.c_2.F(
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, p1),
                modifier
            ),
            m0.g_2.N(composer)
        )
        val horizontalPadding = 24f
        val contentModifier = androidx.compose.foundation.layout.c_2.l(scrollModifier, horizontalPadding, 0.0f, 2)
        var actions = formState as SignUpActions
        val confirmError = selectedType as String?
        val uiState = onCancel as p2_2
        val loading = onSubmit as p2_2

        // Column node
        val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
        val composerImpl = composer as u0.q_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = g1.a_2.c(contentModifier, composer)
        val constructor = e2.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = e2.k_2.f
        u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
        val setLocals = e2.k_2.e
        u0.d_2.I(columnLocals, setLocals, composer)
        val setKeyHash = e2.k_2.g
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = e2.k_2.d
        u0.d_2.I(columnModifier, setModifier, composer)

        val sectionSpacing = 32f
        val modifierBase = g1.n_2.a
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, sectionSpacing), composer)
        val titleStyle = n2.k0_2.a(s5_2.x(composer).d, 0L, 0L, s2.k_2.k, null, 0L, 0L, null, 16777211)
        val titleColor = s5_2.u(composer).q
        // Each semantics setter (12 to 15) is cached once per field with no keys, using the same
        // pattern as the schedule form's setters.
        composerImpl.Z(913884382)
        var titleSemantics = composerImpl.P()
        val empty = u0.m_2.a
        if (titleSemantics === empty) {
            titleSemantics = SemanticsSetter(12)
            composerImpl.j0(titleSemantics)
        }
        composerImpl.r(false)
        val createLabel = "Create Account"
        fb_2.b(
            createLabel, l2.n_2.b(modifierBase, false, titleSemantics as Function1<Any?, Unit>), titleColor, 0L, null,
            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65528
        )
        val smallSpacing = 8f
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, smallSpacing), composer)
        val subtitleStyle = s5_2.x(composer).j
        val subtitle = "Sign up to start using Lumio"
        fb_2.b(
            subtitle, null, s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0,
            65530
        )

        // Email field
        val emailState = primaryState
        val email = m0.a_2.g(modifierBase, sectionSpacing, composer, emailState) as String
        val emailModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        composerImpl.Z(913904141)
        var emailSemantics = composerImpl.P()
        if (emailSemantics === empty) {
            emailSemantics = SemanticsSetter(13)
            composerImpl.j0(emailSemantics)
        }
        composerImpl.r(false)
        val emailFieldModifier = l2.n_2.b(emailModifier, false, emailSemantics as Function1<Any?, Unit>)
        composerImpl.Z(913899759)
        val emailActionsChanged = composerImpl.i(actions)
        var emailChange = composerImpl.P()
        if (emailActionsChanged || emailChange === empty) {
            emailChange = FieldChangeHandler(actions, 0)
            composerImpl.j0(emailChange)
        }
        composerImpl.r(false)
        val emailLabel = "Enter your email"
        FormFields.textField(
            email, emailChange as Function1<String, Unit>, emailFieldModifier, null, emailLabel, null, null, null,
            null, false, false, false, 0, 0, null, null, "Email", false, null, null, null, composer, 24576, 1572864,
            0, 2031592
        )

        // Password field
        val fieldSpacing = 16f
        val passwordState = secondaryState
        val password = m0.a_2.g(modifierBase, fieldSpacing, composer, passwordState) as String
        val passwordModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        composerImpl.Z(913920720)
        var passwordSemantics = composerImpl.P()
        if (passwordSemantics === empty) {
            passwordSemantics = SemanticsSetter(14)
            composerImpl.j0(passwordSemantics)
        }
        composerImpl.r(false)
        val passwordFieldModifier = l2.n_2.b(passwordModifier, false, passwordSemantics as Function1<Any?, Unit>)
        composerImpl.Z(913916242)
        val passwordActionsChanged = composerImpl.i(actions)
        var passwordChange = composerImpl.P()
        if (passwordActionsChanged || passwordChange === empty) {
            passwordChange = FieldChangeHandler(actions, 1)
            composerImpl.j0(passwordChange)
        }
        composerImpl.r(false)
        val passwordLabel = "Enter your password"
        PasswordFields.passwordField(
            password, passwordChange as Function1<String, Unit>, passwordFieldModifier, passwordLabel, null, false,
            null, "Password", null, composer, 24576, 7144
        )
        // The hint appears only for a non-empty password, with 8 spacing above it. An empty
        // password gets a single 16 spacer instead. The two branches use different group keys so
        // their slots are never mixed.
        if ((passwordState.value as String).length > 0) {
            composerImpl.Z(-1732910442)
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, smallSpacing), composer)
            PasswordHints.passwordHint(passwordState.value as String, null, composer, 0)
            io.ktor.http.c_2.t(smallSpacing, modifierBase, composer, composerImpl, false)
        } else {
            composerImpl.Z(-1732722520)
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, fieldSpacing), composer)
            composerImpl.r(false)
        }

        // Confirm password field
        val confirmState = tertiaryState
        val confirmText = confirmState.value as String
        val confirmModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        composerImpl.Z(913948539)
        var confirmSemantics = composerImpl.P()
        if (confirmSemantics === empty) {
            confirmSemantics = SemanticsSetter(15)
            composerImpl.j0(confirmSemantics)
        }
        composerImpl.r(false)
        val confirmFieldModifier = l2.n_2.b(confirmModifier, false, confirmSemantics as Function1<Any?, Unit>)
        composerImpl.Z(913943833)
        val confirmActionsChanged = composerImpl.i(actions)
        var confirmChange = composerImpl.P()
        if (confirmActionsChanged || confirmChange === empty) {
            confirmChange = FieldChangeHandler(actions, 2)
            composerImpl.j0(confirmChange)
        }
        composerImpl.r(false)
        val confirmLabel = "Re-enter your password"
        val confirmTitle = "Confirm Password"
        PasswordFields.passwordField(
            confirmText, confirmChange as Function1<String, Unit>, confirmFieldModifier, confirmLabel, confirmError,
            false, null, confirmTitle, null, composer, 24576, 7112
        )

        // Error message from the UI state
        val errorMessage = (uiState.value as SignUpUiState).message
        composerImpl.Z(913961377)
        // The group opens whether or not there is an error, so only its contents change.
        if (errorMessage != null) {
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, fieldSpacing), composer)
            val errorStyle = s5_2.x(composer).l
            fb_2.b(
                errorMessage, null, s5_2.u(composer).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer,
                0, 0, 65530
            )
        }
        LayoutSteps.endThenSpacer(horizontalPadding, modifierBase, composer, composerImpl, false)

        // Submit button
        val submitting = loading.value as Boolean
        // The label switches while loading, and the enabled check below also disables the button
        // then.
        val submitLabel = if (submitting) "Creating Account..." else "Create Account"
        composerImpl.Z(913978351)
        // The action is rebuilt when the actions object or any of the three field states changes,
        // so it never holds a replaced state.
        val submitChanged = composerImpl.i(actions) or composerImpl.g(emailState) or
            composerImpl.g(passwordState) or composerImpl.g(confirmState)
        var submitAction = composerImpl.P()
        if (submitChanged || submitAction === empty) {
            val currentActions = actions
            val action = StateActions(currentActions, emailState, passwordState, confirmState, 5)
            actions = currentActions
            composerImpl.j0(action)
            submitAction = action
        }
        composerImpl.r(false)
        // The button is enabled only when not loading, all three fields are non-empty, there is no
        // confirm error and isEditing is true. Unlike the schedule form, this uses length > 0, so
        // input made only of spaces counts as filled.
        FormFields.primaryButton(
            submitLabel,
            submitAction as Function0<Unit>,
            androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
            !(loading.value as Boolean) && (emailState.value as String).length > 0 &&
                (passwordState.value as String).length > 0 && (confirmState.value as String).length > 0 &&
                confirmError == null && isEditing,
            null,
            composer,
            384,
            48
        )

        // "Already have an account?" row
        val footerModifier = m0.a_2.f(modifierBase, horizontalPadding, composer, modifierBase, 1.0f)
        val centered = y.j_2.e
        val centerVertically = g1.b_2.k
        val footerPolicy = y.l1_2.b(centered, centerVertically, composer, 54)
        val footerKeyHash = composerImpl.P
        val footerLocals = composerImpl.n()
        val footerNodeModifier = g1.a_2.c(footerModifier, composer)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(footerPolicy, setMeasurePolicy, composer)
        u0.d_2.I(footerLocals, setLocals, composer)
        if (composerImpl.O || composerImpl.P() != footerKeyHash) {
            m0.a_2.y(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
        }
        u0.d_2.I(footerNodeModifier, setModifier, composer)
        val footerStyle = s5_2.x(composer).k
        val footerLabel = "Already have an account?"
        fb_2.b(
            footerLabel, null, s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 6,
            0, 65530
        )
        // The sign-in link passes actions.onLoginClick as it is on each composition; it is not cached.
        s5_2.l(actions.onLoginClick, null, false, null, null, null, SignUpLabels.settingsItemContent, composer, 805306368, 510)
        LayoutSteps.endThenSpacer(horizontalPadding, modifierBase, composer, composerImpl, true)

        // Terms notice and links
        val termsStyle = s5_2.x(composer).l
        val termsColor = s5_2.u(composer).s
        val termsLabel = "By signing up you acknowledge and agree to lumio.example"
        fb_2.b(
            termsLabel, androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f), termsColor, 0L, null, 0L,
            y2.i(3), 0L, 0, false, 0, 0, termsStyle, composer, 54, 0, 65016
        )
        val linksModifier = m0.a_2.f(modifierBase, smallSpacing, composer, modifierBase, 1.0f)
        val linksPolicy = y.l1_2.b(centered, centerVertically, composer, 54)
        val linksKeyHash = composerImpl.P
        val linksLocals = composerImpl.n()
        val linksNodeModifier = g1.a_2.c(linksModifier, composer)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(linksPolicy, setMeasurePolicy, composer)
        u0.d_2.I(linksLocals, setLocals, composer)
        if (composerImpl.O || composerImpl.P() != linksKeyHash) {
            m0.a_2.y(linksKeyHash, composerImpl, linksKeyHash, setKeyHash)
        }
        u0.d_2.I(linksNodeModifier, setModifier, composer)
        s5_2.l(actions.onTermsClick, null, false, null, null, null, SignUpLabels.settingsToggleContent, composer, 805306368, 510)
        val orStyle = s5_2.x(composer).l
        val orLabel = "and"
        fb_2.b(orLabel, null, s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, orStyle, composer, 6, 0, 65530)
        s5_2.l(actions.onPrivacyClick, null, false, null, null, null, SignUpLabels.settingsFooterContent, composer, 805306368, 510)
        LayoutSteps.endThenSpacer(sectionSpacing, modifierBase, composer, composerImpl, true)
        // This closes the outer column opened at the top of the sign-up content.
        composerImpl.r(true)
    }
}
