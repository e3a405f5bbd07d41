package editor

/**
 * The staff form's state under the name SwitchLambda kind 13 takes it by: the kind lists the provider's outlets in its
 * 21st value (availableOutlets), each checked when the member works there.
 */
typealias EditorState = app.staff.StaffFormState
