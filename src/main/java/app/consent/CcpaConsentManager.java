/*
 * Bundles many unrelated helpers behind one class: each constructor sets a type tag and fills
 * three untyped slots, and every method casts those slots to whatever its own role needs. The
 * largest role keeps privacy consent data in shared preferences. applyCcpaConfig stores the
 * configuration and calls updateCcpaString, which writes a four-character privacy string.
 * computeGppString joins stored section strings under a header built from the sorted section ids.
 * Other roles track hidden RecyclerView children, read styled attributes, schedule upload jobs,
 * rate-limit telemetry, wait for an analytics callback, forward call events to an executor and
 * call optional socket methods by reflection.
 */
package app.consent;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.b0_2;

import api.ClientSettings;

import app.core2.ActivityComponent;
import app.core2.AppUpdateActionCallback;
import app.core2.FontSizeSpec;
import app.core2.ReadyTask;
import app.core2.StreamListener;
import app.core2.StreamProgress;

import app.messaging.MeasurementContext;
import app.messaging.RequestCallback;
import app.messaging.UploadHandler;

import app.payload.PayloadHandler;

import app.util.ActionHolder;

import bridge.BridgeHolder;

import collection.EmptyArrays;
import collection.LongIndex;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.firebase.encoders.EncodingException;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTGeolocationModel;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import compat.ColorStates;

import compose.ComposeState;

import crash.CrashLogger;

import draw.CanvasDrawScope;

import encoder.BaseEncoder;
import encoder.ValueEncoder;

import encoding.EncoderContext;

import errors.ErrorText;

import events.EventLogger;
import events.EventReceiver;

import font.FontVariation;

import format.MessageText;

import gif.AnimatedDrawable;

import graphics.DrawCanvas;

import groups.GroupConsentHelper;

import guards.Guards;
import guards.InputSource;

import imageheader.HeaderReader;

import init.LazyInitializer;

import inject.ComponentHolder;

import insight.InsightBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.Adler32;

import javax.net.ssl.SSLSocket;

import lazy.Lazies;

import level.Priority;

import locale.LocaleEntry;
import locale.LocaleSet;

import logclient.TelemetryClient;

import logging.AppLogger;
import logging.AppLoggers;

import logs.ValueLogger;

import media.BitmapResource;
import media.MessageSource;
import media.Transcoder;

import options.FontProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parse.BooleanText;

import pool.BitmapStore;
import pool.ByteArrayPool;

import prefs.RoomDatabaseBuilder;

import priority.PriorityMapping;

import provider.InstanceProvider;

import reader.GifBytesTranscoder;
import reader.ImageReader;

import recycler.CapacityBuffer;
import recycler.ChildHelperCallback;
import recycler.FontRequest;
import recycler.ViewAdapter;
import recycler.ViewHolder;

import res.FontLoader;

import resource.ResourceHandle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rpc.Attributes;
import rpc.CallListener;
import rpc.Deadline;
import rpc.Metadata;
import rpc.MethodType;
import rpc.OptionKey;
import rpc.StateListener;
import rpc.Status;
import rpc.StatusCode;
import rpc.SubchannelOptions;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;

import sessions.SessionComponent;
import sessions.SessionConfig;
import sessions.SessionLog;
import sessions.SessionSettings;

import store.EventStore;
import store.SQLiteEventStore;

import support.CompatUtils;

import sync.SafetyMode;

import tasks.PendingTask;
import tasks.TaskExecutors;

import telemetry.FontResolver;
import telemetry.MethodInvocation;
import telemetry.TelemetryData;
import telemetry.TelemetryOptions;

import template.TemplateTypes;

import text.TextJoin;

import trace.TaskTracer;

import transform.ViewTransforms;

import transport.TransportContext;
import transport.TransportHolder;

import twilight.TwilightListener;

import ui.FontResult;

import unit.Density;
import unit.LayoutDirection;

import viewcompat.ViewCompatState;

import widget.DrawableManager;
import widget.FontCallback;

