/*
 * Reads an annotation from the Retrofit method behind a request; null without an Invocation tag.
 */
@file:JvmName("MockInterceptorKt")

package se.lanvifen.target.data.net.mocked

import okhttp3.Request
import retrofit2.Invocation

fun <T : Annotation> Request.getCustomAnnotation(annotationClass: Class<T>): T? =
    this.tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass)
