/*
 * Declares the Retrofit endpoints that poll, cancel and start BankID signing through the proxy
 * path, each returning an RxJava Single that emits one response. Every call sends the same
 * proxy-selection and User-Agent headers and a fixed brand query parameter.
 */
package se.lanvifen.target.data.remote.models.bankid

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BankIdService {
    @POST("api/proxy/bankid-service/collect?brand=examplebrand")
    @Headers("X-Use-Target-Proxy: bankid", "User-Agent: examplebrand-android")
    fun collectBankIdStatus(@Body request: CollectBankidStatusRequest): Single<CollectBankIdStatusResponse>

    @POST("api/proxy/bankid-service/cancel?brand=examplebrand")
    @Headers("X-Use-Target-Proxy: bankid", "User-Agent: examplebrand-android")
    fun cancelBankId(@Body request: CancelBankIdRequest): Single<Void>

    @POST("api/proxy/bankid-service/sign?brand=examplebrand")
    @Headers("X-Use-Target-Proxy: bankid", "User-Agent: examplebrand-android")
    fun startBankIdSigning(@Body request: StartBankIdSigningRequest): Single<StartBankIdSigningResponse>
}
