// Stand-in for the spacing modifier a screen lambda hands on (a Modifier).
package unnamed;

public interface SpacingStrategy extends Modifier {
}
