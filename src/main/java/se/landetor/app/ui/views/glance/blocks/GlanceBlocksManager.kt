/*
 * Declares the three status values GlanceBlocksManager exposes, with no logic.
 */
package se.landetor.app.ui.views.glance.blocks

class GlanceBlocksManager
{
    enum class STATUS {
        NOT_APPLICABLE,
        SUCCESS,
        STOP_AFTER_CURRENT
    }
}
