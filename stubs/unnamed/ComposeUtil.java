// Stand-in for R8-merged compose statics as AssistantScreen names them (materializeModifier).
package unnamed;

public abstract class ComposeUtil extends UiHelpers {
}
