/*
 * Describes one settings entry. A Builder collects the title, body, integer state, activation
 * flag, credit card and turn-off content description, and can resolve strings through its Context.
 * build() passes the Builder to the constructor, which reads each value once, so later Builder
 * changes do not reach the model. The state holds one of the companion's STATE_ constants and
 * drives the derived isEnabled, isError and isNotClickable flags.
 */
package se.landetor.app.model.settings

import android.content.Context

class SettingsDataModel(builder: Builder) {

  val title: CharSequence = builder.title
  var body: CharSequence? = builder.body
  /**
   * body and state can still change after build, and the flags below read state on every access,
   * so they follow such changes.
   */
  var state = builder.state
  val creditCard = builder.creditCard
  val isOn: Boolean = builder.isActivated

  private val turnOffButtonContentDescription: CharSequence? = builder.turnOffButtonContentDescription

  /**
   * Example: STATE_NOT_CLICKABLE (2) still counts as enabled; only STATE_DISABLED (1) and
   * STATE_ERROR (3) do not.
   */
  val isEnabled: Boolean
    get() = !isError && state != STATE_DISABLED

  val isError: Boolean
    get() = state == STATE_ERROR

  val isNotClickable: Boolean
    get() = state == STATE_NOT_CLICKABLE

  fun turnOffButtonContentDescription(): CharSequence? = turnOffButtonContentDescription

  class Builder(private val context: Context) {
    var title: CharSequence = ""
    var body: CharSequence? = null
    /**
     * Starts at 0, which is STATE_DEFAULT.
     */
    var state: Int = 0
    var isActivated = false
    var creditCard: CreditCard? = null
    var turnOffButtonContentDescription: CharSequence? = null

    fun title(title: CharSequence): Builder {
      this.title = title
      return this
    }

    /**
     * The string is looked up right away, so the model keeps the resolved text, not the id.
     */
    fun title(titleResId: Int): Builder {
      this.title = context.getString(titleResId)
      return this
    }

    fun body(body: CharSequence?): Builder {
      this.body = body
      return this
    }

    fun body(bodyResId: Int): Builder {
      this.body = context.getString(bodyResId)
      return this
    }

    fun activate(isActivated: Boolean): Builder {
      this.isActivated = isActivated
      return this
    }

    fun build(): SettingsDataModel {
      return SettingsDataModel(this)
    }

    fun creditCard(creditCard: CreditCard?): Builder {
      this.creditCard = creditCard
      return this
    }

    fun turnOffButtonContentDescription(description: CharSequence?): Builder {
      this.turnOffButtonContentDescription = description
      return this
    }

    fun state(state: Int): Builder {
      this.state = state
      return this
    }

  }

  companion object {
    const val STATE_DEFAULT = 0
    const val STATE_DISABLED = 1
    const val STATE_NOT_CLICKABLE = 2
    const val STATE_ERROR = 3

    fun newBuilder(context: Context): Builder {
      return Builder(context)
    }
  }
}
