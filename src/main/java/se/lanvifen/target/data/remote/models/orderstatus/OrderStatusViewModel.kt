/*
 * Describes one entry of an order's state history: its OrderState, numeric id, creation time,
 * active flag and optional texts.
 */
package se.lanvifen.target.data.remote.models.orderstatus

import java.util.Date

data class OrderStatusViewModel(
        val state: OrderState,
        val stateId: Int,
        val created: Date,
        val isActive: Boolean,
        val title: String?,
        val description: String?,
        val specialInfo: String?
)
