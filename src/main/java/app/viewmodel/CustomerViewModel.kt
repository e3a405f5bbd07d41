package app.viewmodel

import android.widget.TextView

/** The app's text view (its compat text view), whose text-measuring parameters ApiCompat reads. */
open class CustomerViewModel : TextView()
