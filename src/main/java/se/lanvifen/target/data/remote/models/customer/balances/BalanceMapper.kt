/*
 * Builds the app's Balance from a core balances response. mapBalance splits the raw buckets into
 * typed CoreBucket lists, each filtered by balance type and validity and sorted by expiration. It
 * then hands those lists to the private helpers, which sum them into per-location totals, EU
 * totals and the current boost. The user's CurrentLocation decides which buckets count as current
 * surf, and Sweden is used instead when no surf is consumable there.
 */
package se.lanvifen.target.data.remote.models.customer.balances

import android.content.Context
import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.util.extensions.isAfterNow

class BalanceMapper(val context: Context) {

    /**
     * Returns the earliest-expiring boost that is consumable at the location, active and has time
     * left, or null if none qualifies. sortedBy places null keys first, so a qualifying boost with
     * no expirationDate wins over dated ones.
     */
    private fun currentBoostForLocation(
        boost: List<CoreBucket>,
        currentLocation: CurrentLocation,
    ): CoreBucket? {
            return boost
                .filter {
                    it.locationValidity.isConsumable(currentLocation) && it.isActive && it.remainingDurationMillis() > 0
                }
                .sortedBy { it.expirationDate }
                .firstOrNull()
    }

    /**
     * Total eu surf is only included if surf is consumable in EU.
     * @property renewableOnly is set to true when building balance for Renewable Eu Surf
     */
    private fun totalEuSurf(balances: List<CoreBucket>, renewableOnly: Boolean = false): TotalBalance? {
        // With renewableOnly false every EU-consumable bucket is kept; with true it also needs
        // isRecurring == true, so a null isRecurring counts as not recurring.
        val totalEuSurf = balances.filter {
            it.locationValidity.consumableInEu && (!renewableOnly || it.isRecurring == true)
        }

        val hasConsumableEuSurf = totalEuSurf.isNotEmpty()

        // Arguments are passed by position: consumed, capacity, all original capacity, original
        // capacity of buckets with a renewal date, saved data, latest expiration, earliest
        // renewal. Returns null rather than a zero total when no bucket is consumable in the EU.
        return if (hasConsumableEuSurf) TotalBalance(
            totalEuSurf.sumOf { it.consumed },
            totalEuSurf.sumOf { it.capacity },
            totalEuSurf.sumOf { it.originalCapacity },
            totalEuSurf.filter { it.renewalDate != null }.sumOf { it.originalCapacity },
            totalEuSurf.sumOf { it.savedData },
            totalEuSurf.mapNotNull { it.expirationDate }.maxOrNull(),
            totalEuSurf.mapNotNull { it.renewalDate }.minOrNull(),
            buckets = totalEuSurf
        ) else null
    }

    /**
     * Always returns a TotalBalance. When no bucket is consumable at the location, the sums are
     * 0.0, both dates are null and isUnlimited is false.
     */
    private fun totalLocationSurf(
        allSurf: List<CoreBucket>,
        selectedLocation: CurrentLocation
    ): TotalBalance {
        // Only surf that is consumable in selectedLocation is counted.
        val balances = allSurf.filter {
            it.locationValidity.isConsumable(selectedLocation)
        }

        // One unlimited bucket makes the whole total unlimited.
        val isUnlimited = balances.isNotEmpty() && balances.any { it.isUnlimited }
        // Values are converted to Double before summing, unlike totalEuSurf, which sums them
        // unconverted.
        val consumed = balances.sumOf { it.consumed.toDouble() }
        val capacity = balances.sumOf { it.capacity.toDouble() }
        // Renewable means BASE or FUP with a renewal date still in the future, or a recurring
        // EXTRA. INTERNATIONAL buckets never count here.
        val renewables = balances.filter {
            ((it.type == CoreBucket.Type.BASE || it.type == CoreBucket.Type.FUP) && it.renewalDate != null && it.renewalDate.isAfterNow()) ||
                (it.type == CoreBucket.Type.EXTRA && it.isRecurring == true)
        }
        val originalCapacity = renewables.sumOf { it.originalCapacity.toDouble() }
        val totalCapacity = balances.sumOf { it.originalCapacity.toDouble() }
        val savedData = balances.sumOf { it.savedData.toDouble() }
        val renewalDate = balances.mapNotNull { it.renewalDate }.minOrNull()
        val expirationDate = balances.mapNotNull { it.expirationDate }.maxOrNull()
        // The third and fourth arguments follow totalEuSurf: total original capacity first, then
        // the renewable-only original capacity.
        return TotalBalance(
            consumed,
            capacity,
            totalCapacity,
            originalCapacity,
            savedData,
            expirationDate,
            renewalDate,
            isUnlimited = isUnlimited,
            buckets = balances,
        )
    }

    fun mapBalance(coreBalances: GetCoreBalancesResponse?, currentLocation: CurrentLocation): Balance {
        // A missing response yields a default Balance instead of failing.
        if (coreBalances == null) {
            return Balance()
        }

        // Each list below treats a null source as empty and keeps only its balance type.
        // baseBuckets feeds both BASE and FUP, extraBuckets feeds both EXTRA and INTERNATIONAL,
        // and messagingBuckets feeds both SMS and MMS. Buckets of any other type are dropped.
        val baseList = (coreBalances
            .baseBuckets ?: emptyList())
            .filter { it.balanceType == GetCoreBalancesResponse.BaseCoreBalanceBucket.BalanceType.BASE && it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.BASE, it) }

