/*
 * Routes calls from several callback interfaces to one untyped target; each method casts target to
 * the type it needs, so a target of the wrong type fails with ClassCastException only when that
 * method runs. kind 1 forwards a to ConfigurationActivity.handleUniversalLinks; any other kind
 * runs main-activity setup, and no other method reads kind.
 */
package se.lanvifen.target.presentation.invoices.details

import android.os.Build
import android.view.View
import c3.r_2
import cl.e0_2
import cl.j1_2
import d.s_2
import nb.f_2
import nb.n_2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity
import si.e_2
import t3.g_2
import u3.q_2
import io.reactivex.rxjava3.functions.Function
import w4.e1_2
import w4.k1_2
import w4.m1_2
import w4.n1_2

// Shared callback; [kind] selects the behaviour of [a], the other members cast [target] as needed
public class DispatchingCallback(public val target: Any, public val kind: Int) : e_2, t4.h_2, f_2,
  Function, g_2, EventListener.Factory {
  public override fun a(provider: t4.j_2) {
    when (kind) {
        1 -> {
            ConfigurationActivity.handleUniversalLinks(target as ConfigurationActivity, provider)
        }
        else -> {
            // Reached for any kind but 1, including 0 or negative values; provider.a.t() and s_2.a
            // run before the window is read.
            val activity = target as LandetorMainActivity
            provider.a.t()
            s_2.a(activity, ra.j_2.B(), ra.j_2.B())
            val view = activity.findViewById<View>(android.R.id.content)
            val window = activity.window
            val insetsHelper = sc.b_2(view)
            // Implementation picked by SDK level: 35 and up uses n1_2, 30 to 34 uses m1_2, lower
            // uses k1_2; on SDK 33 both F(false) and E(true) go to m1_2.
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 35) n1_2(window, insetsHelper) else if (sdkInt >= 30) m1_2(window, insetsHelper) else k1_2(window, insetsHelper))
                .F(false)
            val window1 = activity.window
            val insetsHelper1 = sc.b_2(view)
            val sdkInt1 = Build.VERSION.SDK_INT
            (if (sdkInt1 >= 35) n1_2(window1, insetsHelper1) else if (sdkInt1 >= 30) m1_2(window1, insetsHelper1) else k1_2(window1, insetsHelper1))
                .E(true)
            if (Build.VERSION.SDK_INT >= 29) {
                e1_2.f(activity.window)
            }
        }
    }
  }

  /**
   * Ignores input and returns the target itself, cast to ri.f_2.
   */
  public override fun apply(input: Any): Any {
    return target as ri.f_2
  }

  public override fun b(completer: androidx.concurrent.futures.b_2): Any {
    val deferred: j1_2 = target as e0_2
    deferred.X(a6.d_2(completer, 15, deferred))
    // Fixed label, not a value from the deferred; the completer reaches the deferred only via the
    // a6.d_2 passed to X.
    return "Deferred.asListenableFuture"
  }

  public fun sendPayload(payload: ByteArray) {
    (target as r_2).o(z9.a_2(payload, z9.d_2.DEFAULT, null), a2.d_2(15))
  }

  public override fun create(call: Call): EventListener {
    return _UtilJvmKt.b(target as EventListener, call)
  }

  public fun scale(value: Float): Float {
    return (target as q_2).k.a() * value
  }

  public override fun f(event: bj.d_2) {
    InvoiceDetailsViewModel.doWhenSubscribedOrEmitted(target as InvoiceDetailsViewModel, event)
  }

  public override fun j(state: Any?): n_2 {
    return v7.s_2.u(target as tf.f_2)
  }

}
