package app.util3

import android.content.Context
import androidx.compose.foundation.layout.d_2
import app.injection.AppComponent
import app.injection.SwitchingProvider
import com.squareup.moshi.JsonAdapter
import java.io.InputStream
import kotlin.KotlinNothingValueException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.net.addNewInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

/**
 * Only codes 1 to 4 have names; any other value, including 0, yields the literal text "null", not
 * a null reference.
 */
fun describeSizeMode(mode: Int): String =
    when (mode) {
        1 -> "Wrap"
        2 -> "Fixed"
        3 -> "Expand"
        4 -> "MatchParent"
        else -> "null"
    }

/**
 * The origin is subtracted before scaling. For example, (10, 4, 2, 1) gives (10 - 4) * 2 + 1 = 13.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
    (value - origin) * scale + offset

fun buildClient(
    factory: EmptyDataClassOnEmptyBodyConverterFactory,
    name: String,
    builder: OkHttpClient.Builder,
    interceptor: ApiHeaderInterceptor
): OkHttpClient =
    builder.addNewInterceptor(interceptor).build()

fun <T> createService(builder: Retrofit.Builder, service: Class<T>, name: String): T =
    builder.build().create(service)

/**
 * Passes the message to o2.a_2.c first, then returns the exception instead of throwing it, so the
 * caller must throw it.
 */
fun runtimeError(message: String): KotlinNothingValueException {
    o2.a_2.c(message)
    return KotlinNothingValueException()
}

fun Context.openRawStream(name: String, resId: Int): InputStream =
    this.resources.openRawResource(resId)

/**
 * The start is added before multiplying, and overflow wraps as Int arithmetic. For example, 0f
 * hashes to 0, so (0f, 1, 31) gives 31.
 */
fun hashFloat(value: Float, start: Int, multiplier: Int): Int =
    (value.hashCode() + start) * multiplier

/**
 * Long.hashCode folds the upper 32 bits into the lower ones. For example, (1, 5L, 31) gives (1 +
 * 5) * 31 = 186.
 */
fun hashLong(a: Int, b: Long, c: Int): Int =
    (a + b.hashCode()) * c

fun hashWith(a: d6.a_2, b: Int, c: Int): Int =
    (b + a.hashCode()) * c

fun <T> cachedProvider(component: AppComponent, id: Int): hh.c_2<T> =
    hh.a_2.a(SwitchingProvider(component, id))

fun createScope(context: ll.d_2): hl.d_2 =
    cl.a0_2.c(context.plus(cl.a0_2.d()))

fun concat(first: String, second: String): String =
    "$first$second"

/**
 * Returns the builder's whole contents, including anything it held before this call.
 */
fun appendFloatChar(sb: StringBuilder, float: Float, char: Char): String {
    sb.append(float)
    sb.append(char)
    return sb.toString()
}

fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
    return sb.toString()
}

/**
 * Returns the builder itself so callers can keep appending. For example, ("w=", 3, ", h=", 4, "")
 * holds "w=3, h=4".
 */
fun joinParts(prefix: String, value1: Int, middle: String, value2: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

// The stream is closed only after a successful read.
fun <T> InputStream.readJson(adapter: JsonAdapter<T>): T =
    adapter.fromJson(zl.b_2.c(zl.b_2.h(this)))!!.also { close() }

fun placeItem(key: Int, composer: g1.q_2, value: Int, operation: r2.h_2) {
    composer.m0(key)
    composer.b(value, operation)
}

/**
 * Padding is applied to the receiver, but the returned value is built from the modifier parameter
 * and width, not from the receiver.
 */
fun s1.p_2.layoutPadded(
    padding: Float,
    composer: g1.q_2,
    modifier: s1.p_2,
    width: Float
): s1.s_2 {
    g0.e_2.d(composer, d_2.e(this, padding))
    return d_2.d(modifier, width)
}

fun newSizedItem(width: Int, height: Int, gravity: Int?): yj.j_2<s5.u1_2, Int?> =
    yj.j_2(s5.u1_2(width, height), gravity)

fun newItemWithSpacing(value: Int, spec: s5.t_2): yj.j_2<s5.t_2, s5.b1_2> {
    val spacing = s5.b1_2(value)
    return yj.j_2(spec, spacing)
}

fun newItemWithOffset(value: Int, spec: s5.y_2): yj.j_2<s5.y_2, s5.x_2> {
    val offset = s5.x_2(value)
    return yj.j_2(spec, offset)
}

fun newItemWithDelay(value: Int, spec: s5.m1_2): yj.j_2<s5.m1_2, s5.b1_2> {
    val delay = s5.b1_2(value)
    return yj.j_2(spec, delay)
}

fun <T> emitMapped(value: Int, transform: nk.k<Int, T>, scope: q6.i_2) {
    scope.a(transform.invoke(value))
}

fun placeAndSetFlag(modifier: s1.p_2, padding: Float, composer: g1.q_2, message: Boolean) {
    g0.e_2.d(composer, d_2.e(modifier, padding))
    composer.p(message)
}

fun Spacing.placeBetweenSections(modifier: s1.p_2, composer: g1.q_2) {
    g0.e_2.d(composer, d_2.e(modifier, this.betweenSections.value))
}

fun Spacing.placeBetweenSectionsWithFlag(modifier: s1.p_2, composer: g1.q_2, value: Boolean) {
    g0.e_2.d(composer, d_2.e(modifier, this.betweenSections.value))
    composer.p(value)
}

fun Spacing.placeLgWithFlag(modifier: s1.p_2, composer: g1.q_2, style: Boolean) {
    g0.e_2.d(composer, d_2.e(modifier, this.lg.value))
    composer.p(style)
}
