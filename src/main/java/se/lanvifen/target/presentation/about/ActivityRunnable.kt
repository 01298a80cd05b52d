package se.lanvifen.target.presentation.about

import kotlin.jvm.internal.Ref

import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity

/** Updates the shared flag on the screen selected by [kind]. */
class ActivityRunnable(
    val flag: Ref.BooleanRef,
    val kind: Int
) : Runnable {
    /**
     * Only kind 0 goes to AboutActivity; every other value, not just 1, updates
     * ConfigurationActivity.
     */
    override fun run() = when (kind) {
        0 -> AboutActivity.updateFlag(flag)
        else -> ConfigurationActivity.updateFlag(flag)
    }
}
