/*
 * Renders one of three Compose screens from a single callable object: an add/edit form for a
 * special schedule, a host for that form, and an account sign-up form. Both constructors fill the
 * same ten fields, and invoke picks the body by screenKind, so what formState, selectedType, the
 * three p2_2 states and the two callbacks hold depends on which constructor ran. Kind 1 builds a
 * new kind-0 instance from its own fields, so both schedule paths share one form body. Callbacks
 * are rebuilt only when the value read back from P() is the empty marker or a change check reports
 * true.
 */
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
import app.ui.screens.FormActionLambda as SaveScheduleAction
import app.outlet.FormStateUpdater as ValueSetter
import app.outlet.ValueSetter as TypeSelector
import androidx.compose.foundation.layout.b
import q0.s
import buttons.SecondaryButtons
import q0.jc_2
import q0.k8_2
import q0.kc_2
import app.compose.theme.AccentPalette as AppColors
import u0.p2_2
import n2.a
import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle

/**
 * Composable content shared by three screens, selected by [screenKind]:
 * 0 builds the special schedule form, 1 wraps that form for a modal bottom sheet,
 * 2 builds the sign-up form.
 */
@Suppress("UNCHECKED_CAST")
class FormScreenContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only 0 and 1 are matched in invoke. Any other value, including the 2 set by the first
     * constructor, takes the sign-up branch.
     */
    val screenKind: Int
    val modifier: FocusManager
    /**
     * Holds a SignUpActions for sign-up and the event-name state for the schedule form. Each body
     * casts it to the type its kind expects, so a constructor paired with the wrong kind fails
     * with ClassCastException during composition.
     */
    val formState: Any?
    val selectedType: Any?
    val primaryState: p2_2
    /**
     * For the schedule kinds, the primary, secondary and tertiary states carry the start date, end
     * date and notes. For sign-up they carry the email, password and confirm-password text.
     */
    val secondaryState: p2_2
    val tertiaryState: p2_2
    val isEditing: Boolean
    /**
     * For sign-up, onCancel carries the state whose value is a SignUpUiState with an error
     * message, and onSubmit carries the state whose value is the Boolean loading flag. For the
     * schedule kinds they are the cancel and save callbacks.
     */
    val onCancel: Any?
    val onSubmit: Any?

    constructor(
        modifier: FocusManager,
        formState: SignUpActions,
        selectedType: String?,
        primaryState: p2_2,
        secondaryState: p2_2,
        tertiaryState: p2_2,
        isEditing: Boolean,
        onCancel: p2_2,
        onSubmit: p2_2,
    ) {
        // This constructor always yields the sign-up kind. Here selectedType is the
        // confirm-password error text, and a non-null value keeps the submit button disabled.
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
     * Used for both schedule kinds. The caller must pass 0 or 1 for screenKind; any other value
     * sends these state holders into the sign-up body, whose casts expect SignUpActions and
     * String?.
     */
    constructor(
        modifier: FocusManager,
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

    /**
     * The three arguments arrive untyped: p1 is the scope or padding for the chosen kind, p2 is
     * the composer, and p3 is the flags value, which must be a Number. Its integer value steers
     * the early-return test in each body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (screenKind) {
            0 -> boxWithConstraintsContent(
                p1 as BoxWithConstraintsScope,
                p2 as u0.n_2,
                (p3 as Number).toInt()
            )
            1 -> modalBottomSheetContent(
                p1 as ColumnScope,
                p2 as u0.n_2,
                (p3 as Number).toInt()
            )
            else -> signUpContent(p1 as PaddingValues, p2 as u0.n_2, (p3 as Number).toInt())
        }
    }

    /** The `BoxWithConstraints` content: the add/edit special schedule form. */
    private fun boxWithConstraintsContent(
        p1: BoxWithConstraintsScope,
        composer: u0.n_2,
        flags: Int,
    ) {
        // When bits 1 and 2 of flags (mask 6) are both clear, one of them is filled in from g(p1):
        // 4 when it returns true, 2 otherwise. Flags that already carry either bit are used as
        // they are. Example: flags 0 with g false gives dirty 2, and 2 masked by 0x13 is 2, not
        // 18, so composition goes on. Flags 16 with g false gives 18, which can return early.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as u0.q_2).g(p1)) 4 else 2) else flags
        // Nothing changed: skip this group.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
            return
        }
        val modifierBase = g1.n_2.a
        // The chain starts from modifierBase and passes p1.b() less 50 into d_2.g, so the form's
        // size follows the constraints of the enclosing box scope. The modifier field is appended
        // last, and 16 horizontal and 24 bottom padding are added afterwards in two steps.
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
        // The five states and two callbacks are recast from the shared untyped fields. Here
        // formState is the name text, selectedType the ScheduleType choice, and the three p2_2
        // fields the start date, end date and notes.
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
        // Each layout node in this file repeats the same sequence. It reads the key hash and
        // locals and builds the node modifier, then calls d0, then m(constructor) when O is set or
        // m0 otherwise. It then sets the measure policy and locals, sets the key hash only when O
        // is set or P() differs from the hash read before, and sets the modifier last.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(columnConstructor)
        } else {
            composerImpl.m0()
        }
        u0.d_2.I(columnPolicy, e2.k_2.f, composer)
        u0.d_2.I(columnLocals, e2.k_2.e, composer)
        val columnSetKeyHash = e2.k_2.g
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
        }
        u0.d_2.I(columnModifier, e2.k_2.d, composer)

        // isEditing alone picks the title. The sheet host passes the same flag on, so add and edit
        // share every other part of the form.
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
        // The counter shows the current length over 100; for example, "Rapat" gives "5/100".
        // Nothing here trims or blocks input past that number.
        val counter = "${nameText.length}/100"
        composerImpl.Z(1588245063)
        var nameSetter = composerImpl.P()
        val empty = u0.m_2.a
        // The setter is built only when the read-back slot is the empty marker, so it keeps the
        // first nameState it captured. ValueSetter gets tag 7 for this field, and tags 8, 9 and 10
        // for the start date, end date and notes.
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
        // One clickable row is built per ScheduleType entry, in declaration order. The row and its
        // radio both go through TypeSelector for the same type, with tags 0 and 1. Each is rebuilt
        // when g(type) reports true or the slot is empty.
        for (type in ScheduleType.entries) {
            val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
            composerImpl.Z(-816550603)
            val typeChanged = composerImpl.g(type)
            var rowClick = composerImpl.P()
            if (typeChanged || rowClick === empty) {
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
            // A row is checked when the current value equals its type. A null value, possible
            // through the ScheduleType? cast, leaves every radio unchecked.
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
            // An 8-unit gap separates the radio from its label. This matches the rowSpacing used
            // by the date and button rows below.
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
        // Start and end dates share this row, spaced by 8 and top-aligned. Both fields get
        // rowScope.b with the same 1.0f and true, so they receive identical sizing arguments.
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
        // The start value stays null until a date is picked. The same nullable value is read again
        // further down and passed to the end-date field.
        val startDate = startDateState.value as LocalDate?
        composerImpl.Z(-816511440)
        var startSetter = composerImpl.P()
        if (startSetter === empty) {
            startSetter = ValueSetter(startDateState, 8)
            composerImpl.j0(startSetter)
        }
        composerImpl.r(false)
        val rowScope = y.p1_2.a
        FormFields.dateField(
            startDate, startSetter as Function1<LocalDate?, Unit>, rowScope.b(modifierBase, 1.0f, true), "Tanggal Mulai",
            "Pilih tanggal", false, null, null, false, null, composer, 27696, 992
        )
        // The end date may also be null, and unlike the start date it is not checked when deciding
        // whether saving is enabled.
        val endDate = endDateState.value as LocalDate?
        composerImpl.Z(-816502002)
        var endSetter = composerImpl.P()
        if (endSetter === empty) {
            endSetter = ValueSetter(endDateState, 9)
            composerImpl.j0(endSetter)
        }
        composerImpl.r(false)
        // The end date cannot be picked before the start date.
        FormFields.dateField(
            endDate, endSetter as Function1<LocalDate?, Unit>, rowScope.b(modifierBase, 1.0f, true), "Tanggal Akhir",
            "Pilih tanggal", false, startDateState.value as LocalDate?, null, false, null, composer, 27696, 928
        )
        LayoutSteps.endThenSpacer(horizontalPadding, modifierBase, composer, composerImpl, true)

        // Notes field
        val noteText = notesState.value as String
        val notesModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
        // Notes get a length counter over 500, so 12 characters show "12/500". The count is read
        // from the state again rather than from noteText, though both come from the same value.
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
        // Save is enabled only when the name has a non-whitespace character and a start date is
        // set; type, end date and notes are not checked. Example: name "  " with a start date
        // stays disabled, and name "Rapat" with no start date also stays disabled.
        val enabled = !(nameState.value as String).isBlank() && startDateState.value as LocalDate? != null
        val saveModifier = rowScope.b(modifierBase, 1.0f, true)
        composerImpl.Z(-816458121)
        val submitChanged = composerImpl.g(submit)
        var saveAction = composerImpl.P()
        // The save action is rebuilt when g(submit) reports true or the slot is empty. It receives
        // the submit callback and all five state holders themselves, not their current values.
        if (submitChanged || saveAction === empty) {
            val action = SaveScheduleAction(submit, nameState, startDateState, typeState, endDateState, notesState)
            composerImpl.j0(action)
            saveAction = action
        }
        composerImpl.r(false)
        val saveLabel = "Simpan"
        FormFields.primaryButton(saveLabel, saveAction as Function0<Unit>, saveModifier, enabled, null, composer, 6, 48)
        composerImpl.r(true)
        composerImpl.r(true)
    }

    /** The `ModalBottomSheet` content: hosts the schedule form in a `BoxWithConstraints`. */
    private fun modalBottomSheetContent(
        p1: ColumnScope,
        composer: u0.n_2,
        flags: Int,
    ) {
        // Unlike the other bodies, no bits are derived from p1 here; only bit 0 (clear) and bit 4
        // (set) of flags matter. Example: 16 can return early, while 17 and 0 always compose.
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
        // A new kind-0 FormScreenContent is built on every run of this body from the same fields
        // and keyed by -1314957031. As a result, the hosted form sees exactly the states and
        // callbacks this instance holds.
        y.c_2.a(
            null,
            null,
            c1.r_2.c(
                -1314957031,
                FormScreenContent(
                    modifier, isEditing, nameState, typeState, startDateState, endDateState, notesState, cancel,
                    submit, 0
                ),
                composer
            ),
            composer,
            3072
        )
    }
    /** The sign-up screen content. */
    private fun signUpContent(p1: PaddingValues, composer: u0.n_2, flags: Int) {
        // Flags are derived the same way as in the schedule form. For example, flags 0 with g(p1)
        // true gives dirty 4, which masked by 0x13 is 0, so the screen composes; only a masked
        // result of 18 allows the early return.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as u0.q_2).g(p1)) 4 else 2) else flags
        // Nothing changed: skip this group.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
            return
        }
        // The padding values from p1 go into the chain first, then the modifier field, and the
        // whole chain is wrapped by m0.g_2.S with the value from N(composer). The 24 horizontal
        // padding is added outside that.
        val scrollModifier = m0.g_2.S(
            w1.c_2.F(
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, p1),
                modifier
            ),
            m0.g_2.N(composer)
        )
        val horizontalPadding = 24f
        val contentModifier = androidx.compose.foundation.layout.c_2.l(scrollModifier, horizontalPadding, 0.0f, 2)
        // Fields are recast for sign-up: formState as SignUpActions, selectedType as the confirm
        // error, onCancel as the UI state and onSubmit as the loading flag. A schedule-kind
        // instance reaching here fails at these casts.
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
        val titleStyle = TextStyle.a(s5_2.x(composer).d, 0L, 0L, s2.k_2.k, null, 0L, 0L, null, 16777211)
        val titleColor = s5_2.u(composer).q
        composerImpl.Z(913884382)
        var titleSemantics = composerImpl.P()
        val empty = u0.m_2.a
        // The semantics lambdas, tags 12 to 15 for the title and the three fields, take no inputs.
        // So only the empty-slot test guards them, and each slot gets one lambda.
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
        // m0.a_2.g receives the 32 section spacing and the email state and returns the text shown
        // in the field. The String cast fails if that state holds anything else.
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
        // Each change handler is rebuilt when i(actions) reports true or the slot is empty. Tags
        // 0, 1 and 2 go to the email, password and confirm fields, so a new SignUpActions replaces
        // all three.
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
        // The hint appears once the password has at least one character: "a" shows it between
        // 8-unit gaps, while an empty password leaves a single 16-unit gap instead. The two
        // branches pass distinct integer keys to Z.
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
        // confirmError goes straight to the confirm field, and the same value also gates the
        // submit button below.
        PasswordFields.passwordField(
            confirmText, confirmChange as Function1<String, Unit>, confirmFieldModifier, confirmLabel, confirmError,
            false, null, confirmTitle, null, composer, 24576, 7112
        )

        // Error message from the UI state
        val errorMessage = (uiState.value as SignUpUiState).message
        composerImpl.Z(913961377)
        // The error line and its 16-unit gap appear only when the current SignUpUiState has a
        // non-null message.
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
        // The label switches to the in-progress text whenever the loading value is true.
        val submitLabel = if (submitting) "Creating Account..." else "Create Account"
        composerImpl.Z(913978351)
        // The checks are joined with the non-short-circuit or, so all four run on every
        // composition even after an earlier one is true. Any true result, or an empty slot,
        // rebuilds the StateActions with tag 5.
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
        // Submit is enabled only when loading is false, all three texts are non-empty,
        // confirmError is null and isEditing is true. Lengths are not trimmed, so a single space
        // counts as filled. Example: email "e", password "x", confirm "x", no error and not
        // loading still stays disabled while isEditing is false.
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
        // The footer row is centered both ways, with the 24 value passed ahead of it, and holds
        // the prompt text followed by the sign-in link.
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
        // The terms and privacy links pass actions.onTermsClick and actions.onPrivacyClick
        // directly, each with its own SignUpLabels content, on either side of the plain "and"
        // text.
        s5_2.l(actions.onTermsClick, null, false, null, null, null, SignUpLabels.settingsToggleContent, composer, 805306368, 510)
        val orStyle = s5_2.x(composer).l
        val orLabel = "and"
        fb_2.b(orLabel, null, s5_2.u(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, orStyle, composer, 6, 0, 65530)
        s5_2.l(actions.onPrivacyClick, null, false, null, null, null, SignUpLabels.settingsFooterContent, composer, 805306368, 510)
        // The closing 32 value matches the spacer placed before the title, so the screen opens and
        // ends with the same section spacing.
        LayoutSteps.endThenSpacer(sectionSpacing, modifierBase, composer, composerImpl, true)
        composerImpl.r(true)
    }
}
