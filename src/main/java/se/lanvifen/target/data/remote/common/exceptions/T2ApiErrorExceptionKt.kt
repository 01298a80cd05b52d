/*
 * Extension accessors that read fields of a T2ApiError from any Throwable. They give null whenever
 * the receiver is not itself a T2ApiErrorException, even when one is wrapped inside a composite.
 */
@file:JvmName("T2ApiErrorExceptionKt")

package se.lanvifen.target.data.remote.common.exceptions

import se.lanvifen.target.data.remote.common.ApiErrors

fun Throwable.getMappedType(): ApiErrors.ApiErrorBase? = (this as? T2ApiErrorException)?.response?.mappedType

val Throwable.mappedMessage: String? get() = (this as? T2ApiErrorException)?.response?.mappedMessage

val Throwable.detail: String? get() = (this as? T2ApiErrorException)?.response?.detail

val Throwable.correlationId: String? get() = (this as? T2ApiErrorException)?.response?.correlationId

val Throwable.type: String? get() = (this as? T2ApiErrorException)?.response?.type

val Throwable.isZalandoModel: Boolean? get() = (this as? T2ApiErrorException)?.response?.isZalandoModel
