@file:JvmName("NavigationExtensionKt")

package se.lanvifen.target.presentation.util

import q6.a0_2

/**
 * Calls f() until it returns false, then returns the same receiver for chaining.
 */
fun a0_2.popFullBackStack(): a0_2 {
    while(f()) {}
    return this
}
