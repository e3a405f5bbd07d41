/*
 * Renders a scrollable employee form from a StaffFormViewModel and sends every edit back to it.
 * EmployeeFormContent collects the view model's state flow and hands the same state and view model
 * to seven section composables, one per block of fields. Each field reads one property of that
 * state and reports changes through a matching update method on the view model. Loading a staff
 * record, saving and generating a password are all requests to the view model. Results come back
 * as new state or as items on its effects flow, which this screen turns into a callback or a
 * snackbar.
 */
@file:JvmName("EmployeeFormScreensKt")
package app.ui4

import amountfields.AmountField
import amountfields.NumberTextField
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.auth4.SessionManager as AuthViewModel

import formfields.AppTextField
import formfields.DatePickerField

import kotlinx.datetime.LocalDate

import notes.TextAreaField

import app.common.model.DropdownItem

import org.koin.compose.koinInject

import phonefields.PhoneTextField

import selectors.DropdownSelector
import selectors.EmailTextField

import app.staff.StaffFormState
import app.staff.StaffFormViewModel2 as StaffFormViewModel

import app.receipt.textField as FormTextField

import app.compose.theme.Divider
import app.compose.theme.GrayText
import app.compose.theme.InfoBackground
import app.compose.theme.PrimaryViolet
import app.compose.theme.WarningBackground
import app.compose.theme.WarningColor

import kotlin.collections.listOf
import kotlin.text.isBlank
import kotlin.text.toDoubleOrNull
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.SnackbarInvoker
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer

/**
 * Role choices for the role dropdown. The id is what gets compared with state.role and the second
 * value is the label shown. List order is display order.
 */
val roleOptions = listOf(
    DropdownItem("manager", "Manajer"),
    DropdownItem("cashier", "Kasir"),
    DropdownItem("washer", "Pencuci"),
    DropdownItem("ironer", "Penyetrika"),
    DropdownItem("packer", "Pengepak"),
    DropdownItem("driver", "Pengemudi"),
    DropdownItem("cleaner", "Kebersihan"),
    DropdownItem("other", "Lainnya"),
)
/**
 * Status choices. Each id is matched against state.status to decide which entry appears selected.
 */
val statusOptions = listOf(
    DropdownItem("active", "Aktif"),
    DropdownItem("on_leave", "Cuti"),
    DropdownItem("suspended", "Diskors"),
    DropdownItem("terminated", "Diberhentikan"),
)
/**
 * Salary type choices, matched by id against state.salaryType.
 */
val salaryTypeOptions = listOf(
    DropdownItem("monthly", "Bulanan"),
    DropdownItem("weekly", "Mingguan"),
    DropdownItem("daily", "Harian"),
    DropdownItem("hourly", "Per Jam"),
)
/**
 * Bank choices, where each id equals its label. state.bankName is matched against these ids, so a
 * stored name outside this list shows no selection.
 */
val bankOptions = listOf(
    DropdownItem("BCA", "BCA"),
    DropdownItem("BNI", "BNI"),
    DropdownItem("BRI", "BRI"),
    DropdownItem("Mandiri", "Mandiri"),
    DropdownItem("BSI", "BSI"),
    DropdownItem("CIMB Niaga", "CIMB Niaga"),
    DropdownItem("Danamon", "Danamon"),
    DropdownItem("Permata", "Permata"),
    DropdownItem("OCBC NISP", "OCBC NISP"),
    DropdownItem("Mega", "Mega"),
    DropdownItem("BTN", "BTN"),
    DropdownItem("BTPN", "BTPN"),
    DropdownItem("Lainnya", "Lainnya"),
)

