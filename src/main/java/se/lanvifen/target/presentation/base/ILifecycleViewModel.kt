/*
 * Lifecycle callbacks that the OnStart and OnResume composables invoke in start/stop and
 * resume/pause pairs.
 */
package se.lanvifen.target.presentation.base

interface ILifecycleViewModel {
    fun onResume()
    fun onPause()
    fun onStart()
    fun onStop()
}
