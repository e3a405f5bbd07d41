package receipt

import app.ui.screens.DispatchLambda
import app.ui.screens.PhotoCaptureTask

/**
 * Holds the camera and gallery launch actions so they travel together.
 */
class LaunchCallbacks(val onLaunchCamera: PhotoCaptureTask, val onLaunchGallery: DispatchLambda)
