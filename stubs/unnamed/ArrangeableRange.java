// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (either axis).
package unnamed;

public interface ArrangeableRange extends ArrangementSpec, VerticalArrangement {
}
