package app.util

import app.ui.AppComponents

/** A pending record's table in the user's words (the discard dialog, ContentLambda kind 11). */
fun formatLabel(table: String): String = AppComponents.translateTableName(table)

/** A pending record's operation in the user's words (the discard dialog). */
fun formatDetail(operation: String): String = AppComponents.translateActionName(operation)
