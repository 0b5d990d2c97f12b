// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (sizes in dp).
package unnamed;

public interface ConstraintsScope {
    float maxWidth();

    float maxHeight();

    Modifier align(Object alignment);
}
