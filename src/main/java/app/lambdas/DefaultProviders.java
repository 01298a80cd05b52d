/*
 * Returns one of many default values chosen by an integer code fixed at construction; invoke
 * switches on that code and builds an object, calls a static helper, returns null or throws. Codes
 * 5, 8 and 9 always throw, so a caller using them never gets a value. Codes 18 and 19 look up
 * SQLiteDatabase methods by reflection and fall back to null on any failure. Any code outside 0 to
 * 28 falls through to the default branch.
 */
package app.lambdas;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import components.v_2;

import app.functions.j0_2;

import g1.r2_2;
import g1.r_2;
import g1.z_2;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;

import nk.a_2;

import o0.o_2;

import o3.j_2;

import okhttp3.OkHttpClient;

import app.saveable.d_2;

import se.lanvifen.target.data.local.entities.session.Session;
import se.lanvifen.target.data.net.deserialize.T2Moshi;
import se.lanvifen.target.domain.repository.AppSettingsRepositoryImpl;
import se.lanvifen.target.onetrust.OneTrustActivityHelper;
import se.lanvifen.target.onetrust.T2OneTrustEventListener;
import se.lanvifen.target.presentation.firebase.inappmessaging.display.BannerMessageKt;

import y.c_2;

import yj.h_2;

public final class DefaultProviders implements a_2 {

    /**
     * Selects the branch in invoke; it is set once in the constructor, so each instance always
     * yields the same kind of value.
     */
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    /**
     * Each call runs its branch again, so branches using new, such as codes 3, 4, 6, 22, 23 and
     * 24, return a fresh object on every call.
     */
    @Override
    public final Object invoke() {
      switch (kind) {
        case 0: {
          return Session.createStateSerializer();
        }
        case 1: {
          return Session.createActionSerializer();
        }
        case 2: {
          return T2Moshi.createMoshi();
        }
        case 3:
          return new v_2(new y.b_2(0.0F, c_2.j, null, 12));
        case 4: {
          return new j0_2(0);
        }
        case 5: {
          // Code 5 must not be reached: r_2.d is called with the message, and the
          // KotlinNothingValueException thrown after it means the branch never returns normally.
          r_2.d("Unexpected call to default provider");
          throw new KotlinNothingValueException();
        }
        case 6: {
          return new OkHttpClient();
        }
        case 7: {
          return null;
        }
        case 8: {
          // Codes 8 and 9 throw IllegalStateException, so the failure happens at call time and its
          // message names the value that is absent.
          throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
        case 9: {
          throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
        case 10: {
          return OneTrustActivityHelper.doNothingOnAccept();
        }
        case 11: {
          return OneTrustActivityHelper.doNothing();
        }
        case 12: {
          return OneTrustActivityHelper.doNothingOnBannerHide();
        }
        case 13: {
          return OneTrustActivityHelper.doNothingOnDismiss();
        }
        case 14: {
          return T2OneTrustEventListener.noOpBannerEvent();
        }
        case 15: {
          return T2OneTrustEventListener.noOpConfirmEvent();
        }
        case 16: {
          return T2OneTrustEventListener.noOpDismissEvent();
        }
        case 17: {
          return T2OneTrustEventListener.noOpRejectEvent();
        }
        case 18:
          // Hidden SQLiteDatabase API, looked up by reflection; null when unavailable.
          try {
            Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            getThreadSession.setAccessible(true);
            return getThreadSession;
          } catch (Throwable ignored) {
            return null;
          }
        case 19:
          try {
            // The value held by m7.b_2.o is read and treated as a Method; a null value or a failed
            // cast both end in null.
            Method method = (Method) ((h_2) m7.b_2.o).getValue();
            if (method != null) {
              Class cls = method.getReturnType();
              // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
              // on the return type of that method; if the type has no such method,
              // getDeclaredMethod throws and the catch below returns null.
              return cls != null ? cls.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
            } else {
              return null;
            }
          } catch (Throwable ignored) {
            return null;
          }
        case 20: {
          z_2 local = n6.a_2.a;
          return null;
        }
        case 21: {
          r2_2 local = o_2.a;
          return null;
        }
        case 22: {
          // Codes 22 and 23 each build their own j_2 with 0L, so two calls never share an
          // instance.
          return new j_2(0L);
        }
        case 23: {
          return new j_2(0L);
        }
        case 24:
          // Code 24 wraps a new, empty LinkedHashMap, which keeps its keys in insertion order.
          return new d_2(new LinkedHashMap());
        case 25: {
          r2_2 local = p1.h_2.a;
          return null;
        }
        case 26: {
          r2_2 local = r1.c_2.a;
          return null;
        }
        case 27: {
          r2_2 local = r1.d_2.a;
          return null;
        }
        case 28: {
          return BannerMessageKt.defaultProvider();
        }
        default: {
          // Any code not matched above, including 29 and negative values, returns this helper's
          // result instead of failing.
          return AppSettingsRepositoryImpl.doNothing();
        }
      }
    }
  }
