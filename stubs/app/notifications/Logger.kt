// Stands for androidx.work.Logger under the package some callers import it by (app.notifications.Logger).
package app.notifications

typealias Logger = androidx.work.Logger
