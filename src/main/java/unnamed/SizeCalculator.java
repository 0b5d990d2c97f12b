/*
 * Measures a Node's minimum width and height and its size under given Constraints.
 */
package unnamed;

public interface SizeCalculator {
    int getMinWidth(Node element);

    int getMinHeight(Node element);

    int getWidth(Node element, Constraints constraints);

    int getHeight(Node element, Constraints constraints);
}
