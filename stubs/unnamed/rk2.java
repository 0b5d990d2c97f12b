// Stand-in for androidx.compose.foundation.layout.RowScope (receiver of Row and Button content).
package unnamed;

public interface rk2 {
}