/**
 * Top-level screen. It loads the record for staffId, keeps the effect collector running, and shows
 * either a full-screen spinner or the form scaffold, depending on state.isLoading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployeeFormContent(
    viewModel: StaffFormViewModel,
    staffId: String?,
    modifier: Modifier,
    onBack: () -> Unit,
    onSuccess: (Any?) -> Unit,
) {
    // Every section below reads from this one snapshot, so any state emission recomposes the whole
    // form with consistent values.
    val state by viewModel.state.collectAsState()

    // The SessionManager (imported as AuthViewModel) is resolved from Koin rather than passed in.
    val authViewModel: AuthViewModel = koinInject()
    val authState by authViewModel.state.collectAsState()
    // authState can be null. In that case the business name becomes an empty string, which hides
    // the banner and leaves the first copied line empty.
    val businessName = authState?.businessName ?: ""
    // The clipboard is read once here and passed down two levels to PasswordSection, which needs
    // it for the copy button.
    val clipboardManager = LocalClipboardManager.current

    // Keyed on staffId, so the view model is asked to load again whenever the id changes. A null
    // id is passed through unchanged.
    LaunchedEffect(staffId) {
        viewModel.loadStaff(staffId)
    }

    // Remembered so the same host survives recomposition. The effect collector and the Scaffold's
    // SnackbarHost must share this instance for messages to appear.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so one collector runs for as long as this composable stays in the composition
    // and is not restarted by recomposition or by a new onSuccess lambda: a save hands its staff id
    // to onSuccess, an error shows in the snackbar (FlowEmitter mode 0).
    LaunchedEffect(Unit) {
        viewModel.effects.collect(FlowEmitter(onSuccess, snackbarHostState, 0))
    }

    // This early return comes after both LaunchedEffects, so loading and effect collection are
    // already running while only the spinner is drawn.
    if (state.isLoading) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = PrimaryViolet)
        }
        return
    }

    // The title switches on isEditMode. The save action is disabled while isSubmitting is true,
    // which keeps repeated taps from starting a second save while one is running.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(if (state.isEditMode) "Edit Karyawan" else "Tambah Karyawan") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.save() }, enabled = !state.isSubmitting) {
                        Icon(Icons.Default.Check, contentDescription = "Simpan")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = PrimaryViolet,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                )
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Sections are stacked in this fixed order inside one scrolling column. The Scaffold
            // padding keeps them clear of the top bar.
            PersonalInfoSection(
                state = state,
                viewModel = viewModel,
            )

            RoleStatusSection(
                state = state,
                viewModel = viewModel,
            )

            SalarySection(
                state = state,
                viewModel = viewModel,
            )

            BankAccountSection(
                state = state,
                viewModel = viewModel,
            )

            NotesSection(
                state = state,
                viewModel = viewModel,
            )

            OutletAssignmentSection(
                state = state,
                viewModel = viewModel,
            )

            // This is the only section that needs data from outside the form state: the business
            // name and the clipboard.
            LoginAccessSection(
                state = state,
                viewModel = viewModel,
                businessName = businessName,
                clipboardManager = clipboardManager,
            )
        }
    }
}

/**
 * Gray, semibold, letter-spaced label placed above each white section block.
 */
@Composable
fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = GrayText,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Photo placeholder plus name, phone and email. Each field writes straight back through a view
 * model method reference.
 */
