/*
 * Converts Article to and from JSON with Moshi. fromJson rejects an explicit null description,
 * skips unknown keys and tracks in a mask whether description was seen. If it was, fromJson calls
 * the constructor directly. Otherwise it reaches Article's default-argument constructor by
 * reflection and caches it.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Article>() {

  private val options: JsonReader.Options = JsonReader.Options.of("description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<Article>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Article").append(')')
  }

  override fun fromJson(reader: JsonReader): Article {
    var description: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          // Clearing bit 0 marks the only parameter as supplied.
          mask = mask and 1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: an object with a description leaves mask at ~1 and takes this direct call, while {}
    // keeps mask at -1 and falls through.
    if (mask == 1.inv()) {
      return Article(description ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
    }
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = Article::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // A mask of -1 tells the constructor to use the default description; the null fills the marker
    // parameter.
    return localConstructor.newInstance(description, mask, null) as Article
  }

  /**
   * Always writes description; a null article throws rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, article: Article?): Unit = with(writer) {
    article ?: throw NullPointerException("value_ was null! Wrap in " +
        ".nullSafe() to write nullable values."
    )
    beginObject()
    name("description")
    stringAdapter.toJson(writer, article.description)
    endObject()
  }

}
