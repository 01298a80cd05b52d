/*
 * Builds the Retrofit service for the shared roaming API. A client is built from the shared OkHttp
 * builder, the header interceptor and the converter factory, then wrapped into a Retrofit builder
 * with Moshi, the base URL and both factories. createService then yields the implementation of
 * SharedRoamingApi.
 */
package app.di

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi

abstract class SharedRoamingModule {

    companion object {

        /**
         * The SharedRoamingApi produced here feeds the roaming repository provider, but it is used
         * only when that provider's mocked flag is off. Construction runs from the innermost call
         * outward, and the string arguments are forwarded unchanged.
         */
        @JvmStatic
        fun provideSharedRoamingApi(
            module: ApiClientHelpers,
            okHttpClientBuilder: OkHttpClient.Builder,
            baseUrl: HttpUrl,
            apiInterceptor: ApiHeaderInterceptor,
            moshi: Moshi,
            callAdapterFactory: NetworkResponseAdapterFactory,
            converterFactory: EmptyDataClassOnEmptyBodyConverterFactory,
        ): SharedRoamingApi {
            // The same converterFactory is used for the client and the Retrofit builder, so keep
            // both arguments in step.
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
                SharedRoamingApi::class.java,
                "create(...)"
            )
        }
    }
}
