/*
 * Collects content entries into a SlotTable. The constructor creates the table and then passes
 * this registry to the builder, which adds entries through addGroup.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class SlotRegistry {
   public final SlotTable content;

   public SlotRegistry(Function1 builder) {
      this.content = new SlotTable();
      builder.invoke(this);
   }

   public static void addGroup(SlotRegistry registry, String title, ComposableLambda body, int defaults) {
      String resolvedTitle = title;
      // Bit 0 of defaults discards the title, so the entry is built with a null tag.
      if ((defaults & 1) != 0) {
         resolvedTitle = null;
      }

      SlotTable table = registry.content;
      Object resolver = AssistantResolver.instance;
      Tag tag;
      if (resolvedTitle != null) {
         byte tagKind = 5;
         tag = new Tag(resolvedTitle, tagKind);
      } else {
         tag = null;
      }

      KeyFactory keyFactory = new KeyFactory((byte)25);
      ContentWrapper wrapper = new ContentWrapper(body, (byte)1);
      ComposableLambda lambda = new ComposableLambda(-857469575, true, wrapper);
      AssistantResolver entry = new AssistantResolver(tag, keyFactory, lambda, (byte)13);
      table.add(1, entry);
   }
}
