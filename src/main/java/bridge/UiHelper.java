/*
 * Collects unrelated static helpers for JSON lookups, view tinting and labels, bottom-sheet
 * sizing, dialog theming and showing, and key and accessibility checks. The same class implements
 * many single-method interfaces on its instances. Each instance carries a kind fixed at
 * construction: get() uses it to pick which flag value to read, and toString() gives a special
 * name for kind 3, while every other interface method ignores it. Shared instances for kinds 7 and
 * 9 through 25 are built once at class load and can be referenced directly. The static helpers
 * share no state, and the only non-final static field is the volatile instance reference.
 */
package bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.lifecycle.LifecycleListener;
import app.lifecycle.ListenerRegistry;
import app.messaging.FlagFunction;
import app.messaging.FlagRegistry;
import app.messaging.FlagSupplier;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import component.ComponentCreator;

import dialog.SheetDialog;
import dialog.SheetDialogFragment;

import java.util.List;
import java.util.WeakHashMap;

import logging.LogHelper;

import mapping.Mapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import provider.ValueProvider;

import se.landetor.android.R;

import storage.CorruptionCallback;

import transform.Transformer;

import viewstate.ViewRegistry;

public class UiHelper implements CorruptionCallback, Transformer, ComponentCreator, ValueProvider, FlagFunction, FlagSupplier, Mapper, ListenerRegistry {
    public static volatile UiHelper instance;
    public static final UiHelper INSTANCE_7 = new UiHelper(7);
    public static final UiHelper INSTANCE_9 = new UiHelper(9);
    public static final UiHelper INSTANCE_10 = new UiHelper(10);
    public static final UiHelper INSTANCE_11 = new UiHelper(11);
    public static final UiHelper INSTANCE_12 = new UiHelper(12);
    public static final UiHelper INSTANCE_13 = new UiHelper(13);
    public static final UiHelper INSTANCE_14 = new UiHelper(14);
    public static final UiHelper INSTANCE_15 = new UiHelper(15);
    public static final UiHelper INSTANCE_16 = new UiHelper(16);
    public static final UiHelper INSTANCE_17 = new UiHelper(17);
    public static final UiHelper INSTANCE_18 = new UiHelper(18);
    public static final UiHelper INSTANCE_19 = new UiHelper(19);
    public static final UiHelper INSTANCE_20 = new UiHelper(20);
    public static final UiHelper INSTANCE_21 = new UiHelper(21);
    public static final UiHelper INSTANCE_22 = new UiHelper(22);
    public static final UiHelper INSTANCE_23 = new UiHelper(23);
    public static final UiHelper INSTANCE_24 = new UiHelper(24);
    public static final UiHelper INSTANCE_25 = new UiHelper(25);
    /**
     * Selects the branch in get() and the name in toString(); kinds with no case of their own fall
     * through to the default branch of get().
     */
    public final int kind;

