package app.api

import io.ktor.client.HttpClient

/**
 * The authenticated HttpClient with the API base URL, registered in Koin as one client
 * (SingleDefinitionFactory kind 10).
 */
class AuthenticatedApiClient(val httpClient: HttpClient, val baseUrl: String)
