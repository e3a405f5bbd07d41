package backend

import kotlinx.coroutines.runBlocking

/**
 * The port the server bound. Started on port 0, it takes a free one itself: a port found free, closed and then bound
 * could be taken between by any other program's connection.
 */
fun io.ktor.server.engine.EmbeddedServer<*, *>.boundPort(): Int = runBlocking { engine.resolvedConnectors().first().port }
