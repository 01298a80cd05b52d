package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

/**
 * Each step is its suffix times 8, e.g. SPACING_0_25 = 2f and SPACING_2_5 = 20f. Entries are in
 * ascending order, so ordinal order matches size.
 */
enum class SpacingToken(val value: Float) {
    SPACING_NONE(0f),
    SPACING_0_25(2f),
    SPACING_0_5(4f),
    SPACING_1(8f),
    SPACING_1_5(12f),
    SPACING_2(16f),
    SPACING_2_5(20f),
    SPACING_3(24f),
    SPACING_4(32f),
    SPACING_5(40f),
}
