/*
 * Bundles a sheet's required title with an optional description, icon, button, text link and
 * loading flag.
 */
package se.lanvifen.target.presentation.base

import se.lanvifen.target.presentation.components.ButtonModel

data class SheetData(
    val title: TextData,
    val description: TextData? = null,
    val icon: DrawableData? = null,
    val isLoading: Boolean = false,
    val button: ButtonModel? = null,
    val textLink: ButtonModel? = null
)
