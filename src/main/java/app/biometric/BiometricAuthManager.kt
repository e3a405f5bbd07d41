package app.biometric

/**
 * Biometric sign-in manager, registered in Koin (DefinitionDispatcher kind 28). The desktop host
 * has no biometric hardware.
 */
class BiometricAuthManager
