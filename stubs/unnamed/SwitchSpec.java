// Stand-in for the shared placeholder object of the material3 switch (SwitchKt's ThumbDiameter holder).
package unnamed;

public final class SwitchSpec {
}
