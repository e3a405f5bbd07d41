package issuing

import app.mvi.UiEffect

/**
 * One-off events of the goods issue screens: a message to show, or the form is done.
 */
abstract class IssuingEvent : UiEffect

data class IssuingSuccess(val message: String) : IssuingEvent()

data class IssuingError(val message: String) : IssuingEvent()

object IssuingDone : IssuingEvent()
