// Stand-in for androidx.compose.foundation.interaction.Interaction as MutableInteractionSource
// (BufferedEmitter) takes it; ce1 is the same interface under its obfuscated name.
package unnamed;

public interface BusEvent {
}
