/*
 * Supplies fixed sample data through the same view model contract, so the configuration screen can
 * be rendered without a repository. Clicks do nothing, and no events are ever emitted.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import android.content.Context
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem

class ConfigurationViewModelCompose(
    context: Context,
    private val isLoggedIn: Boolean = true
) : IConfigurationViewModel {
    override fun onCancelClicked() = Unit

    override fun onItemClicked(item: EngagementWidgetItem) = Unit

    /**
     * Each read builds a fresh state flow holding the same two sample engagements, so nothing is
     * shared between reads. isLoggedIn comes from the constructor and defaults to true.
     */
    override val viewState: StateFlow<IConfigurationViewModel.ViewState>
        get() = MutableStateFlow(
            IConfigurationViewModel.ViewState(
                isLoggedIn = isLoggedIn,
                engagements = listOf(
                    EngagementWidgetItem(
                        "0",
                        "Mobilabonnemang 40GB Student",
                        "46700000001",
                        "070-000 00 01",
                        false,
                        Date(),
                        false,
                        false,
                        false
                    ),
                    EngagementWidgetItem(
                        "1",
                        "Fastpris Mini",
                        "46700000002",
                        "070-000 00 02",
                        true,
                        Date(),
                        false,
                        false,
                        false
                    )
                )
            )
        )
    /**
     * Every read returns a new shared flow that nothing emits to, so collectors simply wait.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow<BaseEvent>().asSharedFlow()
}
