package launcher

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** The picker launcher for content of a MIME type (an image type in DispatchLambda); it hands back the chosen item's Uri. */
typealias ContentLauncher = ManagedActivityResultLauncher<String, Uri?>
