/*
 * Extension properties and one function on Msisdn pull values out of nested, nullable balance and
 * subscription data and turn them into amounts, dates, day counts and roaming details for display.
 * Most accessors walk balancesOverview or subscriptionInfo one level at a time and return from
 * inside the innermost let as soon as a leaf is found. When any link is null they fall through to
 * a fixed fallback: null, zero, or a zero Amount in a set unit. A few check the price plan in
 * subscriptionInfo first and read the balances only when the plan gives nothing. Date values come
 * from DateUtils, which turns a day count into a Date or an expiry into a duration, and nothing is
 * cached, so each read recomputes from the Msisdn's current fields.
 */
package se.landetor.app.model.facades

import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.roundToInt

import jn.DateUtils

import se.landetor.app.model.msisdns.Msisdn
import se.landetor.app.model.msisdns.Priceplan
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.DecimalAmount
import se.landetor.app.model.priceplans.Unit

/**
 * Returns the subscription end date only when start and end are both set, the end is strictly
 * after the start, and either includePast is true or the end is still ahead of now; otherwise
 * null. For example, an end date that has already passed gives null with includePast false and the
 * end date with includePast true.
 */
fun Msisdn.bindingPeriodEnd(includePast: Boolean): Date? {
    subscriptionInfo?.let { subscriptionInfo ->
        val startDate = subscriptionInfo.startDate
        val endDate = subscriptionInfo.endDate

        // Date() is taken at each call, so the same Msisdn can switch from a date to null as time
        // passes. Because after is strict, an end equal to the start gives null.
        if (startDate != null && endDate != null &&
            (includePast || endDate.after(Date())) &&
            endDate.after(startDate)
        )
            return endDate
    }
    return null
}

/**
 * The result is total.expireDate, which may itself be null even when every level above it exists.
 */
val Msisdn.boostExpireDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.boost?.let { boost ->
                boost.current?.let { current ->
                    current.total?.let { total ->
                        return total.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Expresses the time left until boostExpireDate as one whole number in minutes, hours or days;
 * with no expiry date it reports 0 minutes.
 */
val Msisdn.boostTimeLeft: DecimalAmount
    get() {
        val boostExpireDate = boostExpireDate
        if (boostExpireDate != null) {
            // Both counts below are floored at 1, so any duration from DateUtils.durationUntil
            // that is under a minute, zero or negative is reported as 1 minute.
            val duration = DateUtils.durationUntil(boostExpireDate)
            val durationInMinutes =
                kotlin.math.max(duration.toMinutes(), 1L) //if we have 2 seconds left, we will say that there is 1 minute remaining
            // toHours truncates, so 119 minutes gives 1 here, and 0 becomes 1 through the floor.
            // The minutes branch handles anything under an hour before this value is used.
            val durationInHours = kotlin.math.max(duration.toHours(), 1L)

            // Worked cases: 45 min gives 45 MINUTES; 90 min gives 1.5, which roundToInt makes 2
            // HOURS; 2939 min (48 h 59 m) has 48 whole hours, so it stays in hours and 48.98
            // becomes 49 HOURS; 60 h gives 2.5, which rounds to 3 DAYS. The day count is based on
            // whole hours, so minutes are ignored there.
            val (chronoUnit, chronoUnitAmount) = when {
                durationInMinutes < 60 -> ChronoUnit.MINUTES to durationInMinutes
                durationInHours <= 48 -> ChronoUnit.HOURS to (durationInMinutes / 60f).roundToInt().toLong()
                else -> ChronoUnit.DAYS to (durationInHours / 24f).roundToInt().toLong()
            }
            // The else branch is needed because the when has to be exhaustive over every
            // ChronoUnit, though the when above only ever picks these three.
            val unit = when (chronoUnit) {
                ChronoUnit.MINUTES -> Unit.MINUTES
                ChronoUnit.HOURS -> Unit.HOUR
                ChronoUnit.DAYS -> Unit.DAY
                else -> Unit.MINUTES
            }
            return DecimalAmount(chronoUnitAmount, unit)
        }
        return DecimalAmount(0L, Unit.MINUTES)
    }

/**
 * Reads callTime.current.total.amount. The zero fallback uses Unit.MINUTES, while the combo and
 * international getters below fall back to Unit.MIN.
 */
val Msisdn.currentCallTimeAmount: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.callTime?.let { callTime ->
                callTime.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.MINUTES)
    }

/**
 * Same walk as currentCallTimeAmount, but through comboCallTime100, with a zero fallback in
 * Unit.MIN.
 */
val Msisdn.currentCallTimeGroup100: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime100?.let { comboCallTime100 ->
                comboCallTime100.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.MIN)
    }

/**
 * Same walk through comboCallTime1000, with a zero fallback in Unit.MIN.
 */
val Msisdn.currentCallTimeGroup1000: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime1000?.let { comboCallTime1000 ->
                comboCallTime1000.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.MIN)
    }

