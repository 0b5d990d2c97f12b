// Stand-in for a CameraX camera entry a presence provider watches, under an obfuscated name: a() = its id.
package unnamed;

public class fz {
    public final String id;

    public fz(String id) {
        this.id = id;
    }

    public Object a() {
        return id;
    }
}
