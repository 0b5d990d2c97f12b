// Stand-in for the holder of LocalTextContextMenuDropdownProvider (obfuscated s33.a): the composition
// local of the r33 that shows the dropdown text context menu; none by default.
package unnamed;

public final class s33 {
    public static final LocalKey a = new LocalKey(null);

    private s33() {
    }
}
