// Stands for the character-matcher supertype R8 merged into fonts.FontFamilyResolver (matching.CharMatcher); the resolver's own matches() overrides nothing of it.
package matching

interface CharMatcher
