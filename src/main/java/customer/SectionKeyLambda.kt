package customer

import app.notification.settings.NotificationPreference

/** The key of a notification preference in its section: its id, else its category and channel. */
class SectionKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val preference = p1 as NotificationPreference
        return preference.preferenceId ?: "${preference.category}:${preference.channel}"
    }
}
