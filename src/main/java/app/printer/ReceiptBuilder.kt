/*
 * Builds a printer byte stream in a growing list: text is UTF-8 encoded and ended with 0x0A, and
 * the companion's fixed command sequences are appended as raw bytes. appendRow fits two strings on
 * one 32-character line, or else moves the right text onto its own line between ALIGN_RIGHT and
 * ALIGN_LEFT.
 */
package app.printer

class ReceiptBuilder {
    val buffer = ArrayList<Byte>()

    fun appendLine(text: String) {
        buffer.addAll(text.encodeToByteArray().toList())
        buffer.add(0x0A) // newline
    }

    fun appendRow(left: String, right: String) {
        // rows are padded to a width of 32 characters
        val padding = 32 - left.length - right.length
        // Width uses character counts, not encoded byte counts: "Total" and "12.50" leave 22
        // spaces; if the two fill 32 or more, padding is 0 or less and the two-line path runs.
        if (padding > 0) {
            appendLine(left + " ".repeat(padding) + right)
        } else {
            appendLine(left)
            buffer.addAll(ALIGN_RIGHT.toList())
            appendLine(right)
            buffer.addAll(ALIGN_LEFT.toList())
        }
    }

    fun appendBoldOn() { buffer.addAll(BOLD_ON.toList()) }
    fun appendBoldOff() { buffer.addAll(BOLD_OFF.toList()) }
    fun appendNewline(count: Int) { repeat(count) { buffer.add(0x0A) } }

    companion object {
        val ALIGN_LEFT = byteArrayOf(0x1B, 0x61, 0x00)
        val ALIGN_CENTER = byteArrayOf(0x1B, 0x61, 0x01)
        val ALIGN_RIGHT = byteArrayOf(0x1B, 0x61, 0x02)
        val BOLD_ON = byteArrayOf(0x1B, 0x45, 0x01)
        val BOLD_OFF = byteArrayOf(0x1B, 0x45, 0x00)
        val DOUBLE_SIZE = byteArrayOf(0x1B, 0x21, 0x30)
        val NORMAL_SIZE = byteArrayOf(0x1B, 0x21, 0x00)
        val INIT = byteArrayOf(0x1B, 0x40)
        val CUT = byteArrayOf(0x1D, 0x56, 0x42, 0x00)
        val FEED_LINES = byteArrayOf(0x1B, 0x64, 0x03) // feed 3 lines
    }
}
