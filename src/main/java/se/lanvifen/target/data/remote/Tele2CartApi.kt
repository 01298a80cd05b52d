package se.lanvifen.target.data.remote

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import se.lanvifen.target.data.remote.common.NetworkResponse
import se.lanvifen.target.data.remote.common.T2ApiErrorResponse
import se.lanvifen.target.data.remote.models.cart.ContractSummaryRequest

internal interface Tele2CartApi {

    /**
     * The path is relative, so Retrofit resolves it against the base URL. The body is returned raw
     * and not parsed into a model. A suspend call, as in the other APIs: the app's Retrofit has no
     * RxJava 3 call adapter.
     */
    @POST("v2/contract/summary")
    suspend fun getContractSummary(
        @Body body: ContractSummaryRequest
    ): NetworkResponse<ResponseBody, T2ApiErrorResponse>
}
