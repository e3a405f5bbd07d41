/*
 * Pairs the camera-launch and gallery-launch actions as plain JVM fields.
 */
package receipt

import app.ui.screens.DispatchLambda
import app.ui.screens.PhotoCaptureTask

class LaunchCallbacks(@JvmField val onLaunchCamera: PhotoCaptureTask, @JvmField val onLaunchGallery: DispatchLambda)
