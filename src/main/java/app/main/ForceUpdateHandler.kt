/*
 * Reacts to an optional update (id 0) or a required update (any other id). Both paths mark the
 * update as available and refresh the bottom-bar badges. Each may then run the onUpdateStarting
 * callback and start the update.
 */
package app.main

import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.presentation.updater.AppUpdate

class ForceUpdateHandler(
    private val viewModel: LandetorMainViewModel,
    private val onUpdateStarting: Function0<*>,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val optional = value as AppUpdate.Optional
                viewModel.isAppUpdateAvailable = true
                viewModel.updateBottomBarBadges(viewModel.unpaidInvoices, true)
                // An optional update starts only when suppression is off and the force-update
                // config is enabled for the given string.
                if (!viewModel.isAppForceUpdateSuppressed() && viewModel.getForceUpdate().isEnabled("8.2.11")) {
                    onUpdateStarting.invoke()
                    optional.startUpdate()
                }
            }

            else -> {
                val required = value as AppUpdate.Required
                viewModel.isAppUpdateAvailable = true
                viewModel.updateBottomBarBadges(viewModel.unpaidInvoices, true)
                // Priority exactly 5 starts at once, whether or not suppression is on. A priority
                // below 5, such as 3, starts only if the checks below pass. A priority of 6 or
                // higher never starts here.
                if (required.priority == 5) {
                    onUpdateStarting.invoke()
                    required.startUpdate()
                } else {
                    if (!viewModel.isAppForceUpdateSuppressed() &&
                        viewModel.getForceUpdate().isEnabled("8.2.11") &&
                        required.priority < 5
                    ) {
                        onUpdateStarting.invoke()
                        required.startUpdate()
                    }
                }
            }
        }
    }
}
