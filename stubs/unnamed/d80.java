// A name of ColorScheme (the instance is an AppColorScheme, so it is every name of it).
package unnamed;

public class d80 extends ColorScheme {
}
