// Stand-in for androidx.compose.foundation.Indication (ripples are not drawn here).
package unnamed;

public interface InteractionConfig {
}
