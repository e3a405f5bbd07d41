package app.catalog

/** Where one step of the submission progress stands: waiting, running, done, or failed. */
enum class StepState { Pending, Active, Done, Error }
