package app.notifications

import app.notification.settings.NotificationInboxState
import app.notification.settings.NotificationSettingsViewModel

/** The inbox view model and its state under the names the inbox list imports. */
typealias NotificationViewModel = NotificationSettingsViewModel

typealias NotificationState = NotificationInboxState

/** The inbox view model under the name its filter menu takes it by (the menu picks the inbox's filter). */
typealias NotificationFilterViewModel = NotificationSettingsViewModel
