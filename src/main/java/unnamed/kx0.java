// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (a = platform font loader,
// d = font-list adapter, e = platform-family adapter holder (V), f = default typeface factory).
package unnamed;

public final class kx0 {
    public final u8 a;
    public final px0 d;
    public final lg e;
    public final s f;

    public kx0(u8 loader, px0 fontListAdapter, lg platformAdapter, s defaultTypeface) {
        this.a = loader;
        this.d = fontListAdapter;
        this.e = platformAdapter;
        this.f = defaultTypeface;
    }
}
