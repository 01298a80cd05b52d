package se.lanvifen.target.presentation.base

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import app.util3.AppUtils
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.more.contact.ContactEditMode
import se.lanvifen.target.presentation.more.contact.CustomerContactScreen
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel
import se.lanvifen.target.presentation.more.login.LoginProfileEditMode
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel
import se.lanvifen.target.presentation.more.numbers.NumbersScreen
import se.lanvifen.target.presentation.more.overview.IMoreViewModel
import se.lanvifen.target.presentation.more.overview.MoreScreen
import se.lanvifen.target.presentation.more.profile.IProfileViewModel
import se.lanvifen.target.presentation.more.profile.ProfileScreen

    private fun contentHolderA(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // No enter animation: the destination appears immediately. The other contentHolder
        // functions do the same.
        return EnterTransition.None
    }

    private fun contentProviderA(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // No exit animation: the leaving destination disappears immediately. The other
        // contentProvider functions do the same.
        return ExitTransition.None
    }

    private fun contentHolderB(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }

    private fun contentProviderB(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }

    private fun contentHolderC(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }

    private fun contentProviderC(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }

    private fun optionalStringArgAlt(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        // Same rule as optionalStringArg: the null default is valid only because nullable is set
        // first.
        argument.nullable = true
        argument.defaultValue = null
    }



    @Composable
    private fun cardDestination(modifier: Modifier, color: Color, route: String?, navController: NavController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Surface paints the given color behind the empty host, so nothing shows through while the
        // navigation is pending.
        Surface(modifier = modifier, color = color) {
            contentHost(route, navController)
        }
    }

    @androidx.compose.runtime.Composable
    private fun contentHost(route: String?, navController: NavController) {
        val onPositioned = remember(route, navController) {
            { coordinates: LayoutCoordinates -> onSavedStateRef(route, navController, coordinates) }
        }
        // The Box has no content and exists only to get a layout callback. Being laid out is what
        // triggers the navigation.
        Box(Modifier.onGloballyPositioned(onPositioned))
    }

    // Once laid out, moves on to the given route, if any.
    private fun onSavedStateRef(route: String?, navController: NavController, coordinates: LayoutCoordinates) {
        // A null route leaves the back stack untouched, so this screen stays where it is.
        route?.let {
            // onGloballyPositioned can fire on every layout pass, not just the first, so this
            // navigate may run more than once. launchSingleTop keeps a repeat call from stacking a
            // second copy when the route is already on top.
            navController.navigate(route) { navigatePopUpTo(navController, this) }
        }
    }

    // Clears the back stack down to and including the graph's start destination.
    private fun navigatePopUpTo(navController: NavController, options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { inclusivePopUpTo(this) }
        options.launchSingleTop = true
    }

    private fun inclusivePopUpTo(popUpToBuilder: PopUpToBuilder) {
        // Inclusive means the start destination itself is popped too, so pressing back from the
        // new route leaves this graph instead of returning to it.
        popUpToBuilder.inclusive = true
    }

    private fun defaultFalseArg(argument: NavArgumentBuilder) {
        // When the argument is absent from the route it reads as false.
        argument.type = NavType.BoolType
        argument.defaultValue = false
    }
