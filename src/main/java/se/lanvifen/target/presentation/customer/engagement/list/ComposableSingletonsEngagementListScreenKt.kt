/*
 * Holds two composable lambdas as singleton values. One builds an engagement list view model from
 * the current context, collects its view state and renders EngagementList with it. The other
 * places that same lambda inside a Material 3 Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

object ComposableSingletonsEngagementListScreenKt {
    // Engagement list backed by mocked data
    internal val engagementList: @Composable () -> Unit = {
        val viewModel = EngagementListViewModelCompose(LocalContext.current)
        val viewState by viewModel.viewState.collectAsState()
        EngagementList(viewState, viewModel = viewModel)
    }

    // The mocked engagement list placed on a surface
    internal val engagementListSurface: @Composable () -> Unit = {
        Surface(content = engagementList)
    }
}
