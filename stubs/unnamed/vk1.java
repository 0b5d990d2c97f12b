// Stand-in for compose's legacy adapting text-input modifier node under its obfuscated name (j0 =
// legacyTextFieldState, k0 = textFieldSelectionManager); it reads composition locals.
package unnamed;

public class vk1 extends Node implements CompositionLocalConsumerNode {
    public Object j0;
    public Object k0;
}
