package app.debug

/**
 * Crash and error reporting for the app: reported exceptions and breadcrumbs go to the log while
 * [enabled]. A failure while reporting is itself logged and never replaces the caller's result.
 */
object CrashReporter {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun captureException(e: Throwable) {
        if (enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (captureError: Exception) {
                println("CrashReporter: Failed to capture exception - ${captureError.message}")
            }
        }
    }

    @JvmStatic
    fun addBreadcrumb(message: String, data: Map<String, Any?> = emptyMap()) {
        if (enabled) {
            try {
                println("CrashReporter: Breadcrumb - $message $data")
            } catch (logError: Exception) {
                println("CrashReporter: Failed to add breadcrumb - ${logError.message}")
            }
        }
    }

    @JvmStatic
    fun capture(e: Throwable) = captureException(e)

    @JvmStatic
    fun report(e: Throwable) = captureException(e)

    @JvmStatic
    fun reportException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordException(e: Throwable) = captureException(e)

    @JvmStatic
    fun logExceptionSilent(e: Throwable) = captureException(e)

    @JvmStatic
    fun logHandledException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordLog(message: String, data: Map<String, Any?> = emptyMap()) = addBreadcrumb(message, data)

    // The service sheet's sections (app.catalog.SheetComposables) under the names their restart
    // lambdas (app.catalog.IndexedActionLambda) call, lowered.
    @JvmStatic
    fun recordOne(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetHeader(service) }

    @JvmStatic
    fun recordTwo(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetPriceSection(service) }

    @JvmStatic
    fun recordThree(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetWeightSection(service) }

    @JvmStatic
    fun recordFour(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetProcessingSection(service) }

    @JvmStatic
    fun recordFive(service: app.model.ProviderServiceTemplate, composer: androidx.compose.runtime.Composer, changed: Int) =
        sheetPart(composer) { app.catalog.SheetComposables.SheetInfoSection(service) }

    @Suppress("UNCHECKED_CAST")
    private fun sheetPart(composer: androidx.compose.runtime.Composer, part: @androidx.compose.runtime.Composable () -> Unit) {
        (part as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
