package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import app.auth3.AuthRepositoryUser
import app.form.FormActions
import app.navigation2.MainTabsComponent
import app.order.OutletViewModel
import app.order.UpdateOutletFields
import app.staff.StaffPasswordState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Steps 1, 4, 5 and 6 of [PhotoCaptureTask] (with the constructors for 1 and 6), which nothing in
 * the tree constructs, moved here unchanged: they use `u0.h1_2`, `c0.d_2`, `FormActions` and the
 * host's `android.Manifest`, which are not in the tree (see README, "Files left out").
 * Zero-argument action whose behaviour is selected by [step].
 */
class PhotoCaptureTaskRest(
    val owner: Any?,
    val callback: Any?,
    val result: State<*>,
    val extra: Any?,
    val step: Int,
) : () -> Any? {

    /**
     * Step 6 uses context as owner, launcher as callback, tmpPhotoFile as result and
     * capturedPhotoUri as extra.
     */
    constructor(
        context: Context,
        tmpPhotoFile: MutableState<File?>,
        capturedPhotoUri: MutableState<Uri?>,
        launcher: ManagedActivityResultLauncher<String, Boolean>,
    ) : this(context, launcher, tmpPhotoFile, capturedPhotoUri, 6)

    /**
     * Step 1 uses amountState as owner, onSubmit as callback, paymentType as result and note as
     * extra.
     */
    constructor(
        onSubmit: Function3<Any?, String, Boolean, Unit>,
        note: String,
        amountState: u0.h1_2,
        paymentType: MutableState<Any?>,
    ) : this(amountState, onSubmit, paymentType, note, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (step) {
            1 -> {
                val onSubmit = callback as Function3<Any?, String, Boolean, Unit>
                // The third argument is true only for PartialPayment.
                onSubmit(
                    (owner as u0.h1_2).g(),
                    extra as String,
                    result.value == PaymentType.PartialPayment,
                )
            }
            4 -> {
                // A true result runs owner directly. Otherwise the sheet is hidden inside
                // callback's scope.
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
                // The file goes in cacheDir. FileProvider throws IllegalArgumentException unless
                // the authority is declared and covers that directory.
                val tmpFile = File.createTempFile("camera_photo_", ".jpg", context.cacheDir)
                val authority = "${context.packageName}.fileprovider"
                val uri = FileProvider.getUriForFile(context, authority, tmpFile)
                (result as MutableState<Any?>).value = tmpFile
                (extra as MutableState<Any?>).value = uri
                (callback as ManagedActivityResultLauncher<String, Boolean>).launch(android.Manifest.permission.CAMERA)
            }
        }
        return Unit
    }
}
