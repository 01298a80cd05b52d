@file:JvmName("NavigationExtensionKt")

package se.lanvifen.target.presentation.util

import androidx.navigation.NavHostController as a0_2

/**
 * Calls popBackStack() until it returns false, then returns the same receiver for chaining.
 */
fun a0_2.popFullBackStack(): a0_2 {
    while(popBackStack()) {}
    return this
}
