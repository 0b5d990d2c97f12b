// Stand-in for a parameter type of RequestFactory.create (no members called).
package unnamed;

public class jy {
}
