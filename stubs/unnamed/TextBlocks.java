// Another name of TextViews (material3 Text).
package unnamed;

public class TextBlocks extends TextViews {
}
