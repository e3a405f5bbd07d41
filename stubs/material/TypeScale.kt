// Stands for androidx.compose.material3.Typography under the readable name TypeScale: the app theme's typography (app.compose.material.Typography), which callers read from TypographyLocals.localTypography.
package material

typealias TypeScale = app.compose.material.Typography
