/*
 * Mutable bag of drawing values: bounds, radius, scale defaulting to 1, stroke width 8, and a
 * timestamp taken from q83.b at construction.
 */
package unnamed;

public final class DrawParams {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float radius;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float strokeWidth = 8.0f;
    public long timestamp;

    public DrawParams() {
        int i = q83.c;
        this.timestamp = q83.b;
    }
}
