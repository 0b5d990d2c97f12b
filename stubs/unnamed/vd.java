// Stand-in for androidx.compose.animation.core.Animation (d = typeConverter, e = targetValue).
package unnamed;

public interface vd {
    t93 d();

    Object e();
}
