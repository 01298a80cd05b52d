/*
 * Static helpers grouped in one companion: consent vendor data assembly, Compose text-selection
 * and widget-session plumbing, length-framed Parcel field writing, conversion into measurement
 * values, vector path parsing and styled resource lookups. The vendor path starts with
 * saveIabPurposesFromGroups, which passes the Groups array to saveIabPurposes so it can store a
 * serialized id-to-name lookup. buildVendorDetails reads that stored text, rebuilds it when a_2.m
 * reports it empty, and calls copyPurposeDetails to swap each id array for detail objects. The
 * Parcel writers share one framing pair: writeObjectHeader reserves a length slot and returns the
 * payload start, and finishObjectWrite must get that value after the payload to fill the slot.
 * parsePathData relies on copyOfFloats to trim its number buffers, and the three resource getters
 * share one order: explicit resource lookup first, then the attribute array's own value.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import applier.NodeApplier
import async.Task
import async.TaskBuilders
import async.TaskKey
import colors.ColorLists
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.z3_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.a_2
import constraints.ConstraintState
import drawables.DrawableLoader
import errors.ErrorReporter
import flows.FlowFactory
import foundation.ExecStatementLambda
import foundation.PointerHandlerLambda
import foundation.StringConcat
import geometry.Bounds
import ids.IabIds
import image.BitmapImage
import input.TextFieldValueData
import json.JsonArrays
import layout.MeasurableNode
import layoutcoords.CoordinatesBounds
import layoutids.GeneratedLayoutId
import painter.ImagePainter
import pointer.PointerInputs
import runtime.ComposerCompanion
import runtime.CompositionComposer
import runtime.CompositionComposerImpl
import runtime.CompositionHandle
import runtime.RecompositionDriver
import sdk.SdkSettings
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.RestartGroupLambda
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.OffsetProvider
import selection.TextFieldSelectionController
import session.CancelOnCompletion
import session.CompositionErrorHandler
import session.ContentUpdateLambda
import session.ProvideLambda
import session.ReadyPredicate
import session.RecomposeLambda
import session.SessionStartLambda
import session.SessionTracker
import session.WidgetOptions
import session.WidgetRunScope
import session.WidgetSession
import strings.IntConcat
import styled.StyledAttributes
import taskcontext.TaskContext
import text.ParagraphEntry
import text.ParagraphLookup
import text.TextRanges
import textfield.DragObserver
import textsearch.CharSearch
import textstyle.HandleDirection
import throwables.ThrowableUtils
import ui.ModifierRoot
import ui.UiModifier
import vectorpath.PathNode
import widgets.RootNode
import widgets.WidgetProvider
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("NOTHING_TO_INLINE")
abstract class ConsentUtils {
    abstract fun isCompatible(clazz: Class<*>): Boolean
    abstract fun findConstructor(clazz: Class<*>): Constructor<*>
    abstract fun findGetterMethod(clazz: Class<*>, field: Field): Method
    abstract fun getFieldNames(clazz: Class<*>): Array<String>

    companion object {
        // Shared tag for the three log helpers below. Info and debug output appears only when the
        // platform reports that level as loggable for this tag, while warnings are always written.
        private const val TAG = "FIAM.Headless"

        @JvmStatic
        fun logInfo(message: String) {
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            Log.w(TAG, message)
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, message)
            }
        }

        // Routes an uncaught task failure. Cancellation counts as normal shutdown and is dropped.
        // Anything else goes to ErrorReporter first. Only if reporting itself throws is the
        // reporting error attached as suppressed to the original, and the original is then handed
        // to TaskBuilders.handleException with the same context.
        @JvmStatic
        fun handleCoroutineException(context: TaskContext, exception: Throwable) {
            // Cancellation exceptions are ignored
            if (exception is CancellationException) {
                return
            }

            try {
                ErrorReporter.report(exception)
            } catch (fallbackException: Throwable) {
                // Attaching before the handoff means the exception passed on also carries the
                // failure of the reporting attempt.
                ThrowableUtils.attachSuppressed(exception, fallbackException)
                TaskBuilders.handleException(context, exception)
            }
        }

        @JvmStatic
        fun ComposeTextSelection(
            isStartHandle: Boolean,
            direction: HandleDirection,
            manager: TextFieldSelectionController,
            composer: CompositionComposer,
            changed: Int,
        ) {
            val impl = composer as CompositionComposerImpl
            // Start and end of the restart group must pair up on every path, including the skip
            // branch, so the runtime can later restart just this body with the arguments saved in
            // the update block.
            impl.startRestartGroup(-1344558920)
            // Each parameter owns a bit field in changed. When the caller left a field at zero,
            // the composer is asked, and the result is stored as 4 or 2 for isStartHandle, 32 or
            // 16 for direction, and 256 or 128 for manager, the larger value meaning changed.
            // Example: changed = 0 with only manager different gives dirty = 2 or 16 or 256 = 274.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changedBoolean(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInt(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(manager)) 256 else 128)
            }
            // The body runs unless the composer allows skipping, judged from the low dirty bit and
            // the masked change bits. When it skips, skipToGroupEnd keeps the previous output.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val startFlag = dirty and 0xe
                // The observer is rebuilt when isStartHandle is known to have changed (its field
                // equals 4) or manager differs. Slot reads must keep this order on every run,
                // because remembered values are matched by position.
                val invalidObserver = (startFlag == 4) or impl.changedObject(manager)
                var observerSlot = impl.rememberedValue()
                val empty = ComposerCompanion.empty
                if (invalidObserver || observerSlot === empty) {
                    observerSlot = HandleDragObserver(manager, isStartHandle)
                    impl.updateRememberedValue(observerSlot)
                }
                val observer = observerSlot as DragObserver
                // Same rule as the observer, but compared with changedInstance. Each
                // read-and-update pair uses one slot, so adding or removing a pair shifts every
                // later slot.
                val invalidProvider = (startFlag == 4) or impl.changedInstance(manager)
                var providerSlot = impl.rememberedValue()
                if (invalidProvider || providerSlot === empty) {
                    providerSlot = HandlePositionProvider(manager, isStartHandle)
                    impl.updateRememberedValue(providerSlot)
                }
                val positionProvider = providerSlot as OffsetProvider
                val collapsed = TextRanges.isCollapsed(manager.value().selection)
                // selection packs the range start in the high 32 bits and the end in the low 32.
                // For start 3 and end 7, the start handle uses offset 3 and the end handle uses 7.
                val offset = (if (isStartHandle) manager.value().selection shr 32 else manager.value().selection and 0xffffffffL).toInt()
                val state = manager.state
                // Passed on as zero whenever the layout is unavailable, the offset is negative,
                // the text is empty, or the offset lies past the end of the clamped line.
                var lineHeight = 0f
                if (state != null) {
                    val proxy = state.layoutResult()
                    if (proxy != null) {
                        val result = proxy.value
                        if (offset >= 0) {
                            val layoutInput = result.input
                            val paragraphs = result.multiParagraph
                            if (layoutInput.annotatedText.text.length != 0) {
                                val line = Math.min(
                                    paragraphs.lineForOffset(offset),
                                    Math.min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1)
                                )
                                if (offset <= paragraphs.lineEnd(line, false)) {
                                    paragraphs.checkLineIndex(line)
                                    val infos = paragraphs.paragraphs
                                    // Finds the paragraph that holds the global line, then
                                    // subtracts that paragraph's first line index, because the
                                    // per-paragraph layout counts its lines from zero.
                                    val info = infos[ParagraphLookup.indexForLine(line, infos)] as ParagraphEntry
                                    val paragraph = info.paragraph
                                    val localLine = line - info.startLineIndex
                                    val lineLayout = paragraph.layout
                                    lineHeight = lineLayout.lineBottom(localLine) - lineLayout.lineTop(localLine)
                                }
                            }
                        }
                    }
                }
                // The pointer handler depends only on the observer, so it is rebuilt only when the
                // observer instance changed or the slot is still empty.
                val changedObserver = impl.changedInstance(observer)
                var handlerSlot = impl.rememberedValue()
                if (changedObserver || handlerSlot === empty) {
                    handlerSlot = PointerHandlerLambda(observer, 8)
                    impl.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                com.bumptech.glide.d_2.e(
                    positionProvider,
                    isStartHandle,
                    direction,
                    collapsed,
                    0L,
                    lineHeight,
                    PointerInputs.pointerInput(ModifierRoot.instance, observer, handler),
                    impl,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                impl.skipToGroupEnd()
            }
            // When a scope is returned, the stored lambda lets the runtime call this body again
            // with the same four arguments, including the original changed bits.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartGroupLambda(isStartHandle, direction, manager, changed)
            }
        }

        // Turns one consent group's JSON into the row model. Missing ints read as 0 through
        // optInt, so a group without consentToggleStatus shows its consent toggle (0 > -1) in the
        // off state, since only 2 counts as on, and -1 hides a toggle. Example:
        // consentToggleStatus 2 and legIntStatus -1 give status true, a visible consent toggle and
        // a hidden legitimate-interest toggle.
        @JvmStatic
        fun parseConsentToggle(jsonObject: JSONObject): com.onetrust.otpublishers.headless.cmp.ui.datamodels.b_2 {
            val status = jsonObject.optInt("consentToggleStatus") == 2
            val isIABVendor = jsonObject.optBoolean("isIabPurpose")
            val descriptionLegal = jsonObject.optString("descriptionLegal", "")
            // Any non-empty legal description selects the legal text type; otherwise the
            // user-friendly one is used.
            val descriptionType = if (descriptionLegal.isNotEmpty()) "legal" else "user_friendly"
            val groupId = jsonObject.optString("groupId")
            // A group counts as having children, and as an IAB category, only when the matching
            // array exists and has entries.
            val isChildVendor = !JsonArrays.isEmptyOrNull(jsonObject.optJSONArray("children"))
            val isConsentToggleVisible = jsonObject.optInt("consentToggleStatus") > -1
            val isLegIntToggleVisible = jsonObject.optInt("legIntStatus") > -1
            val isSdkListLinkVisible = jsonObject.optBoolean("showSDKListLink")
            val purposeId = jsonObject.optString("purposeId")
            val type = jsonObject.optString("type")
            val isIABCategory = !JsonArrays.isEmptyOrNull(jsonObject.optJSONArray("iabIllustrations"))
            return com.onetrust.otpublishers.headless.cmp.ui.datamodels.b_2(
                status,
                descriptionType,
                isLegIntToggleVisible,
                isConsentToggleVisible,
                isChildVendor,
                isIABVendor,
                groupId,
                isSdkListLinkVisible,
                purposeId,
                type,
                isIABCategory
            )
        }

        // Enriches one vendor's JSON with names for its declared data categories and its purposes,
        // using lookups kept in the SDK storage. It returns the enriched copy, or null when no
        // purpose lookup can be obtained or when enriching the purpose arrays fails.
        @JvmStatic
        @Throws(JSONException::class)
        fun buildVendorDetails(
            vendorId: Int,
            context: Context,
            vendorDetailJSONObj: JSONObject,
        ): JSONObject? {
            // Works on a fresh parse of the input's text, so the puts below never reach the
            // caller's object.
            val vendorDetailsObject = JSONObject(vendorDetailJSONObj.toString())
            val otsdk2 = SdkSettings(context, 27)
            val storage = otsdk2.storage as com.google.firebase.messaging.p_2
            // vendorNames holds the stored purposes lookup text, not vendor names, and is read
            // again after the rebuild below.
            var vendorNames = storage.h().getString("OT_IAB_PURPOSES_TRANSLATED", "")
            val intrAllowedDetailsJSON: JSONObject = otsdk2.cultureDomainData()
            // Legitimate interest counts as allowed unless LegIntSettings exists, contains
            // PAllowLI, and that flag is false.
            val isLegIntEnabled = if (intrAllowedDetailsJSON.isNull("LegIntSettings") || !intrAllowedDetailsJSON.getJSONObject("LegIntSettings").has("PAllowLI")) {
                true
            } else {
                intrAllowedDetailsJSON.getJSONObject("LegIntSettings").getBoolean("PAllowLI")
            }

            val dataDeclarationCategories =
                storage.h().getString("OT_DATA_DECLARATION_CATEGORIES", "")

            OTLogger.c("IAB2V2Flow", 3, "Getting getDataDeclarationCategories = $dataDeclarationCategories")

            // Runs only when a_2.m reports false for the stored categories text. Each numeric id
            // in dataDeclaration becomes an object holding the id as a string and the category
            // Name. For example, [3] with categories {"3":{"Name":"X"}} becomes
            // [{id:"3",name:"X"}]. An id missing from the categories makes getJSONObject throw,
            // and that exception leaves the method, because this block is outside the try.
            if (!a_2.m(dataDeclarationCategories)) {
                val dataDeclarationCatJSON = JSONObject(dataDeclarationCategories)
                if (vendorDetailsObject.has("dataDeclaration") &&
                    vendorDetailsObject.getJSONArray("dataDeclaration").length() > 0
                ) {
                    val dataDecArray = JSONArray()
                    for (i in 0 until vendorDetailsObject.getJSONArray("dataDeclaration").length()) {
                        val dataDeclarationsObj = JSONObject()

                        val dataDeclarations =
                            vendorDetailsObject.getJSONArray("dataDeclaration").getInt(i)
                        dataDeclarationsObj.put("id", dataDeclarations.toString())
                        dataDeclarationsObj.put(
                            "name",
                            dataDeclarationCatJSON.getJSONObject(dataDeclarations.toString())
                                .optString("Name")
                        )
                        dataDecArray.put(dataDeclarationsObj)
                    }
                    vendorDetailsObject.put("dataDeclaration", dataDecArray)
                }
            }

            // When a_2.m reports the stored purposes text as empty, it is rebuilt from the Groups
            // in the culture domain data and read again. If that still yields nothing, the method
            // logs and returns null.
            if (a_2.m(vendorNames)) {
                saveIabPurposesFromGroups(otsdk2, intrAllowedDetailsJSON)
                vendorNames = storage.h().getString("OT_IAB_PURPOSES_TRANSLATED", "")
            }
            if (!a_2.m(vendorNames)) {
                try {
                    val purposeJSON = JSONObject(vendorNames)
                    // getJSONArray throws when any of these six keys is missing, and the catch
                    // below turns that into a logged null result instead of a partly enriched
                    // object.
                    if (vendorDetailsObject.getJSONArray("purposes").length() > 0) {
                        copyPurposeDetails("purposes", purposeJSON, vendorDetailsObject)
                    }

                    // With legitimate interest disabled, the array is always emptied. With it
                    // enabled but the array empty, the array is left as it is.
                    if (vendorDetailsObject.getJSONArray("legIntPurposes").length() > 0 && isLegIntEnabled) {
                        copyPurposeDetails("legIntPurposes", purposeJSON, vendorDetailsObject)
                    } else if (!isLegIntEnabled) {
                        vendorDetailsObject.put("legIntPurposes", JSONArray())
                    }

                    if (vendorDetailsObject.getJSONArray("specialFeatures").length() > 0) {
                        copyPurposeDetails("specialFeatures", purposeJSON, vendorDetailsObject)
                    }

                    if (vendorDetailsObject.getJSONArray("specialPurposes").length() > 0) {
                        copyPurposeDetails("specialPurposes", purposeJSON, vendorDetailsObject)
                    }

                    if (vendorDetailsObject.getJSONArray("features").length() > 0) {
                        copyPurposeDetails("features", purposeJSON, vendorDetailsObject)
                    }

                    if (vendorDetailsObject.getJSONArray("flexiblePurposes").length() > 0) {
                        copyPurposeDetails("flexiblePurposes", purposeJSON, vendorDetailsObject)
                    }
                    OTLogger.c("VendorUtils", 4, "Vendor details for ID ${vendorId} : $vendorDetailsObject")
                } catch (e: Exception) {
                    // Logs the failure with the vendor id folded into the message, then returns
                    // null. The copy modified so far is discarded.
                    androidx.room.p0_2.f(
                        e,
                        IntConcat.surround(vendorId, "Could not fetch Vendor details for ID ", " : "),
                        "VendorUtils",
                        6
                    )
                    return null
                }
                return vendorDetailsObject
            } else {
                OTLogger.c("VendorUtils", 5, "Empty Vendor List to fetch Details")
                return null
            }
        }

        // Builds the purposes lookup that buildVendorDetails and copyPurposeDetails read. It holds
        // four maps, each keyed by group id with {id, name} values, and the serialized result is
        // stored under OT_IAB_PURPOSES_TRANSLATED, replacing any earlier value.
        @JvmStatic
        @Throws(JSONException::class)
        fun saveIabPurposes(otsdk2: SdkSettings, groups: JSONArray) {
            val iabPurposesResult = JSONObject()

            val featuresObject = JSONObject()
            val splFeaturesObject = JSONObject()
            val purposesObject = JSONObject()
            val splPurposesObject = JSONObject()

            // sort the IAB groups by their type into id/name entries
            for (i in 0 until groups.length()) {
                val group = groups.getJSONObject(i)
                // A group without IsIabPurpose makes getBoolean throw. Non-IAB groups, and IAB
                // groups of any other Type, are skipped. The older and V2 type names land in the
                // same map, and a repeated id replaces the earlier entry.
                if (group.getBoolean("IsIabPurpose")) {
                    val groupId = IabIds.extractId(group.optString("CustomGroupId", "-1"))
                    val groupType = group.getString("Type")
                    val groupName = group.getString("GroupName")

                    if (groupType == "IAB2_PURPOSE" || groupType == "IAB2V2_PURPOSE") {
                        val purpose = JSONObject()
                        purpose.put("id", groupId)
                        purpose.put("name", groupName)

                        purposesObject.put(groupId, purpose)
                    }

                    if (groupType == "IAB2_FEATURE" || groupType == "IAB2V2_FEATURE") {
                        val featureObject = JSONObject()
                        featureObject.put("id", groupId)
                        featureObject.put("name", groupName)

                        // add the feature details
                        featuresObject.put(groupId, featureObject)
                    }

                    if (groupType == "IAB2_SPL_PURPOSE" || groupType == "IAB2V2_SPL_PURPOSE") {
                        val splPurposeObject = JSONObject()
                        splPurposeObject.put("id", groupId)
                        splPurposeObject.put("name", groupName)

                        // add the special purpose details
                        splPurposesObject.put(groupId, splPurposeObject)
                    }

                    if (groupType == "IAB2_SPL_FEATURE" || groupType == "IAB2V2_SPL_FEATURE") {
                        val splFeatureObject = JSONObject()
                        splFeatureObject.put("id", groupId)
                        splFeatureObject.put("name", groupName)

                        // add the special feature details
                        splFeaturesObject.put(groupId, splFeatureObject)
                    }
                }
            }

            // All four keys are always present, even as empty objects, so copyPurposeDetails finds
            // a map for every purpose type.
            iabPurposesResult.put("features", featuresObject)
            iabPurposesResult.put("purposes", purposesObject)
            iabPurposesResult.put("specialFeatures", splFeaturesObject)
            iabPurposesResult.put("specialPurposes", splPurposesObject)
            val purposesJsonString = iabPurposesResult.toString()

            // now save in shared preference
            val prefs =
                otsdk2.storage as com.google.firebase.messaging.p_2
            prefs.h().edit().putString(
                "OT_IAB_PURPOSES_TRANSLATED",
                purposesJsonString
            ).apply()
        }

        // Rebuilds the cached lookup from culture data. An empty object, or a null or empty Groups
        // array, leaves storage untouched. A missing Groups key or a malformed group is logged
        // rather than thrown, so callers may still find the cache empty afterwards.
        @JvmStatic
        fun saveIabPurposesFromGroups(otsdk2: SdkSettings, jsonObject: JSONObject) {
            try {
                if (jsonObject.length() != 0) {
                    val groups = jsonObject.getJSONArray("Groups")
                    if (!JsonArrays.isEmptyOrNull(groups)) {
                        saveIabPurposes(otsdk2, groups)
                    }
                }
            } catch (exception: JSONException) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.q(
                    "error while constructing IAB purposes object, err:",
                    exception,
                    "VendorUtils"
                )
            }
        }

        // Stores the vendor list version from the data block that matches the template version
        // SdkSettings reports. When that block or its vendorListVersion is absent, nothing is
        // written. The version arrives as text and is parsed, so "48" stores 48, while a
        // non-numeric value throws NumberFormatException out of this method.
        @JvmStatic
        fun saveIabVendorListVersion(context: Context, prefs: com.google.firebase.messaging.p_2, jsonObject: JSONObject) {
            val otsdk2 = SdkSettings(context, 27)
            val hasV2 = otsdk2.isIab2V2Template()

            // Determine which data object to use based on IAB version
            val iabData = if (hasV2) {
                // has() is checked before optJSONObject, and a value that is not an object also
                // yields null, so iabData is null in both cases.
                if (jsonObject.has("Iab2V2Data")) jsonObject.optJSONObject("Iab2V2Data") else null
            } else {
                if (jsonObject.has("IabV2Data")) jsonObject.optJSONObject("IabV2Data") else null
            }

            // Save vendor list version if available
            iabData?.let { data ->
                if (data.has("vendorListVersion")) {
                    val versionString = data.optString("vendorListVersion")
                    val version = Integer.parseInt(versionString)
                    prefs.h().edit().putInt(
                        "OT_DOMAIN_DATA_IAB_VENDOR_LIST_VERSION", version
                    ).apply()
                }
            }
        }

        // Replaces the id array under key with the matching detail objects from the lookup,
        // keeping their order and dropping ids the lookup lacks. Legitimate-interest and flexible
        // purposes have no map of their own, so they resolve against purposes. Example: key
        // flexiblePurposes with [1,5] and a purposes map holding only "1" leaves a single detail
        // object.
        @JvmStatic
        @Throws(JSONException::class)
        fun copyPurposeDetails(
            key: String,
            purposeJSON: JSONObject,
            vendorDetails: JSONObject,
        ) {
            OTLogger.c("VendorUtils", 2, "getting details of ${key}from GVL")
            var purposeJSONArray = JSONArray()
            val newKey = if (key == "legIntPurposes" || key == "flexiblePurposes") {
                OTLogger.c("VendorUtils", 2, "contains legIntPurposes/flexiblePurposes details")
                "purposes"
            } else {
                key
            }
            var purposesObj = JSONObject()
            if (purposeJSON.has(newKey)) {
                purposesObj = purposeJSON.getJSONObject(newKey)
            }
            // A vendor without the key ends up with an empty array under it rather than no entry.
            val purposes = if (vendorDetails.has(key)) {
                vendorDetails.getJSONArray(key)
            } else {
                JSONArray()
            }
            for (pIndex in 0 until purposes.length()) {
                // Ids are compared as strings, so the numeric 1 in the vendor array matches the
                // lookup key "1".
                val pId = purposes[pIndex].toString()
                if (purposesObj.has(pId)) {
                    purposeJSONArray.put(purposesObj[pId])
                }
            }
            vendorDetails.put(key, purposeJSONArray)
        }

        // Drives one widget session. It starts a session task, builds a recomposer on its own job,
        // and registers that job with the inner scope's parent task when one exists. It then
        // launches the recomposition loop and the content updater, and suspends until the ready
        // flag turns true before handing content to the provider.
        @JvmStatic
        suspend fun runComposition(
            scope: WidgetRunScope,
            context: Context,
            provider: WidgetProvider,
            session: WidgetSession,
            options: WidgetOptions,
        ) {
            val tracker = SessionTracker(scope)
            val sessionJob = TaskBuilders.launchTask(scope, block = SessionStartLambda(2, null, 0))
            val innerScope = scope.innerScope
            val root = RootNode(50)
            val ready = FlowFactory.stateOf(false)
            val errorHandler = CompositionErrorHandler(scope, provider, context)
            val recomposerJob = TaskBuilders.newJob()
            val parentTask = innerScope.taskContext().get(TaskKey.KEY) as Task?
            if (parentTask != null) {
                parentTask.onCompletion(CancelOnCompletion(recomposerJob, 1))
            }
            val recomposeContext = innerScope.taskContext().plus(recomposerJob).plus(errorHandler)
            val recomposer = RecompositionDriver(recomposeContext)
            val applier = NodeApplier(root)
            val composition = CompositionHandle(recomposer, applier)
            try {
                TaskBuilders.launchTask(
                    scope,
                    tracker,
                    block = RecomposeLambda(composition, provider, context, recomposer, scope, null, 0)
                )
                TaskBuilders.launchTask(
                    scope,
                    block = ContentUpdateLambda(recomposer, provider, ready, context, root, scope, session, null, 0)
                )
                // Wait until the content is ready before providing it
                FlowFactory.firstMatching(ready, ReadyPredicate(2, null))
                provider.provideContent(context, ProvideLambda(scope, session, tracker, 0))
            } finally {
                // Teardown runs on success, failure and cancellation alike. The composition is
                // disposed first, then the tracker is closed, and last the session job and the
                // recomposer are cancelled.
                composition.dispose()
                tracker.close()
                sessionJob.cancel(null)
                recomposer.cancel()
            }
        }

        // Each field writer below writes nothing at all for null, not even a header, so the field
        // is simply absent. Otherwise it frames the payload with writeObjectHeader and
        // finishObjectWrite, so the length can be filled in once the payload size is known.
        inline fun Parcel.writeBundle(imagePos: Int, bundle: Bundle?): Unit =
            when (bundle) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(imagePos)
                    // With one argument this resolves to Parcel's own writeBundle member, not back
                    // to this extension.
                    writeBundle(bundle)
                    finishObjectWrite(start)
                }
            }

        @JvmStatic
        fun Parcel.writeBinder(imagePos: Int, binder: IBinder?) =
            when (binder) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(imagePos)
                    writeStrongBinder(binder)
                    finishObjectWrite(start)
                }
            }

        @JvmStatic
        fun Parcel.writeParcelable(pos: Int, parcelable: Parcelable?, flags: Int): Unit =
            when (parcelable) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(pos)
                    parcelable.writeToParcel(this, flags)
                    finishObjectWrite(start)
                }
            }

        // As with writeBundle, the single-argument writeString inside resolves to Parcel's member,
        // so there is no recursion.
        @JvmStatic
        fun Parcel.writeString(pos: Int, str: String?): Unit =
            when (str) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(pos)
                    writeString(str)
                    finishObjectWrite(start)
                }
            }

        // Writes the element count, then for each element either 0 for null or the byte size of
        // its payload followed by the payload. The size slot is reserved before writeToParcel and
        // back-filled after. Example: a null item, then one writing 12 bytes, gives 2, 0, 12, then
        // the 12 bytes.
        @JvmStatic
        inline fun Parcel.writeParcelableArray(
            imagePos: Int,
            parcelables: Array<Parcelable?>?,
            itemFlags: Int,
        ): Unit =
            when (parcelables) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(imagePos)
                    val length: Int = parcelables.size
                    this.writeInt(length)
                    var index: Int = 0
                    while (index < length) {
                        val item = parcelables[index]
                        when (item) {
                            null -> writeInt(0)
                            else -> {
                                val lengthFieldStartPos = dataPosition()
                                writeInt(1) // mark non-null
                                val startPos = dataPosition()
                                item.writeToParcel(this, itemFlags)
                                val endPos = dataPosition()
                                setDataPosition(lengthFieldStartPos)
                                writeInt(endPos - startPos) // write length
                                setDataPosition(endPos)
                            }
                        }
                        ++index
                    }
                    finishObjectWrite(start)
                }
            }

        // Same layout as writeParcelableArray but for a list, and each item is always written with
        // flags 0.
        @JvmStatic
        inline fun Parcel.writeParcelableList(
            imagePos: Int,
            parcelables: List<Parcelable?>?,
        ): Unit =
            when (parcelables) {
                null -> Unit
                else -> {
                    val start = writeObjectHeader(imagePos)
                    val length = parcelables.size
                    writeInt(length)
                    var index = 0
                    while (index < length) {
                        val item = parcelables[index]
                        when (item) {
                            null -> writeInt(0)
                            else -> {
                                val lengthFieldStartPos = dataPosition()
                                writeInt(1) // mark non-null
                                val startPos = dataPosition()
                                item.writeToParcel(this, 0)
                                val endPos = dataPosition()
                                setDataPosition(lengthFieldStartPos)
                                writeInt(endPos - startPos) // write length
                                setDataPosition(endPos)
                            }
                        }
                        ++index
                    }
                    finishObjectWrite(start)
                }
            }

        // Writes the field header with a zero length placeholder and returns where the payload starts
        @JvmStatic
        inline fun Parcel.writeObjectHeader(pos: Int): Int {
            // The high 16 bits are all ones and the low 16 hold the field id. For example, pos 3
            // writes 0xFFFF0003, followed by the zero placeholder.
            writeInt(pos or 0xffff0000.toInt())
            this.writeInt(0)
            return this.dataPosition()
        }

        // Back-patches the length placeholder written by writeObjectHeader
        @JvmStatic
        inline fun Parcel.finishObjectWrite(start: Int) {
            val end = dataPosition()
            // start - 4 is the placeholder written by writeObjectHeader. Example: header at 100,
            // placeholder at 104 and payload from 108 to 120, so 12 is written at 104 and the
            // position returns to 120 for the next field.
            setDataPosition(start - 4)
            writeInt(end - start)
            setDataPosition(end)
        }

        // Packs value into the high 16 bits and the field id into the low 16. For example, pos 2
        // and value 4 give 0x00040002. Bits of value above its low 16 are shifted out of the int.
        @JvmStatic
        inline fun Parcel.writeHeaderInt(pos: Int, value: Int): Unit =
            writeInt(pos or (value.shl(16)))

        // Converts plain Kotlin values recursively into o_2 values. Strings become r_2, Double,
        // Long and Int become h_2 holding a Double, booleans become f_2, maps and lists become
        // their containers, and null becomes o_2.b. Long values beyond 2^53 lose precision in the
        // Double conversion. Any other type, Float included, throws IllegalArgumentException.
        @JvmStatic
        fun fromObject(value: Any?): o_2 {
            return when (value) {
                null -> o_2.b
                is String -> r_2(value)
                is Double -> h_2(value)
                is Long -> h_2(value.toDouble())
                is Int -> h_2(value.toDouble())
                is Boolean -> f_2(value)
                is Map<*, *> -> {
                    val map = com.google.android.gms.internal.measurement.l()
                    for (key in value.keys) {
                        // Each value is converted before the key check, so an entry with a null
                        // key is still converted, and can still throw, but is then dropped.
                        // Non-string keys are stored under their toString text.
                        val converted = fromObject(value[key])
                        if (key != null) {
                            map.i(if (key is String) key else key.toString(), converted)
                        }
                    }
                    map
                }
                is List<*> -> {
                    val list = e_2()
                    for (item in value) {
                        val converted = fromObject(item)
                        list.t(list.r(), converted)
                    }
                    list
                }
                else -> throw IllegalArgumentException("Invalid value type")
            }
        }

        // Converts an entity tree into o_2 values, recursing into nested entities; null maps to
        // o_2.a. x() minus one picks the branch. Within each scalar branch, a paired Boolean check
        // chooses between wrapping the value and returning o_2.i or an r_2, h_2 or f_2 built from
        // null. Any other kind throws IllegalArgumentException.
        @JvmStatic
        fun fromEntity(value: z3_2?): o_2 {
            if (value == null) {
                return o_2.a
            }
            return when (value.x() - 1) {
                1 -> if (value.r()) r_2(value.s()) else o_2.i
                2 -> if (value.v()) h_2(value.w()) else h_2(null)
                3 -> if (value.t()) f_2(value.u()) else f_2(null)
                4 -> {
                    val transformed = ArrayList<o_2>()
                    for (item in value.p() as List<z3_2>) {
                        transformed.add(fromEntity(item))
                    }
                    com.google.android.gms.internal.measurement.p_2(value.q(), transformed)
                }
                else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }

        @JvmStatic
        fun applyEditorHint(connection: InputConnection?, info: EditorInfo, textField: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks up the view parents without taking anything from them
                var parent: ViewParent? = textField.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Packs the bitmap width into the high 32 bits and the height into the low 32 of the
        // painter's size, so a 200×100 bitmap gives (200 shl 32) or 100. count becomes the
        // painter's filterQuality.
        @JvmStatic
        fun createImageEntry(
            bitmapWrapper: BitmapImage,
            count: Int,
        ): ImagePainter {
            val bitmap = bitmapWrapper.bitmap
            val width = bitmap.width
            val height = bitmap.height
            val size = (width.toLong().shl(32)) or (height.toLong().and(0xffffffffL))
            return ImagePainter(bitmapWrapper, size).apply {
                filterQuality = count
            }
        }

        // Both longs hold two floats as raw bits, with x or width in the high half and y or height
        // in the low half. Right and bottom add the size to the offset. Example: offset (10, 20)
        // and size (30, 40) give Bounds(10, 20, 40, 60).
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Bounds {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)

            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)

            return Bounds(left, top, right, bottom)
        }

        /**
         * Returns true if the position of the start or end selection handle lies within the
         * visible bounds of the text field's layout.
         */
        @JvmStatic
        fun isCursorInBounds(manager: TextFieldSelectionController, takeEndSide: Boolean): Boolean {
            // Returns false when the field state or its coordinates are not available yet. The
            // handle position packs its x and y floats the same way as rectFromOffsetAndSize. Both
            // edges of the visible bounds count as inside, so a point exactly on window.right
            // still passes.
            val state = manager.state ?: return false
            val layoutCoordinates = state.layoutCoordinates() ?: return false
            val window = CoordinatesBounds.visibleBounds(layoutCoordinates)
            val cursor = manager.handlePosition(takeEndSide)
            val x = Float.fromBits((cursor shr 32).toInt())
            if (window.left <= x && x <= window.right) {
                val y = Float.fromBits((cursor and 0xffffffffL).toInt())
                if (window.top <= y && y <= window.bottom) {
                    return true
                }
            }
            return false
        }

        // Reports the whole current text to the input method, with partialStartOffset -1 marking a
        // full-text report rather than a partial change. flags 1 is ExtractedText.FLAG_SINGLE_LINE
        // and is set only when the text holds no line break, so "ab" is single-line and text
        // containing a newline is not.
        @JvmStatic
        fun createExtractedText(value: TextFieldValueData): ExtractedText {
            val content = value.annotatedText.text
            return ExtractedText().apply {
                text = content
                startOffset = 0
                partialEndOffset = content.length
                partialStartOffset = -1
                val selection = value.selection
                selectionStart = TextRanges.start(selection)
                selectionEnd = TextRanges.end(selection)
                flags = if (!CharSearch.containsChar(value.annotatedText.text, '\n')) 1 else 0
            }
        }

        // An alpha of exactly 1 returns the same modifier instance, so opaque content gets no
        // wrapper. Any other value, including values above 1, goes through a_2.c.
        @JvmStatic
        fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier =
            if (alpha == 1f) modifier else androidx.compose.ui.graphics.a_2.c(
                modifier, alpha, null, 520187
            )

        // Appends comma-separated placeholders: 3 gives ?,?,? and 0 or a negative count appends
        // nothing. The builder is not cleared first, so the text is added after whatever it
        // already holds.
        @JvmStatic
        fun appendPlaceholders(propertyCount: Int, sb: StringBuilder) {
            for (i in 0 until propertyCount) {
                sb.append("?")
                if (i < propertyCount - 1) {
                    sb.append(",")
                }
            }
        }

        /**
         * Links each measurable to the constraint reference registered under its layout id.
         */
        @JvmStatic
        fun attachNodes(
            constraintState: ConstraintState,
            nodes: List<MeasurableNode>,
        ) {
            for (node in nodes) {
                // A node without a layout id falls back to a GeneratedLayoutId. References are
                // looked up by the id's toString, so a node is linked only when that text equals a
                // key registered in constraintState; unmatched nodes stay unlinked.
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(node)
                if (layoutId == null) {
                    node.parentData()
                    layoutId = GeneratedLayoutId(4)
                }
                val reference = constraintState.reference(layoutId.toString())
                if (reference != null) {
                    // The widget's companionMeasurable is set to the same node, so the reference
                    // and its widget point to one measurable.
                    reference.measurable = node
                    val widget = reference.widget
                    if (widget != null) {
                        widget.companionMeasurable = node
                    }
                }
                node.parentData()
            }
        }

        // Returns a new array of newSize, copying the overlapping prefix and leaving the rest
        // zero. For example, [1, 2, 3] with size 5 gives [1, 2, 3, 0, 0], and with size 2 gives
        // [1, 2]. A negative size throws IllegalArgumentException.
        @JvmStatic
        fun copyOfFloats(source: FloatArray, newSize: Int): FloatArray {
            if (newSize < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = Math.min(newSize, length)
            val result = FloatArray(newSize)
            System.arraycopy(source, 0, result, 0, count)
            return result
        }

        // Splits path data into nodes, each a command letter followed by its numbers
        @JvmStatic
        fun parsePathData(pathData: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            var start = 0
            // start marks the current segment's command letter and end scans ahead for the next
            // letter, which closes the segment before it. Example: "M10,20L30-40z" yields M[10,
            // 20], L[30, -40] and z with no numbers.
            var end = 1

            while (end < pathData.length) {
                // advance to the next command letter; 'e'/'E' belong to exponents
                while (end < pathData.length) {
                    val c = pathData[end]
                    // A product of differences at or below zero means the character lies between
                    // the two letters inclusive, so this tests for A to Z or a to z.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val s = pathData.substring(start, end).trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    // Close commands carry no numbers, so z or Z get an empty array without
                    // scanning.
                    val values: FloatArray = if (s[0] != 'z' && s[0] != 'Z') {
                        try {
                            // The segment length is an upper bound on how many numbers it can
                            // hold, and copyOfFloats trims the array to the count actually parsed.
                            val results = FloatArray(s.length)
                            val length = s.length
                            var count = 0
                            var pos = 1
                            while (pos < length) {
                                var prevWasExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                // the current character already starts the next number
                                var nextStartsHere = false
                                var cur = pos
                                while (cur < s.length) {
                                    val ch = s[cur]
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            when (ch) {
                                                ',' -> {
                                                    prevWasExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A minus ends the current number unless it is the
                                                    // number's first character or follows an exponent
                                                    // marker. So 30-40 splits into 30 and -40, while
                                                    // 1e-5 stays one number.
                                                    if (cur != pos && !prevWasExponent) {
                                                        prevWasExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    } else {
                                                        prevWasExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot starts a new number, so 1.5.5 parses
                                                    // as 1.5 and .5.
                                                    if (!seenDot) {
                                                        prevWasExponent = false
                                                        seenDot = true
                                                    } else {
                                                        prevWasExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                }
                                                else -> prevWasExponent = false
                                            }
                                        } else {
                                            prevWasExponent = true
                                        }
                                    } else {
                                        prevWasExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    cur++
                                }
                                // Skips empty pieces, such as the one left by a space after a
                                // comma in "10, 20".
                                if (pos < cur) {
                                    results[count] = java.lang.Float.parseFloat(s.substring(pos, cur))
                                    count++
                                }
                                // When the separator itself begins the next number (a minus or a
                                // second dot), scanning restarts on it; otherwise the separator is
                                // skipped.
                                pos = if (nextStartsHere) cur else cur + 1
                            }
                            copyOfFloats(results, count)
                        } catch (e: NumberFormatException) {
                            // The wrapping exception's message carries the failing segment, and
                            // the NumberFormatException is kept as its cause.
                            throw RuntimeException(StringConcat.join3("error in parsing \"", s, "\""), e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    list.add(PathNode(s[0], values))
                }
                start = end
                end++
            }
            // The outer loop stops once end passes the string, so a single trailing command
            // letter, like the final z in the example, is never sliced out above and is added here
            // with no numbers.
            if ((end - start == 1) && (start < pathData.length)) {
                list.add(PathNode(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun deepCopyPathNodes(source: Array<PathNode>): Array<PathNode> {
            // Builds a new array holding a PathNode constructed from each source node, so
            // replacing elements in the result leaves the source array unchanged.
            return Array(source.size) { i ->
                PathNode(source[i])
            }
        }

        @JvmStatic
        suspend fun deleteByKey(database: androidx.room.z_2, key: String) {
            database.c(key, ExecStatementLambda(12))
        }

        // Tries the attribute's resource id through ColorLists first. A missing attribute, an id
        // of 0 (the default given here), or a null lookup falls back to the array's own
        // getColorStateList.
        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ColorLists.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        // Same order as getColorStateList, but it reads the TypedArray held by the wrapper and
        // falls back through the wrapper's own getColorStateList.
        @JvmStatic
        fun getColorStateListFromWrapper(context: Context, wrapper: StyledAttributes, index: Int): ColorStateList? {
            val typedArray = wrapper.typedArray as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ColorLists.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return wrapper.getColorStateList(index)
        }

        // Same lookup order for drawables: DrawableLoader by resource id first, then the array's
        // own getDrawable.
        @JvmStatic
        fun getDrawableFromArray(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = DrawableLoader.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The comparison with 1.3 is inclusive, so a scale of 1.3 counts as large and 1.15
            // does not.
            val fontScale = context.resources.configuration.fontScale
            return fontScale >= 1.3f
        }
    }
}
