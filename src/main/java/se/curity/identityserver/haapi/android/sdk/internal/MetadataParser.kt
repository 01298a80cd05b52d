/*
 * Reads the optional "metadata" object from JSON into a Metadata, returning null when that object
 * is absent.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.Metadata

internal object MetadataParser {

    fun parse(jsonObject: JSONObject): Metadata? =
        jsonObject.optJSONObject("metadata")?.let { metadata ->
            val viewName = metadata.stringOpt("viewName")
            val templateArea = metadata.stringOpt("templateArea")
            // A metadata object with neither field, such as {"metadata":{}}, gives null instead of
            // an empty Metadata.
            if (viewName == null && templateArea == null) {
                null
            } else {
                // The constructor takes templateArea before viewName.
                Metadata(templateArea, viewName)
            }
        }
}
