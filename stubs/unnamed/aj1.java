// Stand-in for androidx.compose.foundation.layout.BoxScope (a content lambda's receiver).
package unnamed;

public interface aj1 {
}
