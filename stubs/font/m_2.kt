// Stands for androidx.compose.ui.text.font.GenericFontFamily (R8 short name font.m_2).
package font

typealias m_2 = androidx.compose.ui.text.font.GenericFontFamily
