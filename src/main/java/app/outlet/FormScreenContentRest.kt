package app.outlet

import actions.LayoutSteps
import actions.SaveScheduleAction
import actions.StateActions
import auth.FieldChangeHandler
import auth.SemanticsSetter
import auth.SignUpLabels
import buttons.SecondaryButtons
import app.receipt.FormFields
import feedback.PasswordHints
import fields.PasswordFields
import q0.fb_2
import q0.jc_2
import q0.k8_2
import q0.kc_2
import q0.s5_2
import signup.SignUpActions
import signup.SignUpUiState
import app.compose.theme.AccentPalette as AppColors
import u0.p2_2

/**
 * Kinds 0 and 1 of [FormScreenContent] (the special schedule form and its bottom-sheet wrapper,
 * with their constructor), which nothing in the tree constructs, moved here unchanged: they use
 * `LayoutSteps.spacerThenGroup`, `SecondaryButtons`, `TypeSelector` and `SaveScheduleAction`,
 * which stand nowhere under those shapes (see README, "Files left out").
 */
@Suppress("UNCHECKED_CAST")
class FormScreenContentRest : Function3<Any?, Any?, Any?, Unit> {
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

    /**
     * This constructor is used for kinds 0 and 1. Any other screenKind sends invoke to
     * signUpContent, which casts these same fields and p1 to sign-up types.
     */
    constructor(
        modifier: l1.g_2,
        isEditing: Boolean,
        formState: u0.b1_2,
        selectedType: u0.b1_2,
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2,
        tertiaryState: u0.b1_2,
        onCancel: Function0<Unit>,
        onSubmit: Function1<Any?, Unit>,
        screenKind: Int,
    ) {
        this.screenKind = screenKind
        this.modifier = modifier
        this.isEditing = isEditing
        this.formState = formState
        this.selectedType = selectedType
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
        this.onCancel = onCancel
        this.onSubmit = onSubmit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (screenKind) {
            0 -> boxWithConstraintsContent(
                p1 as androidx.compose.foundation.layout.b_2,
                p2 as u0.n_2,
                (p3 as Number).toInt()
            )
            else -> modalBottomSheetContent(
                p1 as y.u_2,
                p2 as u0.n_2,
                (p3 as Number).toInt()
            )
        }
    }

