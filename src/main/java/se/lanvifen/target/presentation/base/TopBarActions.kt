package se.lanvifen.target.presentation.base

import androidx.compose.material3.MaterialTheme
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.drawables.Icons

/**
 * Used to store actions to be displayed in the top bar.
 */
data class TopBarActions(
        val backButtonAction: (() -> Boolean)? = null,
        val closeButtonEnabled: Boolean = false,
        val actions: List<TopBarAction> = listOf(),
        val moreIcon: DrawableData = Icons.MoreVert
                .update(
                        R.string.accessibility_menu_overflow,
                        { MaterialTheme.colorScheme.onPrimary }
                )
)
