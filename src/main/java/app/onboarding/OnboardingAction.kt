package app.onboarding

/**
 * A click of the owner onboarding's business-hours section, by [kind]: 9 opens the hours step to
 * edit them, 10 moves on to the next step.
 */
class OnboardingAction(private val controller: AgentTaskCompanion, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> controller.editBusinessHours()
            else -> controller.next()
        }
    }
}