        val fupList = (coreBalances
            .baseBuckets ?: emptyList())
            .filter { it.balanceType == GetCoreBalancesResponse.BaseCoreBalanceBucket.BalanceType.FUP && it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.FUP, it) }

        val extraList = (coreBalances
            .extraBuckets ?: emptyList())
            .filter {
                it.balanceType == GetCoreBalancesResponse.ExtraCoreBalanceBucket.BalanceType.EXTRA && it.isValid()
            }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.EXTRA, it) }

        val internationalList = (coreBalances
            .extraBuckets ?: emptyList())
            .filter { it.balanceType == GetCoreBalancesResponse.ExtraCoreBalanceBucket.BalanceType.INTERNATIONAL && it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.INTERNATIONAL, it) }

        // Boost and call buckets are filtered only by validity, not by balance type.
        val boostList = (coreBalances
            .boostBuckets ?: emptyList())
            .filter { it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.BOOST, it) }

        val mmsList = (coreBalances
            .messagingBuckets ?: emptyList())
            .filter { it.balanceType == GetCoreBalancesResponse.MessagingBalanceBucket.BalanceType.MMS && it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.MMS, it) }

        val smsList = (coreBalances
            .messagingBuckets ?: emptyList())
            .filter { it.balanceType == GetCoreBalancesResponse.MessagingBalanceBucket.BalanceType.SMS && it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.SMS, it) }

        val callList = (coreBalances
            .callBuckets ?: emptyList())
            .filter { it.isValid() }
            .sortedBy { it.expirationDate }
            .map { CoreBucket(CoreBucket.Type.CALL, it) }

        val allSurf = extraList + internationalList + fupList + baseList
        val messaging = callList + smsList + mmsList

        // Boosts are not part of allSurf, so a boost alone never sets hasSurf.
        val hasSurf = allSurf.isNotEmpty() && allSurf.any { it.locationValidity.isConsumable(currentLocation) }

        val hasBalanceAbroad = currentLocation.isValid()
        // Without surf consumable at the current location, Sweden is used instead
        val currentLocationSurf = if (hasSurf) currentLocation else CurrentLocation.sweden

        // Holds the same buckets as allSurf in a different order, so homeSurf and swedenBuckets
        // differ only in bucket order.
        val surfList = (internationalList + extraList + fupList + baseList)

        val swedishSurf = totalLocationSurf(surfList, CurrentLocation.sweden)
        val allAvailableSurf = totalLocationSurf(allSurf, CurrentLocation.sweden)
        val totalUrl = totalLocationSurf(allSurf, currentLocationSurf)
        val totalEu = totalEuSurf(allSurf)
        val totalEuRenewable = totalEuSurf(allSurf, true)
        // The boost is chosen for the fallback location too. With no consumable surf, that is a
        // boost valid in Sweden.
        val currentBoost = currentBoostForLocation(boostList, currentLocationSurf)

        // Abroad when the location is valid and not Sweden
        val isAbroad =
            if (hasBalanceAbroad)
                // An invalid location is never treated as roaming.
                !currentLocation.isSweden()
            else false

        // Buckets not consumable at the chosen location, followed by the buckets of the location and EU totals
        val sumpSurfUsedInEu = (boostList + extraList + internationalList)
            .filter {
                // Keeps boost, extra and international buckets not usable at the chosen location.
                // The later plus calls do not deduplicate. For example, while abroad, an EXTRA
                // bucket consumable in both Sweden and the EU appears once from allAvailableSurf
                // and again from totalEu.
                !it.locationValidity.isConsumable(currentLocationSurf)
            }.run {
                if (isAbroad) {
                    plus(allAvailableSurf.buckets)
                } else this
            }.run {
                plus(totalUrl.buckets)
            }.run {
                plus(totalEu?.buckets.orEmpty())
            }

        // Messaging products come first, then the surf products. allSubscriptions lists every
        // wrapped bucket exactly once.
        val allProducts = (smsList + mmsList + callList + sumpSurfUsedInEu)
        val allSubscriptions =
            (smsList + mmsList + callList + boostList + extraList + internationalList + fupList + baseList)

        // baseSurf is the earliest-expiring base bucket, or null if there is none. A missing
        // msisdn becomes an empty string, and monetaryBalance stays null without a monetary
        // bucket.
        return Balance(
            msisdn = coreBalances.msisdn ?: "",
            currentSurf = totalUrl,
            totalEuSurf = totalEu,
            renewableEuSurf = totalEuRenewable,
            homeSurf = swedishSurf,
            swedenBuckets = allAvailableSurf,
            internationalSurf = internationalList,
            traffic = messaging,
            otherBalances = allProducts,
            currentBoost = currentBoost,
            allBalances = allSubscriptions,
            baseSurf = baseList.firstOrNull(),
            location = currentLocation,
            roaming = isAbroad,
            hasSurfForLocation = hasSurf,
            monetaryBalance = coreBalances.monetaryBucket?.amount,
        )
    }
}
