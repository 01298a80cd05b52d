/*
 * Builds one shared Moshi instance, lazily on first access, with this package's adapters and the
 * cart and order factories. Adapters added with add are consulted in the order added and before
 * Moshi's built-in ones. KotlinJsonAdapterFactory is added last, so reflective class adapters are
 * used only when nothing else matches.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import se.lanvifen.target.data.remote.models.cart.addCartAdapterFactory
import se.lanvifen.target.data.remote.models.order.addOrderAdapterFactory

object T2Moshi {

    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(StringDateAdapter())
            .add(BooleanAdapter.FACTORY)
            .add(ColorAdapter())
            .add(ArrayListAdapterFactory.FACTORY)
            .add(EnumAdapterFactory())
            .add(SubTypeAdapterFactory)
            .add(TrimStringAdapter)
            .addCartAdapterFactory()
            .addOrderAdapterFactory()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
