// Stand-in for the value a DrawScope draws as an outline shape (first parameter of oo0.H).
package unnamed;

public abstract class cs2 {
}
