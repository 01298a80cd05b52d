@file:JvmName("NavigationExtensionKt")

package se.lanvifen.target.presentation.util

import androidx.navigation.NavHostController

/**
 * Calls popBackStack() until it returns false, then returns the same receiver for chaining.
 */
fun NavHostController.popFullBackStack(): NavHostController {
    while(popBackStack()) {}
    return this
}
