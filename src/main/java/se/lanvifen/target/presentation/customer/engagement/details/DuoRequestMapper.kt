/*
 * Wraps a Duo response in an Optional so the Duo request in EngagementDetailsFunction matches the
 * empty-Optional values used for errors and skipped requests.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel

internal class DuoRequestMapper : Function<DuoResponseModel, Optional<DuoResponseModel>> {

    override fun apply(duo: DuoResponseModel): Optional<DuoResponseModel> {
        return Optional.ofNullable(duo)
    }

    companion object {
        @JvmField
        val INSTANCE = DuoRequestMapper()
    }
}
