package app.auth4

/**
 * Navigation configuration of the main shell, registered in Koin (DefinitionDispatcher kind 13).
 */
class NavConfigMain
