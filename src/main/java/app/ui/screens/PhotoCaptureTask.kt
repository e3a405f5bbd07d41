package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.auth3.AuthRepositoryUser
import app.navigation2.MainTabsComponent
import app.navigation2.logout
import app.order.OutletViewModel
import app.order.UpdateOutletFields
import app.staff.StaffPasswordState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u0.g
import u0.h

/**
 * Zero-argument action whose behaviour is selected by [step]. Steps 1, 4, 5 and 6 (with the
 * constructors for 1 and 6), which nothing in the tree constructs, stand in [PhotoCaptureTaskRest].
 */
class PhotoCaptureTask(
    val owner: Any?,
    val callback: Any?,
    val result: State<*>,
    val extra: Any?,
    val step: Int,
) : () -> Any? {

    /**
     * Step 7 clears three states and sets the flag.
     */
    constructor(
        tmpPhotoFile: MutableState<Any?>,
        capturedPhotoUri: MutableState<Any?>,
        pendingPhoto: MutableState<Any?>,
        flagState: MutableState<Any?>,
    ) : this(pendingPhoto, flagState, tmpPhotoFile, capturedPhotoUri, 7)

    /**
     * Step 8 and any step above 7 run the logout branch.
     */
    constructor(
        scope: CoroutineScope,
        showDialog: MutableState<Any?>,
        dao: MainTabsComponent,
        phone: AuthRepositoryUser,
    ) : this(scope, dao, showDialog, phone, 8)

    /**
     * The caller picks the step. The argument order matches step 3: provider id as callback,
     * password state as result, employee id as extra.
     */
    constructor(
        owner: Any?,
        selectedProviderId: String,
        employeeId: String,
        passwordState: MutableState<Any?>,
        kind: Int,
    ) : this(owner, selectedProviderId, passwordState, employeeId, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (step) {
            0 -> {
                val sourceState = owner as u0.h1_2
                val targetState = callback as u0.h1_2
                // Copies the source value before clearing result and extra, so the copy sees the
                // value still set.
                targetState.h(sourceState.g())
                (result as MutableState<Any?>).value = null
                (extra as MutableState<Boolean>).value = false
            }
            2 -> {
                (owner as OutletViewModel).handleIntent(UpdateOutletFields(callback as String, extra as String))
                (result as MutableState<Any?>).value = null
            }
            3 -> {
                val selectedProviderId = callback as String
                val employeeId = extra as String
                val text = buildString {
                    append("Kode Provider: $selectedProviderId\n")
                    // A blank employee id leaves out its line. trim() drops the last newline.
                    if (employeeId.isNotBlank()) {
                        append("ID Karyawan: $employeeId\n")
                    }
                    append("Password: ${(result.value as StaffPasswordState).generatedPassword}\n")
                }.trim()
                (owner as ClipboardManager).setText(AnnotatedString(text))
            }
            // Step 7 clears the file, URI and pending photo before raising the flag.
            7 -> {
                (result as MutableState<Any?>).value = null
                (extra as MutableState<Any?>).value = null
                (owner as MutableState<Any?>).value = null
                (callback as MutableState<Boolean>).value = true
            }
            else -> {
                (result as MutableState<Boolean>).value = false
                // The dialog flag is cleared first. Logout then runs in a coroutine, so it may
                // finish after this returns.
                val dao = callback as MainTabsComponent
                val phone = extra as AuthRepositoryUser
                (owner as CoroutineScope).launch { dao.logout(phone) }
            }
        }
        return Unit
    }
}