    /** The `BoxWithConstraints` content: the add/edit special schedule form. */
    private fun boxWithConstraintsContent(
        p1: androidx.compose.foundation.layout.b_2,
        composer: u0.n_2,
        flags: Int,
    ) {
        // If the caller left p1's bits empty (flags and 6 is zero), the composer is asked whether
        // p1 changed: 4 means changed, 2 means unchanged. The skip test below masks with 0x13 and
        // needs exactly 18, that is bits 16 and 2 set and bit 1 clear.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as u0.q_2).g(p1)) 4 else 2) else flags
        // Nothing changed: skip this group.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
            return
        }
        val modifierBase = g1.n_2.a
        // The box fills the full width, with the bound taken from p1.b() minus 50; for example,
        // 700 gives 650. The caller's modifier is applied after this bound.
        val boxModifier = w1.c_2.F(
            androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
                0.0f,
                p1.b() - 50,
                1
            ),
            modifier
        )
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.l(boxModifier, horizontalPadding, 0.0f, 2)
        val bottomPadding = 24f
        val contentModifier = androidx.compose.foundation.layout.c_2.n(paddedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val nameState = formState as u0.b1_2
        var typeState = selectedType as u0.b1_2
        val startDateState = primaryState as u0.b1_2
        val endDateState = secondaryState as u0.b1_2
        val notesState = tertiaryState as u0.b1_2
        val cancel = onCancel as Function0<Unit>
        val submit = onSubmit as Function1<Any?, Unit>

        // Column node
        val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
        val composerImpl = composer as u0.q_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = g1.a_2.c(contentModifier, composer)
        val columnConstructor = e2.k_2.b
        // On insertion (O is true) a new node is built with the constructor; otherwise the
        // existing node is reused. The measure policy, locals, key hash and modifier are then
        // written in that order.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(columnConstructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(columnPolicy, e2.k_2.f, composer)
        u0.d_2.I(columnLocals, e2.k_2.e, composer)
        val columnSetKeyHash = e2.k_2.g
        // The key hash is written only on insertion or when the stored value differs from the
        // current one.
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
        }
        u0.d_2.I(columnModifier, e2.k_2.d, composer)

        val title = if (isEditing) "Edit Jadwal Khusus" else "Tambah Jadwal Khusus"
        val typographyLocal = kc_2.a
        val titleStyle = (composerImpl.l(typographyLocal) as jc_2).g
        val titleWeight = s2.k_2.k
        val textColor = AppColors.textPrimary
        fb_2.b(title, null, textColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498)
        s5_2.g(
            androidx.compose.foundation.layout.c_2.l(modifierBase, 0.0f, horizontalPadding, 1),
            0.0f,
            AppColors.divider,
            composer,
            390,
            2
        )

        // Event name field
        val nameText = nameState.value as String
        val nameModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        // For example, a 12-character name shows "12/100". This line only formats the count;
        // nothing here shortens the text.
        val counter = "${nameText.length}/100"
        composerImpl.Z(1588245063)
        // P returns the cached slot value, or the empty sentinel on first composition. The setter
        // is built once, stored with j0 and reused after that. No key is checked, so it stays
        // bound to the first nameState it saw.
        var nameSetter = composerImpl.P()
        val empty = u0.m_2.a
        if (nameSetter === empty) {
            nameSetter = ValueSetter(nameState, 7)
            composerImpl.j0(nameSetter)
        }
        composerImpl.r(false)
        FormFields.textField(
            nameText, nameSetter as Function1<String, Unit>, nameModifier, null, "Masukkan nama acara", null, null, null,
            counter, false, false, false, 0, 0, null, null, "Nama Acara", true, null, null, null, composer, 25008,
            14155776, 0, 1900264
        )
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierBase, horizontalPadding), composer)

        // Schedule type radio group
        val typeLabel = "Tipe *"
        val labelStyle = (composerImpl.l(typographyLocal) as jc_2).k
        fb_2.b(typeLabel, null, textColor, 0L, s2.k_2.i, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196998, 0, 65498)
        val smallSpacing = 4f
        LayoutSteps.spacerThenGroup(modifierBase, smallSpacing, composer, composerImpl, 1588269644)
        for (type in ScheduleType.entries) {
            val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
            composerImpl.Z(-816550603)
            val typeChanged = composerImpl.g(type)
            var rowClick = composerImpl.P()
            // The row click handler is rebuilt only when the type at this slot changes. typeState
            // is not a key, so the cached handler keeps the state object it captured first.
            if (typeChanged || rowClick === empty) {
                // Mode 0 is the click for the whole row. The radio button below gets its own
                // selector with mode 1, built for the same type.
                rowClick = TypeSelector(type, typeState, 0)
                composerImpl.j0(rowClick)
            }
            composerImpl.r(false)
            val clickableRow = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.c_2.c(rowModifier, false, null, rowClick as Function0<Unit>, 7),
                0.0f,
                smallSpacing,
                1
            )
            // Row node
            val rowPolicy = y.l1_2.b(y.j_2.a, g1.b_2.k, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowNodeModifier = g1.a_2.c(clickableRow, composer)
            val rowConstructor = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(rowConstructor)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(rowPolicy, e2.k_2.f, composer)
            u0.d_2.I(rowLocals, e2.k_2.e, composer)
            val rowSetKeyHash = e2.k_2.g
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                m0.a_2.y(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            u0.d_2.I(rowNodeModifier, e2.k_2.d, composer)
            // A null selection leaves every radio button unchecked, and at most one type can
            // match.
            val checked = typeState.value as ScheduleType? == type
            composerImpl.Z(1080399348)
            val radioTypeChanged = composerImpl.g(type)
            var radioClick = composerImpl.P()
            if (radioTypeChanged || radioClick === empty) {
                radioClick = TypeSelector(type, typeState, 1)
                composerImpl.j0(radioClick)
            }
            composerImpl.r(false)
            k8_2.a(
                checked,
                radioClick as Function0<Unit>,
                null,
                false,
                s5_2.s(AppColors.primary, AppColors.unselected, composer, 12),
                composer,
                0
            )
            y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifierBase, 8f), composer)
            val label = type.label
            val optionStyle = (composerImpl.l(kc_2.a) as jc_2).k
            val optionColor = AppColors.textPrimary
            fb_2.b(label, null, optionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, optionStyle, composer, 384, 0, 65530)
            composerImpl.r(true)
        }
        LayoutSteps.endThenSpacer(horizontalPadding, modifierBase, composer, composerImpl, false)

        // Start and end date row
        val dateRowModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        val rowSpacing = 8f
        val spacedBy = y.j_2.g(rowSpacing)
        val topAlignment = g1.b_2.j
        val dateRowPolicy = y.l1_2.b(spacedBy, topAlignment, composer, 6)
        val dateRowKeyHash = composerImpl.P
        val dateRowLocals = composerImpl.n()
        val dateRowNodeModifier = g1.a_2.c(dateRowModifier, composer)
        val rowConstructor = e2.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(rowConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = e2.k_2.f
        u0.d_2.I(dateRowPolicy, setMeasurePolicy, composer)
        val setLocals = e2.k_2.e
        u0.d_2.I(dateRowLocals, setLocals, composer)
        val setKeyHash = e2.k_2.g
        if (composerImpl.O || composerImpl.P() != dateRowKeyHash) {
            m0.a_2.y(dateRowKeyHash, composerImpl, dateRowKeyHash, setKeyHash)
        }
        val setModifier = e2.k_2.d
        u0.d_2.I(dateRowNodeModifier, setModifier, composer)
        val startDate = startDateState.value as mc.z_2?
        composerImpl.Z(-816511440)
        var startSetter = composerImpl.P()
        if (startSetter === empty) {
            startSetter = ValueSetter(startDateState, 8)
            composerImpl.j0(startSetter)
        }
        composerImpl.r(false)
        val rowScope = y.p1_2.a
        // Both date fields get weight 1.0 with fill, so they split the row equally after the 8
        // spacing between them.
        FormFields.dateField(
            startDate, startSetter as Function1<mc.z_2?, Unit>, rowScope.b(modifierBase, 1.0f, true), "Tanggal Mulai",
            "Pilih tanggal", false, null, null, false, null, composer, 27696, 992
        )
        val endDate = endDateState.value as mc.z_2?
        composerImpl.Z(-816502002)
        var endSetter = composerImpl.P()
        if (endSetter === empty) {
            endSetter = ValueSetter(endDateState, 9)
            composerImpl.j0(endSetter)
        }
        composerImpl.r(false)
        // The end date cannot be picked before the start date.
        FormFields.dateField(
            endDate, endSetter as Function1<mc.z_2?, Unit>, rowScope.b(modifierBase, 1.0f, true), "Tanggal Akhir",
            "Pilih tanggal", false, startDateState.value as mc.z_2?, null, false, null, composer, 27696, 928
        )
        LayoutSteps.endThenSpacer(horizontalPadding, modifierBase, composer, composerImpl, true)

        // Notes field
        val noteText = notesState.value as String
        val notesModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        // For example, 37 characters of notes show "37/500".
        val noteCounter = "${(notesState.value as String).length}/500"
        composerImpl.Z(1588336003)
        var notesSetter = composerImpl.P()
        if (notesSetter === empty) {
            notesSetter = ValueSetter(notesState, 10)
            composerImpl.j0(notesSetter)
        }
        composerImpl.r(false)
        FormFields.textField(
            noteText, notesSetter as Function1<String, Unit>, notesModifier, null, "Tambahkan catatan...", null, null,
            null, noteCounter, false, false, false, 3, 2, null, null, "Catatan", false, null, null, null, composer,
            25008, 1576368, 0, 2017000
        )

        // Cancel / save buttons row
        val buttonRowModifier = m0.a_2.f(modifierBase, bottomPadding, composer, modifierBase, 1.0f)
        val buttonRowPolicy = y.l1_2.b(y.j_2.g(rowSpacing), topAlignment, composer, 6)
        val buttonRowKeyHash = composerImpl.P
        val buttonRowLocals = composerImpl.n()
        val buttonRowNodeModifier = g1.a_2.c(buttonRowModifier, composer)
        composerImpl.d0()
        if (composerImpl.O) {
            // This reuses the row constructor from the date row. Every layout node in this form
            // uses the same e2.k_2.b constructor.
            composerImpl.m(rowConstructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(buttonRowPolicy, setMeasurePolicy, composer)
        u0.d_2.I(buttonRowLocals, setLocals, composer)
        if (composerImpl.O || composerImpl.P() != buttonRowKeyHash) {
            m0.a_2.y(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
        }
        u0.d_2.I(buttonRowNodeModifier, setModifier, composer)
        val cancelLabel = "Batal"
        SecondaryButtons.secondaryButton(6, 56, rowScope.b(modifierBase, 1.0f, true), cancelLabel, cancel, composer, false)
        // Save needs a non-blank name and a start date; the type, end date and notes may stay
        // empty. A name made only of spaces keeps the button disabled.
        val enabled = !(nameState.value as String).isBlank() && startDateState.value as mc.z_2? != null
        val saveModifier = rowScope.b(modifierBase, 1.0f, true)
        composerImpl.Z(-816458121)
        // Only submit is a key, so the cached action keeps the state objects it was first built
        // with.
        val submitChanged = composerImpl.g(submit)
        var saveAction = composerImpl.P()
        if (submitChanged || saveAction === empty) {
            val action = SaveScheduleAction(submit, nameState, startDateState, typeState, endDateState, notesState)
            composerImpl.j0(action)
            saveAction = action
        }
        composerImpl.r(false)
        val saveLabel = "Simpan"
        FormFields.primaryButton(saveLabel, saveAction as Function0<Unit>, saveModifier, enabled, null, composer, 6, 48)
        // The first call closes the button row; the second closes the column opened at the top.
        composerImpl.r(true)
        composerImpl.r(true)
    }

    /** The `ModalBottomSheet` content: hosts the schedule form in a `BoxWithConstraints`. */
    private fun modalBottomSheetContent(
        p1: y.u_2,
        composer: u0.n_2,
        flags: Int,
    ) {
        // p1 is not read here, so there is no per-argument check. Only bits 0x11 matter, and the
        // group is skipped when they equal 16 and the composer allows it.
        if ((flags and 0x11) == 16 && (composer as u0.q_2).E()) {
            composer.T()
            return
        }
        val nameState = formState as u0.b1_2
        val typeState = selectedType as u0.b1_2
        val startDateState = primaryState as u0.b1_2
        val endDateState = secondaryState as u0.b1_2
        val notesState = tertiaryState as u0.b1_2
        val cancel = onCancel as Function0<Unit>
        val submit = onSubmit as Function1<Any?, Unit>
        // This re-enters the class with kind 0 and forwards every field unchanged, so the sheet
        // shows the same schedule form. The lambda is wrapped under the fixed key -1314957031,
        // which must stay the same across recompositions.
        y.c_2.a(
            null,
            null,
            c1.r_2.c(
                -1314957031,
                FormScreenContentRest(
                    modifier, isEditing, nameState, typeState, startDateState, endDateState, notesState, cancel,
                    submit, 0
                ),
                composer
            ),
            composer,
            3072
        )
    }
}
