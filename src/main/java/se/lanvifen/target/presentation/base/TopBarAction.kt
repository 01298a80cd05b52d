package se.lanvifen.target.presentation.base

/**
 * Data class used for showing top bar actions in the top bar.
 */
data class TopBarAction(
        val icon: DrawableData? = null,
        val action: () -> Unit = {},
        val menu: Boolean = false,
        val divider: Boolean = false,
        val badgeCount: Int? = null,
        val enabled: Boolean = true,
        val text: TextData = TextData()
)
