package app.catalog

/** Where one step of the setup run (StepSequenceRunner) stands: waiting, running, done, or failed. */
enum class StepStatus { Pending, Active, Completed, Error }
