/*
 * Moshi adapter that turns a Session into a four-key JSON object and back, handing each value to
 * an adapter for its type that is fetched from the Moshi instance once, at construction. While
 * reading, it records which keys appeared in a bitmask. If all four appear, it calls the primary
 * constructor directly. Otherwise it looks up and caches the constructor that fills in defaults,
 * and passes the mask so absent properties get their default values. Writing always emits all four
 * keys in a fixed order, including a null token or id.
 */
package se.lanvifen.target.data.local.entities.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.lanvifen.target.data.local.entities.curity.OAuthToken.Token
import se.lanvifen.target.data.local.entities.session.Session.Action
import se.lanvifen.target.data.local.entities.session.Session.State

class SessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Session>() {
    /**
     * Cached after the first lookup and marked volatile so other threads see it; two threads
     * racing may each look it up, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Session>? = null

    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns, so it must match
     * the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oAuthToken",
            "state",
            "action",
            "id")

    /**
     * A nullable adapter, so an explicit JSON null for the token is accepted and stored as null.
     */
    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter<Token?>(Token::class.java,
            emptySet(), "oAuthToken")

    /**
     * Non-null adapter: a JSON null for state reaches the unexpectedNull throw in fromJson rather
     * than producing a Session.
     */
    private val stateAdapter: JsonAdapter<State> = moshi.adapter<State>(State::class.java,
            emptySet(), "state")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter<Action>(Action::class.java,
            emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Session)"

    override fun fromJson(reader: JsonReader): Session {
        var oAuthToken: Token? = null
        var state: State? = null
        var action: Action? = null
        var id: String? = null
        // One bit per property; a cleared bit means the property was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oAuthToken = nullableTokenAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit null
                    // counts as present and overrides any default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // The error names the property and the reader's current path.
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present
        if (mask0 == 0xfffffff0.toInt()) {
            // The casts hold because bits 1 and 2 are cleared only after a non-null state and
            // action were assigned; the mask starts at -1 (0xFFFFFFFF), and clearing bits 0 to 3
            // leaves 0xFFFFFFF0.
            return Session(
                oAuthToken = oAuthToken,
                    state = state as State,
                    action = action as Action,
                    id = id)
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<Session> = this.constructorRef
                ?: Session::class.java.getDeclaredConstructor(Token::class.java, State::class.java,
                        Action::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in the mask mark parameters to replace with defaults: a missing id leaves
        // 0xFFFFFFF8, so the id passed as null is ignored; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(oAuthToken, state, action, id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            // Null sessions are never written here; callers must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oAuthToken")
        // A null token is written as an explicit JSON null, not left out.
        nullableTokenAdapter.toJson(writer, value_.oAuthToken)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
