package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

/** Opens a WhatsApp chat with a phone number and a prepared message. */
object ShareHelper {
    fun openWhatsApp(context: Context, phone: String, message: String) {
        // wa.me takes the number in international form without "+": a local 08... number gets 62.
        val digits = phone.filter { it.isDigit() }.let { if (it.startsWith("0")) "62" + it.drop(1) else it }
        val link = "https://wa.me/$digits?text=" + URLEncoder.encode(message, "UTF-8").replace("+", "%20")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
