package se.braveto.identityserver.haapi.android.sdk

import java.net.URI
import org.json.JSONObject
import se.braveto.identityserver.haapi.android.driver.HaapiLogger
import se.braveto.identityserver.haapi.android.driver.internal.HttpClient
import se.braveto.identityserver.haapi.android.sdk.internal.ProblemParser
import se.braveto.identityserver.haapi.android.sdk.internal.RepresentationParser
import se.braveto.identityserver.haapi.android.sdk.internal.SdkFollowUpTag
import se.braveto.identityserver.haapi.android.sdk.models.HaapiResponse
import se.braveto.identityserver.haapi.android.sdk.models.actions.FormField

/**
 * Extension function for a List<FormField>. Allows you in a fluent way to match a list of values to a given list of fields parameters.
 *
 * @param parameters a map of field names and values.
 *
 * @return curated map, a map of parameters that match the orders of the fields or an empty map if nothing matches.
 */
@Suppress("UNCHECKED_CAST")
fun <T> List<FormField>.curateWithParameters(
  parameters: Map<String, T>
): Map<String, T> {
  // Keys are added in field order, so the result follows the form's field order; parameters with
  // no matching field name are dropped.
  val curated = mutableMapOf<String, T>()
  // A supplied value is removed once used, so with duplicate field names only the first field
  // receives it and later ones fall back to their own value.
  val remaining = parameters.toMutableMap()

  for (formField in this) {
    val key = formField.name

    val selected = remaining[key]
    when {
      // A supplied non-null value always wins over the field's own value; a null value counts as
      // not supplied.
      selected != null -> {
        curated[key] = selected
        remaining.remove(key)
      }
      else -> when (formField) {
        // A checkbox only contributes its default value when it is checked
        is FormField.Checkbox -> if (formField.checked && formField.value != null) {
          // Unchecked cast, so a type mismatch only surfaces where the value is later read as T.
          curated[key] = formField.value as T
          remaining.remove(key)
        }
        else -> if (formField.value != null) {
          curated[key] = formField.value as T
          remaining.remove(key)
        }
      }
    }
  }

  return curated
}

internal fun HttpClient.Response.toHaapiResponse(): HaapiResponse {
  val repr = when (this) {
    is HttpClient.Response.Success -> {
      // The body is parsed before the content type is checked, so a non-JSON body throws from
      // JSONObject first.
      val json = JSONObject(response)

      // Exact string comparison, so a content type carrying parameters such as a charset takes the
      // unsupported branch.
      if (contentType == "application/vnd.auth+json") {
        HaapiLogger.info(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Attempting to map the raw representation to an HaapiResponse object."
        )
        RepresentationParser.parse(json)
      } else {
        val exception = HaapiManagerUnsupportedContentTypeException(contentType)
        HaapiLogger.error(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Unsupported content type, the representation cannot be mapped to HaapiResponse.",
          exception
        )
        throw exception
      }
    }
    is HttpClient.Response.Failure -> {
      // A problem body is parsed only when the raw JSON text is present.
      if (contentType == "application/problem+json" && rawJsonString != null) {
        HaapiLogger.info(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Attempting to map the raw representation to a ProblemRepresentation."
        )
        val json = JSONObject(rawJsonString!!)
        ProblemParser.parse(json)
      } else if (contentType == "application/vnd.auth+json") {
        // This failure's throwable is wrapped rather than parsing a body.
        throw HaapiManagerUnexpectedException(throwable)
      } else {
        val exception = HaapiManagerUnsupportedContentTypeException(contentType)
        HaapiLogger.error(
          this.javaClass,
          SdkFollowUpTag.HAAPI_SDK_MAPPING,
          "Unsupported content type, the representation cannot be mapped to ProblemRepresentation.",
          exception
        )
        throw exception
      }
    }
  }

  return repr
}

/**
 * Only strings starting with "https" are kept as given; anything else is appended to baseURL with
 * no separator added, so base "B" and "/x" give "B/x".
 */
internal fun String.toHaapiStringURL(baseURL: URI) =
  if (this.startsWith("https")) this else "$baseURL$this"

/**
 * Returns this map as a map of strings when every value is a string, otherwise null.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toMapStringValues(): Map<String, String>? =
  if (values.firstOrNull { it !is String } == null) this as Map<String, String> else null
