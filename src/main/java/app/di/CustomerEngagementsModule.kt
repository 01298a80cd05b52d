/*
 * Builds the Retrofit service for the customer engagements API. A client is built from the shared
 * OkHttp builder, the header interceptor and the converter factory. That client goes with Moshi,
 * the base URL, the call adapter factory and the same converter factory into a Retrofit builder,
 * and createService then turns the builder and the interface class into the returned
 * implementation.
 */
package app.di

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi

abstract class CustomerEngagementsModule {

    companion object {

        /**
         * The nesting fixes the order: buildClient runs first, its result feeds
         * createRetrofitBuilder, and that result feeds createService. The string arguments pass
         * through to the helpers exactly as written.
         */
        @JvmStatic
        fun provideCustomerEngagementsApi(
            module: ApiClientHelpers,
            okHttpClientBuilder: OkHttpClient.Builder,
            baseUrl: HttpUrl,
            apiInterceptor: ApiHeaderInterceptor,
            moshi: Moshi,
            callAdapterFactory: NetworkResponseAdapterFactory,
            converterFactory: EmptyDataClassOnEmptyBodyConverterFactory,
        ): CustomerEngagementsApi {
            // The same converterFactory goes to both the client and the Retrofit builder, so
            // replace both together.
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
                CustomerEngagementsApi::class.java,
                "create(...)"
            )
        }
    }
}
