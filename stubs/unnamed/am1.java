// androidx.lifecycle.LifecycleOwner under its obfuscated name: h() is getLifecycle().
package unnamed;

public interface am1 extends LifecycleOwner {
    default cm1 h() {
        return (cm1) getLifecycle();
    }
}
