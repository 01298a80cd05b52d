/*
 * Common type for the action models, each both Parcelable and convertible to JSON.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcelable

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

sealed interface RepresentationActionModel : Parcelable, JsonObjectable
