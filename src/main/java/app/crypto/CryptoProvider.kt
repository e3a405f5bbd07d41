package app.crypto

/**
 * The platform's crypto provider, registered in Koin (DefinitionDispatcher kind 25); CryptoStore is
 * built on it.
 */
class CryptoProvider