@Composable
fun PersonalInfoSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("INFORMASI PRIBADI")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(Divider)
                    .clickable { },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.CameraAlt,
                    contentDescription = "Unggah foto",
                    modifier = Modifier.size(32.dp),
                    tint = GrayText,
                )
            }
        }

        // Looks up "fullName" in the validationErrors map. A missing key gives null, so no
        // supporting text is shown until the view model records an error.
        FormTextField(
            value = state.fullName,
            onValueChange = viewModel::updateFullName,
            label = "Nama Lengkap",
            placeholder = "Masukkan nama lengkap",
            supportingText = state.validationErrors["fullName"],
            modifier = Modifier.fillMaxWidth(),
        )

        PhoneTextField(
            value = state.phone,
            onValueChange = viewModel::updatePhone,
            label = "Nomor Telepon",
            modifier = Modifier.fillMaxWidth(),
        )

        EmailTextField(
            value = state.email,
            onValueChange = viewModel::updateEmail,
            label = "Email",
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Role and status dropdowns plus the hire date. The date is the only value here converted from the
 * stored string before display.
 */
@Composable
fun RoleStatusSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("PERAN & STATUS")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection is found by id. If state.role is empty or matches no id, find returns null and
        // the placeholder is shown instead. onSelect hands the whole chosen item to the view
        // model.
        DropdownSelector(
            label = "Peran",
            placeholder = "Pilih peran",
            selected = roleOptions.find { it.id == state.role },
            items = roleOptions,
            onSelect = { viewModel.updateRole(it) },
            modifier = Modifier.fillMaxWidth(),
        )

        DropdownSelector(
            label = "Status",
            placeholder = "Pilih status",
            selected = statusOptions.find { it.id == state.status },
            items = statusOptions,
            onSelect = { viewModel.updateStatus(it) },
            modifier = Modifier.fillMaxWidth(),
        )

        // A hire date that cannot be parsed is shown as empty.
        val hireDate = state.hireDate.takeIf { !it.isBlank() }?.let {
            // Only non-blank text reaches the parser, so an empty hire date skips parsing
            // entirely. Any parse exception is caught and becomes null, and the picker then shows
            // its placeholder.
            try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
        }

        // Errors for this field come from the "hireDate" key of validationErrors. A picked date
        // goes straight to updateHireDate.
        DatePickerField(
            label = "Tanggal Masuk",
            placeholder = "Pilih tanggal",
            value = hireDate,
            onValueChange = { viewModel.updateHireDate(it) },
            errorMessage = state.validationErrors["hireDate"],
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Optional pay fields. The amounts are stored as strings in the state but shown as numbers.
 */
@Composable
fun SalarySection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("GAJI (Opsional)")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DropdownSelector(
            label = "Tipe Gaji",
            placeholder = "Pilih tipe gaji",
            selected = salaryTypeOptions.find { it.id == state.salaryType },
            items = salaryTypeOptions,
            onSelect = { viewModel.updateSalaryType(it) },
            modifier = Modifier.fillMaxWidth(),
        )

        // Stored text is converted for display: "1500000" shows as 1500000.0, while "" or
        // non-numeric text shows as 0.0. The state string itself is not changed by this
        // conversion.
        AmountField(
            value = state.salaryBasic.toDoubleOrNull() ?: 0.0,
            onValueChange = { viewModel.updateSalaryBasic(it) },
            label = "Gaji Pokok",
            modifier = Modifier.fillMaxWidth(),
        )

        AmountField(
            value = state.allowanceTransport.toDoubleOrNull() ?: 0.0,
            onValueChange = { viewModel.updateAllowanceTransport(it) },
            label = "Tunjangan Transportasi",
            modifier = Modifier.fillMaxWidth(),
        )

        AmountField(
            value = state.allowanceMeal.toDoubleOrNull() ?: 0.0,
            onValueChange = { viewModel.updateAllowanceMeal(it) },
            label = "Tunjangan Makan",
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Optional bank details: bank name from the fixed list, then account number and holder name.
 */
@Composable
fun BankAccountSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("REKENING BANK (Opsional)")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The same id-based selection as the other dropdowns. Since bank ids equal their labels,
        // state.bankName holds the displayed name.
        DropdownSelector(
            label = "Nama Bank",
            placeholder = "Pilih bank",
            selected = bankOptions.find { it.id == state.bankName },
            items = bankOptions,
            onSelect = { viewModel.updateBankName(it) },
            modifier = Modifier.fillMaxWidth(),
        )

        // The account number stays a string end to end. It is not converted to a number like the
        // salary amounts.
        NumberTextField(
            value = state.bankAccountNumber,
            onValueChange = viewModel::updateBankAccountNumber,
            label = "Nomor Rekening",
            modifier = Modifier.fillMaxWidth(),
        )

        FormTextField(
            value = state.bankAccountName,
            onValueChange = viewModel::updateBankAccountName,
            label = "Nama Pemilik Rekening",
            placeholder = "Sesuai buku rekening",
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun NotesSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("CATATAN (Opsional)")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
    ) {
        TextAreaField(
            value = state.notes,
            onValueChange = viewModel::updateNotes,
            label = "Catatan",
            placeholder = "Tambahkan catatan tentang karyawan ini...",
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Lists every outlet in state.availableOutlets with a checkbox. Selection is read from each
 * outlet's isSelected, so a toggle only shows once the view model emits new state.
 */
@Composable
fun OutletAssignmentSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
) {
    SectionHeader("OUTLET DITUGASKAN")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
    ) {
        // With an empty list this message is the only content, because the loop below draws
        // nothing.
        if (state.availableOutlets.isEmpty()) {
            Text(
                text = "Tidak ada outlet tersedia",
                modifier = Modifier.padding(vertical = 12.dp),
                color = GrayText,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // A tap on the row and a change of the checkbox both call toggleOutlet with the same
        // outlet. The checkbox's new boolean is ignored, and the view model decides the result.
        state.availableOutlets.forEachIndexed { index, outlet ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.toggleOutlet(outlet) }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(outlet.name, style = MaterialTheme.typography.bodyLarge)
                Checkbox(
                    checked = outlet.isSelected,
                    onCheckedChange = { viewModel.toggleOutlet(outlet) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = PrimaryViolet,
                        checkmarkColor = Color.White,
                    ),
                )
            }
            // Dividers go only between rows. With three outlets, indices 0 and 1 get one each and
            // the last row gets none.
            if (index < state.availableOutlets.lastIndex) {
                HorizontalDivider(thickness = 1.dp, color = Divider)
            }
        }
    }
}

/**
 * A switch controls whether login fields appear at all. Below it, the branch depends on whether
 * this is an edit of staff who already have access.
 */
@Composable
fun LoginAccessSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
    businessName: String,
    clipboardManager: ClipboardManager,
) {
    SectionHeader("AKSES APLIKASI")
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Berikan akses login ke aplikasi", style = MaterialTheme.typography.bodyLarge)
            // The switch shows state.enableAppAccess and forwards the new value. Fields below
            // appear or disappear only after the view model updates that flag.
            Switch(
                checked = state.enableAppAccess,
                onCheckedChange = { viewModel.updateAccess(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = PrimaryViolet,
                ),
            )
        }

        if (state.enableAppAccess) {
            // The banner is skipped for a blank name, which includes the empty string used when no
            // session state exists.
            if (!businessName.isBlank()) {
                InfoBanner(text = businessName)
            }

            AppTextField(
                value = state.employeeId,
                onValueChange = { viewModel.updateEmployeeId(it) },
                label = "ID Karyawan",
                placeholder = "Contoh: EMP007",
                modifier = Modifier.fillMaxWidth(),
            )

            // Only when editing a record that already has access is the password section replaced
            // by a single button. New staff, and edits without existing access, get
            // PasswordSection.
            if (state.isEditMode && state.hasExistingAccess) {
                Button(
                    onClick = { },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    Text("Buat Ulang Password")
                }
            } else {
                PasswordSection(
                    state = state,
                    viewModel = viewModel,
                    businessName = businessName,
                    clipboardManager = clipboardManager,
                )
            }
        }
    }
}

/**
 * Shows one of two states, chosen by whether generatedPassword is empty.
 */
@Composable
fun PasswordSection(
    state: StaffFormState,
    viewModel: StaffFormViewModel,
    businessName: String,
    clipboardManager: ClipboardManager,
) {
    Text(
        "Password Login",
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelMedium,
    )
    // An empty string means no password yet, so only the generate button is shown. A non-empty
    // value switches to the display, warning and copy controls.
    if (state.generatedPassword.isEmpty()) {
        Button(
            onClick = { viewModel.generatePassword() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
        ) {
            Text("Generate Password")
        }
    } else {
        // Monospace font shows the generated password character by character exactly as the view
        // model produced it.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = InfoBackground),
        ) {
            Text(
                state.generatedPassword,
                modifier = Modifier.padding(12.dp),
                fontFamily = FontFamily.Monospace,
            )
        }
        // Warning row shown alongside the password, with its icon tinted the same as its text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(WarningBackground)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = WarningColor,
            )
            Text(
                "Catat password ini. Tidak bisa dilihat lagi setelah disimpan.",
                color = WarningColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Copies three lines joined by newlines: business name, employee id, password. For
        // example, an id "EMP007" gives name, EMP007 and the password on separate lines. An empty
        // business name leaves the first line blank.
        Button(
            onClick = {
                clipboardManager.setText(
                    AnnotatedString(
                        listOf(businessName, state.employeeId, state.generatedPassword).joinToString("\n")
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
        ) {
            Text("Salin Password")
        }
    }
}

/**
 * Card that shows the given text in small gray type on the info background. Here it is used for
 * the business name.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun InfoBanner(text: String) {
    // The function is marked non-restartable and as managing its own groups, so its content is
    // bracketed by this start call and the matching end call below. The token returned here must
    // be passed to that end call.
    val restart = RestartGroups.start(currentComposer, SnackbarInvoker(text, 0))
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = InfoBackground),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(12.dp),
            style = MaterialTheme.typography.bodySmall,
            color = GrayText,
        )
    }
    // Closes the group opened at the start of this function. It must run after the card is emitted
    // so the start and end calls stay paired.
    RestartGroups.end(currentComposer, restart)
}
