package app.sync3

/** Where one step of the initial sync stands. */
enum class StepStatus {
    PENDING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
}
