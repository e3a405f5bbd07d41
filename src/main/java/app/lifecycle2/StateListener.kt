package app.lifecycle2

/** A listener that a LifecycleDispatcher holds while its owner is at or past the target state. */
interface StateListener
