// Stand-in for the text field's state that its second pointer-input coroutine works on
// (androidx.compose.foundation.text LegacyTextFieldState / TextFieldSelectionState).
package unnamed;

public class AuthListener {
}
