/*
 * Holds a sheet's close, back and drag-handle settings with their callbacks.
 */
package se.lanvifen.target.presentation.components

/**
 * By default, close and the drag handle are on, back is off, and the callbacks do nothing.
 */
data class SheetModel(
    val closeEnabled: Boolean = true,
    val onClose: () -> Unit = {},
    val backEnabled: Boolean = false,
    val dragHandleEnabled: Boolean = true,
    val onBack: () -> Unit = {},
)
