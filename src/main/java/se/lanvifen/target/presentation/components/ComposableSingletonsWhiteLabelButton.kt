/*
 * Defines fixed composable lambdas that render WhiteLabelButton in a set of states: the default
 * model, loading, each hierarchy both enabled and disabled, and short versus long text. Each state
 * is a pair of fields. The first field puts one button in a Column with 18 dp padding. The second
 * field hands that first field to a Material3 Surface as its content. Because the Surface lambda
 * reads its content field only when it is invoked, the pairs hold no shared state.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

// Preview content for the WhiteLabelButton variants; each Surface wraps a padded Column holding one button.
internal object ComposableSingletonsWhiteLabelButton {

  /**
   * Passes ButtonModel with every argument left at its default, so this shows the button as the
   * model's defaults make it.
   */
  internal val `lambda$1600677752`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      WhiteLabelButton(model = ButtonModel())
    }
  }

  /**
   * Passes the content field itself rather than a new lambda, so both the bare and the
   * Surface-wrapped renderings share one lambda instance.
   */
  internal val `lambda$-1144125581`: @Composable () -> Unit = {
    Surface(content = `lambda$1600677752`)
  }

  internal val `lambda$1726130586`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      // Keeps the BankId icon and sets isLoading to true, so this differs from the enabled icon
      // cases only in its loading state.
      WhiteLabelButton(model = ButtonModel(leftIcon = Icons.BankId.data, isLoading = true))
    }
  }

  internal val `lambda$7917183`: @Composable () -> Unit = {
    Surface(content = `lambda$1726130586`)
  }

  internal val `lambda$1886980345`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      // This and the next two states keep the same icon and change only the hierarchy, which lets
      // Primary, Secondary and Tertiary be compared side by side.
      WhiteLabelButton(
        model = ButtonModel(leftIcon = Icons.BankId.data, hierarchy = ButtonModel.Hierarchy.Primary)
      )
    }
  }

  internal val `lambda$-857822988`: @Composable () -> Unit = {
    Surface(content = `lambda$1886980345`)
  }

  internal val `lambda$2070549803`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      WhiteLabelButton(
        model = ButtonModel(leftIcon = Icons.BankId.data, hierarchy = ButtonModel.Hierarchy.Secondary)
      )
    }
  }

  internal val `lambda$1424466534`: @Composable () -> Unit = {
    Surface(content = `lambda$2070549803`)
  }

  internal val `lambda$-916325677`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      WhiteLabelButton(
        model = ButtonModel(leftIcon = Icons.BankId.data, hierarchy = ButtonModel.Hierarchy.Tertiary)
      )
    }
  }

  internal val `lambda$-105883080`: @Composable () -> Unit = {
    Surface(content = `lambda$-916325677`)
  }

  internal val `lambda$1969452765`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      // This state is the same as the enabled Primary state except that isEnabled is false. The
      // Secondary and Tertiary states that follow have the same pairing.
      WhiteLabelButton(
        model = ButtonModel(
          leftIcon = Icons.BankId.data,
          hierarchy = ButtonModel.Hierarchy.Primary,
          isEnabled = false
        )
      )
    }
  }

  internal val `lambda$2094197720`: @Composable () -> Unit = {
    Surface(content = `lambda$1969452765`)
  }

  internal val `lambda$-277833201`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      WhiteLabelButton(
        model = ButtonModel(
          leftIcon = Icons.BankId.data,
          hierarchy = ButtonModel.Hierarchy.Secondary,
          isEnabled = false
        )
      )
    }
  }

  internal val `lambda$-657015734`: @Composable () -> Unit = {
    Surface(content = `lambda$-277833201`)
  }

  internal val `lambda$1640319343`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      WhiteLabelButton(
        model = ButtonModel(
          leftIcon = Icons.BankId.data,
          hierarchy = ButtonModel.Hierarchy.Tertiary,
          isEnabled = false
        )
      )
    }
  }

  internal val `lambda$1212445652`: @Composable () -> Unit = {
    Surface(content = `lambda$1640319343`)
  }

  internal val `lambda$-1179843661`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      // Supplies explicit short text next to the icon, as the baseline for the wrapping case
      // below.
      WhiteLabelButton(
        model = ButtonModel(text = TextData(text = "Short."), leftIcon = Icons.BankId.data)
      )
    }
  }

  internal val `lambda$895510126`: @Composable () -> Unit = {
    Surface(content = `lambda$-1179843661`)
  }

  internal val `lambda$-635472643`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(18.dp)) {
      // Uses a sentence long enough to need more than one line at usual widths, which tests how
      // the text wraps next to the left icon.
      WhiteLabelButton(
        model = ButtonModel(
          text = TextData(
            text = "This is a much longer text that will definitely wrap onto multiple lines within the available space."
          ),
          leftIcon = Icons.BankId.data
        )
      )
    }
  }

  /**
   * The last pair wraps the long-text state, so the file ends with nine Surface states.
   */
  internal val `lambda$124210914`: @Composable () -> Unit = {
    Surface(content = `lambda$-635472643`)
  }
}
