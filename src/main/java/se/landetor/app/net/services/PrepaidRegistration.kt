package se.landetor.app.net.services

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import io.reactivex.Completable

import se.landetor.app.model.settings.RegisterPrepaidBankIdRequest

/**
 * Service for prepaid SIM registration.
 */
interface PrepaidRegistration {

    /**
     * Registers a prepaid SIM card using BankId.
     */
    @Headers("X-Use-Target-Proxy: prepaid")
    @POST("api/proxy/prepaid-registration/registration/ssn/bankid")
    fun registerPrepaidBankId(
        @Body registerSimRequest: RegisterPrepaidBankIdRequest
    ): Completable
}
