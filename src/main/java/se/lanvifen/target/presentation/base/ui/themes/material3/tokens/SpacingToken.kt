package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each step is its suffix times 8, e.g. SPACING_0_25 = 2 dp and SPACING_2_5 = 20 dp. Entries are in
 * ascending order, so ordinal order matches size.
 */
enum class SpacingToken(val value: Dp) {
    SPACING_NONE(0.dp),
    SPACING_0_25(2.dp),
    SPACING_0_5(4.dp),
    SPACING_1(8.dp),
    SPACING_1_5(12.dp),
    SPACING_2(16.dp),
    SPACING_2_5(20.dp),
    SPACING_3(24.dp),
    SPACING_4(32.dp),
    SPACING_5(40.dp),
}
