/*
 * Gathers stateless helpers: size-mode labels, small arithmetic and hash combiners, string
 * building, OkHttp and Retrofit construction, JSON reading, Dagger provider caching, coroutine
 * scopes, Compose spacers and navigation defaults. The helpers share no state, and the
 * StringBuilder ones mutate the builder passed in.
 */
package app.util3

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okio.buffer
import okio.source
import app.injection.AppComponent
import app.injection.SwitchingProvider
import com.squareup.moshi.JsonAdapter
import java.io.InputStream
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import se.lanvifen.target.data.net.ApiHeaderInterceptor
import se.lanvifen.target.data.net.addNewInterceptor
import se.lanvifen.target.data.remote.common.EmptyDataClassOnEmptyBodyConverterFactory
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

object AppUtils {

fun describeSizeMode(mode: Int): String =
    when (mode) {
        1 -> "Wrap"
        2 -> "Fixed"
        3 -> "Expand"
        4 -> "MatchParent"
        else -> "null"
    }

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
 * Throws IllegalStateException with the message.
 */
fun runtimeError(message: String): Nothing {
    error(message)
}

fun Context.openRawStream(name: String, resId: Int): InputStream =
    this.resources.openRawResource(resId)

fun hashFloat(value: Float, start: Int, multiplier: Int): Int =
    (value.hashCode() + start) * multiplier

fun hashLong(a: Int, b: Long, c: Int): Int =
    (a + b.hashCode()) * c

fun hashWith(a: Any, b: Int, c: Int): Int =
    (b + a.hashCode()) * c

fun <T> cachedProvider(component: AppComponent, id: Int): Provider<T> =
    DoubleCheck.provider(SwitchingProvider(component, id))

fun createScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(context.plus(SupervisorJob()))

fun concat(first: String, second: String): String =
    "$first$second"

fun appendFloatChar(sb: StringBuilder, float: Float, char: Char): String {
    // The result includes earlier content: a builder holding "x" plus 1.5f and 'm' yields "x1.5m".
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

fun joinParts(prefix: String, value1: Int, middle: String, value2: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

// The stream is closed after the read, whether or not it succeeds.
fun <T> readJson(stream: InputStream, adapter: JsonAdapter<T>): T =
    stream.use { adapter.fromJson(it.source().buffer())!! }

fun <N> updateKeyHash(key: Int, composer: Composer, value: Int, operation: N.(Int) -> Unit) {
    // Stores key as the remembered value first, then schedules operation to run with value on the
    // current node.
    composer.updateRememberedValue(key)
    composer.apply(value, operation)
}

@Composable
fun Modifier.layoutPadded(
    padding: Float,
    modifier: Modifier,
    width: Float
): Modifier {
    // The Spacer uses the receiver, while the returned Modifier comes only from the modifier
    // argument, so the receiver's chain is not part of the result.
    Spacer(this.height(padding.dp))
    return modifier.width(width.dp)
}

fun newSizedItem(width: Int, height: Int, gravity: Int?): Pair<s5.u1_2, Int?> =
    Pair(s5.u1_2(width, height), gravity)

fun newItemWithSpacing(value: Int, spec: s5.t_2): Pair<s5.t_2, s5.b1_2> {
    val spacing = s5.b1_2(value)
    return Pair(spec, spacing)
}

fun newItemWithOffset(value: Int, spec: s5.y_2): Pair<s5.y_2, s5.x_2> {
    val offset = s5.x_2(value)
    return Pair(spec, offset)
}

fun newItemWithDelay(value: Int, spec: s5.m1_2): Pair<s5.m1_2, s5.b1_2> {
    val delay = s5.b1_2(value)
    return Pair(spec, delay)
}

fun <T> emitMapped(value: Int, transform: (Int) -> T, scope: NavArgumentBuilder) {
    scope.defaultValue = transform.invoke(value)
}

@Composable
fun placeAndSetFlag(modifier: Modifier, padding: Float) {
    Spacer(modifier.height(padding.dp))
}

@Composable
fun placeBetweenSections(spacing: Spacing, modifier: Modifier) {
    Spacer(modifier.height(spacing.betweenSections.value))
}

@Composable
fun Spacing.placeBetweenSectionsWithFlag(modifier: Modifier) {
    Spacer(modifier.height(this.betweenSections.value))
}

@Composable
fun Spacing.placeLgWithFlag(modifier: Modifier) {
    Spacer(modifier.height(this.lg.value))
}
}
