/*
 * Converts JsonOrder to and from JSON with Moshi, delegating each field to an adapter fetched from
 * the Moshi instance at construction. fromJson reads known keys in any order and skips the others.
 * header, orderId, articles and states stay null when missing, while created must be present and
 * non-null. No field has a default, so the constructor is called directly without a mask.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class JsonOrderJsonAdapter(moshi: Moshi) : JsonAdapter<JsonOrder>() {

  private val options: JsonReader.Options = JsonReader.Options.of("header", "orderId",
      "articles", "states", "created")

  private val nullableHeaderAdapter: JsonAdapter<Header?> = moshi.adapter(Header::class.java,
      emptySet(), "header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  /**
   * Types.newParameterizedType describes List<Article>, so Moshi returns a list adapter that
   * applies the Article adapter to each element.
   */
  private val nullableListOfArticleAdapter: JsonAdapter<List<Article>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Article::class.java), emptySet(), "articles")

  /**
   * Same for states, with State elements.
   */
  private val nullableListOfStateAdapter: JsonAdapter<List<State>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, State::class.java), emptySet(), "states")

  /**
   * Non-null adapter, because created is the only required field.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "created")

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("JsonOrder").append(')')
  }

  override fun fromJson(reader: JsonReader): JsonOrder {
    var header: Header? = null
    var orderId: String? = null
    var articles: List<Article>? = null
    var states: List<State>? = null
    var created: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableHeaderAdapter.fromJson(reader)
        1 -> orderId = nullableStringAdapter.fromJson(reader)
        2 -> articles = nullableListOfArticleAdapter.fromJson(reader)
        3 -> states = nullableListOfStateAdapter.fromJson(reader)
        4 -> {
          created = dateAdapter.fromJson(reader)
          // An explicit JSON null for created fails here.
          if (created == null) {
            throw Util.unexpectedNull("created", "created", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent created key fails here, with a different error from the explicit null above.
    return JsonOrder(header, orderId, articles, states, created ?: throw Util.missingProperty("created", "created", reader))
  }

  /**
   * Writes all five keys in a fixed order; a null order throws NullPointerException.
   */
  override fun toJson(writer: JsonWriter, order: JsonOrder?): Unit = with(writer) {
    order ?: throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    beginObject()
    name("header")
    nullableHeaderAdapter.toJson(writer, order.header)
    name("orderId")
    nullableStringAdapter.toJson(writer, order.orderId)
    name("articles")
    nullableListOfArticleAdapter.toJson(writer, order.articles)
    name("states")
    nullableListOfStateAdapter.toJson(writer, order.states)
    name("created")
    dateAdapter.toJson(writer, order.created)
    endObject()
  }

}
