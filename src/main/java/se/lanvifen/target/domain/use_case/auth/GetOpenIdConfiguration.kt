/*
 * Loads the OpenID configuration for the current brand. It prefers the network copy at the brand's
 * configured URL and falls back to a JSON file bundled as a raw resource. Both paths return the
 * brand together with the configuration. The Single from invoke reads the brand at subscription
 * and runs the request in a background coroutine. On any failure it emits the bundled copy
 * instead.
 */
package se.lanvifen.target.domain.use_case.auth

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.moshi.JsonAdapter
import java.io.InputStream
import okio.buffer
import okio.source
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration
import se.lanvifen.target.data.repository.BrandRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
class GetOpenIdConfiguration(
    private val authApiService: AuthApiService,
    private val brandRepository: BrandRepository,
    private val context: Context,
) {
    /**
     * Coroutines launched by invoke belong to this scope, so disposing the returned Single does
     * not cancel a request that is already in flight.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private fun fromLocal(brand: BrandRepository.Brand): OpenIdConfiguration {
        // The when has no else branch, so a new Brand value will not compile until it gets its own
        // resource branch here.
        return when (brand) {
            BrandRepository.Brand.TELE2 -> {
                readJson(
                    context.resources.openRawResource(R.raw.open_id_configuration_tele2),
                    T2Moshi.moshi.adapter(OpenIdConfiguration::class.java)
                )
            }
            BrandRepository.Brand.LANDETOR -> {
                readJson(
                    context.resources.openRawResource(R.raw.open_id_configuration_landetor),
                    T2Moshi.moshi.adapter(OpenIdConfiguration::class.java)
                )
            }
        }
    }

    /**
     * Runs synchronously and reads only the bundled file, never the network, for the brand that
     * curity holds right now.
     */
    fun fromLocal(): Pair<BrandRepository.Brand, OpenIdConfiguration> {
        val brand = (brandRepository.curity.value as BrandRepository.Curity).brand
        val configurations = fromLocal(brand)
        return Pair(brand, configurations)
    }

    operator fun invoke(): Single<Pair<BrandRepository.Brand, OpenIdConfiguration>> {
        return Single.create(SingleOnSubscribe<Pair<BrandRepository.Brand, OpenIdConfiguration>> { emitter ->
            val curity = (brandRepository.curity.value as BrandRepository.Curity)
            val brand = curity.brand
            val openIdConfigurationUrl = curity.openIdConfigurationUrl

            ioScope.launch {
                try {
                    // A non-success status, a null body and a thrown exception all end in the
                    // bundled configuration, so network failures never reach the subscriber as
                    // errors.
                    authApiService.getOpenIdConfiguration(openIdConfigurationUrl).let {
                        if (!it.isSuccessful) {
                            emitter.onSuccess(Pair(brand, fromLocal(brand)))
                            return@let
                        }
                        it.body()?.let { openIdConfig ->
                            emitter.onSuccess(Pair(brand, openIdConfig))
                        } ?: run {
                            emitter.onSuccess(Pair(brand, fromLocal(brand)))
                        }
                    }
                } catch (e: Exception) {
                    emitter.onSuccess(Pair(brand, fromLocal(brand)))
                }
            }
        })
    }

    /** Reads one JSON document from the stream, closing it. */
    private fun <T> readJson(stream: InputStream, adapter: JsonAdapter<T>): T =
        stream.source().buffer().use { adapter.fromJson(it)!! }
}
