// Stands for the font-resolving interface R8 merged into fonts.FontFamilyResolver's supertypes (font.FontResolver); the resolver calls none of its members.
package font

interface FontResolver
