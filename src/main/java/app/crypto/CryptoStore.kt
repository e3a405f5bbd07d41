package app.crypto

/**
 * Encrypted store, registered in Koin (DefinitionDispatcher kind 27) over [CryptoProvider].
 */
class CryptoStore
