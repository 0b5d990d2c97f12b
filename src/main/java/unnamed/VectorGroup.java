/*
 * Group node in a vector drawing tree. It holds ordered children, a transform built from
 * translation, pivot, rotation and scale, and an optional clip path parsed from path data. draw
 * rebuilds the matrix and the path only when their dirty flags are set, applies them to the draw
 * context, draws the children in order and then restores the context. insert also tracks whether
 * the solid fills, strokes and child tints seen so far share one RGB color, recorded in tint and
 * clipEnabled.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public Function1 callback;
    public final ArrayList children = new ArrayList<>();
    public boolean clipEnabled = true;
    public boolean dirtyMatrix;
    public boolean dirtyPath;
    public final InvalidateListener invalidator;
    public float[] matrix;
    public String name;
    public Path2 path;
    public List pathData;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public long tint = ColorValue.UNSPECIFIED;
    public float translationX;
    public float translationY;

    public VectorGroup() {
        int a = VectorConstants.DEFAULT;
        this.pathData = EmptyList.INSTANCE;
        this.dirtyPath = true;
        // insert hands this listener to each child as its callback.
        this.invalidator = new InvalidateListener(this, (byte)1);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirtyMatrix = true;
    }


    @Override
    public final void draw(DrawScope drawScope) {
        int i = 0;
        if (this.dirtyMatrix) {
            float[] mat = this.matrix;
            if (mat == null) {
                // The array is reused across rebuilds and reset to identity instead of being
                // reallocated.
                mat = Matrix4.identity();
                this.matrix = mat;
            } else {
                Matrix4.reset(mat);
            }
            // The order is translate(translation + pivot), then rotate, then scale, then
            // translate(-pivot). Rotation and scaling therefore happen around the pivot.
            Matrix4.translate(mat,
                    this.translationX + this.pivotX,
                    this.translationY + this.pivotY);
            float rot = this.rotation;
            if (mat.length >= 16) {
                // Rotation mixes elements 0-3 with 4-7. With rotation 90, sin is 1 and cos is
                // about 0, so the new 0-3 take the old 4-7 and the new 4-7 take the negated old
                // 0-3.
                double rad = rot * (Math.PI / 180.0);
                float sin = (float) Math.sin(rad);
                float cos = (float) Math.cos(rad);
                float m00 = mat[0];
                float m04 = mat[4];
                float m01 = mat[1];
                float m05 = mat[5];
                float m02 = mat[2];
                float m06 = mat[6];
                float m03 = mat[3];
                float m07 = mat[7];

                // Rotation matrix
                mat[0] = sin * m04 + cos * m00;
                mat[1] = sin * m05 + cos * m01;
                mat[2] = sin * m06 + cos * m02;
                mat[3] = sin * m07 + cos * m03;
                mat[4] = m04 * cos + m00 * (-sin);
                mat[5] = m05 * cos + m01 * (-sin);
                mat[6] = m06 * cos + m02 * (-sin);
                mat[7] = cos * m07 + (-sin) * m03;
            }
            float sx = this.scaleX;
            float sy = this.scaleY;
            if (mat.length >= 16) {
                mat[0] *= sx;
                mat[1] *= sx;
                mat[2] *= sx;
                mat[3] *= sx;
                mat[4] *= sy;
                mat[5] *= sy;
                mat[6] *= sy;
                mat[7] *= sy;
                mat[8] *= 1.0f;
                mat[9] *= 1.0f;
                mat[10] *= 1.0f;
                mat[11] *= 1.0f;
            }
            Matrix4.translate(mat, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
        if (this.dirtyPath) {
            // Empty path data leaves the path untouched but still clears dirtyPath.
            if (!this.pathData.isEmpty()) {
                Path2 p = this.path;
                if (p == null) {
                    p = na.a();
                    this.path = p;
                }
                PathUtils.parse(this.pathData, p);
            }
            this.dirtyPath = false;
        }
        AssistantResolver dc = drawScope.getDrawContext();
        long c = dc.getTimestamp();
        dc.getCaptureCallback().reset();
        try {
            AssistantResolver s = dc;
            float[] m = this.matrix;
            if (m != null) s.getCaptureCallback().setMatrix(m);
            Path2 p = this.path;
            // The clip path is applied only for non-empty path data, so a path left over from
            // earlier data is not used once the data is empty.
            if (!this.pathData.isEmpty()) {
                if (p != null) s.getCaptureCallback().setPath(p);
            }
            ArrayList children = this.children;
            int childCount = children.size();
            while (i < childCount) ((VectorNode) children.get(i++)).draw(drawScope);
        } finally {
            // Restoring in finally resets the draw state even if a child throws.
            DrawStateUtils.restore(dc, c);
        }
    }

    @Override
    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final void setCallback(InvalidateListener inv) {
        this.callback = inv;
    }

    public final void insert(int i, VectorNode c) {
        ArrayList children = this.children;
        // An index in range replaces that child, and any larger index appends. With 3 children,
        // insert(5, c) puts c at index 3.
        if (i < children.size()) {
            children.set(i, c);
        } else {
            children.add(c);
        }
        updateClip(c);
        c.setCallback(invalidator);
        invalidate();
    }

    public final void updateTint(long color) {
        // Once clipEnabled is false it stays false. A color of 16L is ignored, and while tint is
        // 16L the incoming color simply becomes the tint.
        if (!this.clipEnabled || color == 16L) {
            return;
        }
        long t = this.tint;
        if (t == 16L) {
            this.tint = color;
            return;
        }
        int a = VectorConstants.DEFAULT;
        // Only red, green and blue are compared, so colors that differ only in alpha keep the
        // shared tint.
        if (!(ColorValue.red(t) == ColorValue.red(color)
                && ColorValue.green(t) == ColorValue.green(color)
                && ColorValue.blue(t) == ColorValue.blue(color))) {
            this.clipEnabled = false;
            this.tint = ColorValue.UNSPECIFIED;
        }
    }

    public final void updateClip(VectorNode node) {
        if (node instanceof ClipNode) {
            ClipNode cn = (ClipNode) node;
            Brush fill = cn.fill;
            // Fill is checked before stroke; any non-solid brush turns clipEnabled off for this
            // group.
            if (this.clipEnabled && fill != null) {
                if (fill instanceof SolidBrush) updateTint(((SolidBrush) fill).color);
                else {
                    this.clipEnabled = false;
                    this.tint = ColorValue.UNSPECIFIED;
                }
            }
            Brush stroke = cn.stroke;
            if (this.clipEnabled && stroke != null) {
                if (stroke instanceof SolidBrush) updateTint(((SolidBrush) stroke).color);
                else {
                    this.clipEnabled = false;
                    this.tint = ColorValue.UNSPECIFIED;
                }
            }
        } else if (node instanceof VectorGroup) {
            VectorGroup g = (VectorGroup) node;
            // A child group that has lost its shared color turns this one off too; otherwise its
            // tint merges like a solid brush color.
            if (g.clipEnabled && this.clipEnabled) updateTint(g.tint);
            else {
                this.clipEnabled = false;
                this.tint = ColorValue.UNSPECIFIED;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ").append(this.name);
        ArrayList children = this.children;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            VectorNode node = (VectorNode) children.get(i);
            // Each child line is tab-prefixed and newline-terminated.
            sb.append("\t").append(node.toString()).append("\n");
        }
        return sb.toString();
    }
}
