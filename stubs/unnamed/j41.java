// Stand-in for the p41 event that makes its receiver call d(null) (obfuscated j41).
package unnamed;

public final class j41 implements p41 {
}
