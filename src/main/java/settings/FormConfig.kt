package settings

/** A form's title and the names of its fields (ActionLambda3 kind 26). */
data class FormConfig(val title: String, val fields: List<String>)
