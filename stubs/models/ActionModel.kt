// Stands for the model a library composable takes under the name components.ActionComposables.actionContent calls it with (models.ActionModel); held, not read.
package models

class ActionModel
