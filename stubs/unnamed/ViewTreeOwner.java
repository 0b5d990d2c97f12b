// Stand-in for androidx.lifecycle.ViewModelStoreOwner as found in a view tag.
package unnamed;

public interface ViewTreeOwner {
}
