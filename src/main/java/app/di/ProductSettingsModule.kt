package app.di

import com.squareup.moshi.Moshi
import hh.Provider
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.util3.RetrofitHelpers
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.data.remote.common.NetworkResponseAdapterFactory
import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi

abstract class ProductSettingsModule : Provider {

    companion object {

        /**
         * Builds the product settings API the same way as the other API modules: shared builder,
         * API header interceptor and shared base URL.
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
            // swap must change both; the cast throws if createClient returns another type.
            return RetrofitHelpers.createClient(
                ApiClientHelpers.createRetrofitBuilder(
                    moshi,
                    baseUrl,
                    RetrofitHelpers.buildClient(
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
            ) as CustomerProductSettingsApi
        }
    }
}
