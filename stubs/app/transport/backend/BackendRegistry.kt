// Stands for Firebase datatransport's MetadataBackendRegistry under the name app/receipt/InstallationStore.kt imports.
package app.transport.backend

typealias BackendRegistry = TransportBackendRegistry
