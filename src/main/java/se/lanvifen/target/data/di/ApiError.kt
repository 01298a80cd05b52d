package se.lanvifen.target.data.di

import kotlin.reflect.KClass
import se.lanvifen.target.data.remote.common.ApiErrors

/**
 * Lists the error responses that the annotated method may return.
 */
@Repeatable
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class ApiError(vararg val errors: KClass<out ApiErrors.ApiErrorBase>)
