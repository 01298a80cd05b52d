/*
 * Pairs each Target constant with a showSavedSurf flag: GLANCE true, LIST false.
 */
package se.landetor.app.ui.views.glance.blocks

class MainBucketFactory
{

    enum class Target private constructor(val showSavedSurf: Boolean) {
        GLANCE(true),
        LIST(false)
    }
}
