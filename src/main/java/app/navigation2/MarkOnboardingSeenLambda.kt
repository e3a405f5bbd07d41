/*
 * Suspend block that records onboarding as seen by setting has_seen_onboarding to true in the
 * preference store.
 */
package app.navigation2

import app.di.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class MarkOnboardingSeenLambda(private val preferences: PreferenceStore) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        preferences.setBoolean("has_seen_onboarding", true)
    }
}
