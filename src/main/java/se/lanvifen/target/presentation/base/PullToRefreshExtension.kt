/*
 * Builds the indicator slot for a pull-to-refresh box: the returned lambda runs in BoxScope, pins
 * a themed Material 3 indicator to the top center and draws it from the given state and refreshing
 * flag.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme

/**
 * The default state is remembered at the call site, outside the returned lambda, so it belongs to
 * the caller's composition and survives its recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefreshBoxIndicator(
    refreshing: Boolean,
    state: PullToRefreshState = rememberPullToRefreshState(),
    fullscreen: Boolean = false
): @Composable BoxScope.() -> Unit = {
    val modifier = Modifier.align(Alignment.TopCenter)
    val colors = MaterialTheme.colorScheme

    if (fullscreen) {
        // The fullscreen branch passes the same colors positionally, with 4.dp of padding and the
        // default maximum distance.
        PullToRefreshDefaults.Indicator(
            state,
            refreshing,
            modifier.padding(0.dp).padding(4.dp),
            colors.primary,
            colors.onPrimary,
            PullToRefreshDefaults.PositionalThreshold
        )
    } else {
        // Named arguments here leave the other Indicator parameters at their defaults, with the
        // top-center alignment as the only modifier.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = refreshing,
            containerColor = colors.primary,
            color = colors.onPrimary,
            modifier = modifier
        )
    }
}
