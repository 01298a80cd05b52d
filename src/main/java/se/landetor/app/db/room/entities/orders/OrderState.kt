/*
 * Lists the states an order can be in, each tied to a drawable icon. Delivered, Activated and
 * PickedUp share one icon, Cancelled and Declined share another, and Unknown reuses Planned's
 * icon.
 */
package se.landetor.app.db.room.entities.orders

import se.landetor.android.R
import se.lanvifen.target.data.di.Default

enum class OrderState(val icon: Int) {
    Planned(R.drawable.ic_vector_state_planned),
    Released(R.drawable.ic_vector_state_released),
    Picked(R.drawable.ic_vector_state_picked),
    PartiallyDelivered(R.drawable.ic_vector_state_partially_delivered),
    InStore(R.drawable.ic_vector_state_in_store),
    Delivered(R.drawable.ic_vector_state_done),
    Activated(R.drawable.ic_vector_state_done),
    PickedUp(R.drawable.ic_vector_state_done),
    Cancelled(R.drawable.ic_vector_state_canceled),
    Declined(R.drawable.ic_vector_state_canceled),
    @Default
    Unknown(R.drawable.ic_vector_state_planned)
}
