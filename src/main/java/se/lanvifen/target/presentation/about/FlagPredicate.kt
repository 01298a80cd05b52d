package se.lanvifen.target.presentation.about

import condition.Condition

import kotlin.jvm.internal.Ref

import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity

/** Evaluates the shared flag for the screen selected by [kind]. */
class FlagPredicate(
    val flag: Ref.BooleanRef,
    val kind: Int
) : Condition {
    /**
     * Kinds 0 and 1 defer to those screens; any other kind is enabled only while the flag is
     * false.
     */
    override fun isEnabled(): Boolean = when (kind) {
        0 -> AboutActivity.evaluateFlag(flag)
        1 -> ConfigurationActivity.evaluateFlag(flag)
        else -> !flag.element
    }
}
