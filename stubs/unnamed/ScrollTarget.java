// Stand-in for a node that follows an interaction source's flow (androidx.compose.foundation, e.g. a
// switch thumb tracking presses): each interaction is handed to onInteraction.
package unnamed;

public interface ScrollTarget {
    void onInteraction(Object interaction);
}
