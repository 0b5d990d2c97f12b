/*
 * Wraps a node in a layout chain and routes measurement, intrinsic sizes and placement through a
 * LayoutModifier, passing itself and the wrapped node to each modifier call. Drawing goes straight
 * to the wrapped node, and an outline is added when the owner shows layout bounds and the sizes or
 * the child offset differ. An optional intrinsics helper, created from the descriptor or on
 * demand, answers alignment-line queries from stored values.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ModifiedLayoutNode extends NodeWrapper {
   /**
    * Shared paint for the layout-bounds rectangle: OUTLINE_COLOR, stroke width 1, style 1.
    */
   public static final Paint OUTLINE_PAINT;
   public LayoutModifier modifier;
   public DelegatingCodec intrinsicsHelper;

   static {
      Paint paint = ShapeUtils.createPaint();
      int colorFlags = ColorValue.FLAGS;
      paint.setColor(ColorValue.OUTLINE_COLOR);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      OUTLINE_PAINT = paint;
   }

   public ModifiedLayoutNode(Descriptor descriptor, LayoutModifier modifier) {
      super(descriptor);
      this.modifier = modifier;
      DelegatingCodec helper;
      // The helper exists from the start only when the descriptor's intrinsicsEnabled is set;
      // otherwise ensureIntrinsicsHelper creates it later.
      if (descriptor.intrinsicsEnabled != null) {
         helper = new DelegatingCodec(this);
      } else {
         helper = null;
      }

      this.intrinsicsHelper = helper;
      boolean flagged;
      // Modifiers whose node spec has mask bit 512 set are rejected through Assertions.fail.
      if ((((Node) modifier).spec.mask & 512) != 0) {
         flagged = true;
      } else {
         flagged = false;
      }

      if (flagged) {
         Assertions.fail();
         throw null;
      }
   }

   public final void setModifier(LayoutModifier newModifier) {
      // An equal modifier is assigned without the mask check; an unequal one with bit 512 set goes
      // to Assertions.fail and is not assigned.
      if (!newModifier.equals(this.modifier)) {
         boolean flagged;
         if ((((Node) newModifier).spec.mask & 512) != 0) {
            flagged = true;
         } else {
            flagged = false;
         }

         if (flagged) {
            Assertions.fail();
            return;
         }
      }

      this.modifier = newModifier;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      LayoutModifier layoutModifier = this.modifier;
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      // Each intrinsic query passes this node and the wrapped child to the modifier; wrapped must
      // be non-null.
      return layoutModifier.minIntrinsicWidth(this, wrapped, height);
   }

   @Override
   public final void ensureIntrinsicsHelper() {
      if (this.intrinsicsHelper == null) {
         this.intrinsicsHelper = new DelegatingCodec(this);
      }

   }

   @Override
   public final int minIntrinsicHeight(int width) {
      LayoutModifier layoutModifier = this.modifier;
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      return layoutModifier.minIntrinsicHeight(this, wrapped, width);
   }

   @Override
   public final IntrinsicsHelper getIntrinsicsHelper() {
      return this.intrinsicsHelper;
   }

   @Override
   public final Node getLayoutNode() {
      return ((Node) this.modifier).spec;
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      LayoutModifier layoutModifier = this.modifier;
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      return layoutModifier.maxIntrinsicWidth(this, wrapped, height);
   }

   @Override
   public final Placeable measure(long constraints) {
      // The constraints are recorded first. The modifier then measures the wrapped node, its
      // result becomes this node's size, and the node itself is returned as the Placeable.
      this.setMeasureConstraints(constraints);
      LayoutModifier layoutModifier = this.modifier;
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      this.setMeasuredSize(layoutModifier.measure(this, wrapped, constraints));
      this.clearMeasureResult();
      return this;
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      LayoutModifier layoutModifier = this.modifier;
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      return layoutModifier.maxIntrinsicHeight(this, wrapped, width);
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      this.placeSelf(position, zIndex, layerBlock);
      // Outside a placement pass the layer is refreshed: the wrapped node's isDrawing temporarily
      // takes this node's value during painting and is restored afterwards.
      if (!this.isPlacing) {
         this.ensureLayer();
         LayerWrapper wrapped = this.wrapped;
         wrapped.getClass();
         boolean wasDrawing = wrapped.isDrawing;
         wrapped.isDrawing = this.isDrawing;
         this.getLayerPainter().paint();
         wrapped.isDrawing = wasDrawing;
      }

   }

   @Override
   public final void draw(Canvas canvas, DrawScope drawScope) {
      NodeWrapper wrapped = this.wrapped;
      wrapped.getClass();
      wrapped.drawWrapped(canvas, drawScope);
      if (((OwnerView) OwnerLocals.get(this.owner)).getShowLayoutBounds()) {
         wrapped = this.wrapped;
         if (wrapped != null) {
            boolean differs;
            // The outline is drawn only when it would differ from the child's bounds, that is, on
            // a size mismatch or a non-zero child offset.
            if (!SizeUtils.equal(this.measuredSize, wrapped.measuredSize)) {
               differs = true;
            } else if (!OffsetUtils.isZero(wrapped.position, 0L)) {
               differs = true;
            } else {
               differs = false;
            }

            if (differs) {
               // Width is in the high 32 bits and height in the low 32. The ends are inset by half
               // a pixel, so a 100x50 size outlines the rectangle from (0.5, 0.5) to (99.5, 49.5).
               long size = this.measuredSize;
               canvas.drawRect(0.5F, 0.5F, (float) ((int) (size >> 32)) - 0.5F, (float) ((int) (size & 4294967295L)) - 0.5F, OUTLINE_PAINT);
            }
         }

      }
   }

   @Override
   public final int calculateAlignmentLine(ComposableHolder line) {
      IntrinsicsHelper helper = this.intrinsicsHelper;
      if (helper != null) {
         AlignmentLines lines = helper.alignmentLines;
         int index = lines.indexOf(line);
         // A negative index means the line has no stored value, which is reported as
         // Integer.MIN_VALUE.
         if (index >= 0) {
            return lines.values[index];
         }

         return Integer.MIN_VALUE;
      } else {
         return AlignmentHelper.calculateDefault(this, line);
      }
   }
}
