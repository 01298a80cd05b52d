/*
 * A fixed scale of five corner radii, doubling from 2.dp to 8.dp, then rising by 4.dp.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class RadiusToken(val value: Dp) {
    RADIUS_XS(2.dp),
    RADIUS_SM(4.dp),
    RADIUS_MD(8.dp),
    RADIUS_LG(12.dp),
    RADIUS_XL(16.dp)
}
