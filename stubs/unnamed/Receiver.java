// Stand-in for androidx.compose.runtime.Composer as the receiver of a restart lambda (Composer implements it).
package unnamed;

public interface Receiver {
}
