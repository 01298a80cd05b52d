/*
 * Converts Account to and from JSON for Moshi. fromJson matches each key against a fixed option
 * table and records which defaultable fields were seen in a bit mask. It then calls the primary
 * constructor if all of them were present, or else a cached synthetic constructor that fills in
 * Kotlin defaults for the missing ones. toJson writes all nine fields in a fixed order.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
  /**
   * Option indices 0 to 8 map to the when branches in fromJson, so this order must match those
   * branches and the mask bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "name", "isVerified",
      "mId", "hasNewPayment", "lastDibsCreditCard", "lastNetsCreditCard",
      "eligibleForCollectiveInvoice", "hasCollectiveInvoice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVerified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "lastDibsCreditCard")

  /**
   * This is looked up on the first read that lacks a defaultable field and reused afterwards;
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Account>? = null

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Account)": 20 + 1 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter").append('(').append("Account").append(')')
  }

  override fun fromJson(reader: JsonReader): Account {
    var username: String? = null
    var name: String? = null
    // These starting values are only placeholders. When a key is absent its mask bit stays set and
    // the constructor's own default wins, so lastDibsCreditCard becomes Long.MIN_VALUE, not 0L.
    var isVerified: Boolean? = false
    var mId: String? = null
    var hasNewPayment: Boolean? = false
    var lastDibsCreditCard: Long? = 0L
    var lastNetsCreditCard: String? = null
    var eligibleForCollectiveInvoice: Boolean? = false
    var hasCollectiveInvoice: Boolean? = false
    // Bit n stands for constructor parameter n. Starting at -1 sets every bit, meaning use the
    // default, and each defaultable field clears its bit once read; username and name (bits 0 and
    // 1) never clear theirs.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null value for a non-null field throws at once, while a missing key is only caught
          // when the object is built.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
          mask = mask and (0x00000004.inv())
        }

        3 -> {
          // mId and lastNetsCreditCard accept JSON null and store it as is.
          mId = nullableStringAdapter.fromJson(reader);
          mask = mask and (0x00000008.inv())
        }

        4 -> {
          hasNewPayment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNewPayment", "hasNewPayment",
              reader)
          mask = mask and (0x00000010.inv())
        }

        5 -> {
          lastDibsCreditCard = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastDibsCreditCard",
              "lastDibsCreditCard", reader)
          mask = mask and (0x00000020.inv())
        }

        6 -> {
          lastNetsCreditCard = nullableStringAdapter.fromJson(reader);
          mask = mask and (0x00000040.inv())
        }

        7 -> {
          eligibleForCollectiveInvoice =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleForCollectiveInvoice",
                  "eligibleForCollectiveInvoice", reader)
          mask = mask and (0x00000080.inv())
        }

        8 -> {
          hasCollectiveInvoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCollectiveInvoice",
              "hasCollectiveInvoice", reader)
          mask = mask and (0x00000100.inv())
        }
      }
    }

    reader.endObject()

    // All seven defaultable bits are cleared: -1 and not 0x1FC gives 0xFFFFFE03. So every field
    // came from JSON and the plain constructor is enough.
    if (mask == 0xFFFFFE03.toInt()) {
      return Account(username = username ?: throw Util.missingProperty("username", "username", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader), isVerified = isVerified!!,
          mId = mId, hasNewPayment = hasNewPayment!!, lastDibsCreditCard = lastDibsCreditCard!!,
          lastNetsCreditCard = lastNetsCreditCard,
          eligibleForCollectiveInvoice = eligibleForCollectiveInvoice!!,
          hasCollectiveInvoice = hasCollectiveInvoice!!)
    } else {
      var localConstructor: Constructor<Account>? = constructorRef
      if (localConstructor == null) {
        // These types match the synthetic default constructor: the nine properties, then the Int
        // mask, then the marker type.
        val CONSTRUCTOR_PARAMS = arrayOf<Class<*>?>(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        localConstructor = Account::class.java.getDeclaredConstructor(*CONSTRUCTOR_PARAMS)
        constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to replace with defaults. For example, JSON
      // holding only username and name leaves mask at -1, so all seven other fields take the class
      // defaults.
      return localConstructor!!.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          isVerified, mId, hasNewPayment, lastDibsCreditCard, lastNetsCreditCard,
          eligibleForCollectiveInvoice, hasCollectiveInvoice, mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: Account?
  ) {
    if (value == null) {
      // Null accounts are rejected here; wrapping the adapter with nullSafe() handles null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written under the same key that fromJson reads, so the output reads back
    // through this adapter.
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("mId")
    nullableStringAdapter.toJson(writer, value.mId)
    writer.name("hasNewPayment")
    booleanAdapter.toJson(writer, value.hasNewPayment)
    writer.name("lastDibsCreditCard")
    longAdapter.toJson(writer, value.lastDibsCreditCard)
    writer.name("lastNetsCreditCard")
    nullableStringAdapter.toJson(writer, value.lastNetsCreditCard)
    writer.name("eligibleForCollectiveInvoice")
    booleanAdapter.toJson(writer, value.eligibleForCollectiveInvoice)
    writer.name("hasCollectiveInvoice")
    booleanAdapter.toJson(writer, value.hasCollectiveInvoice)
    writer.endObject()
  }
}
