package app.staff

/** One-off message of the staff screens: show [message] as an error. */
class ShowError4(@JvmField val message: String) : CategoryActionBase()
