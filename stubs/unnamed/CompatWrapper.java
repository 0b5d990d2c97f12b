// Stand-in for androidx.camera.camera2.internal.compat.params.DynamicRangesCompat: wraps its
// implementation (kind 13 as callers build it).
package unnamed;

public final class CompatWrapper {
    public final Object impl;
    public final byte kind;

    public CompatWrapper(Object impl, byte kind) {
        this.impl = impl;
        this.kind = kind;
    }
}
