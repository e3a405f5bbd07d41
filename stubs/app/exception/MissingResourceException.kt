// Stands for compose-resources' MissingResourceException (org.jetbrains.compose.resources) under the package ResourceLoadLambda imports; this one takes the whole message.
package app.exception

class MissingResourceException(message: String) : Exception(message)
