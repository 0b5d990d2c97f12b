/*
 * Draws a toggle switch through the Composer. SwitchComponent remembers one BufferedEmitter as the
 * interaction source, makes the node toggleable when a callback is given, fixes it to the track
 * size and hands everything to SwitchTrack. SwitchTrack picks track, thumb and border colors by
 * enabled and checked. It then emits a bordered track box holding a thumb box that
 * SwitchThumbElement positions using the same emitter. Both register a recompose block so they can
 * rerun with the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class SwitchComponents {
	public static final float startPadding = ListUtils.switchStartPadding;
	public static final float endPadding = ListUtils.switchEndPadding;
	public static final float trackWidth = ListUtils.switchTrackWidth;
	public static final float trackHeight = ListUtils.switchTrackHeight;
	public static final float thumbTravel = (trackHeight - startPadding) / 2f;
	public static final SwitchSpec sharedPlaceholder = new SwitchSpec();

	public static final void SwitchComponent(
		boolean checked,
		Function1 onCheckedChange,
		UiModifier inputModifier,
		boolean enabled,
		SwitchColorSet colors,
		Composer composer,
		int count
	) {
		UiModifier modifier;
		composer.startRestartGroup(-263339167);
		// Each parameter has a bit slot in changed: 4 or 2 means checked did or did not change, 32
		// or 16 means the same for onCheckedChange, and colors uses 131072 or 65536; bit 0 comes
		// from count.
		int changed = count | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | 0x6d80 | (composer.changed(colors) ? 131072 : 65536) | 0x180000;
		// The body is skipped only when bit 0 is clear and every slot selected by 0x92493 matches
		// the all-unchanged pattern 0x92492.
		if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
			composer.startDefaults();
			UiModifier weight = EmptyModifier.INSTANCE;
			// When bit 0 of count is clear or defaults are invalid, the passed modifier and
			// enabled are replaced with EmptyModifier and true.
			if (((count & 1) != 0) && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				modifier = inputModifier;
			} else {
				enabled = true;
				modifier = weight;
			}
			composer.endDefaults();
			composer.startReplaceGroup(1768604058);
			// The emitter is created on first composition and read back on later ones, so the same
			// interaction source persists across recompositions.
			Object nextSlot = composer.rememberedValue();
			if (nextSlot == ComposerConstants.EMPTY) {
				nextSlot = new BufferedEmitter();
				composer.updateRememberedValue(nextSlot);
			}
			BufferedEmitter emitter = (BufferedEmitter) nextSlot;
			composer.end(false);
			// With a null callback, weight stays EmptyModifier and the switch has no toggle
			// behavior or semantics role.
			if (onCheckedChange != null) {
				InteractionConfig interactionDefault = InteractionDefaults.DEFAULT;
				weight = Toggles.toggleable(checked, emitter, enabled, new SemanticRole(2), onCheckedChange);
			}
			UiModifier track = SizeModifiers.wrapContent(modifier.then(weight)).then(new FixedSizeElement(trackWidth, trackHeight, trackWidth, trackHeight, false));
			Shape shape = ShapeTokens.resolve(ListUtils.switchThumbShape, composer);
			// checked's bits move from slot 1–3 to 0x70, and colors moves from 0x30000 down to
			// 0xC00; 0x180 and 0x6000 pre-fill enabled and the null slot, so SwitchTrack does not
			// compare them.
			SwitchTrack(track, checked, enabled, colors, emitter, shape, composer, (changed >> 6 & 0x1c00) | (changed << 3 & 0x70 | 0x180) | 0x6000);
		} else {
			composer.skipToGroupEnd();
			modifier = inputModifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The block captures the resolved modifier and enabled, so a restart reuses the
			// defaults chosen above.
			scope.updateBlock = new SwitchRecompose(checked, onCheckedChange, modifier, enabled, colors, count);
		}
	}

	public static final void SwitchTrack(
		UiModifier modifier,
		boolean checked,
		boolean enabled,
		SwitchColorSet colors,
		BufferedEmitter emitter,
		Shape thumbShape,
		Composer composer,
		int flags
	) {
		int changed;
		composer.startRestartGroup(-670917213);
		// A slot is compared here only when the caller left it zero.
		if ((flags & 6) == 0) {
			changed = (composer.changed(modifier) ? 4 : 2) | flags;
		} else {
			changed = flags;
		}
		if ((flags & 0x30) == 0) {
			changed |= (composer.changed(checked) ? 32 : 16);
		}
		if ((flags & 0x180) == 0) {
			changed |= (composer.changed(enabled) ? 256 : 128);
		}
		if ((flags & 0xC00) == 0) {
			changed |= (composer.changed(colors) ? 0x800 : 0x400);
		}
		if ((flags & 0x6000) == 0) {
			changed |= (composer.changedInstance(null) ? 0x4000 : 0x2000);
		}
		if ((flags & 0x30000) == 0) {
			changed |= (composer.changed(emitter) ? 0x20000 : 0x10000);
		}
		if ((flags & 0x180000) == 0) {
			changed |= (composer.changed(thumbShape) ? 0x100000 : 0x80000);
		}
		if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
			// Each color is one of four: enabled picks the normal or the disabled pair, and
			// checked picks within that pair.
			long trackColor;
			if (enabled) {
				trackColor = checked ? colors.checkedTrackColor : colors.uncheckedTrackColor;
			} else {
				trackColor = checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
			}
			long thumbColor;
			if (enabled) {
				thumbColor = checked ? colors.checkedThumbColor : colors.uncheckedThumbColor;
			} else {
				thumbColor = checked ? colors.disabledCheckedThumbColor : colors.disabledUncheckedThumbColor;
			}
			Shape shape = ShapeTokens.resolve(ListUtils.switchTrackShape, composer);
			float borderWidth = ListUtils.switchBorderWidth;
			long borderColor;
			if (enabled) {
				borderColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
			} else {
				borderColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
			}
			SolidBrush brush = new SolidBrush(borderColor);
			UiModifier trackModifier = ShapeUtils.background(modifier.then(new OutlineBorderElement(borderWidth, brush, shape)), trackColor, shape);
			// Track box node
			LayoutPolicy boxPolicy = BoxLayouts.policyFor(LayoutStatics.outerAlignment, false);
			int currentCompositeKeyHash = SharedHelpers.compositeKeyHash(composer);
			LocalsMap compositionContext = composer.currentCompositionLocalMap();
			UiModifier materialized = ListUtils.materialize(composer, trackModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeFactories.LAYOUT;
			// A new layout node is created while inserting; otherwise the existing node at this
			// position is reused and only updated.
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = LayoutStatics.setMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, boxPolicy);
			NodeSetter setLocals = LayoutStatics.setLocals;
			NodeUpdater.set(setLocals, composer, compositionContext);
			NodeSetter setKeyHash = LayoutStatics.setKeyHash;
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
				KeyHashes.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
			}
			NodeSetter setModifier = LayoutStatics.setModifier;
			NodeUpdater.set(setModifier, composer, materialized);
			// Thumb box node inside the track
			UiModifier thumbModifier = ShapeUtils.background(Indications.indication(BoxScopes.DEFAULT.align(LayoutStatics.thumbAlignment).then(new SwitchThumbElement(emitter, checked, MotionTokens.resolve(MotionKey.FastSpatial, composer))), emitter, Ripples.ripple(false, ListUtils.switchStateLayerSize / 2f, 4)), thumbColor, thumbShape);
			LayoutPolicy thumbPolicy = BoxLayouts.policyFor(LayoutStatics.thumbContentAlignment, false);
			int thumbKeyHash = SharedHelpers.compositeKeyHash(composer);
			LocalsMap thumbLocals = composer.currentCompositionLocalMap();
			UiModifier thumbMaterialized = ListUtils.materialize(composer, thumbModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, thumbPolicy);
			NodeUpdater.set(setLocals, composer, thumbLocals);
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), thumbKeyHash)) {
				KeyHashes.update(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
			}
			NodeUpdater.set(setModifier, composer, thumbMaterialized);
			composer.startReplaceGroup(1236071411);
			// The empty replace group closes first, then the thumb node and then the track node,
			// in reverse order of opening.
			composer.end(false);
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SwitchTrackRecompose(modifier, checked, enabled, colors, emitter, thumbShape, flags);
		}
	}

	/** SwitchComponent as SessionTask calls it, with the composer under its obfuscated type. */
	public static final void SwitchComponent(boolean checked, Function1 onCheckedChange, UiModifier inputModifier,
			boolean enabled, SwitchColorSet colors, z11 composer, int count) {
		// The cast throws ClassCastException when the object passed is not a Composer.
		SwitchComponent(checked, onCheckedChange, inputModifier, enabled, colors, (Composer) composer, count);
	}

	/** SwitchTokens: checked thumb diameter, unchecked thumb diameter, and the thumb's padding in the track (dp). */
	public static final float thumbSize = 24.0F;
	public static final float uncheckedThumbSize = 16.0F;
	/**
	 * thumbSize is a compile-time constant and trackHeight is set earlier, so this value is
	 * defined; with a track height of 32 it would be 4.
	 */
	public static final float thumbPadding = (trackHeight - thumbSize) / 2f;
}
