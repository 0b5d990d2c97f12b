/*
 * Renders one of three assistant UI pieces, chosen by the kind byte that each constructor sets.
 * Kind 0 shows the assistant content area, kind 1 draws the voice orb above a column of status
 * text, and kind 2 builds the top bar with its navigation and action buttons. The Enum and Object
 * fields are shared slots whose meaning depends on kind, and invoke casts them back per branch.
 * Every branch takes a constraints scope, a composer and a changed bitmask, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
   /**
    * Selects the branch in invoke: 0 is content, 1 is the orb, and any other value runs the
    * top-bar branch.
    */
   public final byte kind;
   /**
    * Holds a VoiceState for kinds 0 and 1 and an AssistantPage for kind 2, hence the common Enum
    * type.
    */
   public final Enum state;
   /**
    * This slot and the three after it are typed Object because each kind stores different values
    * in them; each constructor shows its mapping.
    */
   public final Object text;
   public final Object secondaryText;
   public final Object icon;
   public final Object extra;

   /**
    * Kind 1 (orb): icon holds the orb click callback, extra holds the AssistantMode passed to
    * OrbView.render, and secondaryText carries the error message shown in the ERROR state.
    */
   public ComposeContentLambda(VoiceState state, Function0 onOrbClick, AssistantMode assistantMode, String text, String secondaryText) {
      this.kind = 1;
      this.state = state;
      this.icon = onOrbClick;
      this.extra = assistantMode;
      this.text = text;
      this.secondaryText = secondaryText;
   }

   /**
    * Kind 0 (content): icon holds the role, which can supply a fallback title or a label, and
    * extra holds the actions whose callbacks are passed to the content.
    */
   public ComposeContentLambda(VoiceState state, String text, AssistantRole role, AssistantScreenActions actions, String secondaryText) {
      this.kind = 0;
      this.state = state;
      this.text = text;
      this.icon = role;
      this.extra = actions;
      this.secondaryText = secondaryText;
   }

   /**
    * Kind 2 (top bar): text, secondaryText, icon and extra hold the navigate, refresh, history and
    * more callbacks in that order. The refresh and more callbacks may be null, and the bar checks
    * for that.
    */
   public ComposeContentLambda(AssistantPage page, Function0 onNavigate, Function0 onRefresh, Function0 onHistory, Function0 onMore) {
      this.kind = 2;
      this.state = page;
      this.text = onNavigate;
      this.secondaryText = onRefresh;
      this.icon = onHistory;
      this.extra = onMore;
   }

   /**
    * The arguments arrive untyped: scopeArg is the ConstraintsScope, composerArg the Composer and
    * changedArg a boxed Integer of change bits. If the stored field types do not match the kind,
    * the casts here throw ClassCastException.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte mode = this.kind;
      NodeFactory factory = NodeConstructors.LAYOUT_NODE;
      // The orb and bar branches compare composer.rememberedValue against this marker to detect a
      // slot with nothing stored yet.
      EmptyMarker empty = ComposerConstants.EMPTY;
      // Bit added to changed when the scope differs from the one the composer last saw; 2 is added
      // when it is the same.
      int changedFlag = 4;
      Unit done = Unit.INSTANCE;
      Object extraValue = this.extra;
      Object iconValue = this.icon;
      Object secondaryValue = this.secondaryText;
      Object textValue = this.text;
      Enum stateValue = this.state;
      switch (mode) {
         case 0:
            {
               VoiceState voiceState = (VoiceState) stateValue;
               String title = (String) textValue;
               AssistantRole role = (AssistantRole) iconValue;
               AssistantScreenActions actions = (AssistantScreenActions) extraValue;
               String detail = (String) secondaryValue;
               ConstraintsScope scope = (ConstraintsScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // Null check on the scope: getClass throws NullPointerException for null.
               scope.getClass();
               // The body runs unless the composer decides to skip. The second argument is false
               // only when bits 0x11 read exactly 16: for example, changed = 16 gives false and
               // changed = 17 gives true.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // When no explicit text is given, a NamedRole supplies its name as the title;
                  // any other role leaves the title null.
                  if (title == null) {
                     boolean isNamed = role instanceof NamedRole;
                     title = null;
                     NamedRole namedRole;
                     if (isNamed) {
                        namedRole = (NamedRole) role;
                     } else {
                        namedRole = null;
                     }
                     if (namedRole != null) {
                        title = namedRole.name;
                     }
                  }
                  // For a LabeledRole the detail line is the role's label, overriding
                  // secondaryText; otherwise secondaryText is used. The content fills the maximum
                  // size and is tagged "assistant-content".
                  ContentKit.showContent(voiceState, title, actions.callbacks, TagUtils.withTag(SizeModifiers.FILL_MAX, "assistant-content"),
                        role instanceof LabeledRole ? ((LabeledRole) role).label : detail, composer, 3072);
               } else {
                  composer.skipToGroupEnd();
               }
               return done;
            }
         case 1:
            {
               VoiceState voiceState = (VoiceState) stateValue;
               Function0 onOrbClick = (Function0) iconValue;
               AssistantMode assistantMode = (AssistantMode) extraValue;
               String title = (String) textValue;
               String error = (String) secondaryValue;
               ConstraintsScope scope = (ConstraintsScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               scope.getClass();
               // If the caller has not yet reported whether the scope changed (bits 2 and 4 both
               // clear), the composer is asked: 4 is added when the scope changed and 2 when it
               // did not.
               if ((changed & 6) == 0) {
                  changed |= !composer.changed(scope) ? 2 : changedFlag;
               }
               // Bits 0x13 equal to 18 mean the 16 bit is set and the scope is unchanged, which
               // lets the composer skip. Example: changed = 16 with an unchanged scope becomes 18
               // and may skip; with a changed scope it becomes 20, masks to 16, and the body runs.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  // The orb takes 65% of the smaller side, capped at 240
                  float widthLimit = scope.maxWidth() * 0.65F;
                  // Example: maxWidth 400 and maxHeight 800 give a width of 260 and a height of
                  // 520; the height is clamped to 240, and the smaller value, 240, becomes the orb
                  // size. With maxWidth 300 the width, 195, is smaller and wins.
                  DpValue width = new DpValue(widthLimit);
                  float heightLimit = scope.maxHeight() * 0.65F;
                  DpValue height = new DpValue(heightLimit);
                  DpValue maxSize = new DpValue(240.0F);
                  if (height.compareTo(maxSize) > 0) {
                     height = maxSize;
                  }
                  // Taking the smaller of the width and the capped height keeps the orb at 240 or
                  // below even though the width itself is never capped.
                  DpValue orbSize = width.compareTo(height) > 0 ? height : width;
                  // The orb is aligned with ORB_ALIGNMENT and tagged "assistant-orb". It is
                  // clickable except in the REQUESTING_PERMISSION and CONNECTING states, and its
                  // label string switches between two fixed strings depending on whether the state
                  // is SPEAKING.
                  UiModifier orbModifier = ClickUtils.clickable(TagUtils.withTag(SizeModifiers.size(scope.align(SignInHelper.ORB_ALIGNMENT), orbSize.value), "assistant-orb"),
                        !ListUtils.toSet(new VoiceState[]{VoiceState.REQUESTING_PERMISSION, VoiceState.CONNECTING}).contains(voiceState),
                        voiceState == VoiceState.SPEAKING
                        ? "\u062a\u0648\u0642\u0641 \u067e\u0627\u0633\u062e \u0635\u0648\u062a\u06cc"
                        : "\u062f\u06a9\u0645\u0647 \u0627\u0635\u0644\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646",
                        new SemanticRole(0), onOrbClick, 8);
                  // The orb sits in a box node. It is emitted with the node sequence that every
                  // layout in this class uses: start a reusable node, create it while inserting or
                  // reuse it otherwise, then set the measure policy, locals, key hash and
                  // modifier.
                  LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(SignInHelper.BOX_ALIGNMENT, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues locals = composer.currentLocals();
                  UiModifier boxModifier = ListUtils.resolveModifier(composer, orbModifier);
                  NodeDefaults.COMPANION.getClass();
                  composer.startReusableNode();
                  // createNode runs only while the composer is inserting new content; otherwise
                  // useNode takes the node that already exists.
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater setPolicy = SignInHelper.SET_MEASURE_POLICY;
                  NodeUpdates.set(setPolicy, composer, boxPolicy);
                  NodeUpdater setLocals = SignInHelper.SET_LOCALS;
                  NodeUpdates.set(setLocals, composer, locals);
                  Integer keyHashValue = keyHash;
                  NodeUpdater setKeyHash = SignInHelper.SET_KEY_HASH;
                  NodeUpdates.set(setKeyHash, composer, keyHashValue);
                  // The outer nodes set the key hash and then call commitKey separately, while the
                  // nested nodes below use ComposeHelpers.updateKeyHash with the same setter.
                  NodeUpdates.commitKey(composer);
                  NodeUpdater setModifier = SignInHelper.SET_MODIFIER;
                  NodeUpdates.set(setModifier, composer, boxModifier);
                  OrbView.render(assistantMode, SizeModifiers.FILL_MAX, null, composer, 384, 10);
                  // Closes the box node opened by startReusableNode above, after the orb view has
                  // been emitted inside it.
                  composer.end(true);
                  // The status text column spans the full width and is aligned with
                  // TEXT_ALIGNMENT.
                  UiModifier textArea = SizeModifiers.fillWidth(scope.align(SignInHelper.TEXT_ALIGNMENT), 1.0F);
                  // Upper bound for the text area is half the height minus 48, clamped at zero.
                  // Example: maxHeight 800 allows up to 352, while maxHeight 80 gives -8, which is
                  // clamped to 0.
                  float textHeightLimit = scope.maxHeight() / 2.0F - 48.0F;
                  DpValue textHeight = new DpValue(textHeightLimit);
                  DpValue zero = new DpValue(0.0F);
                  // The column height ranges from 0 to that bound, it scrolls with a remembered
                  // scroll state, and it is padded by 12 on every side.
                  UiModifier paddedText = PaddingUtils.padAll(ContentKit.scrollable(SizeModifiers.heightRange(textArea, 0.0F, (textHeight.compareTo(zero) < 0 ? zero : textHeight).value, 1), ContentKit.rememberScroll(composer)),
                        12.0F);
                  // The semantics block is created once and stored in the composer, so later
                  // recompositions reuse the same instance instead of allocating a new one.
                  Object semanticsBlock = composer.rememberedValue();
                  if (semanticsBlock == empty) {
                     semanticsBlock = new SemanticsBlock((byte) 9);
                     composer.updateRememberedValue(semanticsBlock);
                  }
                  UiModifier columnModifier = Semantics.apply(paddedText, false, (Function1) semanticsBlock);
                  HorizontalAlign columnAlignment = SignInHelper.COLUMN_ALIGNMENT;
                  // Children are stacked in a column with the default arrangement and
                  // COLUMN_ALIGNMENT.
                  ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.DEFAULT, columnAlignment, composer, 48);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues columnLocals = composer.currentLocals();
                  UiModifier resolvedColumn = ListUtils.resolveModifier(composer, columnModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdates.set(setPolicy, composer, columnPolicy);
                  NodeUpdates.set(setLocals, composer, columnLocals);
                  ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                  NodeUpdates.set(setModifier, composer, resolvedColumn);
                  // The state's own label is the first line of the column, shown whenever the body
                  // runs.
                  String stateLabel = voiceState.label;
                  TextAppearance bodyStyle = TextStyles.BODY;
                  long textColor = Palette.TEXT_PRIMARY;
                  TextLabel.show(stateLabel, null, textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 130042);
                  // The title line is shown only when the title is not blank. The empty else group
                  // means a group sits at this position either way, and the two branches use
                  // distinct keys.
                  if (!TextHelpers.isBlank(title)) {
                     composer.startGroup(-1192695507);
                     TextLabel.show(title, null, textColor, 0L, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 130042);
                     composer.end(false);
                  } else {
                     composer.startGroup(-1192578265);
                     composer.end(false);
                  }
                  // The error caption appears only in the ERROR state with a non-null, non-blank
                  // message, and it is coloured with Palette.ERROR.
                  if (voiceState == VoiceState.ERROR && error != null && !TextHelpers.isBlank(error)) {
                     composer.startGroup(-1192478972);
                     TextAppearance captionStyle = TextStyles.CAPTION;
                     TextLabel.show(error, null, Palette.ERROR, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 384, 12582912, 130042);
                     composer.end(false);
                  } else {
                     composer.startGroup(-1192353081);
                     composer.end(false);
                  }
                  // Closes the column node.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return done;
            }
         default:
            {
               AssistantPage page = (AssistantPage) stateValue;
               Function0 onNavigate = (Function0) textValue;
               Function0 onRefresh = (Function0) secondaryValue;
               Function0 onHistory = (Function0) iconValue;
               Function0 onMore = (Function0) extraValue;
               ConstraintsScope scope = (ConstraintsScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               scope.getClass();
               if ((changed & 6) == 0) {
                  changed |= !composer.changed(scope) ? 2 : changedFlag;
               }
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  // Narrow widths get tighter padding: maxWidth 320 uses 20, while 360 or wider
                  // uses 24.
                  float horizontalPadding = DpValue.compare(scope.maxWidth(), 360.0F) < 0 ? 20.0F : 24.0F;
                  EmptyModifier base = EmptyModifier.INSTANCE;
                  // The bar fills the width, with the chosen horizontal padding and 8 vertically.
                  UiModifier barModifier = PaddingUtils.padSymmetric(SizeModifiers.fillWidth(base, 1.0F), horizontalPadding, 8.0F);
                  Object semanticsBlock = composer.rememberedValue();
                  // Same remember-once pattern as the orb branch, here with a BarSemanticsBlock.
                  if (semanticsBlock == empty) {
                     semanticsBlock = new BarSemanticsBlock((byte) 7);
                     composer.updateRememberedValue(semanticsBlock);
                  }
                  UiModifier rowModifier = Semantics.apply(barModifier, false, (Function1) semanticsBlock);
                  VerticalAlign rowAlignment = SignInHelper.ROW_ALIGNMENT_OUTER;
                  // The outer row spaces its children 8 apart and aligns them with
                  // ROW_ALIGNMENT_OUTER.
                  RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new Logger2((byte) 0)), rowAlignment, composer, 54);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues locals = composer.currentLocals();
                  UiModifier resolvedRow = ListUtils.resolveModifier(composer, rowModifier);
                  NodeDefaults.COMPANION.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater setPolicy = SignInHelper.SET_MEASURE_POLICY;
                  NodeUpdates.set(setPolicy, composer, rowPolicy);
                  NodeUpdater setLocals = SignInHelper.SET_LOCALS;
                  NodeUpdates.set(setLocals, composer, locals);
                  Integer keyHashValue = keyHash;
                  NodeUpdater setKeyHash = SignInHelper.SET_KEY_HASH;
                  NodeUpdates.set(setKeyHash, composer, keyHashValue);
                  NodeUpdates.commitKey(composer);
                  NodeUpdater setModifier = SignInHelper.SET_MODIFIER;
                  NodeUpdates.set(setModifier, composer, resolvedRow);
                  AssistantPage assistantPage = AssistantPage.Assistant;
                  // On the Assistant page the leading button shows the Menu icon with one label
                  // string; on any other page it shows the Back icon with another. Both call
                  // onNavigate.
                  ShapeUtils.iconButton(page == assistantPage ? BarIcon.Menu : BarIcon.Back,
                        page == assistantPage
                        ? "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u06cc\u0627\u0631"
                        : "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062f\u0633\u062a\u06cc\u0627\u0631",
                        onNavigate, null, false, page == assistantPage, true, composer, 1572864, 24);
                  // A spacer of weight 1 sits between the navigation button and the action group
                  // that follows.
                  Spacers.spacer(composer, new WeightModifier(1.0F, true));
                  AssistantPage cameraPage = AssistantPage.Camera;
                  // The action group's background depends on the page: the camera page uses
                  // CAMERA_BAR and other pages use BAR_BACKGROUND.
                  long background = page == cameraPage ? Palette.CAMERA_BAR : Palette.BAR_BACKGROUND;
                  CornerShape shape = ShapeTokens.ROUNDED;
                  UiModifier actionsBackground = ShapeUtils.background(base, background, shape);
                  BorderModifier border;
                  // The border is 1 wide over OUTLINE_BASE, at alpha 0.55 off the Assistant page
                  // and 0.45 on it. Both borders use the same rounded shape as the background.
                  if (page != assistantPage) {
                     StrokeSpec stroke = StrokeFactory.create(1.0F, ColorValue.withAlpha(0.55F, Palette.OUTLINE_BASE));
                     float strokeWidth = stroke.width;
                     Brush brush = stroke.brush;
                     border = new BorderModifier(strokeWidth, brush, shape);
                  } else {
                     StrokeSpec stroke = StrokeFactory.create(1.0F, ColorValue.withAlpha(0.45F, Palette.OUTLINE_BASE));
                     float strokeWidth = stroke.width;
                     Brush brush = stroke.brush;
                     border = new BorderModifier(strokeWidth, brush, shape);
                  }
                  UiModifier actionsModifier = actionsBackground.then(border);
                  // Inner row for the action buttons, also spaced 8 apart and aligned with
                  // ROW_ALIGNMENT_INNER.
                  RowPolicy actionsPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new Logger2((byte) 0)), SignInHelper.ROW_ALIGNMENT_INNER, composer, 6);
                  int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues actionsLocals = composer.currentLocals();
                  UiModifier resolvedActions = ListUtils.resolveModifier(composer, actionsModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdates.set(setPolicy, composer, actionsPolicy);
                  NodeUpdates.set(setLocals, composer, actionsLocals);
                  ComposeHelpers.updateKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                  NodeUpdates.set(setModifier, composer, resolvedActions);
                  // Refresh appears only on the camera page, and only when a callback was given.
                  // The else branch opens an empty group with its own key, and the shared
                  // end(false) below closes whichever group was opened.
                  if (page == cameraPage && onRefresh != null) {
                     composer.startGroup(-335056506);
                     ShapeUtils.iconButton(BarIcon.Refresh,
                           "\u0628\u0631\u0631\u0633\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0635\u0648\u06cc\u0631",
                           onRefresh, null, false, true, true, composer, 1769526, 24);
                  } else {
                     composer.startGroup(-1796721953);
                  }
                  composer.end(false);
                  // History is shown on every page.
                  ShapeUtils.iconButton(BarIcon.History,
                        "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0648 \u0645\u062a\u0646 \u0645\u06a9\u0627\u0644\u0645\u0647",
                        onHistory, null, false, true, true, composer, 1769526, 24);
                  // More follows the same rule as refresh: camera page only, with a non-null
                  // callback, and an empty keyed group otherwise.
                  if (page == cameraPage && onMore != null) {
                     composer.startGroup(-335046588);
                     ShapeUtils.iconButton(BarIcon.More,
                           "\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u062f\u0648\u0631\u0628\u06cc\u0646",
                           onMore, null, false, true, true, composer, 1769526, 24);
                  } else {
                     composer.startGroup(-1796416417);
                  }
                  composer.end(false);
                  // The two end(true) calls close the inner action row and then the outer bar row,
                  // in reverse order of opening.
                  composer.end(true);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return done;
            }
      }
   }
}
