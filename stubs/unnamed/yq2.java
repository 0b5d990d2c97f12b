// Stand-in for a key whose values are collected by an hw1 owner (as ew1 pairs).
package unnamed;

public class yq2 {
}
