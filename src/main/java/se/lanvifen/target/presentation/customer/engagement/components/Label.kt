/*
 * Models a closed set of label styles, each a data class holding display text and an enabled flag
 * that defaults to true. Because the class is sealed, a `when` over Label can cover every style
 * without an else branch, while WithText lets callers read the text of any style with one type
 * check.
 */
package se.lanvifen.target.presentation.customer.engagement.components

sealed class Label {

    /**
     * All nine variants override this with their own constructor parameter, so this base default
     * is not used by any variant declared here.
     */
    open val enabled: Boolean = true

    /**
     * Every variant implements this, so `label is WithText` gives access to the text without
     * matching each subclass.
     */
    interface WithText {
        val text: String
    }

    data class Default(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Danger(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Badge(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class BadgeBoost(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Outline(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Brand(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Primary(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Info(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    data class Success(
        override val text: String,
        override val enabled: Boolean = true
    ) : Label(), WithText

    /**
     * No variant stores a Size, so size is chosen separately from the label's style.
     */
    enum class Size {
        Default,
        Small
    }
}