/**
 * Walks internationalMinutes. The lambda parameter named comboCallTime1000 holds the
 * internationalMinutes balance.
 */
val Msisdn.currentCallTimeInternationalMinutes: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.internationalMinutes?.let { comboCallTime1000 ->
                comboCallTime1000.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.MIN)
    }

/**
 * Reads core.current.total.amount, with a zero fallback in Unit.KR.
 */
val Msisdn.currentCoreAmount: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.core?.let { core ->
                core.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.KR)
    }

/**
 * Reads data.current.total.amount and reports 0 GB when any level is missing.
 */
val Msisdn.currentDataAmount: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.GB)
    }

/**
 * Returns the extra block's amount as it is, which may be null, and gives no zero fallback, unlike
 * currentDataAmount.
 */
val Msisdn.currentExtraDataAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.extra?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Expiry of the same extra block that currentExtraDataAmount reads.
 */
val Msisdn.currentExtraDataExpireDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.extra?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Reads fupTotal from the current data period, falling back to 0 GB.
 */
val Msisdn.currentFupDataAmount: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.fupTotal?.let { fupTotal ->
                        fupTotal.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }
        return Amount(0.0, Unit.GB)
    }

/**
 * Expiry of the included part of the current data period, not of the total.
 */
val Msisdn.currentIncludedDataExpireDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.included?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Amount of fupIncluded, falling back to 0 GB. totalFupDataAmount falls back to this same field,
 * but without the zero default.
 */
val Msisdn.currentIncludedFupAmount: Amount
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.fupIncluded?.let { fupIncluded ->
                        fupIncluded.amount?.let { amount ->
                            return amount
                        }
                    }
                }
            }
        }

        return Amount(0.0, Unit.GB)
    }

/**
 * Expiry of the same fupIncluded block whose amount currentIncludedFupAmount returns.
 */
val Msisdn.currentIncludedFupDataExpireDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.fupIncluded?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * The amount is converted with toIntAmount into a DecimalAmount. A missing level gives null rather
 * than zero.
 */
val Msisdn.currentPolandMmsAmount: DecimalAmount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.polandMms?.let { polandMms ->
                polandMms.current?.let { data ->
                    data.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount.toIntAmount()
                        }
                    }
                }
            }
        }
        return null
    }

/**
 * SMS version of currentPolandMmsAmount, with the same toIntAmount conversion and the same null
 * fallback.
 */
val Msisdn.currentPolandSmsAmount: DecimalAmount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.polandSms?.let { polandSms ->
                polandSms.current?.let { data ->
                    data.total?.let { total ->
                        total.amount?.let { amount ->
                            return amount.toIntAmount()
                        }
                    }
                }
            }
        }
        return null
    }

/**
 * Data amount of the current roaming package from balancesOverview.roaming, separate from the
 * top-level roaming field that the country getters read.
 */
