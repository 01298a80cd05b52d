/*
 * Lets Moshi handle unqualified wildcard types, such as ? extends Item, by asking for the adapter
 * of the raw class of the upper bound. Annotated types and all other types return null, so the
 * next factory is tried.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import com.squareup.moshi.Types

/**
 * Resolves wildcard types to the adapter of their raw class.
 */
internal object SubTypeAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        when {
            annotations.isNotEmpty() -> null
            type is WildcardType -> moshi.adapter<Any>(Types.getRawType(type))
            else -> null
        }
}
