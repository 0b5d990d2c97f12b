// Stand-in for androidx.lifecycle.ViewModelStore (the view models of an owner).
package unnamed;

public class ViewModelStore {
}
