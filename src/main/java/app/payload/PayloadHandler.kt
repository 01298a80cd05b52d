/*
 * Bundles many unrelated callbacks and helpers into one class, where an integer type and an
 * untyped delegate pick the behavior and each method casts the delegate to the one type that
 * method needs. Notification-parameter readers take their values from a Bundle and fall back to
 * legacy key names. Theme getters parse nested JSON under "UIConfig" into theme objects. Other
 * methods forward list updates and diff checks, push search text into view models, handle Retrofit
 * consent responses, map text offsets, and apply matrix transforms or JSON serialization. The only
 * shared state is type and delegate, so a caller must build the instance with the delegate that
 * the called methods expect, or the cast throws ClassCastException.
 */
package app.payload

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import app.compose.bridge.TwoSeparatorMask
import app.consent.CcpaConsentManager
import bridge.FlowableBridge
import cache.CacheFactory
import callback.ActionCallback
import com.google.firebase.messaging.z_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.UI.UIProperty.b_2
import com.onetrust.otpublishers.headless.UI.UIProperty.c_2
import com.onetrust.otpublishers.headless.UI.UIProperty.d_2
import com.onetrust.otpublishers.headless.UI.UIProperty.g_2
import com.onetrust.otpublishers.headless.UI.UIProperty.h_2
import com.onetrust.otpublishers.headless.UI.UIProperty.i_2
import com.onetrust.otpublishers.headless.UI.fragment.d0_2
import common.DataAdapter
import common.ItemCallback
import common.ListDiffCallback
import common.ListDiffer
import common.ListUpdateCallback
import common.TextProperty
import factory.Factory
import functional.ObjectFunction
import graphics.GraphicsErrors
import inject.Dependency
import inject.ValueSource
import java.io.IOException
import java.io.StringWriter
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.MissingFormatArgumentException
import json.JsonEncoder
import json.JsonWriterConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import popup.PositionProvider
import providers.ProviderPair
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import runtime.KeyRegistry
import runtime.Scheduler
import runtime.ServiceComponent
import rx.CompletionObserver
import rx.disposables.DisposableGroup
import rx.disposables.DisposableResource
import rx.functions.ArrayFunctionAdapter
import rx.operators.CompletionMerger
import search.QueryTextListener
import sort.EntryComparator
import state.StateEntry
import storage.RoomDatabaseBuilder
import strings.StringIntExtensions
import tasks.ResponseTask
import text.OffsetTranslator
import uikit.ContextHolder
import uikit.SearchBarProperty
import unit.Direction
import unit.IntBounds
import unit.OffsetValue
import widget.ViewCallback

class PayloadHandler
/**
 * Methods that switch on type and methods that cast delegate check nothing in advance, so a
 * mismatched pair only fails when such a method is first called.
 */
