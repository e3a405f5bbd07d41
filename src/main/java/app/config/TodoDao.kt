package app.config

/**
 * The local to-do table's access object, registered in Koin (DefinitionDispatcher kinds 13, 23);
 * nothing in the app reads through it yet.
 */
class TodoDao
