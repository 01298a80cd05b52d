/*
 * Maps each engagement emission to the type of the subscription with the given msisdn, searching
 * prepaid subscriptions before postpaid mobile ones. Each upstream value yields exactly one
 * Optional, which is empty when there is no engagement or no match.
 */
package se.lanvifen.target.domain.use_case.engagement

import java.util.Optional

import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveProductTypeByMsisdnUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke(msisdn: String?): Flowable<Optional<Type>> =
        engagementRepository.observeItems()
            .map { optionalEngagement ->
                val engagement = optionalEngagement.orElse(null)
                val productType = engagement?.let {
                    // A matching prepaid subscription decides the type, even without one set
                    val matchingPrepaid = it.prepaid?.firstOrNull { prepaidDetails ->
                        prepaidDetails.msisdn == msisdn
                    }
                    if (matchingPrepaid != null) {
                        matchingPrepaid.type
                    } else {
                        // This branch is reached only when no prepaid entry matches. A null msisdn
                        // argument matches entries whose msisdn is also null.
                        it.postpaidMobile?.firstOrNull { mobileDetails ->
                            mobileDetails.msisdn == msisdn
                        }?.type
                    }
                }
                // An absent engagement, no match, or a matching entry without a type all give an
                // empty Optional.
                Optional.ofNullable(productType)
            }
}
