/*
 * Reports whether a Configuration's orientation is landscape; any other value, including
 * undefined, gives false.
 */
package se.lanvifen.target.presentation

import android.content.res.Configuration

val Configuration.isOrientationLandscape: Boolean
    get() = orientation == Configuration.ORIENTATION_LANDSCAPE
