// Stand-in for Compose UI's Android TextInputServiceAndroid (R8 t2.g0; internal) as its base input connection is built: a its view.
@file:Suppress("ClassName")

package t2

import android.view.View

class g0_2(@JvmField val a: View)
