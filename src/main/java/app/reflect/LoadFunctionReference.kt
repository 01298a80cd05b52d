/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function value, so a deserializer and a
 * function proto can be passed wherever such a function is expected. LOAD_FUNCTION is a single
 * shared instance.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class LoadFunctionReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<MemberDeserializer, ProtoBuf.Function, Any> {
    override fun invoke(deserializer: MemberDeserializer, function: ProtoBuf.Function): Any =
        deserializer.loadFunction(function)

    companion object {
        // Arity 2 counts the deserializer receiver plus the proto. The owner, name and signature
        // are what the reference reports about itself.
        @JvmField
        val LOAD_FUNCTION = LoadFunctionReference(
            2,
            MemberDeserializer::class.java,
            "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
            0
        )
    }
}
