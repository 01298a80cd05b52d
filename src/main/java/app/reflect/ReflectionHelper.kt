// The kotlin-reflect helpers used here are internal to that library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

/**
 * Returns null when the property is not backed by kotlin-reflect's implementation, or when it has
 * no backing field.
 */
fun KProperty<*>.javaField(): Field? = asKPropertyImpl()?.javaField

/**
 * Returns null when the caller's member is not a Method, for example a constructor or a field.
 */
fun KCallable<*>.getJavaMethod(): Method? = asKCallableImpl()?.caller?.member as? Method
