package unnamed;

/** One of the roles of the merged singleton SignInHelper: draw-cache parameters (density b(), size d(), layout direction). */
public interface ue0 {
    Density b();

    long d();

    LayoutDirection getLayoutDirection();
}
