package se.lanvifen.target.presentation.about

import fl.c1_2
import fl.r0_2
import fl.v0_2
import g1.q2_2
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * Fixed sample data for ComposableSingletonsAboutScreenKt. Every action is a no-op, so nothing
 * here changes the state.
 */
class AboutViewModelCompose : IAboutViewModel {
    /**
     * Each read builds a new flow, so two reads never share emissions.
     */
    override val eventFlow: r0_2<BaseEvent?>
        get() = v0_2.b(0, 7, null)
    override val viewState: c1_2<IAboutViewModel.ViewState>
        get() = v0_2.c(
            IAboutViewModel.ViewState(
                appVersion = "1.0.0",
                deviceName = "Preview",
                deviceCodeName = "12.0",
                appDetailVisible = "-",
                connectionName = "5G",
                loggingEnabled = false,
            ),
        )

    override val topBarActions: q2_2<TopBarActions>
        get() = g1.c_2.t(TopBarActions())
    override val screenName: q2_2<String>
        get() = g1.c_2.t("")

    override fun onStart() {}
    override fun onStop() {}
    override fun onResume() {}
    override fun onPause() {}

    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun trackScreen() {}
    override fun trackWidgetInstalled() {}
    override fun trackAuthorized() {}

    override fun copyToClipboard(value: String) {}
    override fun onLoggingClicked() {}
    override fun onEventConsumed() {}
}
