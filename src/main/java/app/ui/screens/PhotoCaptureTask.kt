/*
 * Packs several screen actions into one zero-argument function. The four untyped slots owner,
 * callback, result and extra hold whatever the chosen step needs, and invoke casts them back per
 * step. The secondary constructors fix the slot order and step for photo capture (6), payment
 * submit (1), photo reset (7) and logout (8), while the five-argument one leaves the step to the
 * caller. A slot passed in the wrong position or type only surfaces as a cast exception when
 * invoked, and every step returns Unit.
 */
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
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.FileProvider
import app.form.FormActions
import c0.hide
import androidx.compose.runtime.MutableLongState

/**
 * Zero-argument action whose behaviour is selected by [step].
 */
class PhotoCaptureTask(
    val owner: Any?,
    val callback: Any?,
    val result: State<*>,
    val extra: Any?,
    val step: Int,
) : () -> Any? {

    /**
     * Puts the context in owner, the launcher in callback, the file state in result and the uri
     * state in extra, which are the slots step 6 reads.
     */
    constructor(
        context: Context,
        tmpPhotoFile: MutableState<File?>,
        capturedPhotoUri: MutableState<Uri?>,
        launcher: ManagedActivityResultLauncher<String, Boolean>,
    ) : this(context, launcher, tmpPhotoFile, capturedPhotoUri, 6)

    /**
     * Amount state goes to owner, the submit function to callback, the payment type state to
     * result and the note to extra, matching step 1.
     */
    constructor(
        onSubmit: Function3<Any?, String, Boolean, Unit>,
        note: String,
        amountState: MutableLongState,
        paymentType: MutableState<Any?>,
    ) : this(amountState, onSubmit, paymentType, note, 1)

    /**
     * The pending photo lands in owner and the flag in callback, so step 7 clears the first three
     * slots and sets the flag.
     */
    constructor(
        tmpPhotoFile: MutableState<Any?>,
        capturedPhotoUri: MutableState<Any?>,
        pendingPhoto: MutableState<Any?>,
        flagState: MutableState<Any?>,
    ) : this(pendingPhoto, flagState, tmpPhotoFile, capturedPhotoUri, 7)

    /**
     * Scope in owner, the component in callback, the dialog state in result and the user in extra;
     * step 8 falls to the else branch.
     */
    constructor(
        scope: CoroutineScope,
        showDialog: MutableState<Any?>,
        dao: MainTabsComponent,
        phone: AuthRepositoryUser,
    ) : this(scope, dao, showDialog, phone, 8)

    /**
     * With kind 3, owner must be a ClipboardManager, result must hold a StaffPasswordState, and
     * the provider and employee ids sit in callback and extra.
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
                // Passes the value from g on the owner state into h on the callback state, then
                // resets result to null and extra to false.
                val sourceState = owner as MutableLongState
                val targetState = callback as MutableLongState
                targetState.h(sourceState.g())
                (result as MutableState<Any?>).value = null
                (extra as MutableState<Boolean>).value = false
            }
            1 -> {
                // The first argument comes from g on the amount state, and the third is true only
                // when the selected payment type equals PaymentType.PartialPayment.
                val onSubmit = callback as Function3<Any?, String, Boolean, Unit>
                onSubmit(
                    (owner as MutableLongState).g(),
                    extra as String,
                    result.value == PaymentType.PartialPayment,
                )
            }
            // Sends the two strings as an outlet field update, then clears result to null.
            2 -> {
                (owner as OutletViewModel).handleIntent(UpdateOutletFields(callback as String, extra as String))
                (result as MutableState<Any?>).value = null
            }
            3 -> {
                val selectedProviderId = callback as String
                val employeeId = extra as String
                // Writes one line per field and skips the employee line when the id is blank; trim
                // drops the last newline, so provider P1 with a blank id yields just the provider
                // line and the password line.
                val text = buildString {
                    append("Kode Provider: $selectedProviderId\n")
                    if (employeeId.isNotBlank()) {
                        append("ID Karyawan: $employeeId\n")
                    }
                    append("Password: ${(result.value as StaffPasswordState).generatedPassword}\n")
                }.trim()
                (owner as ClipboardManager).setText(AnnotatedString(text))
            }
            4 -> {
                // result must hold a Boolean: true runs owner as a callback, while false calls
                // hide on the sheet state in extra inside a coroutine launched on callback.
                if (result.value as Boolean) {
                    (owner as () -> Any?)()
                } else {
                    val sheetState = extra as c0.d_2
                    (callback as CoroutineScope).launch { sheetState.hide() }
                }
            }
            5 -> {
                val actions = owner as FormActions
                actions.onSubmit(
                    (callback as State<*>).value as String,
                    result.value as String,
                    (extra as State<*>).value as String,
                )
            }
            6 -> {
                val context = owner as Context
                // The temp file is created in the cache dir and exposed as a content uri through
                // the package's fileprovider authority. Both are stored before the launch call, so
                // they are already set when the camera permission result arrives.
                val tmpFile = File.createTempFile("camera_photo_", ".jpg", context.cacheDir)
                val authority = "${context.packageName}.fileprovider"
                val uri = FileProvider.getUriForFile(context, authority, tmpFile)
                (result as MutableState<Any?>).value = tmpFile
                (extra as MutableState<Any?>).value = uri
                (callback as ManagedActivityResultLauncher<String, Boolean>).launch(android.Manifest.permission.CAMERA)
            }
            // Clears the file, uri and pending photo states, then sets the callback flag to true.
            7 -> {
                (result as MutableState<Any?>).value = null
                (extra as MutableState<Any?>).value = null
                (owner as MutableState<Any?>).value = null
                (callback as MutableState<Boolean>).value = true
            }
            else -> {
                (result as MutableState<Boolean>).value = false
                // Result is set to false before logout is launched with the user on owner's scope.
                val dao = callback as MainTabsComponent
                val phone = extra as AuthRepositoryUser
                (owner as CoroutineScope).launch { dao.logout(phone) }
            }
        }
        return Unit
    }
}
