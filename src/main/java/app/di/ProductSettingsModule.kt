/*
 * Builds the Retrofit service for the customer product settings API. The shared OkHttp builder,
 * the header interceptor and the converter factory go into buildClient. The resulting client,
 * Moshi, the base URL and both factories form a Retrofit builder, and createService produces the
 * interface implementation.
 */
package app.di

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi

abstract class ProductSettingsModule {

    companion object {

        /**
         * The service interface returned here is the CustomerProductSettingsApi that the
         * product-settings repository provider takes. The inner call runs first: a client is
         * built, then the Retrofit builder, then the service. The string arguments are forwarded
         * unchanged.
         */
        @JvmStatic
        fun provideCustomerProductSettingsApi(
            module: ApiClientHelpers,
            okHttpClientBuilder: OkHttpClient.Builder,
            baseUrl: HttpUrl,
            apiInterceptor: ApiHeaderInterceptor,
            moshi: Moshi,
            callAdapterFactory: NetworkResponseAdapterFactory,
            converterFactory: EmptyDataClassOnEmptyBodyConverterFactory,
        ): CustomerProductSettingsApi {
            // converterFactory is passed to both the client build and the Retrofit builder, so a
            // swap must change both.
            return ApiClientHelpers.createService(
                ApiClientHelpers.createRetrofitBuilder(
                    moshi,
                    baseUrl,
                    ApiClientHelpers.buildClient(
                        converterFactory,
                        "emptyDataClassOnEmptyBodyConverterFactory",
                        okHttpClientBuilder,
                        apiInterceptor
                    ),
                    callAdapterFactory,
                    converterFactory
                ),
                CustomerProductSettingsApi::class.java,
                "create(...)"
            )
        }
    }
}
