/*
 * Composable helpers that draw a surface or a closable background. Each resolves a content color
 * and an elevation value and provides both to nested content through composition locals. The
 * drawing itself goes to a content lambda object. withBorder builds a modifier chain of shadow,
 * border, background and clip, and resolveTint lightens the surface color with elevation when
 * overlays are enabled.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class PaintHelpers {

   /**
    * Composition local holding a Dp; each draw call reads the value currently in scope and
    * provides it again to the content it wraps.
    */
   public static final ResultFactory defaultStyle = new ResultFactory(new DpConverter((byte) 8), (byte) 0);

   /**
    * Bits of defaultMask mark arguments the caller left out: bit 0 uses the default modifier, bit
    * 5 a zero shadow elevation, and bit 6 no border.
    */
   public static final void drawSurface(
      Modifier modifier,
      Density density,
      long color,
      float elevation,
      BorderStroke borderStroke,
      Shape shapeSpec,
      Composer composer,
      int changed,
      int defaultMask
   ) {
      Modifier mod = (defaultMask & 1) != 0 ? ModifierCompanion.instance : modifier;
      // The content color is derived from the background color using the current composition.
      long cc = ContentLocals.resolveContentColor(color, composer);
      float shadowElev = (defaultMask & 0x20) != 0 ? 0f : elevation;
      BorderStroke mBorder = (defaultMask & 0x40) != 0 ? null : borderStroke;
      // The elevation provided to nested content is the one already in scope. The elevation
      // argument only reaches the content as shadow elevation.
      float elev = ((Dp) composer.consume(defaultStyle)).value + 0f;
      // Both values are provided together, so content inside sees the resolved content color and
      // the same elevation.
      CompositionProviders.provide(
         new ProvidedValue[]{
            CompositionLocalHolder.instance.provides(new ColorValue(cc)),
            defaultStyle.create(new Dp(elev))
         },
         ComposeHelpers.composableLambda(
            421772006,
            new SurfaceContent(mod, density, color, elev, mBorder, shadowElev, shapeSpec),
            composer
         ),
         composer,
         56
      );
   }

   public static final void drawBackground(
      Function0 onClose,
      Modifier modifier,
      boolean showCloseButton,
      Density density,
      long color,
      long contentColor,
      float textColor,
      BorderStroke borderStroke,
      BufferedEmitter bufferedEmitter,
      Shape shapeSpec,
      Composer composer,
      int changed,
      int defaultMask
   ) {
      // Bit 5 (0x20) of defaultMask means no contentColor was given, so one is derived from color;
      // otherwise the argument is used as is.
      long textCol = (defaultMask & 0x20) != 0 ? ContentLocals.resolveContentColor(color, composer) : contentColor;
      BufferedEmitter emitter;
      if (bufferedEmitter == null) {
         // remember a new emitter in the composition slot table
         composer.startGroup(-1701037204);
         Object lotAnimState2 = composer.nextSlot();
         // The slot is empty only on first composition. Later recompositions return the stored
         // emitter, so the same instance survives across them.
         if (lotAnimState2 == ComposerConstants.EMPTY) {
            lotAnimState2 = new BufferedEmitter();
            composer.updateSlot(lotAnimState2);
         }
         emitter = (BufferedEmitter) lotAnimState2;
         composer.endGroup(false);
      } else {
         // This branch has its own group key, so switching from a remembered emitter to a supplied
         // one drops the remembered slot instead of reusing it.
         composer.startGroup(2023337163);
         composer.endGroup(false);
         emitter = bufferedEmitter;
      }
      float elev = 0f + ((Dp) composer.consume(defaultStyle)).value;
      CompositionProviders.provide(
         new ProvidedValue[]{
            CompositionLocalHolder.instance.provides(new ColorValue(textCol)),
            defaultStyle.create(new Dp(elev))
         },
         ComposeHelpers.composableLambda(
            849208527,
            new BackgroundContent(
               modifier,
               density,
               color,
               elev,
               borderStroke,
               emitter,
               showCloseButton,
               onClose,
               textColor,
               shapeSpec
            ),
            composer
         ),
         composer,
         56
      );
   }

   public static final Modifier withBorder(
      Modifier $this$withBorder,
      Density density,
      long surfaceColor,
      BorderStroke border,
      float elevation
   ) {
      Modifier modifier = ModifierCompanion.instance;
      // A shadow with a rectangle shape is added only for positive elevation; zero or negative
      // elevation adds nothing.
      Modifier elevated = $this$withBorder.then(
         elevation > 0f
            ? ShadowModifiers.shadow(
               modifier,
               1f,
               1f,
               1f,
               elevation,
               Shapes.RectangleShape,
               density,
               false,
               ColorDefaults.BLACK,
               ColorDefaults.BLACK,
               524288
            )
            : modifier
      );
      // Without a border the empty modifier stays, so then() leaves the chain unchanged.
      if (border != null) {
         modifier = new BorderModifier(border.width, border.brush, density);
      }
      // The order is shadow, border, background, then clip, all appended to the receiver modifier.
      return ClipModifiers.clip(
         ShapeUtils.background(elevated.then(modifier), surfaceColor, density),
         density
      );
   }

   public static final long resolveTint(
      long color,
      float elevation,
      Composer $composer
   ) {
      ColorScheme colors = (ColorScheme) $composer.consume(ContentLocals.LocalColorScheme);
      boolean useOverlay = (Boolean) $composer.consume(ContentLocals.LocalAlphaEnabled);
      long surface = colors.surfaceColor;
      int dynamicIslandActive = ColorValue.SPACE;
      // Only the exact surface color is tinted, and only when the alpha flag from composition is
      // true; any other color is returned unchanged.
      if (ColorValue.areEqual(color, surface) && useOverlay) {
         if (Dp.equalTo(elevation, 0f)) {
            return surface;
         }
         // The overlay percentage grows with the log of elevation. For elevation 1, ln 2 × 4.5 + 2
         // ≈ 5.12, giving alpha 0.0512, which is passed with the surface to lerpColor.
         float overlay = ((float) Math.log(elevation + 1.0F)) * 4.5f + 2.0f;
         return UiUtils.lerpColor(ColorValue.overlay(overlay / 100.0f, colors.overlayAlpha), surface);
      }
      return color;
   }
}
