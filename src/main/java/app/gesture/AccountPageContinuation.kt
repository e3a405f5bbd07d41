package app.gesture

/** The key that DefaultLayoutBehavior nodes share, so that one finds the others of its kind. */
class AccountPageContinuation
