package se.lanvifen.target.data.remote

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single as f0_2
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest

internal interface Tele2CartApi {

    /**
     * The path is relative, so Retrofit resolves it against the base URL. The body is returned raw
     * and not parsed into a model.
     */
    @POST("v2/contract/summary")
    fun getContractSummary(
        @Body body: ContractSummaryRequest
    ): f0_2<ResponseBody>
}
