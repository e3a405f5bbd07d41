package app.biometric

/**
 * Biometric sign-in handler over [BiometricAuthManager], registered in Koin (DefinitionDispatcher's
 * fallback kind).
 */
class BiometricAuthHandler
