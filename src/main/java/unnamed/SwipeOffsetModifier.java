/*
 * Measures a square thumb inside a track and places it at a horizontal offset. The size depends on
 * press and reversed state and on whether the content reports intrinsic sizes. When the computed
 * size or offset differs from an animation's target, a coroutine is launched to animate toward it.
 * Measurement then reads the animated width if one exists.
 */
package unnamed;

public final class SwipeOffsetModifier extends Node implements LayoutMeasuring {
    public BufferedEmitter layoutState;
    public ScrollConfig scrollConfig;
    public FloatState offsetState;
    public FloatState widthOverride;
    public boolean isAnimating;
    public boolean isReversed;
    public float lastWidth;
    public float lastHeight;

    @Override
    public final boolean clipsContent() {
        return false;
    }

    @Override
    public final Placeable measure(
            MeasureScope measureScope,
            Constraints constraints,
            long dimensions
    ) {
        // Non-zero when the content reports an intrinsic size in both directions
        dimensions = (constraints.intrinsicHeight(ConstraintBits.maxWidth(dimensions)) != 0
                && constraints.intrinsicWidth(ConstraintBits.maxHeight(dimensions)) != 0) ? 1 : 0;
        // Pressed size wins while isAnimating. Otherwise thumbSize is used when the content has
        // intrinsic size or the node is reversed, and uncheckedThumbSize in all other cases.
        float value = measureScope.toPx(isAnimating ? ListUtils.pressedSize :
                dimensions != 0 || isReversed ? SwitchComponents.thumbSize : SwitchComponents.uncheckedThumbSize);
        FloatState floatState3 = widthOverride;
        // The animated width, when present, overrides the target size and is truncated to int. The
        // same r is used for every constraint bound, which makes the child square.
        int r = (int) (floatState3 != null ? ((Number) floatState3.currentValue()).floatValue() : value);
        if (r < 0) {
            Preconditions.fail("width and height must be >= 0");
        }
        PlacedContent measured = constraints.measure(ConstraintFactory.create(r, r, r, r));
        // The default offset centers the thumb across the track height. For example, a track
        // height of 32dp and a 24dp thumb give 4dp.
        float offset = measureScope.toPx((SwitchComponents.trackHeight - measureScope.toDp(value)) / 2.0F);
        // swipeOffset is the far-end position, which leaves thumbPadding at the track end.
        float swipeOffset = measureScope.toPx(SwitchComponents.trackWidth - SwitchComponents.thumbSize - SwitchComponents.thumbPadding);
        if (isAnimating && isReversed) {
            offset = swipeOffset - measureScope.toPx(ListUtils.outlineWidth);
        } else if (isAnimating && !isReversed) {
            offset = measureScope.toPx(ListUtils.outlineWidth);
        } else if (isReversed) {
            offset = swipeOffset;
        }

        // Start an animation whenever the target differs from the newly computed value
        FloatState floatState1 = widthOverride;
        Float targetWidth = floatState1 != null ? (Float) floatState1.target.getValue() : null;
        if (targetWidth == null || targetWidth.floatValue() != value) {
            // Tag 0 animates the size; tag 1 below animates the offset.
            HttpCall.launch(getScope(), null, null, new AnimateTask(this, value, null, (byte) 0), 3);
        }

        FloatState floatState2 = offsetState;
        Float targetOffset = floatState2 != null ? (Float) floatState2.target.getValue() : null;
        if (targetOffset == null || targetOffset.floatValue() != offset) {
            HttpCall.launch(getScope(), null, null, new AnimateTask(this, offset, null, (byte) 1), 3);
        }

        // Both values are seeded only on the first measure, while both are still NaN. lastHeight
        // receives the size and lastWidth the offset.
        if (Float.isNaN(lastHeight) && Float.isNaN(lastWidth)) {
            lastHeight = value;
            lastWidth = offset;
        }

        return measureScope.layout(r, r, kotlin.collections.MapsKt.emptyMap(),
                new PlaceAction(measured, this, offset));
    }

    @Override
    public final void launchAnimation() {
        // Runs a NodeTask for this node in the node's own coroutine scope.
        HttpCall.launch(
                getScope(),
                null,
                null,
                new NodeTask(SwipeOffsetModifier.this, null, (byte) 25),
                3
        );
    }
}
