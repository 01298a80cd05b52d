/*
 * Moshi factory that gives every enum type an EnumJsonAdapter wrapped in nullSafe, so JSON null
 * reads and writes as null without reaching the enum adapter. Non-enum types return null and go to
 * later factories.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.Types

internal class EnumAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        @Suppress("UNCHECKED_CAST") return EnumJsonAdapter(rawType as Class<Enum<*>>).nullSafe()
    }
}
