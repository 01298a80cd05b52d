/*
 * Renders NotLoggedInScreen as a navigation destination's body; as an AnimatedContentScope
 * extension it runs inside the navigation host's animated content.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import se.lanvifen.target.presentation.not_logged_in.NotLoggedInScreen

// Content of the not-logged-in navigation destination
@Composable
internal fun AnimatedContentScope.notLoggedInComposable(backStackEntry: NavBackStackEntry) {
    NotLoggedInScreen()
}