    public UiHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null both when the key is absent and when its value is not a JSON object, because
     * getJSONObject throws JSONException in that case and the catch logs it; callers must handle
     * null.
     */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        try {
            if (json.has(key)) {
                return json.getJSONObject(key);
            }
            return null;
        } catch (JSONException e) {
            LogHelper.log("getObject failed: ", e, "JSONUtils", 6);
            return null;
        }
    }

    /**
     * Adds a visible but zero-by-zero TextView holding text, then marks it as the label for the
     * view with id labelFor. Accessibility services can then read text as that view's label
     * without the label taking space. Nothing happens when viewGroup is null.
     */
    public static void addLabel(Context context, String text, ViewGroup viewGroup, int labelFor) {
        if (viewGroup != null) {
            TextView innerLabel = new TextView(context);
            innerLabel.setVisibility(0);
            innerLabel.setHeight(0);
            innerLabel.setWidth(0);
            innerLabel.setText(text);
            viewGroup.addView(innerLabel);
            WeakHashMap weakHashMap = ViewRegistry.views;
            innerLabel.setLabelFor(labelFor);
        }
    }

    /**
     * Makes the bottom sheet two-thirds of the screen height; for example, 1920 pixels gives 1280
     * by integer division, and a null context gives 0. A non-null context must be an Activity
     * because of the cast. Does nothing if the dialog has no design_bottom_sheet view.
     */
    public static void setBottomSheetHeight(Context context, SheetDialog dialog) {
        int height;
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            if (context == null) {
                height = 0;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                height = displayMetrics.heightPixels;
            }
            if (layoutParams != null) {
                layoutParams.height = (height * 2) / 3;
            }
            // Reassigning the params requests a new layout so the new height takes effect.
            frameLayout.setLayoutParams(layoutParams);
            behavior.I(3);
            // Uses the frame's measured height as it stands at this call, before the layout pass
            // requested above has run.
            behavior.H(frameLayout.getMeasuredHeight());
        }
    }

    /**
     * Calls Color.parseColor only when the check on the string passes; a string that passes but is
     * not a valid color still makes parseColor throw IllegalArgumentException.
     */
    public static void setBackgroundColorIfValid(View view, String color) {
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    public static void tintCheckBox(CompoundButton compoundButton, int checkedColor, int uncheckedColor) {
        // 16842912 is android.R.attr.state_checked
        int[][] states = {new int[]{16842912}, new int[0]};
        int[] colors = {checkedColor, uncheckedColor};
        compoundButton.setButtonTintList(new ColorStateList(states, colors));
    }

    /**
     * Switches the view to right-to-left (direction 1) only when useRtl is true; a false result
     * leaves the view's current direction as it is and never resets it to left-to-right.
     */
    public static void applyRtlLayout(String tag, Context context, View view) {
        boolean useRtl = com.bumptech.glide.d_2.q(context);
        c4_2.n("useRTL: ", 3, tag, useRtl);
        if (useRtl) {
            view.setLayoutDirection(1);
        }
    }

    /**
     * Copies the value as a string through optString, so a number 5 in source is stored as "5" in
     * target; a missing key leaves target unchanged.
     */
    public static void putIfPresent(String key, JSONObject target, JSONObject source) {
        if (source.has(key)) {
            try {
                target.put(key, source.optString(key));
            } catch (JSONException e) {
                k4_2.b(e, com.onetrust.otpublishers.headless.Internal.Helper.b_2.l("Error in parsing data. key = ", key, "Error message : "), "JSONUtils", 6);
            }
        }
    }

    /**
     * Applies the SDK theme to the dialog only when context is non-null and the stored
     * OT_UX_SDK_THEME preference is OT_SDK_UI_THEME or the landscape full-screen value; any other
     * value, including the NO_SDK_THEME_OVERRIDE default, returns without changes.
     */
    public static void applyThemeOverride(SheetDialogFragment dialogFragment, Context context, String tag) {
        if (isContextValid(context, tag)) {
            String optType = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            if (com.onetrust.otpublishers.headless.Internal.a_2.m(optType)) {
                optType = "NO_SDK_THEME_OVERRIDE";
            }
            if (!optType.equals("OT_SDK_UI_THEME")) {
                String optType2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                String theme = com.onetrust.otpublishers.headless.Internal.a_2.m(optType2) ? "NO_SDK_THEME_OVERRIDE" : optType2;
                if (!theme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    return;
                }
            }
            OTLogger.c("OneTrust", 3, "set theme to OT defined theme ");
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.d("FragmentManager", "Setting style and theme for DialogFragment " + dialogFragment + " to 0, 2131886451");
            }
            dialogFragment.style = 0;
            dialogFragment.theme = R.style.OTSDKTheme;
        }
    }

    /**
     * Shows the fragment under tag. If the fragment manager rejects the transaction with
     * IllegalStateException, the method logs the error and, while the activity is still alive,
     * registers a lifecycle observer built from the fragment, activity and tag, so the request is
     * not dropped. A destroyed activity gets only an error log.
     */
    public static void showUiOnForeground(SheetDialogFragment fragment, FragmentActivity activity, String tag) {
        try {
            fragment.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            OTLogger.c("OneTrust", 3, "Activity in illegal state to add a Banner fragment " + e);
            if (activity == null) {
                OTLogger.c("OneTrust", 6, "showUIOnForeground : Activity is null - ".concat(tag));
            } else if (activity.isDestroyed()) {
                OTLogger.c("OneTrust", 6, "showUIOnForeground : Activity is destroyed - ".concat(tag));
            } else {
                activity.getLifecycle().a(new com.onetrust.otpublishers.headless.UI.mobiledatautils.b_2(fragment, activity, tag));
            }
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of the back key
     * counts, not the press.
     */
    public static boolean isBackKeyUp(int keyCode, KeyEvent keyEvent) {
        return keyCode == 4 && keyEvent.getAction() == 1;
    }

    /**
     * Logs only in the enabled case; a disabled manager returns false silently.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
            OTLogger.c("OneTrust", 3, "isAccessibilityEnabled - true");
            return true;
        }
        return false;
    }

    /**
     * Logs an error naming tag when context is null so callers can stop early; applyThemeOverride
     * uses it as its guard.
     */
    public static boolean isContextValid(Context context, String tag) {
        if (context == null) {
            OTLogger.c("OneTrust", 6, "Context is null - ".concat(tag));
            return false;
        }
        return true;
    }

    /**
     * Treats null and a zero-length array alike as empty.
     */
    public static boolean isEmptyArray(JSONArray array) {
        if (array == null || array.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Treats null and an object with no keys alike as empty.
     */
    public static boolean isEmptyObject(JSONObject json) {
        if (json == null || json.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Never returns normally, so any caller's read fails with the original CorruptionException
     * rather than a wrapped one.
     */
    @Override
    public Object onCorruption(CorruptionException corruptionException) {
        // Rethrows the checked exception without declaring it
        throw sneakyThrow(corruptionException);
    }

    /**
     * Identity transform that returns its argument as is, null included.
     */
    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * Reading FlagRegistry.flags into an unused local still forces that class to be initialized
     * before each read. Every branch then reads one stored value and casts it. Kinds 11, 13 and 18
     * narrow a Long to int, so values beyond int range wrap; for example, 4294967297 becomes 1.
     * Kinds without a case, such as 7, 9 and 25, share the default branch.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 10: {
                List flags = FlagRegistry.flags;
                o8_2.m.get();
                return (Boolean) q8_2.c.b();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (int) ((Long) d7_2.o0.b()).longValue();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (String) d7_2.N.b();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (int) ((Long) d7_2.P.b()).longValue();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (Long) d7_2.f0.b();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (Long) d7_2.V.b();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (Long) d7_2.m.b();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (String) d7_2.g.b();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (int) ((Long) d7_2.q.b()).longValue();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (String) d7_2.c0.b();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (String) d7_2.b0.b();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (Boolean) d7_2.c.b();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                // The cast runs even though the local is unused, so a value of another type here
                // throws ClassCastException; the same holds in the next case.
                j8_2 source = (j8_2) i8_2.m.c.c;
                return (Boolean) k8_2.a.b();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                h9_2 source = (h9_2) g9_2.m.c.c;
                return (Boolean) i9_2.a.b();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                o8_2.m.get();
                return (Boolean) q8_2.e.b();
            }
            default: {
                List flags = FlagRegistry.flags;
                b7_2.m.get();
                return (Long) d7_2.a.b();
            }
        }
    }

    /**
     * No-op: listeners are never stored, so there is nothing to remove.
     */
    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /**
     * Leaves construction entirely to AnalyticsConnectorRegistrar.zza with the given container.
     */
    @Override
    public Object create(com.google.firebase.messaging.r_2 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    /**
     * Calls onStart right away instead of storing the listener, so the listener gets no later
     * callbacks from here.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Always returns null, whatever the input.
     */
    @Override
    public String lookup(String str, String str2) {
        return null;
    }

    /**
     * Only kind 3 has a custom name; every other kind uses Object's default class-and-hash string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
