// Stands for androidx.compose.ui.text.font.GenericFontFamily under the name fonts.FontFamilyResolver imports (font.FontFamily), as font.m_2 does.
package font

typealias FontFamily = androidx.compose.ui.text.font.GenericFontFamily
