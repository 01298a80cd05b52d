/*
 * Lock states that each carry a drawable and a string resource id for display. Values without
 * arguments take the constructor defaults, the black lock icon and the generic locked description.
 * Only PAUSEDLATEINVOICELOCKEDFULL swaps the icon. LATEINVOICELOCKEDFULL and
 * PAUSEDLATEINVOICELOCKEDFULL share one description.
 */
package se.landetor.app.model.msisdns

import se.landetor.android.R

enum class LockStatus(
    val lockIconResId: Int = R.drawable.glance_view_lock_black,
    val descriptionResId: Int = R.string.exception_locked_state_description
) {
    NOTLOCKED(),

    LOSTLOCKEDOUTGOING(),

    STOLENLOCKEDFULL(),

    LATEINVOICELOCKEDOUTGOING(),

    LATEINVOICELOCKEDFULL(
        descriptionResId = R.string.exception_paused_late_invoice_locked_full_state_description
    ),

    PAUSED(
        descriptionResId = R.string.exception_paused_state_description,
    ),

    PAUSEDLATEINVOICELOCKEDFULL(
        lockIconResId = R.drawable.glance_view_lock_paused_black,
        descriptionResId = R.string.exception_paused_late_invoice_locked_full_state_description
    ),

    PAUSEDLOCKEDFULL(
        descriptionResId = R.string.exception_paused_locked_full_state_description
    )
}
