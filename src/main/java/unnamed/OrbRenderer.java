/*
 * Paints an animated orb onto the oo0 draw scope passed to invoke, using the mode, theme, pause
 * flag, time and amplitude captured at construction. It derives a radius and center from the scope
 * size and picks a palette by theme. It then scales the canvas around the center by a breathing or
 * pulse factor and draws its layers in order: a glowing body, Listening rays or Thinking dot
 * rings, a sheen, rim strokes, a shell, ribbons, a streak and an Error ring. The canvas is
 * restored afterwards. Every layer's opacity is read through alpha() from sizeValue at draw time.
 */
package unnamed;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrbRenderer implements Function1 {
   public final AssistantMode state;
   public final OrbTheme variant;
   public final boolean paused;
   public final float time;
   public final float amplitude;
   /**
    * Its d() value is read once per invocation and multiplied by the breath and pulse factors to
    * give the canvas scale.
    */
   public final gd levelSource;
   /**
    * Read through alpha() each time a layer is drawn, so every layer's opacity follows its current
    * value.
    */
   public final lw2 sizeValue;

   public OrbRenderer(AssistantMode state, OrbTheme variant, boolean paused, float time, float amplitude, gd levelSource, lw2 sizeValue) {
      this.state = state;
      this.variant = variant;
      this.paused = paused;
      this.time = time;
      this.amplitude = amplitude;
      this.levelSource = levelSource;
      this.sizeValue = sizeValue;
   }

   @Override
   public final Object invoke(Object arg) {
      oo0 scope = (oo0) arg;
      AssistantMode mode = this.state;
      // Only Listening and Speaking count as active, which enables the amplitude pulse, the
      // brighter glow and the wider ribbon strands.
      boolean active = mode == AssistantMode.Listening || mode == AssistantMode.Speaking;
      // Listening and Thinking use the smaller 0.36 factor, because their rays reach 1.75r and
      // their outer dots reach about 1.46r. For example, if ht2.b yields 200, the radius is 72 in
      // those modes and 88 otherwise.
      float radiusFactor = mode != AssistantMode.Listening && mode != AssistantMode.Thinking ? 0.44F : 0.36F;
      float radius = ht2.b(scope.d()) * radiusFactor;
      // The size is unpacked with the same high/low bit layout that packOffset uses, so halving
      // each axis gives the center.
      float centerX = unpackX(scope.d()) / 2.0F;
      float centerY = unpackY(scope.d()) / 2.0F;
      long center = packOffset(centerX, centerY);

      OrbTheme theme = this.variant;
      int ordinal = theme.ordinal();
      // Colors are chosen by ordinal, so reordering OrbTheme constants changes the palette.
      // Ordinal 2 gives BaseAlt and 3 gives BaseDeep for base. For glow, 1 gives GlowAlt and 3
      // gives SilverTone. For accent, 1 gives Base and 3 gives BaseDeep. Every other ordinal uses
      // the default color.
      long base = ordinal != 2 ? (ordinal != 3 ? OrbPalette.Base : OrbPalette.BaseDeep) : OrbPalette.BaseAlt;
      long glow = ordinal != 1 ? (ordinal != 3 ? OrbPalette.Glow : OrbPalette.SilverTone) : OrbPalette.GlowAlt;
      long accent = ordinal != 1 ? (ordinal != 3 ? OrbPalette.Accent : OrbPalette.BaseDeep) : OrbPalette.Base;
      long rim = theme == OrbTheme.Silver ? OrbPalette.SilverTone : OrbPalette.Rim;

      boolean paused = this.paused;
      float time = this.time;
      // idle orb breathes slowly unless motion is paused
      float breath;
      if (mode == AssistantMode.Idle && !paused) {
         // Breath swings between 0.98 and 1.02 as time advances.
         breath = (float) Math.sin(time) * 0.02F + 1.0F;
      } else {
         breath = 1.0F;
      }
      float amplitude = this.amplitude;
      // With an active mode and amplitude 0.5, pulse is breath × 1.02. Paused or inactive modes
      // leave it at breath alone.
      float pulse = breath * (active && !paused ? amplitude * 0.04F + 1.0F : 1.0F);
      float scale = ((Number) this.levelSource.d()).floatValue() * pulse;

      lg drawContext = scope.E();
      // The size is saved before the canvas transform, so the finally block can restore both even
      // if a drawing call throws.
      long previousSize = drawContext.x();
      drawContext.n().l();
      try {
         ((e41) drawContext.W).K(scale, scale, center);

         // glowing body
         float glowAlpha;
         if (mode == AssistantMode.WakeWordDetected) {
            glowAlpha = 0.7F;
         } else {
            // WakeWordDetected is fixed at 0.7. Active modes rise from 0.42 to 0.6 at amplitude 1,
            // and the rest stay at 0.42.
            glowAlpha = (active ? amplitude * 0.18F : 0.0F) + 0.42F;
         }
         // Stop positions are fractions of bodyRadius. The glow peaks at 0.78 and the base color
         // fades to 0.65 of that value by 0.85.
         Pair[] stops = {
               new Pair(0.0F, new z70(z70.b(0.04F, base))),
               new Pair(0.58F, new z70(z70.b(0.08F, glow))),
               new Pair(0.78F, new z70(z70.b(glowAlpha, glow))),
               new Pair(0.85F, new z70(z70.b(0.65F * glowAlpha, base))),
               new Pair(1.0F, new z70(z70.f))};
         // The body gradient reaches 1.24r, so the glow extends past the rim drawn at r.
         float bodyRadius = radius * 1.24F;
         re2 bodyBrush = Brush.radialGradient(stops, center, bodyRadius);
         oo0.T(scope, bodyBrush, bodyRadius, center, this.alpha(), null, 112);

         // radial rays that follow the voice amplitude
         if (mode == AssistantMode.Listening) {
            // There are 144 rays spaced 0.04363323 rad apart, which adds up to one full turn.
            for (int i = 0; i < 144; i++) {
               float angle = i * 0.04363323F;
               // Five wave crests travel around the circle as time changes.
               double wave = Math.sin(5.0F * angle + time);
               float inner = 1.22F * radius;
               // Rays start at 1.22r and end between 1.45r and 1.45r + 0.3·amplitude·r. At
               // amplitude 1 they reach 1.75r.
               float outer = (amplitude * 0.3F * ((float) wave * 0.5F + 0.5F) + 1.45F) * radius;
               // Ray opacity rises from 0.18 to 0.63 as amplitude goes from 0 to 1, scaled by
               // alpha().
               float lineAlpha = (0.45F * amplitude + 0.18F) * this.alpha();
               long color = z70.b(lineAlpha, base);
               double theta = angle;
               long start = e12.e(center, packOffset((float) Math.cos(theta) * inner, (float) Math.sin(theta) * inner));
               long end = e12.e(center, packOffset((float) Math.cos(theta) * outer, (float) Math.sin(theta) * outer));
               oo0.B(scope, color, start, end, scope.z(1.0F), 496);
            }
         }

         // rings of dots while thinking
         if (mode == AssistantMode.Thinking) {
            // There are 10 rings of 96 dots, and 96 × 0.06544985 rad covers one full turn.
            for (int ring = 0; ring < 10; ring++) {
               for (int i = 0; i < 96; i++) {
                  float angle = i * 0.06544985F;
                  float ringIndex = ring;
                  float ringScale = 0.028F * ringIndex + 1.1F;
                  double phase = ringIndex * 0.08F + (4.0F * angle + time);
                  // Ring n sits at (1.1 + 0.028n)·r, wobbling ±0.11r with four waves per turn,
                  // each ring phase-shifted by 0.08.
                  float dotDistance = ((float) Math.sin(phase) * 0.11F + ringScale) * radius;
                  // Dot opacity falls from 0.58 on ring 0 to 0.265 on ring 9.
                  long color = z70.b((0.58F - ringIndex * 0.035F) * this.alpha(), glow);
                  double theta = angle;
                  long dotCenter = e12.e(center, packOffset((float) Math.cos(theta) * dotDistance, (float) Math.sin(theta) * dotDistance));
                  oo0.P(scope, color, 0.009F * radius, dotCenter, null, 120);
               }
            }
         }

         // sheen
         List sheenColors = ListUtils.listOf(new z70[]{new z70(OrbPalette.SheenStart), new z70(OrbPalette.SheenEnd)});
         // The sheen gradient's center is e12.d applied to the center and an offset of (0.12r,
         // 0.15r). The gradient spans 1.4r but only a circle of radius r is filled.
         long sheenCenter = e12.d(center, packOffset(radius * 0.12F, 0.15F * radius));
         oo0.T(scope, new re2(sheenColors, null, sheenCenter, radius * 1.4F), radius, center, this.alpha(), null, 112);

         // rim
         List rimColors = ListUtils.listOf(new z70[]{
               new z70(accent), new z70(glow), new z70(base), new z70(rim),
               new z70(base), new z70(glow), new z70(accent)});
         SweepGradientBrush rimBrush = new SweepGradientBrush(center, rimColors);
         // This width is also reused for the halo behind the first streak curve.
         float haloWidth = radius * 0.16F;
         // Three rim strokes get thinner and more opaque: 0.16r at 0.12 opacity, 0.055r at 0.72
         // and 0.016r at full alpha().
         oo0.T(scope, rimBrush, radius, center, this.alpha() * 0.12F, new fy2(haloWidth, 0.0F, 0, 0, 30), 96);
         oo0.T(scope, rimBrush, radius, center, this.alpha() * 0.72F, new fy2(radius * 0.055F, 0.0F, 0, 0, 30), 96);
         oo0.T(scope, rimBrush, radius, center, this.alpha(), new fy2(radius * 0.016F, 0.0F, 0, 0, 30), 96);

         // shell
         la shell = na.a();
         // The shell outline begins and ends at the factor pair (-0.98, 0.05), so closing it adds
         // no extra edge.
         shell.f(unpackX(OrbPaths.point(center, radius, -0.98F, 0.05F)),
               unpackY(OrbPaths.point(center, radius, -0.98F, 0.05F)));
         shell.c(unpackX(OrbPaths.point(center, radius, -0.84F, -0.94F)),
               unpackY(OrbPaths.point(center, radius, -0.84F, -0.94F)),
               unpackX(OrbPaths.point(center, radius, 0.5F, -1.1F)),
               unpackY(OrbPaths.point(center, radius, 0.5F, -1.1F)),
               unpackX(OrbPaths.point(center, radius, 0.98F, -0.12F)),
               unpackY(OrbPaths.point(center, radius, 0.98F, -0.12F)));
         shell.c(unpackX(OrbPaths.point(center, radius, 0.4F, -0.85F)),
               unpackY(OrbPaths.point(center, radius, 0.4F, -0.85F)),
               unpackX(OrbPaths.point(center, radius, -0.35F, -0.7F)),
               unpackY(OrbPaths.point(center, radius, -0.35F, -0.7F)),
               unpackX(OrbPaths.point(center, radius, -0.98F, 0.05F)),
               unpackY(OrbPaths.point(center, radius, -0.98F, 0.05F)));
         shell.a.close();
         List shellColors = ListUtils.listOf(new z70[]{new z70(rim), new z70(base), new z70(glow), new z70(accent)});
         long shellStart = OrbPaths.point(center, radius, -1.0F, -1.0F);
         long shellEnd = OrbPaths.point(center, radius, 1.0F, 0.3F);
         // The same brush is reused for the ribbon strands further down.
         GradientBrush shellBrush = new GradientBrush(shellColors, null, shellStart, shellEnd);
         oo0.t(scope, shell, shellBrush, this.alpha() * 0.55F, null, 56);

         // ribbons
         float ribbonTime = time * (mode == AssistantMode.Thinking ? 1.0F : 0.22F);
         // The three ribbons are phase-shifted by 1.15 each, and each tilts by up to ±0.55 as time
         // passes.
         for (int ribbonIndex = 0; ribbonIndex < 3; ribbonIndex++) {
            float phase = ribbonIndex * 1.15F;
            float ribbonRadius = radius * 0.97F;
            float tilt = (float) Math.sin(ribbonTime * 0.3F + phase) * 0.55F;
            la ribbon = na.a();
            // The 129 samples go forward at offset 0 and then back at offset 0.15, outlining a
            // closed band. Only sample 0 is flagged as the start of the path.
            for (int i = 0; i < 129; i++) {
               OrbPaths.addRibbonPoint(ribbonRadius, ribbonTime, phase, center, tilt, ribbon, i, 0.0F, i == 0);
            }
            for (int i = 128; -1 < i; i--) {
               OrbPaths.addRibbonPoint(ribbonRadius, ribbonTime, phase, center, tilt, ribbon, i, 0.15F, false);
            }
            ribbon.a.close();
            List ribbonColors = ListUtils.listOf(new z70[]{
                  new z70(z70.b(0.12F, base)),
                  new z70(z70.b(0.4F, glow)),
                  new z70(z70.b(0.35F, accent))});
            long ribbonStart = OrbPaths.point(center, radius, -1.0F, -0.4F);
            long ribbonEnd = OrbPaths.point(center, radius, 1.0F, 0.7F);
            oo0.t(scope, ribbon, new GradientBrush(ribbonColors, null, ribbonStart, ribbonEnd), this.alpha(), null, 56);
            // Each ribbon gets 20 strands. Strand k shrinks its radius by 0.003k·r, shifts its
            // phase by 0.014k, and has opacity 0.2 + 0.018k, up to 0.542 for k = 19.
            for (int strand = 0; strand < 20; strand++) {
               float strandIndex = strand;
               oo0.t(scope,
                     OrbPaths.ribbonPath((0.97F - 0.003F * strandIndex) * radius, ribbonTime, 0.014F * strandIndex + phase,
                           0.22F + (active ? 0.045F * amplitude : 0.0F), center),
                     shellBrush,
                     (strandIndex * 0.018F + 0.2F) * this.alpha(),
                     new fy2(radius * 0.006F, 0.0F, 1, 0, 26), 48);
            }
         }

         // streak across the orb
         long streak;
         // Only the Brand theme gets distinct streak colors. Other themes fill all five stops with
         // accent, giving a uniform streak.
         if (theme == OrbTheme.Brand) {
            streak = OrbPalette.BrandAccent;
         } else {
            streak = accent;
         }
         // Thinking dims the streak to 0.18, while other modes use 0.85.
         float streakAlpha = mode != AssistantMode.Thinking ? 0.85F : 0.18F;
         long streakHighlight;
         if (theme == OrbTheme.Brand) {
            streakHighlight = OrbPalette.BrandHighlight;
         } else {
            streakHighlight = accent;
         }
         List streakColors = ListUtils.listOf(new z70[]{
               new z70(accent), new z70(streak), new z70(streakHighlight), new z70(streak), new z70(accent)});
         long streakStart = OrbPaths.point(center, radius, -1.0F, 0.2F);
         long streakEnd = OrbPaths.point(center, radius, 1.0F, 0.5F);
         GradientBrush streakBrush = new GradientBrush(streakColors, null, streakStart, streakEnd);
         // Sixteen curves are stacked 0.007 apart. The start, first control point and end move one
         // way and the second control point moves the other way, so the bundle fans out mid-curve.
         for (int i = 0; i < 16; i++) {
            float shift = i * 0.007F;
            la streakPath = na.a();
            float startY = shift + 0.08F;
            streakPath.f(unpackX(OrbPaths.point(center, radius, -0.98F, startY)),
                  unpackY(OrbPaths.point(center, radius, -0.98F, startY)));
            float firstY = 0.66F + shift;
            float secondY = 0.78F - shift;
            float endY = shift + -0.22F;
            streakPath.c(unpackX(OrbPaths.point(center, radius, -0.5F, firstY)),
                  unpackY(OrbPaths.point(center, radius, -0.5F, firstY)),
                  unpackX(OrbPaths.point(center, radius, 0.4F, secondY)),
                  unpackY(OrbPaths.point(center, radius, 0.4F, secondY)),
                  unpackX(OrbPaths.point(center, radius, 0.96F, endY)),
                  unpackY(OrbPaths.point(center, radius, 0.96F, endY)));
            // Only the first curve gets the wide halo stroke, at 0.2 of the streak opacity.
            if (i == 0) {
               oo0.t(scope, streakPath, streakBrush, this.alpha() * (streakAlpha * 0.2F),
                     new fy2(haloWidth, 0.0F, 0, 0, 30), 48);
            }
            oo0.t(scope, streakPath, streakBrush, this.alpha() * streakAlpha,
                  new fy2(radius * 0.012F, 0.0F, 1, 0, 26), 48);
         }

         // The Error ring at 1.06r uses a fixed 0.55 opacity and is not scaled by alpha().
         if (mode == AssistantMode.Error) {
            oo0.P(scope, z70.b(0.55F, OrbPalette.ErrorTint), radius * 1.06F, center,
                  new fy2(scope.z(1.0F), 0.0F, 0, 0, 30), 104);
         }
      } finally {
         // restores the canvas and size saved before scaling
         DrawStateUtils.restore(drawContext, previousSize);
      }
      return Unit.INSTANCE;
   }

   /**
    * Reads sizeValue on every call rather than caching it, so each layer sees the current value.
    */
   private float alpha() {
      return ((Number) this.sizeValue.getValue()).floatValue();
   }

   // x in the high 32 bits, y in the low 32 bits
   private static long packOffset(float x, float y) {
      // Masking y's bits with 0xffffffffL stops sign extension. For y = -1.0 (bits 0xBF800000), an
      // unmasked int would fill the upper 32 bits with ones and erase x.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   private static float unpackX(long packed) {
      // The arithmetic shift followed by the int cast keeps exactly the upper 32 bits, so the sign
      // of x does not matter.
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   private static float unpackY(long packed) {
      return Float.intBitsToFloat((int) (packed & 0xffffffffL));
   }
}
