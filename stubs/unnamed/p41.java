// Stand-in for the base type of the events a library receiver (u41) takes as a list (obfuscated p41;
// the library is not identified): j41 and n41 are its two kinds.
package unnamed;

public interface p41 {
}
