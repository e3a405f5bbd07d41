/*
 * Builds one multipart file upload on a Ktor FormBuilder by adding a field_name entry and a "file"
 * part whose headers carry the filename and content type. Because it implements (FormBuilder) ->
 * Unit, an instance can be passed anywhere a form-building lambda is expected.
 */
package app.api

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class FormDataFileAppender(
    private val fieldName: String,
    private val bytes: ByteArray,
    private val fileName: String,
    private val contentType: String,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        form.append("field_name", fieldName)
        // Strip characters that would break the Content-Disposition header value
        val safeFileName = fileName
            .replace("\"", "")
            .replace("\n", "")
            .replace("\r", "")
        // The cleaned name goes into the part headers, so a name like a"b\r.txt is sent as ab.txt.
        form.append(
            key = "file",
            value = bytes,
            headers = Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"$safeFileName\"")
                append(HttpHeaders.ContentType, contentType)
            },
        )
    }
}
