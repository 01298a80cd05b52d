/*
 * Models a message box's content as one of four kinds, where each subclass fixes its icon through
 * the superclass constructor. Title, text, link text and layout variant stay under the caller's
 * control. Every text field is nullable and defaults to null, so any of them may be left out. The
 * variant defaults to DEFAULT.
 */
package se.lanvifen.target.presentation.components

import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

/**
 * icon is not in any subclass's primary constructor, so data-class equals, hashCode, copy and
 * toString ignore it. It is decided only by which subclass is built.
 */
sealed class MessageBox(
    val icon: DrawableData
) {
    abstract val title: String?
    abstract val text: String?
    abstract val linkText: String?
    abstract val variant: Variant

    data class Success(
        override val title: String? = null,
        override val text: String? = null,
        override val linkText: String? = null,
        override val variant: Variant = Variant.DEFAULT
    ) : MessageBox(Icons.CircleCheck.data)

    data class Warning(
        override val title: String? = null,
        override val text: String? = null,
        override val linkText: String? = null,
        override val variant: Variant = Variant.DEFAULT
    ) : MessageBox(Icons.CircleExclamation.data)

    data class Alert(
        override val title: String? = null,
        override val text: String? = null,
        override val linkText: String? = null,
        override val variant: Variant = Variant.DEFAULT
    ) : MessageBox(Icons.TriangleExclamation.data)

    data class Info(
        override val title: String? = null,
        override val text: String? = null,
        override val linkText: String? = null,
        override val variant: Variant = Variant.DEFAULT
    ) : MessageBox(Icons.CircleInfo.data)

    /**
     * Each message carries one of these layout choices, but nothing in this class interprets them.
     */
    enum class Variant {
        DEFAULT,
        BORDER,
        INLINE
    }
}
