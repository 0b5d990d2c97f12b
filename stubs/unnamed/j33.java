// Stand-in for the first parameter type of Transformer.transform (no members called).
package unnamed;

public class j33 {
}
