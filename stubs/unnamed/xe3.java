// Stand-in for the ViewCompat class-initialisation guard read before getRootWindowInsets.
package unnamed;

public final class xe3 {
    public static int a;

    private xe3() {
    }
}
