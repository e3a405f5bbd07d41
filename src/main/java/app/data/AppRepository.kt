package app.data

/** The app's data source that the add-on sheet is handed (it reads nothing from it). */
interface AppRepository
