/*
 * Derives status flags and fallback values from a Msisdn: roaming checks, priceplan lookups and
 * low-balance tests. Each roaming predicate recomputes the state through computeRoamingState and
 * pairs it with that state's isAllowed check. The data, FUP, minutes and core tests read current
 * amounts from the facade getters and compare them to a total through the shared private isLow
 * ratio against DEFAULT_BARRIER. The group and international minute tests use a fixed floor
 * instead. Missing priceplan data falls back to 0.0, -1 or an empty string, except in the
 * accessors that return nullable values.
 */
@file:JvmName("MsisdnExtensions")

package se.landetor.app.model.msisdns

import java.util.Date

import jn.DateUtils
import jn.isBoostEnabled

import lf.ViewBinder

import se.landetor.app.model.Subscription
import se.landetor.app.model.facades.getBoostExpireDate
import se.landetor.app.model.facades.getCurrentCallTimeAmount
import se.landetor.app.model.facades.getCurrentCallTimeGroup100
import se.landetor.app.model.facades.getCurrentCallTimeGroup1000
import se.landetor.app.model.facades.getCurrentCallTimeInternationalMinutes
import se.landetor.app.model.facades.getCurrentCoreAmount
import se.landetor.app.model.facades.getCurrentDataAmount
import se.landetor.app.model.facades.getCurrentFupDataAmount
import se.landetor.app.model.facades.getIncludedDataAmount
import se.landetor.app.model.facades.getTotalCallTimeAmount

import sh.l_2

/**
 * Fraction of the total at or below which a remaining amount counts as low; it is the default
 * barrier in isLow.
 */
const val DEFAULT_BARRIER = 0.10

// A remaining amount with no known total is never treated as low.
private fun isLow(left: Double, total: Double, lowBarrier: Double = DEFAULT_BARRIER): Boolean {
    if (total == 0.0 && left > 0.0) return false
    // Zero left is always low, even with a zero total. Example: 8 of 100 gives 0.08, which is at
    // or under 0.10, so it is low; 11 of 100 gives 0.11, so it is not.
    return left == 0.0 || left / total <= lowBarrier
}

fun Msisdn.isInAndAllowed(vararg roamingStates: Msisdn.RoamingState): Boolean {
    val state = computeRoamingState()
    // A candidate matches only if it equals the current state and is also allowed for this number.
    return roamingStates.any { it.isAllowed(this) && state == it }
}

fun Msisdn.isInRoaming() =
    listOf(Subscription.PREPAIDPHONE, Subscription.HYBRID).contains(subscription)
            && roaming?.countryCode?.let { !l_2.U(it, "SE") } ?: false

fun Msisdn.isOutsideAndAllowed(vararg roamingStates: Msisdn.RoamingState): Boolean {
    val state = computeRoamingState()
    // True when the current state is none of the given ones but is still allowed; the next
    // function is the same test for a disallowed state.
    return state !in roamingStates && state.isAllowed(this)
}

fun Msisdn.isOutsideAndNotAllowed(vararg roamingStates: Msisdn.RoamingState): Boolean {
    val state = computeRoamingState()
    return state !in roamingStates && !state.isAllowed(this)
}

fun Msisdn.isRowPackageActive(): Boolean {
    val state = computeRoamingState()
    // A current roaming balance is also required, so an allowed ROW state with no balance does not
    // count as active.
    return state == Msisdn.RoamingState.ROW && Msisdn.RoamingState.ROW.isAllowed(this) && balancesOverview?.roaming?.current != null
}

fun Msisdn.latestRefilledPriceplanName() = latestRefillInfo?.priceplan?.fullName

fun Msisdn.priceplanTotalAmount() = subscriptionInfo?.priceplan?.amount?.value() ?: 0.0

/**
 * The number's own priceplanId takes precedence over the subscription's; -1 is returned when
 * neither is present.
 */
fun Msisdn.priceplanId() = priceplanId ?: subscriptionInfo?.priceplan?.id ?: -1

val Msisdn.priceplanGroupId
    get() = subscriptionInfo?.priceplan?.priceplanGroupId ?: -1

val Msisdn.priceplanDescription
    get() = subscriptionInfo?.priceplan?.description.orEmpty()

val Msisdn.priceplanNameNullable
    get() = subscriptionInfo?.priceplan?.fullName

val Msisdn.priceplanName
    get() = subscriptionInfo?.priceplan?.fullName ?: _priceplanName.orEmpty()

val Msisdn.latestRefilledPriceplan
    get() = latestRefillInfo?.priceplan

val Msisdn.subscriptionStartDate
    get() = subscriptionInfo?.startDate

val Msisdn.subscriptionEndDate
    get() = subscriptionInfo?.endDate

/**
 * Returns null when there are no hardware entries.
 */
fun Msisdn.latestDeviceBindingPeriodEnd(): Date? = hardwareInfo.asSequence()
    .map { it.bindingPeriodEnd }
    .maxByOrNull { it }

fun Msisdn.isLowBoost(): Boolean {
    if (!isBoostEnabled()) return false
    val boostExpireDateTime = getBoostExpireDate() ?: return false
    return DateUtils.timeUntil(boostExpireDateTime).toHours() < 3
}

fun Msisdn.isLowCore() = isLow(getCurrentCoreAmount().value(), priceplanTotalAmount())

fun Msisdn.isLowData(): Boolean {
    val dataAmount = ViewBinder.toDataAmount(getCurrentDataAmount()).value()
    val includedAmount = getIncludedDataAmount()?.let { ViewBinder.toDataAmount(it).value() } ?: 0.0
    // The ratio alone is not enough. Example: included 100000 and remaining 8000 gives a ratio of
    // 0.08, but 8000 exceeds 5120, so it is not low.
    return isLow(dataAmount, includedAmount) && dataAmount <= 5120
}

fun Msisdn.isLowFupData(): Boolean {
    val freeData = ViewBinder.toDataAmount(getCurrentFupDataAmount()).value()
    val includedAmount = subscriptionInfo?.priceplan?.includedFUP?.let { ViewBinder.toDataAmount(it).value() } ?: 0.0
    return isLow(freeData, includedAmount) && freeData <= 5120
}

/**
 * These use a fixed floor with no total: values at or below 10 are low and values at or below 0
 * are zero, so a negative value counts as both.
 */
fun Msisdn.isLowGroup100() = getCurrentCallTimeGroup100().value() <= 10

fun Msisdn.isZeroGroup100() = getCurrentCallTimeGroup100().value() <= 0

fun Msisdn.isLowGroup1000() = getCurrentCallTimeGroup1000().value() <= 10

fun Msisdn.isZeroGroup1000() = getCurrentCallTimeGroup1000().value() <= 0

fun Msisdn.isLowInternationalMinutes() = getCurrentCallTimeInternationalMinutes().value() <= 10

fun Msisdn.isLowMinutes(): Boolean {
    val minutes = getCurrentCallTimeAmount().value()
    // A missing total becomes 0.0, so any remaining minutes are then not low, while zero minutes
    // still are.
    val totalMinutes = getTotalCallTimeAmount()?.value() ?: 0.0
    return isLow(minutes, totalMinutes)
}
