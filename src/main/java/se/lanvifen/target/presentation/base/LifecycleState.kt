/*
 * Names four lifecycle points, from start through resume and pause to stop.
 */
package se.lanvifen.target.presentation.base

enum class LifecycleState {
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
}
