/*
 * Converts JsonPriceplan to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table and reads its value through a delegate adapter that is fetched once, in the
 * constructor. It also records in a bit mask which defaulted constructor parameters were supplied.
 * When all of them were supplied it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, and caches that constructor in
 * constructorRef. toJson writes every property back under the same keys.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.msisdns.RoamingInfo
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.Term

class JsonPriceplanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonPriceplan>() {
  /**
   * The position of each name here is the value selectName returns, and the when-branches in
   * fromJson are keyed to those positions, so inserting or reordering a name means renumbering the
   * branches; toJson writes the same spellings, plusserviceId included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "priceplanGroupId", "color", "subscription", "amount", "includedData",
      "includedInternationalMinutes", "displayName", "fullName", "shortDescription",
      "plusserviceId", "sortOrder", "isPurchasable", "isVisible", "priceplanGroupName",
      "terms", "details", "properties", "lang", "roamingInfo", "isRollover")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      setOf(HexColor()), "color")

  private val subscriptionAdapter: JsonAdapter<Subscription> =
      moshi.adapter<Subscription>(Subscription::class.java, emptySet(), "subscription")

  /**
   * One nullable delegate serves amount, includedData and includedInternationalMinutes, so a JSON
   * null is stored as null.
   */
  private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter<Amount?>(Amount::class.java,
      emptySet(), "amount")

  /**
   * Serves displayName and shortDescription; stringAdapter below serves fullName,
   * priceplanGroupName and lang, where fromJson turns a null into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fullName")

  /**
   * Uses the boxed Long type so plusServiceId can hold null, whereas a null from longAdapter is
   * rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "plusServiceId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "sortOrder")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPurchasable")

  /**
   * The parameterized List<Term> type makes Moshi build a collection adapter that decodes each
   * element with Term's adapter.
   */
  private val listOfTermAdapter: JsonAdapter<List<Term>> =
      moshi.adapter<List<Term>>(Types.newParameterizedType(MutableList::class.java,
      Term::class.java), emptySet(), "terms")

  private val listOfKeyValueAdapter: JsonAdapter<List<KeyValue>> =
      moshi.adapter<List<KeyValue>>(Types.newParameterizedType(MutableList::class.java,
      KeyValue::class.java), emptySet(), "details")

  private val nullableRoamingInfoAdapter: JsonAdapter<RoamingInfo?> =
      moshi.adapter<RoamingInfo?>(RoamingInfo::class.java, emptySet(), "roamingInfo")

  @Volatile
  private var constructorRef: Constructor<JsonPriceplan>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JsonPriceplan").append(')')
  }

  /**
   * Unknown keys are skipped and a repeated key keeps its last value. An explicit null for a
   * non-null property throws via unexpectedNull, and an absent id, fullName, sortOrder,
   * isPurchasable or isVisible throws via missingProperty after the object ends.
   */
  override fun fromJson(reader: JsonReader): JsonPriceplan {
    var id: Long? = null
    // Primitive defaulted parameters start at 0 or false because reflection cannot pass null to a
    // primitive parameter; while their mask bit stays set, the declared default replaces this
    // value.
    var priceplanGroupId: Long? = 0L
    var color: Int? = 0
    var subscription: Subscription? = null
    var amount: Amount? = null
    var includedData: Amount? = null
    var includedInternationalMinutes: Amount? = null
    var displayName: String? = null
    var fullName: String? = null
    var shortDescription: String? = null
    var plusServiceId: Long? = null
    var sortOrder: Int? = null
    var isPurchasable: Boolean? = null
    var isVisible: Boolean? = null
    var priceplanGroupName: String? = null
    var terms: List<Term>? = null
    var details: List<KeyValue>? = null
    var properties: List<KeyValue>? = null
    var lang: String? = null
    var roamingInfo: RoamingInfo? = null
    var isRollover: Boolean? = false
    // Bit n stands for constructor parameter n (id 0 through isRollover 20). Every bit starts set,
    // and reading a defaulted property clears its bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted name, which it leaves
      // unconsumed.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id has no default, so no mask bit changes; its absence is detected only after the
          // loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          priceplanGroupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "priceplanGroupId", "priceplanGroupId", reader)
          // 0xfffffffd clears bit 1 (0x2), priceplanGroupId's parameter position.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          color = intAtHexColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
              "color", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subscription = subscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subscription", "subscription", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // Nullable properties without defaults need no mask update.
        4 -> amount = nullableAmountAdapter.fromJson(reader)
        5 -> includedData = nullableAmountAdapter.fromJson(reader)
        6 -> includedInternationalMinutes = nullableAmountAdapter.fromJson(reader)
        7 -> displayName = nullableStringAdapter.fromJson(reader)
        8 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "fullName", reader)
        }
        9 -> shortDescription = nullableStringAdapter.fromJson(reader)
        10 -> plusServiceId = nullableLongAdapter.fromJson(reader)
        11 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
              "sortOrder", reader)
        }
        12 -> {
          isPurchasable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isPurchasable", "isPurchasable", reader)
        }
        13 -> {
          isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
              "isVisible", reader)
        }
        14 -> {
          priceplanGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "priceplanGroupName", "priceplanGroupName", reader)
          // Clears bit 14 (0x4000), priceplanGroupName's position.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          terms = listOfTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          details = listOfKeyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
              "details", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          properties = listOfKeyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "properties", "properties", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> roamingInfo = nullableRoamingInfoAdapter.fromJson(reader)
        20 -> {
          isRollover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRollover",
              "isRollover", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffe83ff1 is -1 with bits 1-3, 14-18 and 20 cleared, which are the nine defaulted
    // parameters. If only lang is absent, bit 18 stays set, mask0 is 0xffec3ff1, and the
    // reflective branch runs.
    if (mask0 == 0xffe83ff1.toInt()) {
      // Every defaulted property was read, so call the constructor directly
      return JsonPriceplan(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          priceplanGroupId = priceplanGroupId!!,
          color = color!!,
          subscription = subscription as Subscription,
          amount = amount,
          includedData = includedData,
          includedInternationalMinutes = includedInternationalMinutes,
          displayName = displayName,
          fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
          shortDescription = shortDescription,
          plusServiceId = plusServiceId,
          sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
          isPurchasable = isPurchasable ?: throw Util.missingProperty("isPurchasable",
              "isPurchasable", reader),
          isVisible = isVisible ?: throw Util.missingProperty("isVisible", "isVisible",
              reader),
          priceplanGroupName = priceplanGroupName as String,
          terms = terms as List<Term>,
          details = details as List<KeyValue>,
          properties = properties as List<KeyValue>,
          lang = lang as String,
          roamingInfo = roamingInfo,
          isRollover = isRollover!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JsonPriceplan> = this.constructorRef ?:
          JsonPriceplan::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
          Int::class.java, Subscription::class.java, Amount::class.java, Amount::class.java,
          Amount::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Int::class.java, Boolean::class.java, Boolean::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java, String::class.java,
          RoamingInfo::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter types mirror JsonPriceplan's constructor, plus an Int mask and Moshi's
        // marker type. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        this.constructorRef = it
      }
      // The synthetic constructor reads only the bits of defaulted parameters, so the bits still
      // set for other parameters do no harm. Unread object parameters go in as null and are
      // replaced by their defaults, and the trailing null fills the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          priceplanGroupId,
          color,
          subscription,
          amount,
          includedData,
          includedInternationalMinutes,
          displayName,
          fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
          shortDescription,
          plusServiceId,
          sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
          isPurchasable ?: throw Util.missingProperty("isPurchasable", "isPurchasable", reader),
          isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader),
          priceplanGroupName,
          terms,
          details,
          properties, 
          lang,
          roamingInfo,
          isRollover,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 21 properties in a fixed order under the keys fromJson accepts; a null value throws
   * instead of writing JSON null unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JsonPriceplan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("priceplanGroupId")
    longAdapter.toJson(writer, value_.priceplanGroupId)
    writer.name("color")
    intAtHexColorAdapter.toJson(writer, value_.color)
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("amount")
    nullableAmountAdapter.toJson(writer, value_.amount)
    writer.name("includedData")
    nullableAmountAdapter.toJson(writer, value_.includedData)
    writer.name("includedInternationalMinutes")
    nullableAmountAdapter.toJson(writer, value_.includedInternationalMinutes)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("plusserviceId")
    nullableLongAdapter.toJson(writer, value_.plusServiceId)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("isPurchasable")
    booleanAdapter.toJson(writer, value_.isPurchasable)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.name("priceplanGroupName")
    stringAdapter.toJson(writer, value_.priceplanGroupName)
    writer.name("terms")
    listOfTermAdapter.toJson(writer, value_.terms)
    writer.name("details")
    listOfKeyValueAdapter.toJson(writer, value_.details)
    writer.name("properties")
    listOfKeyValueAdapter.toJson(writer, value_.properties)
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.name("roamingInfo")
    nullableRoamingInfoAdapter.toJson(writer, value_.roamingInfo)
    writer.name("isRollover")
    booleanAdapter.toJson(writer, value_.isRollover)
    writer.endObject()
  }
}
