/*
 * Stores the Boolean consent-started flag through the view model's use case, then posts
 * DisplayConsent only when that flag is true.
 */
package app.main

import se.lanvifen.target.presentation.base.events.UiEvent

class ConsentStartedConsumer(val viewModel: LandetorMainViewModel) : vi.g_2 {

    override fun accept(o: Any?) {
        val started = o as Boolean
        viewModel.setConsentDialogStartedUseCase.invoke(started)
        if (started) {
            viewModel.postEvent(UiEvent.DisplayConsent())
        }
    }
}
