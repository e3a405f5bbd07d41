package app.api

/** The name the API calls throw and catch a non-2xx answer under (status code and raw body). */
typealias HttpException = app.result.HttpErrorDetail
