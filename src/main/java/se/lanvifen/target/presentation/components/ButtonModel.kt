/*
 * Holds the display and behaviour settings of one button as an immutable data class, with defaults
 * for a medium, primary, enabled, non-loading button whose click defaults to
 * ButtonModelEmptyAction. The companion factories build the three hierarchies from a plain String
 * label, and further variants are made with copy.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData

/**
 * What a button shows and does: its text, look (size, hierarchy, type), state and click action.
 * [contentDescription] is what accessibility services read, the text unless given.
 */
data class ButtonModel(
    val text: TextData = TextData(),
    val size: Size = Size.Medium,
    val hierarchy: Hierarchy = Hierarchy.Primary,
    val type: Type = Type.Normal,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val leftIcon: DrawableData? = null,
    val rightIcon: DrawableData? = null,
    val maxLines: Int = Int.MAX_VALUE,
    val contentDescription: TextData = text,
    val onClickLabel: String? = null,
    val forceDarkTheme: Boolean? = null,
    val onClick: () -> Unit = ButtonModelEmptyAction,
) {
    /**
     * Read-only aliases of text, isEnabled and isLoading with no storage of their own; to change
     * one of them, copy the underlying field instead.
     */
    val label: TextData get() = text
    val enabled: Boolean get() = isEnabled
    val loading: Boolean get() = isLoading

    /**
     * The padding inside the button's shape, as the Large, Medium and Small buttons use it.
     */
    enum class Size(val padding: PaddingValues) {
        /**
         * Only Large sets vertical padding; Medium and Small leave it at the PaddingValues default
         * of 0.dp.
         */
        Large(PaddingValues(horizontal = 20.dp, vertical = 8.dp)),
        Medium(PaddingValues(horizontal = 12.dp)),
        Small(PaddingValues(horizontal = 10.dp)),
    }

    enum class Hierarchy { Primary, Secondary, Tertiary }

    /**
     * Normal is a filled or outlined button, Text a text-only button.
     */
    enum class Type { Normal, Text }

    companion object {
        /**
         * Sets text, hierarchy, enabled state, icons, description and click; size, type, maxLines
         * and the other fields keep the constructor defaults. When contentDescription is omitted
         * it is the label again, e.g. Primary("Save") is read as "Save".
         */
        fun Primary(
            label: String,
            contentDescription: TextData = label.toTextData(),
            onClick: () -> Unit = ButtonModelEmptyAction,
            enabled: Boolean = true,
            leftIcon: DrawableData? = null,
            rightIcon: DrawableData? = null,
        ) = ButtonModel(
            text = label.toTextData(),
            hierarchy = Hierarchy.Primary,
            isEnabled = enabled,
            leftIcon = leftIcon,
            rightIcon = rightIcon,
            contentDescription = contentDescription,
            onClick = onClick,
        )

        /**
         * Builds a Primary and copies it with Hierarchy.Secondary, so both icons stay null;
         * Tertiary below does the same with Hierarchy.Tertiary.
         */
        fun Secondary(
            label: String,
            contentDescription: TextData = label.toTextData(),
            onClick: () -> Unit = ButtonModelEmptyAction,
            enabled: Boolean = true,
        ) = Primary(label, contentDescription, onClick, enabled).copy(hierarchy = Hierarchy.Secondary)

        fun Tertiary(
            label: String,
            contentDescription: TextData = label.toTextData(),
            onClick: () -> Unit = ButtonModelEmptyAction,
            enabled: Boolean = true,
        ) = Primary(label, contentDescription, onClick, enabled).copy(hierarchy = Hierarchy.Tertiary)
    }
}
