/*
 * Handles main view-model events picked by id: an update becoming available or unavailable, a
 * return to the foreground, and the choice of a top-level tab. Only id 2 returns a result; every
 * other id returns Unit.
 */
package app.main

import se.lanvifen.target.analytics.flow.app_events.AppFlow

class MainViewModelCallback(private val viewModel: LandetorMainViewModel, val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                viewModel.isAppUpdateAvailable = true
                viewModel.updateAppUpdateState(viewModel.appUpdateState, true)
            }

            1 -> {
                viewModel.isAppUpdateAvailable = false
                viewModel.updateAppUpdateState(viewModel.appUpdateState, false)
            }

            2 -> {
                val scope = value as k6.f_2
                viewModel.trackAppFlow.invoke(AppFlow.onForeground())
                return PauseOrDisposeResult(scope, viewModel)
            }

            3 -> {
                val index = value as Int
                val setTopLevelScreenNameUseCase = viewModel.setTopLevelScreenName
                val menu = (viewModel.store.state.value as ViewState).screens
                // The index picks from the four menu screens in order. An out-of-range index, such
                // as 4 or -1, gives null, and null clears the screen name.
                val screen = listOf(menu.first, menu.second, menu.third, menu.fourth).getOrNull(index)
                if (screen != null) setTopLevelScreenNameUseCase.invoke(screen.name)
                else {
                    setTopLevelScreenNameUseCase.invoke(null)
                }
            }

            else -> {
                // Does the same as id 0, so any unlisted id, such as 4, marks an update as
                // available.
                viewModel.isAppUpdateAvailable = true
                viewModel.updateAppUpdateState(viewModel.appUpdateState, true)
            }
        }
        return Unit
    }
}
