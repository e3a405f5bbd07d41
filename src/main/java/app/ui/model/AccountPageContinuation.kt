package app.ui.model

/** A command delivered to a CommandSink. */
class AccountPageContinuation
