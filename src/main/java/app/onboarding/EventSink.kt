package app.onboarding

/** Where the outlet form's field handler (app.onboarding2.FormFieldHandler) sends each change. */
interface EventSink {
    fun dispatch(event: Any)
}
