// Stand-in for the library helper that names an int-coded list type in ListHolder.toString().
package unnamed;

public abstract class mx2 {
    public static String a(int type) {
        return "ListHolder(type=" + type + ")";
    }
}