private constructor(val type: Int, var delegate: Any?) :
    ListUpdateCallback,
    PositionProvider,
    OffsetTranslator,
    Factory,
    CompletionObserver,
    QueryTextListener,
    ObjectFunction,
    Callback<Any?>,
    ViewCallback {
    // createDelegate returns a ContextHolder for type 29. For any other type it returns the
    // JSONObject that getUiConfig and the theme getters later read.
    constructor(context: Context, type: Int) : this(type, createDelegate(context, type))

    // The arguments come in the reverse order of the primary constructor, and the delegate is kept
    // as given.
    constructor(delegate: Any?, type: Int) : this(type, delegate)

    // Uses type 17 with a read-only view over a HashMap copy of registry.entries, so later changes
    // to the registry are not seen and any put through the view throws
    // UnsupportedOperationException.
    constructor(registry: KeyRegistry) : this(17, Collections.unmodifiableMap(HashMap(registry.entries)))

    // The delegate depends on type: for example 11 gives StateEntry(-1, null, true), 23 gives
    // TextProperty(1), and any other value such as 5 gives an empty HashSet.
    constructor(type: Int) : this(
        type,
        when (type) {
            11 -> StateEntry(-1, null, true)
            23 -> TextProperty(1)
            else -> HashSet<Any>()
        }
    )

    // Uses type 20 with a copy of the bundle, so the getters below do not see later changes to the
    // caller's bundle. A null argument throws NullPointerException with the message "data".
    constructor(bundle: Bundle?) : this(20, Bundle(bundle ?: throw NullPointerException("data")))

    // The factory result depends on type. Type 8 builds from a ProviderPair, and every other type
    // builds a ServiceComponent.
    override fun create(): Any {
        when (type) {
            // The pair's first half must be a CacheFactory and its second half a Dependency, or
            // the cast throws before anything is built.
            8 -> {
                val pair = delegate as ProviderPair
                return com.bumptech.glide.load.engine.a_2(
                    pair.first as CacheFactory,
                    pair.second as Dependency
                )
            }

            else -> {
                // The seven fields a to g are passed in order as four ValueSources, two Schedulers
                // and one Dependency, so reordering them would feed the wrong argument slots.
                val modules = delegate as com.onetrust.otpublishers.headless.UI.TVUI.datautils.d_2
                return ServiceComponent(
                    modules.a as ValueSource,
                    modules.b as ValueSource,
                    modules.c as ValueSource,
                    modules.d as ValueSource,
                    modules.e as Scheduler,
                    modules.f as Scheduler,
                    modules.g as Dependency,
                )
            }
        }
    }

    // Type 15 sorts the list in place and returns that same list. Collections.sort is stable, so
    // entries the comparator ranks equal keep their order.
    override fun apply(input: Any?): Any? =
        when (type) {
            // For example, [c, a, b] with an alphabetical comparator becomes [a, b, c] inside the
            // caller's own list, and the input must be mutable.
            15 ->
                (input as MutableList<Any?>).also { Collections.sort(it, delegate as EntryComparator) }

            else -> (delegate as ArrayFunctionAdapter).function.apply(arrayOf<Any?>(input))
        }

    // This and the other list-update callbacks pass position and count to the adapter's observable
    // unchanged and do no bounds checks.
    override fun onInserted(position: Int, count: Int) {
        (delegate as DataAdapter).observable.notifyInserted(position, count)
    }

    // Each keystroke stores the current text in the chosen view model before calling its method,
    // so that call runs after the field holds the new value.
    override fun onQueryTextChange(newText: String) {
        when (type) {
            // Type 24 reaches its view model through an r_2 fragment, and every other type goes
            // through a d0_2 fragment. Each holder exposes the view model through x0.value.
            24 -> {
                val x0 = (delegate as com.onetrust.otpublishers.headless.UI.fragment.r_2).x0
                if (newText.isEmpty()) {
                    val viewModel = x0.value as com.onetrust.otpublishers.headless.UI.viewmodel.d_2
                    viewModel.j = ""
                    viewModel.b()
                } else {
                    val viewModel = x0.value as com.onetrust.otpublishers.headless.UI.viewmodel.d_2
                    viewModel.j = newText
                    viewModel.b()
                }
            }

            else -> {
                // An empty query stores the literal, which equals newText here, so both branches
                // leave the same field value.
                val x0 = (delegate as d0_2).x0
                if (newText.isEmpty()) {
                    val viewModel = x0.value as com.onetrust.otpublishers.headless.UI.viewmodel.e_2
                    viewModel.d = ""
                    viewModel.d()
                } else {
                    val viewModel = x0.value as com.onetrust.otpublishers.headless.UI.viewmodel.e_2
                    viewModel.d = newText
                    viewModel.d()
                }
            }
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        (delegate as DataAdapter).observable.notifyRemoved(position, count)
    }

    // Submitting does the same store-then-call as a text change but does not test for an empty
    // query.
    override fun onQueryTextSubmit(query: String) {
        when (type) {
            24 -> {
                val viewModel =
                    (delegate as com.onetrust.otpublishers.headless.UI.fragment.r_2).x0.value
                        as com.onetrust.otpublishers.headless.UI.viewmodel.d_2
                viewModel.j = query
                viewModel.b()
            }

            else -> {
                val viewModel =
                    (delegate as d0_2).x0.value as com.onetrust.otpublishers.headless.UI.viewmodel.e_2
                viewModel.d = query
                viewModel.d()
            }
        }
    }

    // Forwards the move as given, so for example fromPosition 2 and toPosition 5 reach notifyMoved
    // as (2, 5).
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as DataAdapter).observable.notifyMoved(fromPosition, toPosition)
    }

    // Both coordinates are packed into one long: x in the high 32 bits, y in the low 32 bits.
    override fun calculatePosition(bounds: IntBounds, packedA: Long, direction: Direction, packedB: Long): Long =
        bounds.let { anchor ->
            val offset = ((delegate as ActionCallback).invoke() as OffsetValue).packedValue
            (FlowableBridge.resolvePosition(
                anchor.left + (offset shr 32).toInt(),
                (packedB shr 32).toInt(),
                (packedA shr 32).toInt(),
                direction === Direction.Ltr
            )
                .toLong() shl 32) or
                ((FlowableBridge.resolvePosition(
                    anchor.top + (offset and 0xFFFFFFFFL).toInt(),
                    (packedB and 0xFFFFFFFFL).toInt(),
                    (packedA and 0xFFFFFFFFL).toInt(),
                    true,
                )
                    .toLong() and
                    0xFFFFFFFFL))
        }

    // Forwards the change range without a payload, so each call marks count items starting at
    // position as changed.
    override fun onChanged(position: Int, count: Int) {
        (delegate as DataAdapter).observable.notifyChanged(position, count)
    }

    // Maps an offset in the text with two inserted separators back to the plain text.
    override fun transformedToOriginal(offset: Int): Int =
        with(delegate as TwoSeparatorMask) {
            // Worked example with firstBreak 3, secondBreak 7 and textLength 10: offset 2 stays 2,
            // offsets 3 to 7 drop by one (5 becomes 4), offsets 8 to 11 drop by two (11 becomes
            // 9), and any larger offset is clamped to 10.
            when {
                offset <= firstBreak - 1 -> offset
                offset <= secondBreak -> offset - 1
                offset <= textLength + 1 -> offset - 2
                else -> textLength
            }
        }

    // Both lists come from the delegate and are indexed directly, so an out-of-range position
    // throws IndexOutOfBoundsException.
    fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        (delegate as ListDiffCallback).let { sim ->
            val oldItem = (sim.oldList as List<*>)[oldPosition]
            val newItem = (sim.newList as List<*>)[newPosition]
            // Only when both items are non-null is the configured ItemCallback asked. Exactly one
            // null throws AssertionError, and two nulls count as equal contents.
            if (oldItem != null && newItem != null) {
                ((sim.differ as ListDiffer).config.itemCallback as ItemCallback).areContentsTheSame(oldItem, newItem)
            } else if (oldItem != null || newItem != null) {
                throw AssertionError()
            } else {
                true
            }
        }

    // Unlike areContentsTheSame, a single null returns false here instead of throwing.
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        (delegate as ListDiffCallback).let { sim ->
            val oldItem = (sim.oldList as List<*>)[oldPosition]
            val newItem = (sim.newList as List<*>)[newPosition]
            // For example, old null with new null gives true, and old non-null with new null gives
            // false without consulting the ItemCallback.
            if (oldItem != null && newItem != null) {
                ((sim.differ as ListDiffer).config.itemCallback as ItemCallback).areItemsTheSame(oldItem, newItem)
            } else {
                oldItem == null && newItem == null
            }
        }

    // The group is disposed before downstream is notified, so subscriptions added through
    // onSubscribe are released before the completion signal goes on.
    override fun onComplete() {
        (delegate as CompletionMerger).let { subscriberSubscription: CompletionMerger ->
            (subscriberSubscription.disposables as DisposableGroup).dispose()
            (subscriberSubscription.downstream as CompletionObserver).onComplete()
        }
    }

    // Like onComplete, it disposes first and then passes the same Throwable downstream unchanged.
    override fun onError(e: Throwable) {
        (delegate as CompletionMerger).let { subscriberSubscription: CompletionMerger ->
            (subscriberSubscription.disposables as DisposableGroup).dispose()
            (subscriberSubscription.downstream as CompletionObserver).onError(e)
        }
    }

    // Failures are only logged and neither retried nor rethrown. Type 21 uses one tag and message,
    // and every other type uses another, with e.message appended to each.
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        when (type) {
            21 -> {
                OTLogger.c(
                    "TV Vendor",
                    6,
                    "IAB Vendor Disclosure API Failed :  " + e.message,
                )
            }
            else -> {
                OTLogger.c(
                    "OTCMP",
                    6,
                    "Save Consent Api failed :" + e.message,
                )
            }
        }
    }

    // Success handling depends on type. Type 21 hands the response to a background thread, and
    // other types check the response and persist its body.
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {
            // After the success log, the response is processed on a new Thread, so onResponse
            // returns without waiting for that work.
            21 -> {
                OTLogger.c(
                    "TV Vendor",
                    4,
                    "IAB Vendor Disclosure API Success",
                )
                // The task gets this handler, the argument 6 and the response. Nothing here joins
                // or cancels that thread.
                Thread(ResponseTask(this, 6, response)).start()
            }
            else -> {
                // For non-21 types the delegate must be the consent API object, whose g field
                // supplies the Context used below.
                val consentApi = delegate as com.onetrust.otpublishers.headless.cmp.api.d_2
                // The static b(response) check picks between persisting the body and logging
                // errorBody.
                if (com.onetrust.otpublishers.headless.cmp.api.d_2.b(response)) {
                    OTLogger.c(
                        "OTCMP",
                        3,
                        "Save Consent Api success :  " + (response.body() as String?),
                    )
                    // Everything after this line reads from or writes to shared preferences
                    // through this context.
                    val context = consentApi.g as Context
                    JSONObject()
                    JSONObject()
                    var sharedPreferences: SharedPreferences =
                        context.getSharedPreferences(
                            "com.onetrust.otpublishers.headless.preference" + "CMP_Prefs",
                            0,
                        )
                    // When this helper returns true, the stored active profile id selects
                    // replacement preferences from b_2, and all later reads and writes use them.
                    val multiProfileSDKEnable: Boolean = com.bumptech.glide.c_2.c(context)
                    if (multiProfileSDKEnable) {
                        val activeProfileId: String? =
                            sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        sharedPreferences =
                            com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                                context,
                                sharedPreferences,
                                activeProfileId,
                            )
                    }
                    // Both status maps are parsed only when non-empty. A malformed stored value
                    // makes JSONObject throw JSONException, which stops onResponse before the body
                    // is saved.
                    val purposeStatus: String? =
                        sharedPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                    val legIntpurposeInfo: String? =
                        sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                    // The parsed objects are not kept, so this step only checks that the stored
                    // text is valid JSON.
                    if (!purposeStatus.isNullOrEmpty()) {
                        JSONObject(purposeStatus)
                    }
                    if (!legIntpurposeInfo.isNullOrEmpty()) {
                        JSONObject(legIntpurposeInfo)
                    }
                    // The !! makes a null body throw NullPointerException before anything is
                    // written. Otherwise the raw body string is saved as-is.
                    val body = response.body()!! as String
                    sharedPreferences
                        .edit()
                        .putString(
                            "OT_CMP_CONSENT_API_RESPONSE_DATA",
                            body,
                        )
                        .apply()
                    // These default preferences are separate from the profile-aware file above, so
                    // IAB keys land where code that reads default preferences finds them.
                    val storageKeysPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    // The IAB keys in the default preferences are cleared before the copy, so IAB
                    // keys from an earlier response never remain beside the new ones.
                    val staleKeysEditor = storageKeysPreferences.edit()
                    // Keys are read from a snapshot of all entries, while removals are queued on
                    // one editor and applied together afterwards.
                    for (staleKey in storageKeysPreferences.all.keys) {
                        if (StringIntExtensions.startsWith(staleKey, "IAB", false)) {
                            staleKeysEditor.remove(staleKey)
                        }
                    }
                    staleKeysEditor.apply()
                    // The body is parsed a second time. A body that is not a JSON object throws
                    // JSONException here, after the raw body and the stale-key removal have
                    // already been applied.
                    val storageKeysMap = JSONObject(body).optJSONObject("storageKeys")
                    if (storageKeysMap != null) {
                        val keys = storageKeysMap.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Only IAB storage keys are copied into the default preferences.
                            if (
                                StringIntExtensions.startsWith(
                                    key,
                                    "IAB",
                                    false,
                                )
                            ) {
                                // Only three value types are stored: Int as int, String through
                                // RoomDatabaseBuilder.putString, and Boolean as an int. Any other
                                // type, such as a nested object, is skipped without a log.
                                val value = storageKeysMap.get(key)
                                if (value is Int) {
                                    storageKeysPreferences.edit().putInt(key, value).apply()
                                } else if (value is String) {
                                    RoomDatabaseBuilder.putString(storageKeysPreferences, key, value)
                                } else if (value is Boolean) {
                                    // For example, true is stored as 1 and false as 0. Each key is
                                    // committed with its own editor and apply call.
                                    storageKeysPreferences.edit().putInt(key, if (value) 1 else 0).apply()
                                }
                            }
                        }
                    }
                } else {
                    // A failed check stores nothing, and errorBody is appended through its string
                    // form.
                    OTLogger.c(
                        "OTCMP",
                        6,
                        "Save Consent Api failed :  " + response.errorBody(),
                    )
                }
            }
        }
    }

    // Each subscription joins the shared group, so a later onComplete or onError disposes it
    // together with the others.
    override fun onSubscribe(subscription: DisposableResource) {
        ((delegate as CompletionMerger).disposables as DisposableGroup).add(subscription)
    }

    // Maps an offset in the plain text to the text with two inserted separators.
    override fun originalToTransformed(offset: Int): Int =
        with(delegate as TwoSeparatorMask) {
            // Worked example with firstBreak 3, secondBreak 7 and textLength 10: 2 stays 2, 3
            // becomes 4, 6 becomes 7, 7 becomes 9, 10 becomes 12, and 15 is clamped to 12. Mapping
            // 4 back through transformedToOriginal gives 3 again.
            if (offset < firstBreak) offset
            else if (offset < secondBreak) offset + 1 else if (offset <= textLength) offset + 2 else textLength + 2
        }

    // "1" counts as true, and so does any case of "true" through Boolean.parseBoolean. A missing
    // key yields null, which parseBoolean treats as false, and "yes" is false too.
    fun getBoolean(key: String): Boolean {
        val value: String? = getValue2(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    // The key goes through getValue2, so a legacy "gcm.notification.event_time" entry is also
    // found. An empty or missing value returns null without a warning.
    fun getEventTime(): Long? {
        val value: String? = getValue2("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " +
                        stripGcmPrefix("gcm.n.event_time") +
                        "(" +
                        value +
                        ") into a long",
                )
            }
        }
        return null
    }

    // Only keys starting with "google.c.a." and the key "from" survive. For example, {from,
    // google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
    fun getFilteredExtras(): Bundle {
        val original = delegate as Bundle
        val extras = Bundle(original)
        for (key in original.keySet())
            // Keys are taken from the original bundle and removed from the copy, so the key set
            // being looped over is never changed and the delegate stays intact.
            if (!key.startsWith("google.c.a.") && key != "from") extras.remove(key)
        return extras
    }

    // Returns null when UIConfig or globalTheme is missing. A present value that cannot be read as
    // the requested type throws JSONException out of this method.
    fun getGlobalTheme(): g_2? {
        val rootJson = getUiConfig()
        val globalThemeJSON: JSONObject? =
            if (rootJson != null && rootJson.has("globalTheme")) {
                rootJson.getJSONObject("globalTheme")
            } else {
                null
            }
        if (globalThemeJSON != null) {
            val globalTheme = g_2()
            if (globalThemeJSON.has("shouldShowlinkUnderline")) {
                globalTheme.c = globalThemeJSON.getBoolean("shouldShowlinkUnderline")
            }
            if (globalThemeJSON.has("linkColor")) {
                globalTheme.b = globalThemeJSON.getString("linkColor")
            }
            return globalTheme
        }
        return null
    }

    // Same lookup and warning pattern as getEventTime, but the parse is to Int. For example, "42"
    // gives 42 and "4.2" logs a warning and gives null.
    fun getInt(key: String): Int? {
        val value: String? = getValue2(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " +
                        stripGcmPrefix(key) +
                        "(" +
                        value +
                        ") into an int",
                )
            }
        }
        return null
    }

    // Malformed JSON is logged with the key (prefix removed) and the raw value, and the method
    // then returns null instead of throwing.
    fun getJsonArray(key: String): JSONArray? {
        val value: String? = getValue2(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " +
                        stripGcmPrefix(key) +
                        ": " +
                        value +
                        ", falling back to default",
                )
            }
        }
        return null
    }

    // The result is [color, first int, second int]. For example, ["#FF0000", 100, 200] gives the
    // parsed color for #FF0000 followed by 100 and 200.
    fun getLightSettings(): IntArray? {
        val lightSettings: JSONArray? = getJsonArray("gcm.n.light_settings")
        if (lightSettings == null) {
            return null
        }
        val result = IntArray(3)
        try {
            // Any length other than three goes to the JSONException branch, which logs and returns
            // null.
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val lightColor: Int = Color.parseColor(lightSettings.optString(0))
            // Color.parseColor throws IllegalArgumentException for unknown colors. This one
            // constant is rejected through that same catch, so its message also appears in the
            // warning.
            if (lightColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            result[0] = lightColor
            // optInt returns 0 for an entry that is not numeric, so a bad second or third entry
            // does not reject the whole setting.
            result[1] = lightSettings.optInt(1)
            result[2] = lightSettings.optInt(2)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " +
                    lightSettings +
                    ". Skipping setting LightSettings",
            )
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " +
                    lightSettings +
                    ". " +
                    e.message +
                    ". Skipping setting LightSettings",
            )
            return null
        }
        return result
    }

    // The suffix is added before the legacy fallback, so "gcm.n.title" looks up
    // "gcm.n.title_loc_key" first and then "gcm.notification.title_loc_key".
    fun getLocalizationKey(key: String): String? {
        return getValue2(key + "_loc_key")
    }

    // Each element is turned into a string with optString, so [1, "a"] gives ["1", "a"] for use as
    // format arguments.
    fun getLocalizedArgs(key: String): Array<String?>? {
        val jsonArgs: JSONArray? = getJsonArray(key + "_loc_args")
        if (jsonArgs == null) {
            return null
        }
        val len = jsonArgs.length()
        val result: Array<String?> = arrayOfNulls<String?>(len)
        for (i in 0 until len) {
            result[i] = jsonArgs.optString(i)
        }
        return result
    }

    // Resolution goes in three steps. A literal value wins, then the string resource named by the
    // _loc_key entry, and finally that resource formatted with the _loc_args list.
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        val str: String? = getValue2(key)
        if (!TextUtils.isEmpty(str)) {
            return str
        }
        // A missing or empty localization key returns null quietly. Only a key that names no
        // resource is logged.
        val localizationKey: String? = getLocalizationKey(key)
        if (TextUtils.isEmpty(localizationKey)) {
            return null
        }
        // getIdentifier returns 0 when no string resource with that name exists in packageName.
        val identifier = resources.getIdentifier(localizationKey, "string", packageName)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                "${stripGcmPrefix(key + "_loc_key")} resource not found: $key Default value will be used.",
            )
            return null
        }
        // Without args the resource text is returned unformatted, and with args ["3"] a resource
        // containing %1$s is filled with "3".
        val localizedArgs: Array<String?>? = getLocalizedArgs(key)
        if (localizedArgs == null) {
            return resources.getString(identifier)
        }
        // A format string that needs more arguments than supplied throws
        // MissingFormatArgumentException, which is logged before the method returns null.
        try {
            return resources.getString(identifier, *localizedArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for ${stripGcmPrefix(key)}: ${Arrays.toString(localizedArgs)} Default value will be used.",
                e,
            )
            return null
        }
    }

    // Falls back to the legacy "gcm.notification." prefix when the "gcm.n." key is missing.
    fun getValue2(key: String): String? {
        val extras = delegate as Bundle
        var resolvedKey: String = key

        // The legacy name is tried only for "gcm.n." keys that are missing. For example, a bundle
        // without "gcm.n.title" but with "gcm.notification.title" returns the latter. If neither
        // key is present, the original key is read and the result is null.
        if (!extras.containsKey(resolvedKey) && resolvedKey.startsWith("gcm.n.")) {
            val legacyKey =
                if (!resolvedKey.startsWith("gcm.n.")) resolvedKey
                else resolvedKey.replace("gcm.n.", "gcm.notification.")
            if (extras.containsKey(legacyKey)) {
                resolvedKey = legacyKey
            }
        }
        return extras.getString(resolvedKey)
    }

    // At least two timings are needed. For example, [0, 200, 100] gives a LongArray of those three
    // values, and [500] is logged and gives null.
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings: JSONArray? = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimings == null) {
            return null
        }
        try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val len = vibrateTimings.length()
            val result = LongArray(len)
            for (i in 0 until len) {
                // optLong returns 0 for entries that are not numeric, so such an entry becomes a
                // zero timing instead of failing.
                result[i] = vibrateTimings.optLong(i)
            }
            return result
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                    vibrateTimings +
                    ". Skipping setting vibrateTimings.",
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " +
                    vibrateTimings +
                    ". Skipping setting vibrateTimings.",
            )
            return null
        }
    }

    // Insets the drawing area: the size shrinks by the given edges and the origin moves by left/top.
    fun resizeRect(left: Float, top: Float, right: Float, bottom: Float) {
        (delegate as CcpaConsentManager)
            .apply {
                // The size lives in duration as two float bit patterns, with width in the high 32
                // bits and height in the low 32 bits.
                val transform = this.cachedValue
                // Example: a 100 by 50 area inset by left 10, top 5, right 20 and bottom 15
                // becomes 70 by 30, and the matrix moves by (10, 5).
                val width = Float.fromBits((duration shr 32).toInt()) - (right + left)
                val height = Float.fromBits((duration and 0xFFFFFFFFL).toInt()) - (bottom + top)
                // The height bits are masked to 32 bits so they do not spill into the width half
                // when the two are combined.
                val size = (height.toRawBits().toLong() and 0xFFFFFFFFL) or
                    (width.toRawBits().toLong() shl 32)
                // The check decodes both halves again, so a negative result or NaN fails it,
                // because NaN >= 0f is false.
                if (
                    !(Float.fromBits((size shr 32).toInt()) >= 0f &&
                        Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0f)
                ) {
                    GraphicsErrors.illegalArgument(
                        "Width and height must be greater than or equal to zero"
                    )
                }
                // The new size is stored before the translate, so the stored size and the moved
                // origin describe the same inset area.
                this.duration = size
                transform.translate(left, top)
            }
    }

    // The pivot is packed like the size in resizeRect, with x in the high 32 bits and y in the low
    // 32 bits, both as float bits.
    fun rotatePivot(degrees: Float, pivot: Long) {
        (delegate as CcpaConsentManager)
            .cachedValue
            .let { matrix ->
                (pivot shr 32).toInt().let { i ->
                    Float.fromBits(i).let { pivotX ->
                        (pivot and 0xFFFFFFFFL).toInt().let { i2 ->
                            matrix.translate(pivotX, Float.fromBits(i2))
                            // The rotation sits between a move to the pivot and a move back, so
                            // the pivot point itself stays fixed. Changing the order of the three
                            // calls would shift it.
                            matrix.rotate(degrees)
                            matrix.translate(-Float.fromBits(i), -Float.fromBits(i2))
                        }
                    }
                }
            }
    }

    // Works like rotatePivot but scales. For example, a scale of (2, 2) about (50, 50) leaves that
    // point in place and doubles distances from it.
    fun scalePivot(scaleX: Float, scaleY: Float, pivot: Long) {
        (delegate as CcpaConsentManager)
            .cachedValue
            .let { matrix ->
                (pivot shr 32).toInt().let { i1 ->
                    Float.fromBits(i1).let { pivotX ->
                        (pivot and 0xFFFFFFFFL).toInt().let { i2 ->
                            matrix.translate(pivotX, Float.fromBits(i2))
                            // The scale sits between the two translates for the same reason as the
                            // rotation in rotatePivot.
                            matrix.scale(scaleX, scaleY)
                            matrix.translate(-Float.fromBits(i1), -Float.fromBits(i2))
                        }
                    }
                }
            }
    }

    // Output goes into an in-memory StringWriter, so the returned string is whatever was written
    // before any stop.
    fun toJson(obj: Any?): String {
        val string = StringWriter()
        try {
            val config = delegate as JsonWriterConfig
            // The writer flags are passed in the order serializeNulls, htmlSafe, indent, lenient,
            // and swapping two of them would change the output format.
            val encoder = JsonEncoder(string, config.serializeNulls, config.htmlSafe, config.indent, config.lenient)
            encoder.write(obj)
            encoder.finish()
            // finish runs before flush, so all output is in the StringWriter before toString reads
            // it.
            encoder.writer.flush()
        } catch (e: IOException) {
        }
        // An IOException is swallowed, so the caller gets the text written up to that point and no
        // error.
        return string.toString()
    }

    // Only the matrix moves here. Unlike resizeRect, the stored size in duration stays the same.
    fun translate(dx: Float, dy: Float) {
        (delegate as CcpaConsentManager).apply {
            this.cachedValue.translate(
                dx,
                dy,
            )
        }
    }

    // The delegate must be a JSONObject, as createDelegate builds for every type except 29.
    fun getUiConfig(): JSONObject? {
        val config = this.delegate as JSONObject

        // A UIConfig value that is not a JSON object throws JSONException out of this method and
        // its callers.
        if (config.has("UIConfig")) {
            return config.getJSONObject("UIConfig")
        }

        return null
    }

    // Returns null when UIConfig or preferenceCenterTheme is absent. Otherwise only keys present
    // in the JSON are copied, and every other field keeps its i_2 default.
    fun getPreferenceCenterTheme(): i_2? {
        val rootJson = getUiConfig()

        var pcTheme: i_2? = null
        val pcJson: JSONObject? =
            if (rootJson != null && rootJson.has("preferenceCenterTheme")) {
                rootJson.getJSONObject("preferenceCenterTheme")
            } else {
                null
            }

        // Missing sub-sections leave their fields untouched, while a sub-section of the wrong JSON
        // type throws JSONException.
        if (pcJson != null) {
            pcTheme = i_2()

            if (pcJson.has("backgroundColor")) {
                pcTheme.a = pcJson.getString("backgroundColor")
            }

            if (pcJson.has("lineBreakColor")) {
                pcTheme.b = pcJson.getString("lineBreakColor")
            }

            if (pcJson.has("toggleThumbColorOn")) {
                pcTheme.c = pcJson.getString("toggleThumbColorOn")
            }

            if (pcJson.has("toggleThumbColorOff")) {
                pcTheme.d = pcJson.getString("toggleThumbColorOff")
            }

            if (pcJson.has("toggleTrackColor")) {
                pcTheme.e = pcJson.getString("toggleTrackColor")
            }

            if (pcJson.has("rightChevronColor")) {
                pcTheme.h = pcJson.getString("rightChevronColor")
            }

            // The boolean is kept as the string "true" or "false" inside a d_2 built with 1, not
            // the d_2(0) built by getFontTheme.
            if (pcJson.has("showLogoOnPC")) {
                val fontTheme = d_2(1)
                fontTheme.b = pcJson.getBoolean("showLogoOnPC").toString()
                pcTheme.E = fontTheme
            }

            if (pcJson.has("summary")) {
                val summaryTheme = pcJson.getJSONObject("summary")

                // The same title JSON is parsed four times, so the four fields get separate
                // objects and changing one does not change the others.
                if (summaryTheme.has("title")) {
                    val titleTheme = summaryTheme.getJSONObject("title")
                    val titleTextTheme = getTextTheme(titleTheme)

                    pcTheme.o = titleTextTheme

                    val ageTitleTextTheme = getTextTheme(titleTheme)
                    pcTheme.w = ageTitleTextTheme

                    val socialTitleTextTheme = getTextTheme(titleTheme)
                    pcTheme.z = socialTitleTextTheme

                    val dataRetentionTitleTextTheme = getTextTheme(titleTheme)
                    pcTheme.q = dataRetentionTitleTextTheme
                }

                if (summaryTheme.has("description")) {
                    val descriptionTheme = summaryTheme.getJSONObject("description")
                    val descriptionTextTheme = getTextTheme(descriptionTheme)
                    pcTheme.p = descriptionTextTheme

                    val descriptionAgeTextTheme = getTextTheme(descriptionTheme)
                    pcTheme.v = descriptionAgeTextTheme
                }
            }

            // Two separate text themes come from the same purposesTitle JSON, for the same reason
            // as the four title copies.
            if (pcJson.has("purposesTitle")) {
                val purposeTitleTheme = pcJson.getJSONObject("purposesTitle")
                val purposeThemeTitle = getTextTheme(purposeTitleTheme)
                pcTheme.x = purposeThemeTitle

                val headerData = getTextTheme(purposeTitleTheme)

                pcTheme.r = headerData
            }

            if (pcJson.has("purposesAlwaysActiveStatus")) {
                val alwaysActiveThemeTitle = pcJson.getJSONObject("purposesAlwaysActiveStatus")
                val purposeThemeTitle = getTextTheme(alwaysActiveThemeTitle)
                pcTheme.y = purposeThemeTitle
            }

            if (pcJson.has("buttons")) {
                val buttonTheme = pcJson.getJSONObject("buttons")

                // The closeButtonColor block runs before closeButton, so the c_2 it creates is
                // what closeButton later fills in.
                if (buttonTheme.has("closeButtonColor")) {
                    val closeButtonColor = buttonTheme.getString("closeButtonColor")
                    val closeTheme = c_2()
                    closeTheme.e = closeButtonColor

                    pcTheme.D = closeTheme
                }

                // If no c_2 has been set in D by this point, closeButtonTheme is null and the !!
                // below throws NullPointerException.
                if (buttonTheme.has("closeButton")) {
                    val closeButtonData = buttonTheme.getJSONObject("closeButton")
                    val closeButtonTheme = pcTheme.D

                    val button = getParsedButtonTheme(closeButtonData)

                    // The parsed button is attached, with h set to "true", only when this helper
                    // check on its background color b returns false.
                    if (!com.onetrust.otpublishers.headless.Internal.a_2.m(button.b)) {
                        button.h = "true"
                        closeButtonTheme!!.i = button
                        pcTheme.D = closeButtonTheme
                    }
                }

                if (buttonTheme.has("backButtonColor")) {
                    val backButtonColor = buttonTheme.getString("backButtonColor")

                    pcTheme.G = backButtonColor
                }

                // Accept, reject and confirm buttons each get their own fresh b_2 from
                // getParsedButtonTheme and are set only when their key exists.
                if (buttonTheme.has("acceptAll")) {
                    val acceptButtonData = buttonTheme.getJSONObject("acceptAll")

                    val acceptButton = getParsedButtonTheme(acceptButtonData)

                    pcTheme.A = acceptButton
                }

                if (buttonTheme.has("rejectAll")) {
                    val rejectButtonData = buttonTheme.getJSONObject("rejectAll")

                    val rejectButton = getParsedButtonTheme(rejectButtonData)

                    pcTheme.B = rejectButton
                }

                if (buttonTheme.has("confirmMyChoice")) {
                    val confirmMyChoiceButtonData = buttonTheme.getJSONObject("confirmMyChoice")

                    val confirmMyChoiceButton = getParsedButtonTheme(confirmMyChoiceButtonData)

                    pcTheme.C = confirmMyChoiceButton
                }
            }

            // Each present link entry becomes its own z_2 through getLinkTheme, and absent entries
            // leave the fields unchanged.
            if (pcJson.has("links")) {
                val linkData = pcJson.getJSONObject("links")

                if (linkData.has("policyLink")) {
                    val policyLinkData = linkData.getJSONObject("policyLink")
                    val policyLinkTheme = getLinkTheme(policyLinkData)

                    pcTheme.H = policyLinkTheme
                }

                if (linkData.has("vendorList")) {
                    val vendorListLinkData = linkData.getJSONObject("vendorList")
                    val vendorListLinkTheme = getLinkTheme(vendorListLinkData)

                    pcTheme.I = vendorListLinkTheme
                }
            }
        }

        return pcTheme
    }

    // Follows the same pattern as getPreferenceCenterTheme over purposeDetailsTheme. It returns
    // null when that section is missing, and each key that is present fills its own field.
    fun getPurposeDetailsTheme(): h_2? {
        val rootJson = getUiConfig()

        var purposeDetailsTheme: h_2? = null
        val purposeDetailJson: JSONObject? =
            if (rootJson != null && rootJson.has("purposeDetailsTheme")) {
                rootJson.getJSONObject("purposeDetailsTheme")
            } else {
                null
            }

        // Fields whose keys are absent keep their h_2 default values.
        if (purposeDetailJson != null) {
            purposeDetailsTheme = h_2()

            if (purposeDetailJson.has("backgroundColor")) {
                purposeDetailsTheme.a = purposeDetailJson.getString("backgroundColor")
            }

            if (purposeDetailJson.has("lineBreakColor")) {
                purposeDetailsTheme.b = purposeDetailJson.getString("lineBreakColor")
            }

            if (purposeDetailJson.has("toggleThumbColorOn")) {
                purposeDetailsTheme.c = purposeDetailJson.getString("toggleThumbColorOn")
            }

            if (purposeDetailJson.has("toggleThumbColorOff")) {
                purposeDetailsTheme.d = purposeDetailJson.getString("toggleThumbColorOff")
            }

            if (purposeDetailJson.has("toggleTrackColor")) {
                purposeDetailsTheme.e = purposeDetailJson.getString("toggleTrackColor")
            }

            if (purposeDetailJson.has("backButtonColor")) {
                purposeDetailsTheme.f = purposeDetailJson.getString("backButtonColor")
            }

            if (purposeDetailJson.has("groupSummary")) {
                val groupSummary = purposeDetailJson.getJSONObject("groupSummary")

                // The group and subgroup titles come from one JSON object but are separate
                // TextProperty instances.
                if (groupSummary.has("title")) {
                    val groupSummaryTitle = groupSummary.getJSONObject("title")
                    val groupTitle = getTextTheme(groupSummaryTitle)
                    purposeDetailsTheme.g = groupTitle

                    val subGroupTitle = getTextTheme(groupSummaryTitle)

                    purposeDetailsTheme.h = subGroupTitle
                }

                if (groupSummary.has("description")) {
                    val descriptionData = groupSummary.getJSONObject("description")
                    val description = getTextTheme(descriptionData)
                    purposeDetailsTheme.i = description
                }
            }

            if (purposeDetailJson.has("consentTitle")) {
                val consentData = purposeDetailJson.getJSONObject("consentTitle")
                val consent = getTextTheme(consentData)
                purposeDetailsTheme.j = consent
            }

            if (purposeDetailJson.has("legitInterestTitle")) {
                val legitData = purposeDetailJson.getJSONObject("legitInterestTitle")
                val legit = getTextTheme(legitData)
                purposeDetailsTheme.k = legit
            }

            if (purposeDetailJson.has("purposesAlwaysActiveStatus")) {
                val legitData = purposeDetailJson.getJSONObject("purposesAlwaysActiveStatus")
                val legit = getTextTheme(legitData)
                purposeDetailsTheme.l = legit
            }

            // The vendorList, sdkList and fullLegalText links each fill a separate field through
            // getLinkTheme.
            if (purposeDetailJson.has("links")) {
                val linkData = purposeDetailJson.getJSONObject("links")

                if (linkData.has("vendorList")) {
                    val vendorData = linkData.getJSONObject("vendorList")
                    val vendor = getLinkTheme(vendorData)
                    purposeDetailsTheme.n = vendor
                }

                if (linkData.has("sdkList")) {
                    val sdkData = linkData.getJSONObject("sdkList")
                    val sdk = getLinkTheme(sdkData)
                    purposeDetailsTheme.m = sdk
                }

                if (linkData.has("fullLegalText")) {
                    val fullLegalData = linkData.getJSONObject("fullLegalText")
                    val fullLegal = getLinkTheme(fullLegalData)
                    purposeDetailsTheme.o = fullLegal
                }
            }
        }

        return purposeDetailsTheme
    }

    // The only effect is the null check. It returns normally when both items exist and throws
    // AssertionError if either is null.
    fun checkSameSize(oldPosition: Int, newPosition: Int) {
        (delegate as ListDiffCallback).apply {
            val oldItem = (oldList as List<*>)[oldPosition]
            val newItem = (newList as List<*>)[newPosition]
            // Out-of-range positions throw IndexOutOfBoundsException from the list lookup before
            // this check is reached.
            if (oldItem == null || newItem == null) {
                throw AssertionError()
            }
            (differ as ListDiffer).config.itemCallback
        }
    }

    companion object {
        @Volatile var instance: PayloadHandler? = null

        /**
         * The font part comes from the same JSON object as the colors, so font keys and color keys
         * sit side by side in one button entry.
         */
        @JvmStatic
        fun getParsedButtonTheme(jsonObject: JSONObject): b_2 {
            val buttonTheme = b_2()

            // The font theme is always set, even when none of the font keys exist.
            buttonTheme.a = getFontTheme(jsonObject)

            if (jsonObject.has("backgroundColor")) {
                buttonTheme.b = jsonObject.getString("backgroundColor")
            }

            if (jsonObject.has("textColor")) {
                buttonTheme.c = jsonObject.getString("textColor")
            }

            if (jsonObject.has("borderColor")) {
                buttonTheme.d = jsonObject.getString("borderColor")
            }

            if (jsonObject.has("borderWidth")) {
                buttonTheme.e = jsonObject.getString("borderWidth")
            }

            if (jsonObject.has("borderRadius")) {
                buttonTheme.f = jsonObject.getString("borderRadius")
            }

            return buttonTheme
        }

        /**
         * Each call returns a new d_2(0), and only keys present in the JSON overwrite its
         * defaults.
         */
        @JvmStatic
        fun getFontTheme(jsonObject: JSONObject): d_2 {
            // fontTextStyle is read with getInt, so a value that cannot become an int throws
            // JSONException to the caller.
            val fontTheme = d_2(0)

            if (jsonObject.has("fontName")) {
                fontTheme.b = jsonObject.getString("fontName")
            }

            if (jsonObject.has("fontSize")) {
                fontTheme.c = jsonObject.getString("fontSize")
            }

            if (jsonObject.has("fontTextStyle")) {
                fontTheme.e = jsonObject.getInt("fontTextStyle")
            }

            if (jsonObject.has("typeFaceKey")) {
                fontTheme.d = jsonObject.getString("typeFaceKey")
            }

            return fontTheme
        }

        /**
         * A fresh TextProperty on each call is what lets the theme getters parse one JSON object
         * several times into independent fields.
         */
        @JvmStatic
        fun getTextTheme(jsonObject: JSONObject): TextProperty {
            // The font is parsed from the same object, so alignment, color and font keys all come
            // from one level.
            val textTheme = TextProperty(1)

            textTheme.font = getFontTheme(jsonObject)

            if (jsonObject.has("textAlignment")) {
                textTheme.textAlignment = jsonObject.getString("textAlignment")
            }

            if (jsonObject.has("textColor")) {
                textTheme.textColor = jsonObject.getString("textColor")
            }

            return textTheme
        }

        /**
         * A link theme is a z_2(12) whose n field holds the text theme parsed from the same link
         * object.
         */
        @JvmStatic
        fun getLinkTheme(linkObject: JSONObject): z_2 {
            val linkTheme = z_2(12)
            linkTheme.n = getTextTheme(linkObject)

            return linkTheme
        }

        /**
         * Each present key overwrites one SearchBarProperty field, and absent keys keep the
         * defaults of SearchBarProperty(1).
         */
        @JvmStatic
        fun getSearchBarTheme(searchBarJson: JSONObject): SearchBarProperty {
            val searchBarTheme = SearchBarProperty(1)

            if (searchBarJson.has("backgroundColor")) {
                searchBarTheme.backgroundColor = searchBarJson.getString("backgroundColor")
            }

            if (searchBarJson.has("textColor")) {
                searchBarTheme.textColor = searchBarJson.getString("textColor")
            }

            if (searchBarJson.has("placeholderTextColor")) {
                searchBarTheme.placeholderTextColor = searchBarJson.getString("placeholderTextColor")
            }

            if (searchBarJson.has("iconColor")) {
                searchBarTheme.iconColor = searchBarJson.getString("iconColor")
            }

            if (searchBarJson.has("clearButtonColor")) {
                searchBarTheme.clearButtonColor = searchBarJson.getString("clearButtonColor")
            }

            if (searchBarJson.has("borderColor")) {
                searchBarTheme.borderColor = searchBarJson.getString("borderColor")
            }

            if (searchBarJson.has("borderWidth")) {
                searchBarTheme.borderWidth = searchBarJson.getString("borderWidth")
            }

            if (searchBarJson.has("borderRadius")) {
                searchBarTheme.borderRadius = searchBarJson.getString("borderRadius")
            }

            // typeFaceKey goes into the nested font object, so textProperty must hold a
            // TextProperty whose font is a d_2, or the cast throws.
            if (searchBarJson.has("typeFaceKey")) {
                ((searchBarTheme.textProperty as TextProperty).font as d_2).d =
                    searchBarJson.getString("typeFaceKey")
            }

            return searchBarTheme
        }

        // A notification is flagged when "gcm.n.e" (or its legacy "gcm.notification.e" form) is "1".
        @JvmStatic
        fun isEmergency(bundle: Bundle): Boolean {
            // The legacy key is built with replace on each call, so both "gcm.n.e" and
            // "gcm.notification.e" are checked. Any value other than "1" counts as not flagged.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" ==
                    bundle.getString(
                        "gcm.n.e"
                            .replace("gcm.n.", "gcm.notification.")
                    )
        }

        /**
         * Drops the six characters of "gcm.n." in log messages. For example, "gcm.n.event_time"
         * becomes "event_time", and "gcm.notification.x" is returned unchanged.
         */
        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /**
         * Builds the delegate for the Context constructor, a ContextHolder for type 29 and a
         * JSONObject for every other type.
         */
        private fun createDelegate(context: Context, type: Int): Any {
            // Type 29 returns before any preferences are read.
            if (type == 29) {
                return ContextHolder(context, 16, false)
            }

            val sharedPreference =
                context.getSharedPreferences(
                    (("com.onetrust.otpublishers.headless.preference" + "OT_SDK_APP_CONFIGURATION")),
                    0,
                )
            // A missing entry yields the default passed here, which the helper check below then
            // judges.
            val jsonString = sharedPreference.getString("OTT_UX_PARAMS_JSON", "")

            // Stored text is parsed only when the helper accepts it. Malformed stored JSON makes
            // JSONObject throw JSONException out of the constructor, and otherwise an empty
            // JSONObject is used so that getUiConfig returns null.
            return if (
                !com.onetrust.otpublishers.headless.Internal.a_2.m(jsonString)
            ) {
                JSONObject(jsonString)
            } else {
                JSONObject()
            }
        }
    }
}
