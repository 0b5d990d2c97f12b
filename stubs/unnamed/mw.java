// Stand-in for CameraX's option builders (CameraX is not served; R8-merged class): kind 3 =
// Preview.Builder, 1 = ImageAnalysis.Builder, 0 = Camera2ImplConfig.Builder. V holds the options.
package unnamed;

import java.util.Map;

public final class mw {
    public final MutableOptions V = MutableOptions.create();
    public final byte kind;

    public mw(byte kind) {
        this.kind = kind;
    }

    /** Inserts every option of config. */
    public void b(nw config) {
        for (Map.Entry<OptionKey, Object> entry : ((FrozenOptions) FrozenOptions.bundleOf(config)).options.entrySet()) {
            V.insertOption(entry.getKey(), entry.getValue());
        }
    }
}