public final class CcpaConsentManager implements Callback, Transcoder, RequestCallback, EventLogger, EventReceiver,
        ImageReader, StreamListener, InstanceProvider {

    public static CcpaConsentManager cachedInstance;
    public static CcpaConsentManager defaultInstance;
    // Selects which of the merged roles this instance plays.
    public final int type;
    /**
     * Untyped slots whose contents depend on the constructor that ran. Each method casts them to
     * the types its role expects, so a method only works on an instance built by the constructor
     * that fills those slots the way it needs.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Puts obj in secondary, obj2 in tertiary and obj3 in primary. The four-argument (Object,
     * Object, Object, int) constructor uses a different slot order, so check which one a caller
     * uses before relying on a slot.
     */
    public CcpaConsentManager(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.type = i;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Returns null for a null class, for a missing method, or when the class that is found is not
     * public. Starting from a class that is not public, it climbs to superclasses until it reaches
     * a public one and asks that class for the method. getMethod also finds public methods that
     * the class inherits.
     */
    public static Method findPublicMethod(Class cls, String str, Class[] clsArr) {
        if (cls == null) {
            return null;
        }
        try {
            // Bit 1 is Modifier.PUBLIC. A method reached through a class that is not public can
            // fail with IllegalAccessException when invoked from another package, so the search
            // climbs to the superclass instead.
            if ((cls.getModifiers() & 1) == 0) {
                return findPublicMethod(cls.getSuperclass(), str, clsArr);
            }
            Method method = cls.getMethod(str, clsArr);
            if ((method.getModifiers() & 1) != 0) {
                return method;
            }
            return null;
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    /**
     * Passes defStyleRes 0 and wraps the TypedArray with its context in a type-28 instance. The
     * caller owns the array and must end with recycleAttributes after the last getter call.
     */
    public static CcpaConsentManager obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new CcpaConsentManager(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    /**
     * Used by computeGppString for sections 7 to 12. The section id is added to the list only when
     * str fails the a_2.m check. Otherwise the list is left alone and "" comes back, so that
     * section adds nothing to the joined string.
     */
    public static String addSectionIfPresent(int i, String str, ArrayList arrayList) {
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(str)) {
            arrayList.add(Integer.valueOf(i));
            return str;
        }
        return "";
    }

    /**
     * str2 is the string built so far and str the section to add. When str fails the a_2.m check,
     * both go to TextJoin.join with a "~" separator. Otherwise str2 comes back unchanged, so a
     * section that is absent leaves no separator behind.
     */
    public static String appendSection(String str, String str2) {
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(str)) {
            return TextJoin.join(str2, "~", str);
        }
        return str2;
    }

    /**
     * Appends str only when it is the decimal form of i and z is true, so each call decides one
     * section id. A "_" goes first unless the builder's current text passes the a_2.m check. For
     * example, with the builder holding "2" and failing the check, str "6", i 6 and z true give
     * "2_6".
     */
    public static void appendSectionId(String str, int i, boolean z, StringBuilder sb) {
        if (str.equals(String.valueOf(i)) && z) {
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(sb.toString())) {
                sb.append(str);
            } else {
                sb.append("_");
                sb.append(str);
            }
        }
    }

    /**
     * Picks the profile-aware preferences when c_2.c(context) returns true, and reads
     * OT_GPP_IS_ENABLED from the chosen file. In the default Context constructor, secondary is
     * also the default shared preferences, so both branches remove IABUSPrivacy_String from that
     * same file. The GPP branch checks contains first; the other branch removes without checking.
     */
    public void clearUspPrivacyString() {
        Context context = (Context) this.primary;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        SharedPreferences profilePreferences;
        boolean useProfile;
        if (com.bumptech.glide.c_2.c(context)) {
            String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences, string);
            useProfile = true;
        } else {
            profilePreferences = null;
            useProfile = false;
        }
        new ActionHolder(context);
        // The OT_GPP_IS_ENABLED flag comes from the profile wrapper when c_2.c returned true,
        // otherwise from the default-user file itself.
        if ((useProfile ? profilePreferences : sharedPreferences).getBoolean("OT_GPP_IS_ENABLED", false)) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (defaultSharedPreferences.contains("IABUSPrivacy_String")) {
                defaultSharedPreferences.edit().remove("IABUSPrivacy_String").apply();
            }
            return;
        }
        ((SharedPreferences) this.secondary).edit().remove("IABUSPrivacy_String").apply();
    }

    /**
     * Reads tertiary as the Context, which is the type-10 layout. The value is taken from
     * IABGPP_6_String, falling back to IABUSPrivacy_String when the first passes the a_2.m check.
     * It returns false for "1---", the placeholder applyCcpaConfig writes, so "1YNN" counts as
     * present and "1---" does not. computeGppString uses the result to decide whether section 6 is
     * included.
     */
    public boolean hasUspString() {
        Context context = (Context) this.tertiary;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        boolean c = com.bumptech.glide.c_2.c(context);
        String str = "";
        if (c) {
            String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences, string);
        }
        // The GPP section-6 key takes precedence; the older privacy key is only read when the GPP
        // value passes the a_2.m check.
        String string2 = defaultSharedPreferences.getString("IABGPP_6_String", "");
        if (com.onetrust.otpublishers.headless.Internal.a_2.m(string2)) {
            string2 = defaultSharedPreferences.getString("IABUSPrivacy_String", "");
        }
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(string2)) {
            str = string2;
        }
        return !com.onetrust.otpublishers.headless.Internal.a_2.m(str) && !str.equals("1---");
    }

    /**
     * Called through onStartCall. It moves delivery of the final status and trailers onto the call
     * executor by posting a FontSizeSpec that carries this listener, the status and the metadata.
     */
    public void dispatchCall(Status status, Metadata metadata) {
        ActivityComponent activityComponent = (ActivityComponent) this.secondary;
        Deadline deadline = activityComponent.callOptions.deadline;
        activityComponent.callContext.getClass();
        if (deadline == null) {
            deadline = null;
        }
        // A CANCELLED status whose deadline has already expired is reported as DEADLINE_EXCEEDED
        // instead. The stream's timeout insight is added to the description, so callers see a
        // timeout rather than a plain cancel.
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            InsightBuilder insightBuilder = new InsightBuilder((byte) 0, 3);
            activityComponent.stream.appendTimeoutInsight(insightBuilder);
            status = Status.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + insightBuilder);
            // Fresh empty Metadata replaces the trailers of the cancelled call, so they are not
            // paired with the rewritten status.
            metadata = new Metadata();
        }
        TaskTracer.linkOut();
        activityComponent.callExecutor.execute(new FontSizeSpec(this, status, metadata));
    }

    /**
     * i is a visible index and offsetPosition turns it into a raw child index. Removing that
     * position's bit from the FontRequest set shifts the bits of later children down, which keeps
     * the set in step with the child list after the detach. i must name an existing visible child.
     */
    public void detachViewAt(int i) {
        int offset = offsetPosition(i);
        ((FontRequest) this.tertiary).remove(offset);
        RecyclerView recyclerView = ((ChildHelperCallback) this.primary).recyclerView;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(childAt);
            if (holder != null) {
                // Detaching twice is rejected unless the holder is marked as ignored. This keeps
                // the detached flag meaningful for attachViewAt, which throws for the opposite
                // case.
                if (holder.isTmpDetached() && !holder.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.exceptionLabel());
                }
                // Flag 256 is the same bit (0x100) that attachViewAt clears when the child comes
                // back.
                holder.addFlags(256);
            }
        }
        RecyclerView.c(recyclerView, offset);
    }

    /**
     * primary maps classes to encoders, tertiary is a second map and secondary a fallback
     * ValueEncoder. All three go into the EncoderContext that nested values are written through. A
     * null root object writes nothing.
     */
    public void encodeToStream(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) this.primary;
        EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, encoders, (HashMap) this.tertiary, (ValueEncoder) this.secondary);
        if (obj == null) {
            return;
        }
        // The lookup uses the exact runtime class, so a subclass without its own entry throws
        // EncodingException rather than borrowing its parent's encoder.
        BaseEncoder encoder = (ValueEncoder) encoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, encoderContext);
    }

    /**
     * Pairs with setCachedValue; both go through the draw parameters of the CanvasDrawScope held
     * in secondary.
     */
    public DrawCanvas getCachedValue() {
        return ((CanvasDrawScope) this.secondary).drawParams.canvas;
    }

    /**
     * Uses a visible index, skipping hidden children. When offsetPosition returns -1,
     * ViewGroup.getChildAt gets an index out of range and returns null.
     */
    public View getChildViewAt(int i) {
        int offset = offsetPosition(i);
        return ((ChildHelperCallback) this.primary).recyclerView.getChildAt(offset);
    }

    /**
     * Counts the children not in the hidden list. For example, 10 attached children with 3 hidden
     * give 7.
     */
    public int getHiddenCount() {
        return ((ChildHelperCallback) this.primary).recyclerView.getChildCount() - ((ArrayList) this.secondary).size();
    }

    /**
     * A resource reference is resolved through ColorStates.get with the stored context. An
     * attribute with no resource id, or a lookup that returns null, falls back to
     * TypedArray.getColorStateList.
     */
    public ColorStateList getMenuItemTintList(int i) {
        TypedArray typedArray = (TypedArray) this.tertiary;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList c = ColorStates.get((Context) this.primary, resourceId);
                if (c != null) {
                    return c;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Caches a LocaleSet built from LocaleList.getDefault(), keeping the last list in primary and
     * the set in tertiary. Both are read and written under the FontResolver held in secondary, so
     * concurrent callers never see a list paired with another list's set.
     */
    public LocaleSet getLocaleList() {
        LocaleList localeList = LocaleList.getDefault();
        LocaleSet localeSet;
        synchronized ((FontResolver) this.secondary) {
            localeSet = (LocaleSet) this.tertiary;
            // The comparison is by reference, so a new but equal LocaleList object also causes a
            // rebuild. A null cache, as left by the type-20 constructor, always builds.
            if (localeSet == null || localeList != (LocaleList) this.primary) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleEntry(localeList.get(i)));
                }
                LocaleSet newLocaleSet = new LocaleSet(arrayList);
                this.primary = localeList;
                this.tertiary = newLocaleSet;
                return newLocaleSet;
            }
        }
        return localeSet;
    }

    /**
     * Same resolution order as getMenuItemTintList: a resource id goes through
     * CompatUtils.getDrawable with the context, and anything else through TypedArray.getDrawable.
     */
    public Drawable getMenuItemTintListDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.tertiary;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return CompatUtils.getDrawable((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike getMenuItemTintListDrawable, this has no TypedArray fallback. It returns null when
     * the attribute is absent or is not a resource reference.
     */
    public Drawable loadRippleDrawable(int i) {
        Drawable drawable;
        if (((TypedArray) this.tertiary).hasValue(i)) {
            int resourceId = ((TypedArray) this.tertiary).getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Context context = (Context) this.primary;
                synchronized (drawableManager) {
                    // The resource manager is only used while holding the monitor of the instance
                    // DrawableManager.get() returns.
                    drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. Otherwise
     * FontLoader loads the font with style i2 and reports to fontCallback.
     */
    public Typeface loadFont(int i, int i2, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.tertiary).getResourceId(i, 0);
        if (resourceId != 0) {
            // One TypedValue is created lazily and kept in secondary, which the type-28
            // constructor leaves null. Later calls on this instance reuse it instead of allocating
            // again.
            if (this.secondary == null) {
                this.secondary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue typedValue = (TypedValue) this.secondary;
            ThreadLocal threadLocal = FontLoader.typedValues;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false);
            }
        }
        return null;
    }

    /**
     * tertiary holds the method name, secondary the parameter types and primary an optional
     * required return type. With primary set to String.class, a match returning byte[] is rejected
     * and null comes back. A null primary accepts any return type.
     */
    public Method findMethod(Class cls) {
        Method publicMethod = findPublicMethod(cls, (String) this.tertiary, (Class[]) this.secondary);
        if (publicMethod != null) {
            Class returnType = (Class) this.primary;
            if (returnType != null && !returnType.isAssignableFrom(publicMethod.getReturnType())) {
                publicMethod = null;
            }
        }
        return publicMethod;
    }

    /**
     * Maps a visible index to a raw child index. Bits in the FontRequest set mark hidden children,
     * as addViewAt inserts them. Returns -1 for a negative index or when the target lies at or
     * beyond the child count.
     */
    public int offsetPosition(int i) {
        FontRequest fontRequest = (FontRequest) this.tertiary;
        if (i < 0) {
            return -1;
        }
        int childCount = ((ChildHelperCallback) this.primary).recyclerView.getChildCount();
        int i2 = i;
        while (i2 < childCount) {
            // c is how many more visible children must be passed: the target index minus the
            // visible children before i2. With child 1 hidden and i 1: at i2 1 there is one
            // visible child before, so c is 0. The inner loop then steps past hidden child 1 and
            // returns 2.
            int c = i - (i2 - fontRequest.countOnesBefore(i2));
            if (c == 0) {
                while (fontRequest.get(i2)) {
                    i2++;
                }
                return i2;
            }
            // Jumping by c is safe because at least c more raw positions are needed to pass c more
            // visible children.
            i2 += c;
        }
        return -1;
    }

    public long getTimestamp() {
        return ((CanvasDrawScope) this.secondary).drawParams.size;
    }

    /**
     * A read-only live view of the registered algorithm names, in first-registration order. Later
     * registerAlgorithm calls show up in a set returned earlier.
     */
    public Set getKeySet() {
        return Collections.unmodifiableSet(((LinkedHashMap) this.secondary).keySet());
    }

    /**
     * Raw index: hidden children are included, unlike getChildViewAt.
     */
    public View getChildAtIndex(int i) {
        return ((ChildHelperCallback) this.primary).recyclerView.getChildAt(i);
    }

    /**
     * Raw count including hidden children; getHiddenCount subtracts the hidden ones.
     */
    public int getChildCountValue() {
        return ((ChildHelperCallback) this.primary).recyclerView.getChildCount();
    }

    /**
     * Adds the view to the hidden list without a duplicate check. It saves the holder's prior
     * accessibility importance in importantForAccessibilityBeforeHidden, which removeView restores
     * later. Then it sets importance 4 (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) so the
     * hidden view is not exposed to accessibility services.
     */
    public void hideView(View view) {
        ((ArrayList) this.secondary).add(view);
        ChildHelperCallback callback = (ChildHelperCallback) this.primary;
        ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder != null) {
            View itemView = holder.itemView;
            RecyclerView recyclerView = callback.recyclerView;
            int pendingState = holder.pendingAccessibilityState;
            // A change already queued during layout wins over the view's current value, so the
            // restored importance is the one that was about to take effect.
            if (pendingState != -1) {
                holder.importantForAccessibilityBeforeHidden = pendingState;
            } else {
                WeakHashMap registry = ViewCompatState.registry;
                holder.importantForAccessibilityBeforeHidden = itemView.getImportantForAccessibility();
            }
            // While RecyclerView computes layout the change is not applied directly. It is queued
            // in mPendingAccessibilityImportanceChange with pendingAccessibilityState 4.
            if (recyclerView.isComputingLayout()) {
                holder.pendingAccessibilityState = 4;
                recyclerView.mPendingAccessibilityImportanceChange.add(holder);
                return;
            }
            WeakHashMap registry = ViewCompatState.registry;
            itemView.setImportantForAccessibility(4);
        }
    }

    /**
     * A missing method is treated as required here and raises AssertionError. Every throwable,
     * including InvocationTargetException from the call itself, leaves through rethrow unchanged
     * and undeclared, so callers must expect checked exceptions.
     */
    public Object invokeOptionalMethod(SSLSocket sSLSocket, Object... objArr) {
        try {
            Method findMethod = findMethod(sSLSocket.getClass());
            if (findMethod == null) {
                throw new AssertionError("Method " + (String) this.tertiary + " not supported for object " + sSLSocket);
            }
            try {
                return findMethod.invoke(sSLSocket, objArr);
            } catch (IllegalAccessException e) {
                // IllegalAccessException is wrapped so that it surfaces as an error with the
                // original exception as its cause.
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + findMethod);
                assertionError.initCause(e);
                throw assertionError;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Treats the method as optional. A socket class without it, or an IllegalAccessException,
     * simply returns. An exception thrown by the invoked method is unwrapped: RuntimeExceptions go
     * out as they are and checked ones are wrapped in AssertionError.
     */
    public void invokeOptionalVoid(SSLSocket sSLSocket, Object... objArr) {
        try {
            try {
                Method findMethod = findMethod(sSLSocket.getClass());
                if (findMethod == null) {
                    return;
                }
                try {
                    findMethod.invoke(sSLSocket, objArr);
                } catch (IllegalAccessException unused) {
                }
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same lookup as invokeOptionalMethod, but an InvocationTargetException is unwrapped the way
     * invokeOptionalVoid does it.
     */
    public Object invokeOptional(SSLSocket sSLSocket, Object... objArr) {
        try {
            try {
                // invokeOptionalMethod rethrows InvocationTargetException without declaring it
                if (false) {
                    throw (InvocationTargetException) null;
                }
                // A missing method still surfaces as the AssertionError from invokeOptionalMethod.
                // It is not an InvocationTargetException, so the outer catch passes it on through
                // rethrow.
                return invokeOptionalMethod(sSLSocket, objArr);
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * True when the ComposeState's current value differs by reference from the value captured at
     * construction, or when any ancestor in the tertiary chain says so. The recursion stops at an
     * instance whose tertiary is null.
     */
    public boolean hasPendingParent() {
        return ((ComposeState) this.primary).getValue() != this.secondary
                || (this.tertiary != null && ((CcpaConsentManager) this.tertiary).hasPendingParent());
    }

    /**
     * The header metadata is delivered on the call executor through an AppUpdateActionCallback,
     * inside a TaskTracer scope.
     */
    @Override
    public void onHeaders(Metadata metadata) {
        ActivityComponent activityComponent = (ActivityComponent) this.secondary;
        TaskTracer.startTask();
        try {
            TaskTracer.linkIn();
            TaskTracer.linkOut();
            activityComponent.callExecutor.execute(new AppUpdateActionCallback(this, metadata));
        } catch (Throwable th) {
            // TaskTracer.impl.getClass() runs on both the normal and the failing path. A failure
            // there is attached as suppressed, so the exception from execute is the one the caller
            // sees. onMessage, onReady and onStartCall use the same shape.
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * Ends the type-28 instance's use of its TypedArray. Android does not allow a TypedArray to be
     * read after recycle, so the attribute getters must not be called on this instance afterwards.
     */
    public void recycleAttributes() {
        ((TypedArray) this.tertiary).recycle();
    }

    /**
     * A new SessionComponent is built on every call from the config provider in primary, the
     * settings provider in tertiary and the context of the TransportHolder component inside
     * secondary. No instance is cached here.
     */
    @Override
    public Object get() {
        Object config = ((InstanceProvider) this.primary).get();
        SessionSettings settings = (SessionSettings) ((InstanceProvider) this.tertiary).get();
        Context context = ((TransportHolder) ((ComponentHolder) this.secondary).component).context;
        return new SessionComponent((SessionConfig) config, settings, context);
    }

    /**
     * Adds the algorithm to the LinkedHashMap in secondary under its name only when isAvailable
     * reports true. A repeated name replaces the earlier entry but keeps its original position in
     * the key order. tertiary is the label used in the log messages.
     */
    public void registerAlgorithm(Algorithm algorithm) {
        String str = (String) this.tertiary;
        AppLogger logger = (AppLogger) this.primary;
        String name = algorithm.getAlgorithm();
        boolean available;
        try {
            // An availability check that throws is logged and counted as unavailable, so a caller
            // registering several algorithms is not cut short by one of them.
            available = algorithm.isAvailable();
        } catch (Throwable th) {
            logger.error("Unexpected problem checking for availability of " + algorithm.getAlgorithm() + " algorithm: " + ErrorText.describe(th));
            available = false;
        }
        if (available) {
            ((LinkedHashMap) this.secondary).put(name, algorithm);
            logger.debug("{} registered for {} algorithm {}", algorithm, str, name);
        } else {
            logger.info("{} is unavailable so will not be registered for {} algorithms.", name, str);
        }
    }

    /**
     * Reads the orientation from the image header with the parser list in secondary and the byte
     * pool in tertiary.
     */
    @Override
    public int getImageOrientation() throws IOException {
        List parsers = (List) this.secondary;
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) ((com.bumptech.glide.load.data.i_2) this.primary).m;
        // reset rewinds the stream held in primary's m field to its mark. getImageType,
        // getImageOrientation and decodeBitmap can then each read from the same starting point, in
        // any order.
        stream.reset();
        return HeaderReader.getOrientation(parsers, stream, (ByteArrayPool) this.tertiary);
    }

    /**
     * Schedules one JobScheduler job per transport context. Pass z true to force rescheduling, or
     * false to keep an existing job whose attempt number is at least i. The job waits for the
     * delay the scheduler config derives from the backend's next allowed request time, and carries
     * the network, charging and idle conditions set for the context's priority.
     */
    public void scheduleUpload(TransportContext transportContext, int i, boolean z) {
        SchedulerConfig schedulerConfig = (SchedulerConfig) this.secondary;
        Context context = (Context) this.primary;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is an Adler32 checksum of the package name, the backend name, the priority
        // written as a four-byte big-endian int and the extras when present. Equal contexts always
        // get the same id.
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.backendName;
        adler32.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        Priority priority = transportContext.priority;
        adler32.update(byteBuffer.putInt(PriorityMapping.toInt(priority)).array());
        byte[] extras = transportContext.extras;
        if (extras != null) {
            adler32.update(extras);
        }
        // The 32-bit checksum is cast to int, so the job id can be negative.
        int value = (int) adler32.getValue();
        // With z false, a pending job with the same id and attempt 2 makes a call with i 1 or 2
        // return early. A call with i 3 breaks out and schedules, and JobScheduler replaces a
        // pending job that has the same id.
        if (!z) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo jobInfo = it.next();
                int attemptNumber = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == value) {
                    if (attemptNumber >= i) {
                        CompatUtils.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        // next_request_ms for this backend and priority feeds the delay calculation. With no
        // matching row it is taken as 0.
        Cursor rawQuery = ((SQLiteEventStore) (EventStore) this.tertiary).getDb()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                        new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
        Long nextRequestMs;
        try {
            if (rawQuery.moveToNext()) {
                nextRequestMs = rawQuery.getLong(0);
            } else {
                nextRequestMs = 0L;
            }
        } finally {
            rawQuery.close();
        }
        long j = nextRequestMs;
        JobInfo.Builder builder = new JobInfo.Builder(value, componentName);
        // The delay is computed a second time with the same arguments only for the debug log
        // below.
        builder.setMinimumLatency(schedulerConfig.getScheduleDelay(priority, j, i));
        Set flags = ((ConfigValue) schedulerConfig.configs.get(priority)).flags;
        // Values 2 and 1 are JobInfo's NETWORK_TYPE_UNMETERED and NETWORK_TYPE_ANY, so some
        // network is always required.
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // attemptNumber, backendName, priority and the Base64 extras are stored in the job so the
        // job service can rebuild the context. The attemptNumber stored here is also what the
        // pending-job check above compares against.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", i);
        persistableBundle.putString("backendName", backendName);
        persistableBundle.putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(persistableBundle);
        Object[] objArr = {transportContext, value, schedulerConfig.getScheduleDelay(priority, j, i), nextRequestMs, i};
        String tag = "TRuntime.".concat("JobInfoScheduler");
        // Formatting only happens when the tag is loggable at DEBUG (level 3).
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr));
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Type 6 makes a deep copy: the copied primary event comes from the b_2 constructor, which
     * also clones it into the copy's tertiary, and each event in the list is cloned. Every other
     * type defers to Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.type) {
            case 6: {
                CcpaConsentManager copy = new CcpaConsentManager(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                for (com.google.android.gms.internal.measurement.b_2 event : (ArrayList<com.google.android.gms.internal.measurement.b_2>) this.secondary) {
                    ((ArrayList) copy.secondary).add(event.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    /**
     * Only "_ae" events count down the latch. secondary is null outside a logAppExceptionEvent
     * wait, so such events are ignored then.
     */
    @Override
    public void onAnalyticsEvent(Bundle bundle, String str) {
        CountDownLatch countDownLatch = (CountDownLatch) this.secondary;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    /**
     * The list goes through d4_2.o with the message "addrs is empty". A copy, wrapped read-only,
     * is kept in primary for build, so later edits to the caller's list do not reach the built
     * ActionHolder.
     */
    public void setAddresses(List list) {
        d4_2.o("addrs is empty", !list.isEmpty());
        this.primary = Collections.unmodifiableList(new ArrayList(list));
    }

    /**
     * A BitmapDrawable is rewrapped as a BitmapResource with the BitmapStore from primary and
     * passed to tertiary's e. An AnimatedDrawable goes to the GifBytesTranscoder in secondary. Any
     * other drawable yields null.
     */
    @Override
    public ResourceHandle transform(ResourceHandle resource, FontProvider options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((b0_2) this.tertiary).e(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapStore) this.primary), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((GifBytesTranscoder) this.secondary).transform(resource, options);
        }
        return null;
    }

    public void setCachedValue(DrawCanvas canvas) {
        ((CanvasDrawScope) this.secondary).drawParams.canvas = canvas;
    }

    /**
     * The stream is rewound first for the same reason as in getImageOrientation, so decoding
     * starts at the beginning even after a header read.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) ((com.bumptech.glide.load.data.i_2) this.primary).m;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Stores the density in the draw parameters of the scope held in secondary, next to the canvas
     * and layout direction.
     */
    public void setCallback(Density density) {
        ((CanvasDrawScope) this.secondary).drawParams.density = density;
    }

    /**
     * Reports a failed upload by passing true, the status code, the throwable and the body to the
     * UploadHandler, together with the string from tertiary and the list from primary. The header
     * map is not passed on.
     */
    @Override
    public void onFailedRequest(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((UploadHandler) this.secondary).onUploadResult(true, i, th, bArr, (String) this.tertiary, (ArrayList) this.primary);
    }

    public void setConfig(LayoutDirection layoutDirection) {
        ((CanvasDrawScope) this.secondary).drawParams.layoutDirection = layoutDirection;
    }

    @Override
    public void resetLength() {
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) ((com.bumptech.glide.load.data.i_2) this.primary).m;
        synchronized (stream) {
            stream.n = stream.c.length;
        }
    }

    /**
     * Stores j in the size field of the draw parameters, the value getTimestamp returns.
     */
    public void setDuration(long j) {
        ((CanvasDrawScope) this.secondary).drawParams.size = j;
    }

    /**
     * Same rewind as getImageOrientation, followed by a type lookup using the same parsers and
     * pool.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        List parsers = (List) this.secondary;
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) ((com.bumptech.glide.load.data.i_2) this.primary).m;
        stream.reset();
        return HeaderReader.getType(parsers, stream, (ByteArrayPool) this.tertiary);
    }

    /**
     * Reverses hideView, but only for a view that was actually in the hidden list; other views are
     * ignored. The importance saved when hiding is applied again, queued instead while
     * RecyclerView computes layout.
     */
    public void removeView(View view) {
        if (((ArrayList) this.secondary).remove(view)) {
            ChildHelperCallback callback = (ChildHelperCallback) this.primary;
            ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
            if (holder != null) {
                RecyclerView recyclerView = callback.recyclerView;
                int state = holder.importantForAccessibilityBeforeHidden;
                if (recyclerView.isComputingLayout()) {
                    holder.pendingAccessibilityState = state;
                    recyclerView.mPendingAccessibilityImportanceChange.add(holder);
                } else {
                    View itemView = holder.itemView;
                    WeakHashMap registry = ViewCompatState.registry;
                    itemView.setImportantForAccessibility(state);
                }
                // Resetting the saved value to 0 keeps a later hide from reusing stale state.
                holder.importantForAccessibilityBeforeHidden = 0;
            }
        }
    }

    /**
     * The lock object in tertiary allows only one event at a time to wait. The other paths wait on
     * the latch through secondary, so a second concurrent call must not replace it mid-wait.
     */
    @Override
    public void logAppExceptionEvent(Bundle bundle) {
        synchronized (this.tertiary) {
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before the event is logged. A callback that arrives immediately
            // then still counts down this latch instead of being ignored by onAnalyticsEvent.
            this.secondary = new CountDownLatch(1);
            ((BridgeHolder) this.primary).logEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 ms. A timeout only logs a warning and the method carries on.
                if (((CountDownLatch) this.secondary).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes onAnalyticsEvent ignore "_ae" events that arrive after the
            // wait.
            this.secondary = null;
        }
    }

    /**
     * Synchronized, so two threads cannot both pass the time check. The lastLogTime starting value
     * of -1 always lets the first call through. This method does not write lastLogTime; it hands
     * elapsedRealtime and this instance to the FontRequest listener attached to the task.
     */
    public synchronized void logMethodInvocation(int i, int i2, long j, long j2) {
        ((MeasurementContext) this.primary).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastLogTime = (AtomicLong) this.secondary;
        // At most one telemetry report per 30 minutes.
        if (lastLogTime.get() == -1L || elapsedRealtime - lastLogTime.get() > 1800000L) {
            PendingTask task = ((TelemetryClient) this.tertiary)
                    .log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, i, 0, j, j2, null, null, 0, i2)})));
            FontRequest listener = new FontRequest(2, elapsedRealtime, this);
            task.getClass();
            task.addListener(TaskExecutors.DEFAULT, listener);
        }
    }

    /**
     * UNARY and SERVER_STREAMING calls skip the ready notification. Every other method type posts
     * a ReadyTask to the call executor inside a TaskTracer scope.
     */
    @Override
    public void onReady() {
        ActivityComponent activityComponent = (ActivityComponent) this.secondary;
        MethodType methodType = (MethodType) activityComponent.method.type;
        methodType.getClass();
        if (methodType != MethodType.UNARY && methodType != MethodType.SERVER_STREAMING) {
            TaskTracer.startTask();
            try {
                TaskTracer.linkIn();
                TaskTracer.linkOut();
                activityComponent.callExecutor.execute(new ReadyTask(this));
            } catch (Throwable th) {
                try {
                    TaskTracer.impl.getClass();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            TaskTracer.impl.getClass();
        }
    }

    /**
     * Builds the combined GPP string for the type-10 layout, with the p_2 store in primary and the
     * context in tertiary. It stops early when OT_GPP_IS_ENABLED is false or no section is
     * present. It gathers sections 2, 6 and 7 to 12 from the default shared preferences, encodes a
     * header from the sorted ids, and saves three values through the ActionHolder in secondary:
     * the joined string, the "_"-separated id list and the applicable ids. Any exception is
     * logged, not thrown.
     */
    public void computeGppString() {
        com.google.firebase.messaging.p_2 otSharedPreference = (com.google.firebase.messaging.p_2) this.primary;
        Context context = (Context) this.tertiary;
        try {
            if (!otSharedPreference.h().getBoolean("OT_GPP_IS_ENABLED", false)) {
                OTLogger.c("OneTrust", 5, "Gpp disabled for this region, not computing Gpp string.");
                return;
            }
            StringBuilder sb = new StringBuilder("Gpp template applied: ");
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            Boolean falseValue = Boolean.FALSE;
            if (BooleanText.isTrue(sharedPreferences2.getString("OT_ENABLE_MULTI_PROFILE", falseValue.toString()))) {
                String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                SharedPreferences profilePreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
                        + new com.onetrust.otpublishers.headless.Internal.profile.b_2(context).n(string), 0);
                sharedPreferences.edit();
                profilePreferences.edit();
            }
            // The template is only logged here; USNATIONAL replaces it in the log when
            // OT_USE_GPP_USNATIONAL is set.
            String string2 = otSharedPreference.h().getString("OT_TEMPLATE_TYPE", "");
            String templateType = com.onetrust.otpublishers.headless.Internal.a_2.m(string2) ? "" : string2;
            OTLogger.c("GPPStringHandler", 3,
                    sb.append(otSharedPreference.h().getBoolean("OT_USE_GPP_USNATIONAL", false) ? "USNATIONAL" : templateType).toString());
            ArrayList arrayList = new ArrayList();
            // Section 2 is listed only when IABGPP_2_String fails the a_2.m check. Its text may
            // then fall back to IABTCF_TCString.
            String string3 = PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_2_String", "");
            String str;
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(com.onetrust.otpublishers.headless.Internal.a_2.m(string3) ? "" : string3)) {
                arrayList.add(Integer.valueOf(2));
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                str = defaultSharedPreferences.getString("IABGPP_2_String", "");
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(str)) {
                    str = defaultSharedPreferences.getString("IABTCF_TCString", "");
                }
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(str)) {
                    str = "";
                }
            } else {
                str = "";
            }
            String str3;
            // Section 6 is listed only when hasUspString accepts the stored value, so the "1---"
            // placeholder never becomes a section.
            if (hasUspString()) {
                arrayList.add(Integer.valueOf(6));
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences sharedPreferences4 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                if (BooleanText.isTrue(context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0)
                        .getString("OT_ENABLE_MULTI_PROFILE", falseValue.toString()))) {
                    String string4 = sharedPreferences4.getString("OT_ACTIVE_PROFILE_ID", "");
                    SharedPreferences profilePreferences2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
                            + new com.onetrust.otpublishers.headless.Internal.profile.b_2(context).n(string4), 0);
                    sharedPreferences4.edit();
                    profilePreferences2.edit();
                }
                str3 = defaultSharedPreferences2.getString("IABGPP_6_String", "");
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(str3)) {
                    str3 = defaultSharedPreferences2.getString("IABUSPrivacy_String", "");
                }
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(str3)) {
                    str3 = "";
                }
            } else {
                str3 = "";
            }
            // Sections 12 and 11 are collected out of numeric order. The list is sorted before
            // encoding, and the strings are joined in ascending order at the end.
            String s = addSectionIfPresent(7, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_7_String", ""), arrayList);
            String s2 = addSectionIfPresent(8, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_8_String", ""), arrayList);
            String s3 = addSectionIfPresent(9, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_9_String", ""), arrayList);
            String s4 = addSectionIfPresent(10, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_10_String", ""), arrayList);
            String s5 = addSectionIfPresent(12, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_12_String", ""), arrayList);
            String s6 = addSectionIfPresent(11, PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_11_String", ""), arrayList);
            // With no section present there is no header to build, so nothing is saved and any
            // earlier saved data stays as it was.
            if (arrayList.isEmpty()) {
                OTLogger.c("OneTrust", 6, "createGppString: Cannot create gpp string as no sections found");
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("Id", com.onetrust.otpublishers.headless.gpp.b_2.a(3, 6));
            hashMap.put("Version", com.onetrust.otpublishers.headless.gpp.b_2.a(1, 6));
            // The range grouping and the delta encoding below both require ascending order.
            Collections.sort(arrayList);
            // Group consecutive section ids into ranges.
            ArrayList arrayList2 = new ArrayList();
            // Sorted ids 2, 6, 7, 8 become the runs [2] and [6, 7, 8]. Each run extends while the
            // next id is exactly one higher.
            int i = 0;
            while (i < arrayList.size()) {
                int i2 = i;
                while (i2 < arrayList.size() - 1 && ((Integer) arrayList.get(i2)).intValue() + 1 == ((Integer) arrayList.get(i2 + 1)).intValue()) {
                    i2++;
                }
                arrayList2.add(arrayList.subList(i, i2 + 1));
                i = i2 + 1;
            }
            // The run count comes first, then one entry per run.
            String a = com.onetrust.otpublishers.headless.gpp.b_2.a(arrayList2.size(), 12);
            int i3 = 0;
            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                // A single id is written as "0" plus its distance from the previous run's end. A
                // range is written as "1" plus the distance to its start and its length minus one.
                // For runs [2] and [6, 7, 8], with the previous end starting at 0, the entries are
                // "0"+encodeNumber(2) and then "1"+encodeNumber(4)+encodeNumber(2).
                if (((List) arrayList2.get(i4)).size() == 1) {
                    int intValue = ((Integer) ((List) arrayList2.get(i4)).get(0)).intValue() - i3;
                    i3 = (Integer) ((List) arrayList2.get(i4)).get(0);
                    a = a + "0" + CompatUtils.encodeNumber(intValue);
                } else {
                    int intValue3 = ((Integer) ((List) arrayList2.get(i4)).get(0)).intValue() - i3;
                    int intValue4 = (Integer) ((List) arrayList2.get(i4)).get(0);
                    int intValue5 = ((Integer) ((List) arrayList2.get(i4)).get(((List) arrayList2.get(i4)).size() - 1)).intValue() - intValue4;
                    i3 = (Integer) ((List) arrayList2.get(i4)).get(((List) arrayList2.get(i4)).size() - 1);
                    a = a + "1" + CompatUtils.encodeNumber(intValue3) + CompatUtils.encodeNumber(intValue5);
                }
            }
            hashMap.put("SectionIds", a);
            String a2 = com.onetrust.otpublishers.headless.gpp.a_2.a(FontVariation.encode(hashMap, new String[]{"Id", "Version", "SectionIds"}));
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(a2)) {
                // The innermost call starts from the encoded header. Sections are then added in
                // ascending id order 2, 6, 7, 8, 9, 10, 11, 12, matching the sorted SectionIds. A
                // section passed as "" adds nothing.
                String a3 = appendSection(s5, appendSection(s6, appendSection(s4, appendSection(s3, appendSection(s2, appendSection(s, appendSection(str3, appendSection(str, a2))))))));
                StringBuilder sb2 = new StringBuilder("");
                // The id list is joined with "_", so ids 2, 6, 8 give "2_6_8".
                for (int i5 = 0; i5 < arrayList.size(); i5++) {
                    String num = ((Integer) arrayList.get(i5)).toString();
                    if (!sb2.toString().equals("")) {
                        sb2.append("_");
                    }
                    sb2.append(num);
                }
                String sectionList = sb2.toString();
                String applicableSections = buildApplicableSectionIds(arrayList);
                ((ActionHolder) this.secondary).saveGppData(a3, sectionList, applicableSections);
            }
        } catch (Exception e) {
            // Errors from any step, including the encoders and preference reads, end here. Nothing
            // is saved when one occurs.
            OTLogger.c("OneTrust", 6, "createGppString failed: " + e);
        }
    }

    /**
     * Runs dispatchCall inside a TaskTracer scope. The StreamProgress argument does not reach
     * dispatchCall.
     */
    @Override
    public void onStartCall(Status status, StreamProgress streamProgress, Metadata metadata) {
        TaskTracer.startTask();
        try {
            TaskTracer.linkIn();
            dispatchCall(status, metadata);
        } catch (Throwable th) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * Only logs when no callback was given. Otherwise it first calls b() on a profile.b_2 built
     * from the a field of the g_2 network object, then reports an "OTError" response to the
     * callback.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        OTLogger.c("NetworkRequestHandler", 6, " IAB Vendorlist Api Failed  :  " + th.getMessage());
        OTCallback oTCallback = (OTCallback) this.primary;
        if (oTCallback != null) {
            new com.onetrust.otpublishers.headless.Internal.profile.b_2(((com.onetrust.otpublishers.headless.Internal.Network.g_2) this.secondary).a).b();
            oTCallback.onFailure(new OTResponse("OTError", 102, " IAB Vendorlist Api Failed ", ""));
        }
    }

    /**
     * The elapsed time prints as seconds and zero-padded milliseconds, so 1234 ms shows as "1.234
     * s" and 45 ms as "0.045 s". The timing is skipped when raw() is null.
     */
    @Override
    public void onResponse(Call call, Response response) {
        OTLogger.c("NetworkRequestHandler", 4, " IAB Vendorlist Api Success : " + (String) response.body());
        if (response.raw() != null) {
            Object[] objArr = new Object[3];
            objArr[0] = "Time taken for IAB Vendor data fetch: ";
            long receivedResponseAtMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(receivedResponseAtMillis);
            long millis = receivedResponseAtMillis % 1000L;
            objArr[1] = seconds;
            objArr[2] = millis;
            OTLogger.c("OneTrust", 3, String.format("%s %d.%03d s", objArr));
        }
        // The response, the callback, a Handler on the main looper and the stored OTResponse are
        // handed to f_2, which runs on a new thread rather than on the thread delivering this
        // callback.
        Handler handler = new Handler(Looper.getMainLooper());
        OTCallback oTCallback = (OTCallback) this.primary;
        OTResponse oTResponse = (OTResponse) this.tertiary;
        com.onetrust.otpublishers.headless.Internal.Network.f_2 f_2 = new com.onetrust.otpublishers.headless.Internal.Network.f_2(this,
                response, oTCallback, handler, oTResponse, 0);
        new Thread(f_2).start();
    }

    /**
     * Same executor hand-off and TaskTracer scope as onHeaders, carrying the message source
     * instead of headers.
     */
    @Override
    public void onMessage(MessageSource messageSource) {
        ActivityComponent activityComponent = (ActivityComponent) this.secondary;
        TaskTracer.startTask();
        try {
            TaskTracer.linkIn();
            TaskTracer.linkOut();
            activityComponent.callExecutor.execute(new AppUpdateActionCallback(this, messageSource));
        } catch (Throwable th) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TaskTracer.impl.getClass();
    }

    /**
     * Applies the compute-CCPA configuration for the default Context layout, with the context in
     * primary, the default shared preferences in secondary and the p_2 store in tertiary. Missing
     * JSON fields take the defaults given to opt*. A malformed OT_UI_VALID_GROUP_IDS value throws
     * JSONException to the caller.
     */
    public void applyCcpaConfig(JSONObject jSONObject) throws JSONException {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        Context context = (Context) this.primary;
        String optString = jSONObject.optString("parentCCPACategory", "");
        String optString2 = jSONObject.optString("ccpaGeo", "");
        boolean optBoolean = jSONObject.optBoolean("ccpaLspa", false);
        boolean optBoolean2 = jSONObject.optBoolean("ccpaExpNotice", false);
        boolean optBoolean3 = jSONObject.optBoolean("computeCCPA", false);
        com.google.firebase.messaging.p_2 otSharedPreference = (com.google.firebase.messaging.p_2) this.tertiary;
        // Stored before any branching. buildApplicableSectionIds reads this flag to decide whether
        // section 6 counts as applicable.
        otSharedPreference.h().edit().putBoolean("OT_COMPUTE_CCPA_REGION", optBoolean3).apply();
        if (optBoolean3) {
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(optString)) {
                String string = otSharedPreference.h().getString("OT_UI_VALID_GROUP_IDS", "");
                // The parent category must appear in OT_UI_VALID_GROUP_IDS. Both the stored JSON
                // text and the key are lowercased, so the match ignores case.
                if (!com.onetrust.otpublishers.headless.Internal.a_2.m(string)
                        && new JSONObject(string.toLowerCase(Locale.ENGLISH)).has(optString.toLowerCase(Locale.ENGLISH))) {
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    SharedPreferences sharedPreferences3 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                    boolean multiProfile = com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(Boolean.FALSE, sharedPreferences3, "OT_ENABLE_MULTI_PROFILE");
                    SharedPreferences profilePreferences;
                    boolean useProfile;
                    if (multiProfile) {
                        String string2 = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                        profilePreferences = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences2, string2);
                        useProfile = true;
                    } else {
                        profilePreferences = null;
                        useProfile = false;
                    }
                    new ActionHolder(context);
                    String string3;
                    // The key to initialize depends on OT_GPP_IS_ENABLED. It is the same choice
                    // updateCcpaString makes when it checks that initialization happened.
                    if ((useProfile ? profilePreferences : sharedPreferences2).getBoolean("OT_GPP_IS_ENABLED", false)) {
                        string3 = "IABGPP_6_String";
                    } else {
                        string3 = "IABUSPrivacy_String";
                    }
                    // The "1---" placeholder is written only when the key is absent, so a string
                    // from an earlier run survives. updateCcpaString returns false until this key
                    // exists.
                    if (!sharedPreferences.contains(string3)) {
                        sharedPreferences.edit().putString(string3, "1---").apply();
                        OTLogger.c("IABCCPA_Consent", 4, "CCPA initialized? = " + sharedPreferences.contains(string3));
                    }
                    // The stored category id, geolocations, explicit-notice flag and LSPA flag are
                    // what updateCcpaString later turns into the string's characters.
                    SharedPreferences.Editor edit = otSharedPreference.h().edit();
                    edit.putString("OT_CCPA_CATEGORY_ID", optString);
                    edit.putString("OTT_CCPA_GEOLOCATIONS", optString2);
                    edit.putBoolean("OTT_EXPLICIT_NOTICE", optBoolean2);
                    edit.putBoolean("OTT_AGREEMENT_TERMS_APPLIES", optBoolean);
                    edit.apply();
                    // A consent status of 1 for the parent category counts as consent given. The
                    // false second argument keeps the subgroup consent untouched.
                    updateCcpaString(new GroupConsentHelper(context, 27).getConsentStatus(optString) == 1, false);
                } else {
                    OTLogger.c("OneTrust", 5, "Invalid CCPA configuration. Please assign SDKs to the CCPA category or its subgroups.");
                }
            }
        } else {
            // With compute-CCPA off, the privacy string is removed and this branch only logs,
            // whatever the location.
            clearUspPrivacyString();
            String string4 = otSharedPreference.h().getString("OT_DATA_DOWNLOADED_GEO_LOCATION", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(optString)) {
                OTLogger.c("OneTrust", 5, "Compute CCPA disabled for this template from OneTrust UI");
            } else {
                SharedPreferences sharedPreferences4 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                if (com.bumptech.glide.c_2.c(context)) {
                    String string5 = sharedPreferences4.getString("OT_ACTIVE_PROFILE_ID", "");
                    SharedPreferences userPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
                            + new com.onetrust.otpublishers.headless.Internal.profile.b_2(context).n(string5), 0);
                    new com.onetrust.otpublishers.headless.Internal.Preferences.a_2(sharedPreferences4, userPreferences);
                }
                OTGeolocationModel model = com.onetrust.otpublishers.headless.Internal.Helper.a_2.b(string4);
                // The log is skipped for geolocation "all". It is written when the geolocation
                // passes the a_2.m check, the downloaded location gives no model, or the model
                // does not match.
                if (!"all".equalsIgnoreCase(optString2) && (com.onetrust.otpublishers.headless.Internal.a_2.m(optString2)
                        || model == null || !model.compareLocation(optString2))) {
                    OTLogger.c("OneTrust", 5, MessageText.join5("CCPA string not updated for location ", optString2, " as user's location ", string4,
                            " is out of ccpa configured region"));
                }
            }
        }
        // Runs in both branches whenever a category id is stored, even one from an earlier call.
        // The category's entry in OTT_PARENT_GROUPS is copied to OTT_CCPA_CUSTOM_GROUP_IDS, which
        // updateCcpaString reads when it propagates consent.
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(getCcpaCategoryId())) {
            new JSONArray();
            String ccpaCategoryId = getCcpaCategoryId();
            // An unparsable OTT_PARENT_GROUPS value is logged below and leaves the stored custom
            // group ids unchanged.
            String string6 = otSharedPreference.h().getString("OTT_PARENT_GROUPS", "");
            try {
                JSONObject jSONObject2 = new JSONObject(string6);
                if (jSONObject2.has(ccpaCategoryId)) {
                    JSONArray jSONArray = jSONObject2.getJSONArray(ccpaCategoryId);
                    otSharedPreference.h().edit().putString("OTT_CCPA_CUSTOM_GROUP_IDS", jSONArray.toString()).apply();
                }
            } catch (JSONException e) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.r("Error when CCPA subgroups are fetched, err : ", e, "IABCCPA_Consent", 6);
            }
        }
    }

    /**
     * z is the consent to record; z2 also pushes that consent to the category's subgroups. Returns
     * false when the key was never initialized, when the location is outside the configured
     * region, or when no category id is stored. Otherwise it returns true, even when no subgroup
     * could be updated.
     */
    public boolean updateCcpaString(boolean z, boolean z2) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        com.google.firebase.messaging.p_2 otSharedPreference = (com.google.firebase.messaging.p_2) this.tertiary;
        Context context = (Context) this.primary;
        String prefsName = "com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        SharedPreferences sharedPreferences2 = context.getSharedPreferences(prefsName, 0);
        SharedPreferences profilePreferences;
        boolean useProfile;
        if (com.bumptech.glide.c_2.c(context)) {
            String string = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences2, string);
            useProfile = true;
        } else {
            useProfile = false;
            profilePreferences = null;
        }
        new ActionHolder(context);
        // The same GPP-dependent key that applyCcpaConfig initializes must already exist in the
        // default shared preferences.
        if (!sharedPreferences.contains((useProfile ? profilePreferences : sharedPreferences2).getBoolean("OT_GPP_IS_ENABLED", false)
                ? "IABGPP_6_String" : "IABUSPrivacy_String")) {
            OTLogger.c("IABCCPA_Consent", 5, "Update called without initializing CCPA");
            return false;
        }
        SharedPreferences sharedPreferences4 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        SharedPreferences profilePreferences2;
        boolean useProfile2 = false;
        if (com.bumptech.glide.c_2.c(context)) {
            String string2 = sharedPreferences4.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences2 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences4, string2);
            useProfile2 = true;
        } else {
            profilePreferences2 = null;
        }
        // The downloaded geolocation is preferred; the location stored with the user's consent is
        // the fallback.
        OTGeolocationModel model = com.onetrust.otpublishers.headless.Internal.Helper.a_2.b((useProfile2 ? profilePreferences2
                : sharedPreferences4).getString("OT_DATA_DOWNLOADED_GEO_LOCATION", ""));
        if (model == null) {
            model = com.onetrust.otpublishers.headless.Internal.Helper.a_2.b((useProfile2 ? profilePreferences2
                    : sharedPreferences4).getString("OTT_USER_CONSENT_LOCATION", ""));
        }
        // "all" is the default, so with no stored setting the location is never checked.
        String string3 = otSharedPreference.h().getString("OTT_CCPA_GEOLOCATIONS", "all");
        if (!"all".equalsIgnoreCase(string3)) {
            if (model != null) {
                String country = model.country;
                String state = model.state;
                OTLogger.c("IABCCPA_Consent", 3, MessageText.join4("bannerLoaded country = ", country, " state = ", state));
                if (!com.onetrust.otpublishers.headless.Internal.a_2.m(country)) {
                    ValueLogger.log("Initialized location for CCPA = ", 4, string3, "IABCCPA_Consent");
                    // "ca" needs country US and state CA, and "us" needs country US. With "ca",
                    // country US and state NY, this returns false. Any other configured value
                    // passes, as do an empty country and a missing model; the missing model is
                    // only logged.
                    if ("ca".equalsIgnoreCase(string3)
                            && (!"US".equalsIgnoreCase(country) || !"CA".equalsIgnoreCase(state))
                            || "us".equalsIgnoreCase(string3) && !"US".equalsIgnoreCase(country)) {
                        OTLogger.c("IABCCPA_Consent", 4,
                                "CCPA not updated for the location = " + string3 + " . Banner loaded location = " + model);
                        return false;
                    }
                }
            } else {
                OTLogger.c("IABCCPA_Consent", 6, "Geolocation data is not available");
            }
        }
        String ccpaCategoryId = getCcpaCategoryId();
        if (TextUtils.isEmpty(ccpaCategoryId)) {
            OTLogger.c("IABCCPA_Consent", 5, "CCPA Parent ID not found. Please configure CCPA Parent and its subgroups in OneTrust UI");
            return false;
        }
        // Character 0 stays '1'. Characters 1 and 3 take the explicit-notice and LSPA flags as 'Y'
        // or 'N'. With notice on, LSPA off and consent given, the result is "1YNN".
        StringBuilder sb2 = new StringBuilder("1---");
        sb2.setCharAt(1, otSharedPreference.h().getBoolean("OTT_EXPLICIT_NOTICE", false) ? 'Y' : 'N');
        sb2.setCharAt(3, otSharedPreference.h().getBoolean("OTT_AGREEMENT_TERMS_APPLIES", false) ? 'Y' : 'N');
        SharedPreferences sharedPreferences5 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences sharedPreferences6 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        SharedPreferences profilePreferences3;
        boolean useProfile3;
        if (com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(Boolean.FALSE, sharedPreferences6, "OT_ENABLE_MULTI_PROFILE")) {
            String string4 = sharedPreferences5.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences3 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences5, string4);
            useProfile3 = true;
        } else {
            useProfile3 = false;
            profilePreferences3 = null;
        }
        String categoryId = getCcpaCategoryId();
        // The always-active groups come from the profile file when OT_ENABLE_MULTI_PROFILE is set,
        // otherwise from the default-user file.
        String string5 = (useProfile3 ? profilePreferences3 : sharedPreferences5).getString("OTT_ALWAYS_ACTIVE_GROUPS", "");
        boolean alwaysActive = false;
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(string5)) {
            try {
                // The category lookup lowercases both sides. A parse failure is logged and leaves
                // alwaysActive false, so the opt-out then follows z alone.
                if (new JSONObject(string5.toLowerCase(Locale.ENGLISH)).has(categoryId.toLowerCase(Locale.ENGLISH))) {
                    alwaysActive = true;
                }
            } catch (Exception e) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.p("Error in getting always active groups ", e, "OTSPUtils", 6);
            }
        }
        // Opt-out flag: 'N' when the category is always active or consent was given.
        sb2.setCharAt(2, (alwaysActive || z) ? 'N' : 'Y');
        SharedPreferences sharedPreferences7 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        SharedPreferences profilePreferences4;
        boolean useProfile4;
        if (com.bumptech.glide.c_2.c(context)) {
            String string6 = sharedPreferences7.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences4 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences7, string6);
            useProfile4 = true;
        } else {
            useProfile4 = false;
            profilePreferences4 = null;
        }
        new ActionHolder(context);
        // Read before writing so that the GPP copies below are only made when GPP is enabled.
        boolean gppEnabled = (useProfile4 ? profilePreferences4 : sharedPreferences7).getBoolean("OT_GPP_IS_ENABLED", false);
        String sb3 = sb2.toString();
        if (sb3.equals("1---")) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (defaultSharedPreferences.contains("IABUSPrivacy_String")) {
                defaultSharedPreferences.edit().remove("IABUSPrivacy_String").apply();
            }
        } else if (!com.onetrust.otpublishers.headless.Internal.a_2.m(sb3)) {
            // The privacy string always goes into the default shared preferences held in
            // secondary.
            RoomDatabaseBuilder.putString(sharedPreferences, "IABUSPrivacy_String", sb3);
            if (gppEnabled) {
                if (sb3.equals("1---")) {
                    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                    if (defaultSharedPreferences2.contains("IABUSPrivacy_String")) {
                        defaultSharedPreferences2.edit().remove("IABUSPrivacy_String").apply();
                    }
                } else {
                    // With GPP enabled, the string is also stored as section 6, split into
                    // separate fields. Notice is character 1, opt-out character 2 and LSPA
                    // character 3, with version 1.
                    SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(context);
                    defaultSharedPreferences3.edit().putString("IABGPP_6_String", sb3).apply();
                    defaultSharedPreferences3.edit().putInt("IABGPP_USP1_Version", 1).apply();
                    defaultSharedPreferences3.edit().putString("IABGPP_USP1_Notice", String.valueOf(sb3.charAt(1))).apply();
                    defaultSharedPreferences3.edit().putString("IABGPP_USP1_OptOut", String.valueOf(sb3.charAt(2))).apply();
                    RoomDatabaseBuilder.putString(defaultSharedPreferences3, "IABGPP_USP1_LSPACovered", String.valueOf(sb3.charAt(3)));
                }
            }
        }
        OTLogger.c("IABCCPA_Consent", 4, "IAB CCPA string set with value = ".concat(sb3));
        // Only with z2 set does the consent spread to the CCPA subgroups stored in
        // OTT_CCPA_CUSTOM_GROUP_IDS by applyCcpaConfig.
        if (z2) {
            SharedPreferences sharedPreferences9 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences sharedPreferences10 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences profilePreferences5;
            boolean useProfile5;
            if (com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(Boolean.FALSE, sharedPreferences10, "OT_ENABLE_MULTI_PROFILE")) {
                String string7 = sharedPreferences9.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences5 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences9, string7);
                useProfile5 = true;
            } else {
                useProfile5 = false;
                profilePreferences5 = null;
            }
            if (useProfile5) {
                sharedPreferences9 = profilePreferences5;
            }
            // An absent value or a JSON parse error leaves jSONArray null, which leads to the "not
            // found" log below.
            String string8 = sharedPreferences9.getString("OTT_CCPA_CUSTOM_GROUP_IDS", "");
            JSONArray jSONArray;
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(string8)) {
                try {
                    JSONArray jSONArray2 = new JSONArray(string8);
                    jSONArray = new JSONArray();
                    for (int i = 0; i < jSONArray2.length(); i++) {
                        SharedPreferences sharedPreferences11 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                        SharedPreferences profilePreferences6;
                        boolean useProfile6;
                        if (com.bumptech.glide.c_2.c(context)) {
                            String string9 = sharedPreferences11.getString("OT_ACTIVE_PROFILE_ID", "");
                            profilePreferences6 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences11, string9);
                            useProfile6 = true;
                        } else {
                            useProfile6 = false;
                            profilePreferences6 = null;
                        }
                        String groupId = jSONArray2.get(i).toString();
                        if (useProfile6) {
                            sharedPreferences11 = profilePreferences6;
                        }
                        // A group is kept when GroupConsentHelper.hasGroup finds it in
                        // OTT_CONSENT_STATUS. Otherwise it is kept only when its lowercased id
                        // appears in OT_UI_VALID_GROUP_IDS, and is skipped when that value passes
                        // the a_2.m check.
                        if (!GroupConsentHelper.hasGroup(groupId, sharedPreferences11.getString("OTT_CONSENT_STATUS", ""))) {
                            String groupId2 = jSONArray2.get(i).toString();
                            String string11 = sharedPreferences9.getString("OT_UI_VALID_GROUP_IDS", "");
                            if (com.onetrust.otpublishers.headless.Internal.a_2.m(string11)
                                    || !new JSONObject(string11.toLowerCase(Locale.ENGLISH)).has(groupId2.toLowerCase(Locale.ENGLISH))) {
                                continue;
                            }
                        }
                        jSONArray.put(jSONArray2.get(i).toString());
                    }
                    OTLogger.c("IABCCPA_Consent", 3, "Groups belong to CCPA category : " + jSONArray);
                } catch (JSONException e2) {
                    com.onetrust.otpublishers.headless.Internal.Helper.b_2.q("Error while fetching CCPA groups, err : ", e2, "IABCCPA_Consent");
                    jSONArray = null;
                }
                if (jSONArray == null) {
                    jSONArray = null;
                }
            } else {
                jSONArray = null;
            }
            if (jSONArray != null && jSONArray.length() != 0) {
                try {
                    // Each kept subgroup, then the category itself, is passed to h_2.o with the
                    // consent flag. A single g(false, false) call follows once all o calls are
                    // done.
                    com.onetrust.otpublishers.headless.Internal.Helper.h_2 consentHelper = new com.onetrust.otpublishers.headless.Internal.Helper.h_2(context);
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        consentHelper.o(jSONArray.get(i2).toString(), z);
                    }
                    consentHelper.o(ccpaCategoryId, z);
                    consentHelper.g(false, false);
                } catch (JSONException e3) {
                    com.onetrust.otpublishers.headless.Internal.Helper.b_2.r("Could not update the consent for CCPA groups, err : ", e3, "IABCCPA_Consent", 6);
                }
            } else {
                OTLogger.c("IABCCPA_Consent", 6, "Subgroups belong to CCPA category not found");
            }
        }
        // The string was already written, so true is returned even if the subgroup update failed
        // or found nothing.
        return true;
    }

    /**
     * Sets or adds the LISTENER_KEY entry in the key/value array held in secondary, which build
     * passes on. An existing entry is replaced inside the current array, so other holders of that
     * array see the change. A missing entry forces a new array one row longer, with the old rows
     * copied in.
     */
    public void putMetadata(StateListener stateListener) {
        int index = 0;
        OptionKey key;
        while (true) {
            Object[][] objArr = (Object[][]) this.secondary;
            int length = objArr.length;
            key = SubchannelOptions.LISTENER_KEY;
            if (index >= length) {
                index = -1;
                break;
            }
            if (key.equals(objArr[index][0])) {
                break;
            }
            index++;
        }
        // For example, two rows without the key grow to three, and the new pair goes in row 2.
        if (index == -1) {
            Object[][] objArr2 = new Object[(((Object[][]) this.secondary).length + 1)][2];
            Object[][] objArr3 = (Object[][]) this.secondary;
            System.arraycopy(objArr3, 0, objArr2, 0, objArr3.length);
            this.secondary = objArr2;
            index = objArr2.length - 1;
        }
        ((Object[][]) this.secondary)[index] = new Object[]{key, stateListener};
    }

    /**
     * Type 1 prints the hidden-bit set and the hidden count; type 9 prints its three strings.
     * Other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(this.tertiary);
                sb.append(", hidden list:");
                sb.append(((ArrayList) this.secondary).size());
                return sb.toString();
            case 9:
                StringBuilder sb2 = new StringBuilder("FilterIconProperty{, contentDescription='");
                sb2.append((String) this.tertiary);
                sb2.append("', selectedARIALabelStatus='");
                sb2.append((String) this.primary);
                sb2.append("', unselectedARIALabelStatus='");
                return com.onetrust.otpublishers.headless.Internal.Helper.b_2.j(sb2, (String) this.secondary, "'}");
            default:
                return super.toString();
        }
    }

    /**
     * A negative index appends at the end. The hidden bit is inserted at the raw offset before the
     * view is added, so the bit set stays aligned with child positions. The adapter's attach
     * callback runs only when both an adapter and a holder exist.
     */
    public void addViewAt(View view, int i, boolean z) {
        RecyclerView recyclerView = ((ChildHelperCallback) this.primary).recyclerView;
        int offset;
        if (i < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = offsetPosition(i);
        }
        ((FontRequest) this.tertiary).insert(offset, z);
        // Hiding before addView means the saved accessibility state and importance 4 are already
        // in place when the view joins the RecyclerView.
        if (z) {
            hideView(view);
        }
        recyclerView.addView(view, offset);
        ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        ViewAdapter adapter = recyclerView.mAdapter;
        if (adapter != null && holder != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Re-attaches a child that detachViewAt detached. It uses the same index rules and hidden-bit
     * bookkeeping as addViewAt, but hands the view and layout params to RecyclerView.a instead of
     * addView.
     */
    public void attachViewAt(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        RecyclerView recyclerView = ((ChildHelperCallback) this.primary).recyclerView;
        int offset;
        if (i < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = offsetPosition(i);
        }
        ((FontRequest) this.tertiary).insert(offset, z);
        if (z) {
            hideView(view);
        }
        ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder != null) {
            // Attaching a child that is not detached throws unless its holder is marked as
            // ignored; this mirrors the check in detachViewAt.
            if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + recyclerView.exceptionLabel());
            }
            // Clears the 0x100 flag that detachViewAt set.
            holder.flags &= ~0x100;
        }
        RecyclerView.a(recyclerView, view, offset, layoutParams);
    }

    /**
     * Returns "" when no category id is stored. The profile file is consulted when c_2.c(context)
     * returns true.
     */
    public String getCcpaCategoryId() {
        Context context = (Context) this.primary;
        boolean useProfile = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences profilePreferences;
        if (com.bumptech.glide.c_2.c(context)) {
            String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePreferences = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences, string);
            useProfile = true;
        } else {
            profilePreferences = null;
        }
        return (useProfile ? profilePreferences : sharedPreferences).getString("OT_CCPA_CATEGORY_ID", "");
    }

    /**
     * Only sections the current template covers are kept from the sorted ids. 2 is kept when
     * TemplateTypes accepts the p_2 template, and 6 when OT_COMPUTE_CCPA_REGION is set. 7 needs
     * USNATIONAL, 8 CPRA or CCPA, 9 CDPA, 10 COLORADO, 11 UCPA and 12 CTDPA. Each template check
     * reads the profile-aware file again, with OT_USE_GPP_USNATIONAL overriding the stored
     * template.
     */
    public String buildApplicableSectionIds(ArrayList arrayList) {
        Context context = (Context) this.tertiary;
        StringBuilder sb = new StringBuilder("");
        com.google.firebase.messaging.p_2 otSharedPreference = (com.google.firebase.messaging.p_2) this.primary;
        String templateType = otSharedPreference.h().getString("OT_TEMPLATE_TYPE", "");
        if (com.onetrust.otpublishers.headless.Internal.a_2.m(templateType)) {
            templateType = "";
        }
        boolean computeCcpa = otSharedPreference.h().getBoolean("OT_COMPUTE_CCPA_REGION", false);
        for (int i = 0; i < arrayList.size(); i++) {
            String sectionId = ((Integer) arrayList.get(i)).toString();
            // Section 2 is appended without a separator. In the sorted list from computeGppString
            // it can only be the first id.
            if (sectionId.equals(String.valueOf(2)) && TemplateTypes.isSection2Template(templateType)) {
                sb.append(sectionId);
            }
            appendSectionId(sectionId, 6, computeCcpa, sb);

            SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences;
            boolean useProfile;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences, profileId);
                useProfile = true;
            } else {
                profilePreferences = null;
                useProfile = false;
            }
            String template7 = (useProfile ? profilePreferences : sharedPreferences).getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template7)) {
                template7 = "";
            }
            if (useProfile) {
                sharedPreferences = profilePreferences;
            }
            // The USNATIONAL flag replaces the stored template, so with it set only section 7
            // among 7 to 12 can be applicable.
            if (sharedPreferences.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                template7 = "USNATIONAL";
            }
            appendSectionId(sectionId, 7, "USNATIONAL".equalsIgnoreCase(template7), sb);

            SharedPreferences sharedPreferences1 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences1;
            boolean useProfile1;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences1 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences1, profileId);
                useProfile1 = true;
            } else {
                profilePreferences1 = null;
                useProfile1 = false;
            }
            SharedPreferences selected1 = useProfile1 ? profilePreferences1 : sharedPreferences1;
            String template8 = selected1.getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template8)) {
                template8 = "";
            }
            if (selected1.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                template8 = "USNATIONAL";
            }
            boolean californiaTemplate;
            // CPRA short-circuits to true; otherwise the effective template must equal CCPA,
            // ignoring case.
            if (!"CPRA".equalsIgnoreCase(template8)) {
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
                SharedPreferences profilePreferences2;
                boolean useProfile2;
                if (com.bumptech.glide.c_2.c(context)) {
                    String profileId = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences2 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences2, profileId);
                    useProfile2 = true;
                } else {
                    profilePreferences2 = null;
                    useProfile2 = false;
                }
                SharedPreferences selected2 = useProfile2 ? profilePreferences2 : sharedPreferences2;
                String templateCcpa = selected2.getString("OT_TEMPLATE_TYPE", "");
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(templateCcpa)) {
                    templateCcpa = "";
                }
                if (selected2.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                    templateCcpa = "USNATIONAL";
                }
                californiaTemplate = "CCPA".equalsIgnoreCase(templateCcpa);
            } else {
                californiaTemplate = true;
            }
            appendSectionId(sectionId, 8, californiaTemplate, sb);

            SharedPreferences sharedPreferences3 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences3;
            boolean useProfile3;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences3.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences3 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences3, profileId);
                useProfile3 = true;
            } else {
                profilePreferences3 = null;
                useProfile3 = false;
            }
            SharedPreferences selected3 = useProfile3 ? profilePreferences3 : sharedPreferences3;
            String template9 = selected3.getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template9)) {
                template9 = "";
            }
            if (selected3.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                template9 = "USNATIONAL";
            }
            appendSectionId(sectionId, 9, "CDPA".equalsIgnoreCase(template9), sb);

            SharedPreferences sharedPreferences4 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences4;
            boolean useProfile4;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences4.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences4 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences4, profileId);
                useProfile4 = true;
            } else {
                profilePreferences4 = null;
                useProfile4 = false;
            }
            SharedPreferences selected4 = useProfile4 ? profilePreferences4 : sharedPreferences4;
            String template10 = selected4.getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template10)) {
                template10 = "";
            }
            if (selected4.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                template10 = "USNATIONAL";
            }
            appendSectionId(sectionId, 10, "COLORADO".equalsIgnoreCase(template10), sb);

            SharedPreferences sharedPreferences5 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences5;
            boolean useProfile5;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences5.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences5 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences5, profileId);
                useProfile5 = true;
            } else {
                profilePreferences5 = null;
                useProfile5 = false;
            }
            SharedPreferences selected5 = useProfile5 ? profilePreferences5 : sharedPreferences5;
            String template11 = selected5.getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template11)) {
                template11 = "";
            }
            if (selected5.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                template11 = "USNATIONAL";
            }
            appendSectionId(sectionId, 11, "UCPA".equalsIgnoreCase(template11), sb);

            SharedPreferences sharedPreferences6 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences6 = null;
            boolean useProfile6 = true;
            if (com.bumptech.glide.c_2.c(context)) {
                String profileId = sharedPreferences6.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences6 = new com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, sharedPreferences6, profileId);
            } else {
                useProfile6 = false;
            }
            String template12 = (useProfile6 ? profilePreferences6 : sharedPreferences6).getString("OT_TEMPLATE_TYPE", "");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(template12)) {
                template12 = "";
            }
            if (useProfile6) {
                sharedPreferences6 = profilePreferences6;
            }
            String effectiveTemplate = "USNATIONAL";
            if (!sharedPreferences6.getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                effectiveTemplate = template12;
            }
            appendSectionId(sectionId, 12, "CTDPA".equalsIgnoreCase(effectiveTemplate), sb);
        }
        // For ids 6 and 8, with the compute flag set and template CCPA, both ids are appended, 8
        // with a "_" prefix as appendSectionId decides.
        return sb.toString();
    }

    /**
     * Never returns null. A missing value, or one that fails to parse, gives an empty JSONObject,
     * and a parse failure is also logged.
     */
    public JSONObject getGppBackupData() {
        String string = ((com.google.firebase.messaging.p_2) this.primary).h().getString("OT_GPP_DATA_BACKUP", "");
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(string)) {
            try {
                return new JSONObject(string);
            } catch (JSONException e) {
                SessionLog.log("getGppBackUpData: ", e, "GPPStringHandler", 6);
            }
        }
        return new JSONObject();
    }

    /**
     * The address list from setAddresses, the attributes in tertiary and the option rows built by
     * putMetadata are passed to ActionHolder.
     */
    public ActionHolder build() {
        return new ActionHolder((List) this.primary, (Attributes) this.tertiary, (Object[][]) this.secondary);
    }

    public CcpaConsentManager(Context context, int i) {
        this.type = i;
        // Type 10 holds the context in tertiary, p_2 in primary and an ActionHolder in secondary;
        // computeGppString and its helpers use it. Every other type gets the layout
        // applyCcpaConfig, updateCcpaString, clearUspPrivacyString and getCcpaCategoryId expect.
        // The two layouts put the context in different slots, so each group of methods needs its
        // own layout.
        switch (i) {
            case 10:
                this.tertiary = context;
                this.primary = new com.google.firebase.messaging.p_2(context);
                this.secondary = new ActionHolder(context);
                return;
            default:
                this.primary = context;
                this.secondary = PreferenceManager.getDefaultSharedPreferences(context);
                this.tertiary = new com.google.firebase.messaging.p_2(context);
                return;
        }
    }

    /**
     * Network callback layout: onFailure and onResponse read the callback from primary and the g_2
     * object from secondary. onResponse also reads the response from tertiary.
     */
    public CcpaConsentManager(com.onetrust.otpublishers.headless.Internal.Network.g_2 iNetwork, OTCallback cb, OTResponse response) {
        this.type = 8;
        this.secondary = iNetwork;
        this.primary = cb;
        this.tertiary = response;
    }

    /**
     * Stores obj in primary, obj2 in tertiary and obj3 in secondary, the order build and the
     * transform and upload paths read.
     */
    public CcpaConsentManager(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    public CcpaConsentManager(Context context, MeasurementContext measurementContext) {
        this.type = 17;
        // -1 is the sentinel for "never logged", which lets the first logMethodInvocation call
        // through.
        this.secondary = new AtomicLong(-1L);
        TelemetryOptions telemetryOptions = new TelemetryOptions("measurement:api");
        this.tertiary = new TelemetryClient(context, TelemetryClient.API, telemetryOptions, ClientSettings.DEFAULT);
        this.primary = measurementContext;
    }

    /**
     * Type 6: tertiary keeps its own clone of the event, and the event list starts empty.
     */
    public CcpaConsentManager(com.google.android.gms.internal.measurement.b_2 b_2) {
        this.type = 6;
        this.primary = b_2;
        this.tertiary = b_2.clone();
        this.secondary = new ArrayList();
    }

    public CcpaConsentManager(Class cls, String str) {
        this.type = 0;
        this.secondary = new LinkedHashMap();
        this.tertiary = str;
        // The logger name joins this class name and the simple name of cls with "->"; str becomes
        // the label in registerAlgorithm's messages.
        this.primary = AppLoggers.get(CcpaConsentManager.class.getName() + "->" + cls.getSimpleName());
    }

    public CcpaConsentManager(BridgeHolder bridgeHolder) {
        this.type = 22;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // A private lock object for logAppExceptionEvent; secondary stays null until a wait
        // starts.
        this.tertiary = new Object();
        this.primary = bridgeHolder;
    }

    public CcpaConsentManager(ChildHelperCallback callback) {
        this.type = 1;
        // Child-helper layout: the callback in primary, the hidden-bit set in tertiary and the
        // hidden-view list in secondary, all used together by the add, attach, detach, hide and
        // remove methods.
        this.primary = callback;
        this.tertiary = new FontRequest();
        this.secondary = new ArrayList();
    }

    public CcpaConsentManager(View view) {
        this.type = 14;
        this.primary = view;
        // The Lazies value in tertiary is created through a LazyInitializer that refers back to
        // this instance.
        this.tertiary = Lazies.create(SafetyMode.NONE, new LazyInitializer(this, 8));
        this.secondary = new ViewTransforms(view);
    }

    public CcpaConsentManager(CanvasDrawScope canvasDrawScope) {
        this.type = 2;
        this.secondary = canvasDrawScope;
        // The draw scope in secondary is what the canvas, size, density and layout-direction
        // accessors read and write.
        this.primary = new PayloadHandler(this, 7);
    }

    public CcpaConsentManager(Context context, TypedArray typedArray) {
        this.type = 28;
        this.primary = context;
        // secondary stays null until loadFont first needs a TypedValue.
        this.tertiary = typedArray;
    }

    public CcpaConsentManager(Context context, LocationManager locationManager) {
        this.type = 19;
        this.secondary = new TwilightListener();
        this.primary = context;
        this.tertiary = locationManager;
    }

    public CcpaConsentManager(InputSource inputSource, ArrayList arrayList, ByteArrayPool byteArrayPool) {
        this.type = 15;
        // Both checks run before any slot is filled, so a null pool or parser list fails at
        // construction. The same pool is kept in tertiary for header reads.
        Guards.requireNonNull("Argument must not be null", byteArrayPool);
        this.tertiary = byteArrayPool;
        Guards.requireNonNull("Argument must not be null", arrayList);
        this.secondary = arrayList;
        this.primary = new com.bumptech.glide.load.data.i_2(inputSource, byteArrayPool);
    }

    public CcpaConsentManager(FontResult fontResult, CcpaConsentManager parent) {
        this.type = 21;
        this.primary = fontResult;
        this.tertiary = parent;
        // The value captured here is the baseline hasPendingParent compares against, so
        // construction order decides what counts as changed.
        this.secondary = fontResult.getValue();
    }

    public CcpaConsentManager(int i) {
        this.type = i;
        switch (i) {
            // Type 6 starts with two separate blank events and an empty list.
            case 6:
                this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.tertiary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.secondary = new ArrayList();
                return;
            // Type 9 starts with three empty strings, so toString never prints null for them.
            case 9:
                this.tertiary = "";
                this.primary = "";
                this.secondary = "";
                return;
            case 13: {
                this.primary = new CapacityBuffer(16);
                long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                this.tertiary = new LongIndex();
                this.secondary = new FontResolver(27);
                return;
            }
            // Type 20 only creates the lock that getLocaleList synchronizes on; its cached list
            // and set start null.
            case 20:
                this.secondary = new FontResolver(27);
                return;
            // Type 23 leaves all three slots null.
            case 23:
                return;
            default:
                this.primary = new CapacityBuffer(8);
                return;
        }
    }

    public CcpaConsentManager(ActivityComponent activityComponent, CallListener callListener) {
        this.type = 25;
        // Call-listener layout: the ActivityComponent in secondary supplies the executor, options,
        // stream and method type used by the event callbacks.
        this.secondary = activityComponent;
        this.primary = callListener;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