val Msisdn.currentRowDataAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.roaming?.let { roaming ->
                roaming.current?.let { current ->
                    current.data?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Expiry of the same roaming data block.
 */
val Msisdn.currentRowDataExpireDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.roaming?.let { roaming ->
                roaming.current?.let { current ->
                    current.data?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Reads the included block's expiry, while currentCallTimeGroup100 reads the total block's amount.
 */
val Msisdn.expireDateCallTimeGroup100: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime100?.let { comboCallTime100 ->
                comboCallTime100.current?.let { current ->
                    current.included?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Expiry of the included block of comboCallTime1000.
 */
val Msisdn.expireDateCallTimeGroup1000: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime1000?.let { comboCallTime1000 ->
                comboCallTime1000.current?.let { current ->
                    current.included?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * Expiry of the included block of internationalMinutes.
 */
val Msisdn.expireDateCallTimeInternationalMinutes: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.internationalMinutes?.let { internationalMinutes ->
                internationalMinutes.current?.let { current ->
                    current.included?.let {
                        return it.expireDate
                    }
                }
            }
        }
        return null
    }

/**
 * The price plan value wins. A plan with null includedData does not return, so the code goes on to
 * the balance's included amount. Null only when both sources are missing.
 */
val Msisdn.includedDataAmount: Amount?
    get() {
        subscriptionInfo?.let { subscriptionInfo ->
            subscriptionInfo.priceplan?.let { priceplan ->
                priceplan.includedData?.let {
                    return it
                }
            }
        }
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.included?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Total amount added at the start of the next call-time period, or null.
 */
val Msisdn.nextCallTimeAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.callTime?.let { callTime ->
                callTime.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.total?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Falls back to 0, so a missing addition cannot be told apart from a period that starts in 0 days.
 */
val Msisdn.nextCallTimeDays: Int
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.callTime?.let { callTime ->
                callTime.nextPeriodAddition?.let { nextPeriodAddition ->
                    return nextPeriodAddition.daysLeftUntilNextPeriodStarts
                }
            }
        }
        return 0
    }

/**
 * Converts the day count into a Date with DateUtils.dateInDays. Unlike nextDataDate, a missing
 * addition gives null here.
 */
val Msisdn.nextCallTimeGroup1000Date: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime1000?.let { comboCallTime1000 ->
                comboCallTime1000.nextPeriodAddition?.let { nextPeriodAddition ->
                    return DateUtils.dateInDays(nextPeriodAddition.daysLeftUntilNextPeriodStarts)
                }
            }
        }
        return null
    }

/**
 * Same conversion for comboCallTime100.
 */
val Msisdn.nextCallTimeGroup100Date: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.comboCallTime100?.let { comboCallTime100 ->
                comboCallTime100.nextPeriodAddition?.let { nextPeriodAddition ->
                    return DateUtils.dateInDays(nextPeriodAddition.daysLeftUntilNextPeriodStarts)
                }
            }
        }
        return null
    }

/**
 * Same conversion for internationalMinutes.
 */
val Msisdn.nextCallTimeInternationalMinutesDate: Date?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.internationalMinutes?.let { internationalMinutes ->
                internationalMinutes.nextPeriodAddition?.let { nextPeriodAddition ->
                    return DateUtils.dateInDays(nextPeriodAddition.daysLeftUntilNextPeriodStarts)
                }
            }
        }

        return null
    }

/**
 * Total amount the next core period adds, or null.
 */
val Msisdn.nextCoreAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.core?.let { core ->
                core.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.total?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Days until the next core period, with 0 when absent.
 */
val Msisdn.nextCoreDays: Int
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.core?.let { core ->
                core.nextPeriodAddition?.let { nextPeriodAddition ->
                    return nextPeriodAddition.daysLeftUntilNextPeriodStarts
                }
            }
        }
        return 0
    }

/**
 * Total data the next period adds, or null.
 */
val Msisdn.nextDataAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.total?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * nextDataDays never yields null, so missing data becomes dateInDays(0) instead of a null date.
 */
val Msisdn.nextDataDate: Date?
    get() = DateUtils.dateInDays(nextDataDays)

/**
 * Days until the next data period starts, with the same 0 fallback as nextCallTimeDays.
 */
val Msisdn.nextDataDays: Int
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.nextPeriodAddition?.let { nextPeriodAddition ->
                    return nextPeriodAddition.daysLeftUntilNextPeriodStarts
                }
            }
        }
        return 0
    }

/**
 * FUP total in the next data addition, or null.
 */
val Msisdn.nextFupDataAmount: Amount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.fupTotal?.let {
                        return it.amount
                    }
                }
            }
        }
        return null
    }

/**
 * Next-period MMS amount, converted with toIntAmount, or null.
 */
val Msisdn.nextPolandMmsAmount: DecimalAmount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.polandMms?.let { polandMms ->
                polandMms.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.total?.let { data ->
                        data.amount?.let { amount ->
                            return amount.toIntAmount()
                        }
                    }
                }
            }
        }
        return null
    }

/**
 * The Elvis operator turns a missing addition into 0 days, so this passes 0 to dateInDays rather
 * than returning null.
 */
