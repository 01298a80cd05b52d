/*
 * Enumerates order, port-in, subscription and cloud-service states, and derives two views from
 * each: an icon and whether the order is still ongoing. The icon mapping is exhaustive, while
 * isOngoing lists only seven finished states and treats all others as ongoing.
 */
package se.lanvifen.target.data.remote.models.orderstatus

import se.lanvifen.target.data.di.Default
import se.lanvifen.target.presentation.base.ui.drawables.Icons

enum class OrderState {
    Planned,
    Reserved,
    Picked,
    PartiallyDelivered,
    Delivered,
    Cancelled,
    Declined,
    Invoiced,
    Released,
    Activated,
    InStore,
    CancellationsPending,
    PartiallyPickedUp,
    PickedUp,
    CncCancelled,
    PortInReceived,
    PortInAccepted,
    PortInDone,
    PortInFailed,
    PortInRejected,
    PortInChanged,
    SubscriptionReceived,
    SubscriptionAccepted,
    SubscriptionActivated,
    CloudServiceReceived,
    CloudServiceAccepted,
    CloudServiceActivated,
    SubscriptionCancelled,
    PortInCancelled,
    Returned,
    Complete,
    Irrelevant,
    OnGoing,
    Closed,
    Pending,
    @Default
    Unknown;

    /**
     * Most states map to CircleExclamation, including finished ones such as Cancelled and
     * Complete. Distinct icons go only to Delivered and PickedUp (Check), Planned, Released,
     * Picked and PartiallyPickedUp (Box), PartiallyDelivered, InStore and Unknown. There is no
     * else branch, so a new constant must be added here before the code compiles.
     */
    fun icon(): Icons =
        when (this) {
            Delivered -> Icons.Check
            Cancelled,
            Declined,
            Returned,
            Closed,
            Complete,
            Activated -> Icons.CircleExclamation
            Planned,
            -> Icons.CartShopping
            Released -> Icons.ClipboardListCheck
            Picked,
            PartiallyPickedUp,
            -> Icons.Box
            PartiallyDelivered -> Icons.TruckField
            PickedUp -> Icons.Check
            Reserved,
            Invoiced -> Icons.CircleExclamation
            Unknown -> Icons.CircleQuestion
            InStore -> Icons.HouseSelected
            PortInReceived,
            PortInAccepted,
            PortInDone,
            SubscriptionReceived,
            SubscriptionAccepted,
            SubscriptionActivated,
            CloudServiceReceived,
            CloudServiceAccepted,
            CloudServiceActivated,
            Irrelevant,
            OnGoing,
            CancellationsPending,
            CncCancelled,
            PortInFailed,
            PortInRejected,
            PortInChanged,
            SubscriptionCancelled,
            PortInCancelled, -> Icons.CircleExclamation
            Pending -> Icons.CircleExclamation
        }
    /**
     * Exactly seven states are not ongoing: Delivered, Cancelled, Declined, Returned, Closed,
     * Complete and Activated. Because of the else branch, any other state, such as PickedUp or
     * Unknown, and any new constant counts as ongoing.
     */
    val isOngoing: Boolean
        get() = when (this) {
            Delivered,
            Cancelled,
            Declined,
            Returned,
            Closed,
            Complete,
            Activated,
            -> false
            else -> true
        }
}
