/*
 * Extension helpers that classify SIM cards by type, status and eSim flag. getMainSimCard uses two
 * of them to choose a main card from a list.
 */
@file:JvmName("SimCardKt")

package se.lanvifen.target.data.local.entities.customer.simcards

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardStatus.ACTIVATION_REQUIRED
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardStatus.ACTIVE
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardStatus.DELIVERY
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardType.MAIN

/**
 * A null parentAssetId keeps every card. An active MAIN card wins over a pending one, so
 * [MAIN/DELIVERY, MAIN/ACTIVE] returns the second. Returns null when neither kind is found.
 */
internal fun List<SimCard>.getMainSimCard(parentAssetId: String? = null): SimCard? {
    val filter = filter {
        parentAssetId == null || it.parentAssetId == parentAssetId
    }
    return filter.find { it.isMainActiveSimCard } ?: filter.find { it.isMainSimCard }
}

fun SimCard.SimCardStatus.hasPendingActivation(): Boolean = when (this) {
    DELIVERY,
    ACTIVATION_REQUIRED -> true
    ACTIVE -> false
}

internal val SimCard.isMainActiveSimCard: Boolean
    get() = type == MAIN && status == ACTIVE

/**
 * A MAIN card with a null status counts as neither main nor main-active.
 */
internal val SimCard.isMainSimCard: Boolean
    get() = type == MAIN && (status == ACTIVATION_REQUIRED || status == DELIVERY)

/**
 * A null eSim is treated as false, so only eSims can report that activation is required.
 */
internal val SimCard.isActivationRequired: Boolean
    get() = (eSim
        ?: false) && status == ACTIVATION_REQUIRED

/**
 * A null status also counts as blocked.
 */
internal val SimCard.isBlocked: Boolean
    get() = status != ACTIVE
