// Stands for the text field's local-to-screen transform callback (Compose UI's `(Matrix) -> Unit`) under the name app.textinput uses.
package app.layout

typealias TransformCallback = (app.graphics.ScreenMatrix) -> Unit
