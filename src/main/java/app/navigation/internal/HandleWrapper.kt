package app.navigation.internal

import j6.n0_2
import j6.w0_2

/**
 * Overrides nothing from w0_2; it only carries handle.
 */
class HandleWrapper(val handle: n0_2) : w0_2()