val Msisdn.nextPolandMmsDate: Date?
    get() {
        val msisdnDays =
            balancesOverview?.polandMms?.nextPeriodAddition?.let { addition ->
                addition.daysLeftUntilNextPeriodStarts
            } ?: 0
        return DateUtils.dateInDays(msisdnDays)
    }

/**
 * Next-period SMS amount, converted with toIntAmount, or null.
 */
val Msisdn.nextPolandSmsAmount: DecimalAmount?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.polandSms?.let { polandSms ->
                polandSms.nextPeriodAddition?.let { nextPeriodAddition ->
                    nextPeriodAddition.total?.let { data ->
                        data.amount?.let { amount ->
                            return amount.toIntAmount()
                        }
                    }
                }
            }
        }
        return null
    }

/**
 * Same 0-day fallback as nextPolandMmsDate.
 */
val Msisdn.nextPolandSmsDate: Date?
    get() {
        val msisdnDays =
            balancesOverview?.polandSms?.nextPeriodAddition?.let { addition ->
                addition.daysLeftUntilNextPeriodStarts
            } ?: 0
        return DateUtils.dateInDays(msisdnDays)
    }

val Msisdn.nextPriceplan: Priceplan?
    get() = subscriptionInfo?.nextPriceplan

/**
 * Falls back to the lowercase code "se" when roaming or its countryCode is null, so callers always
 * get a non-null string.
 */
val Msisdn.roamingCountryCode: String
    get() = roaming?.countryCode ?: "se"

/**
 * No fallback is given here, unlike roamingCountryCode.
 */
val Msisdn.roamingCountryName: String?
    get() = roaming?.countryName

/**
 * Description of the current roaming package from balancesOverview, which may itself be null.
 */
val Msisdn.roamingPackageDescription: String?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.roaming?.let { roaming ->
                roaming.current?.let { current ->
                    return current.description
                }
            }
        }
        return null
    }

/**
 * Name of the current roaming package, or null when any level is missing.
 */
val Msisdn.roamingPackageName: String?
    get() {
        balancesOverview?.let { balancesOverview ->
            balancesOverview.roaming?.let { roaming ->
                roaming.current?.let { current ->
                    return current.name
                }
            }
        }
        return null
    }

/**
 * Raw end date with none of the ordering or time checks in bindingPeriodEnd.
 */
val Msisdn.subscriptionEndDate: Date?
    get() = subscriptionInfo?.endDate

/**
 * Comes from the price plan only, with no balance fallback. Once a plan exists its includedVoice
 * is returned even when that value is null.
 */
val Msisdn.totalCallTimeAmount: Amount?
    get() {
        subscriptionInfo?.let { subscriptionInfo ->
            subscriptionInfo.priceplan?.let { priceplan ->
                return priceplan.includedVoice
            }
        }
        return null
    }

/**
 * Plan-only, like totalCallTimeAmount. A present plan returns includedInternationalMinutes even
 * when that value is null.
 */
val Msisdn.totalCallTimeInternationalMinutes: Amount?
    get() {
        subscriptionInfo?.let { subscriptionInfo ->
            subscriptionInfo.priceplan?.let { priceplan ->
                return priceplan.includedInternationalMinutes
            }
        }
        return null
    }

/**
 * Plan includedFUP is used when it is non-null. Otherwise the code returns fupIncluded.amount from
 * the current balance as soon as fupIncluded exists, even if that amount is null.
 */
val Msisdn.totalFupDataAmount: Amount?
    get() {
        subscriptionInfo?.let { subscriptionInfo ->
            subscriptionInfo.priceplan?.let { priceplan ->
                priceplan.includedFUP?.let {
                    return it
                }
            }
        }
        balancesOverview?.let { balancesOverview ->
            balancesOverview.data?.let { data ->
                data.current?.let { current ->
                    current.fupIncluded?.let { fupIncluded ->
                        return fupIncluded.amount
                    }
                }
            }
        }

        return null
    }

/**
 * NaN fails the >= test and becomes 0.0; -0.0 passes it and is returned unchanged.
 */
val Double.zeroOrGreater: Double
    get() {
        return if (this >= 0.0)
            this
        else 0.0
    }

/**
 * Clamps negatives to 0, for example -3 becomes 0 and 5 stays 5.
 */
val Int.zeroOrGreater: Int
    get() {
        return maxOf(this, 0)
    }
