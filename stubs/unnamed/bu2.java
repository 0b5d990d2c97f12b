// Stand-in for androidx.compose.material3.SliderState under an obfuscated name: the value in its range.
package unnamed;

public class bu2 {
    public float value;
    public final float start;
    public final float end;

    public bu2(float value, float start, float end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
