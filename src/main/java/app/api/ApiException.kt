/*
 * Carries an HTTP status code and body; the message embeds both.
 */
package app.api

class ApiException(val statusCode: Int, val body: String) : Exception("HTTP $statusCode: $body")
