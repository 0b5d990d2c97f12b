package unnamed;

/**
 * Stand-in for androidx.compose.ui.Alignment as BiasAlignment implements it (align: the packed offset of
 * content of the given size in the given space).
 */
public interface AlignmentSpec {
    long align(long size, long space, LayoutDirection layoutDirection);
}
