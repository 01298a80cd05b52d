package app.di

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi

abstract class CoreBalancesModule {

    companion object {

        /**
         * Builds the core balances API from the shared OkHttp builder plus the API header
         * interceptor, with the shared base URL and Moshi.
         */
        @JvmStatic
        fun provideCoreBalancesApi(
            module: ApiClientHelpers,
            okHttpClientBuilder: OkHttpClient.Builder,
            baseUrl: HttpUrl,
            apiInterceptor: ApiHeaderInterceptor,
            moshi: Moshi,
            callAdapterFactory: NetworkResponseAdapterFactory,
            converterFactory: EmptyDataClassOnEmptyBodyConverterFactory,
        ): CoreBalancesApi {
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
                CoreBalancesApi::class.java,
                "create(...)"
            )
        }
    }
}
