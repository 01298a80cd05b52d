/*
 * Sorts hardware into device types and maps each type, including a missing one, to an icon and a
 * placeholder icon.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.di.Default
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType.*
import se.lanvifen.target.presentation.base.ui.drawables.Icons

enum class HardwareType {
    /**
     * UNKNOWN carries the Default annotation, and both mappings below treat it the same as OTHER
     * and null.
     */
    PHONE, ACCESSORY, WATCH, MBB, TABLET, OTHER, @Default UNKNOWN
}

fun HardwareType?.icon() = when (this) {
    // ACCESSORY, a few lines down, also falls back to this generic icon.
    null, OTHER, UNKNOWN -> Icons.HardwareUnknown
    MBB -> Icons.Broadband
    TABLET -> Icons.HardwareTablet
    PHONE -> Icons.HardwareMobile
    ACCESSORY -> Icons.HardwareUnknown
    WATCH -> Icons.HardwareWatch
}

fun HardwareType?.placeHolderIcon() = when (this) {
    // As in icon(), ACCESSORY gets this undefined placeholder too.
    null, OTHER, UNKNOWN -> Icons.PlaceHolderUndefined
    MBB -> Icons.PlaceHolderBroadband
    TABLET -> Icons.PlaceHolderTablet
    PHONE -> Icons.PlaceHolderMobile
    ACCESSORY -> Icons.PlaceHolderUndefined
    WATCH -> Icons.PlaceHolderSmartwatch
}
