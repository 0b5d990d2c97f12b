// Stand-in for androidx.compose.runtime.Composer / ComposerImpl (Jetpack Compose is not served here).
// A group tree takes the place of the slot table: each group keeps its key, its slots (remembered
// values and compared arguments), its child groups, its node (for node groups) and its restart scope.
// Groups are matched by key at the current position; groups and slots not visited again are removed,
// and their remembered observers forgotten, when the enclosing group ends.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public class Composer extends z11 implements Receiver {
    /** A group of the composition: one call of startXGroup/startReusableNode and its end. */
    static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScope scope;
        LocalMap providedLocals;
        // Cursor state while the group is open.
        int childIndex;
        int slotIndex;
        boolean skipped;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** Saved composer state of an open group. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        final LocalMap locals;
        final int forced;

        Frame(Group group, boolean inserting, long keyHash, LocalMap locals, int forced) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.locals = locals;
            this.forced = forced;
        }
    }

    final CompositionHandle composition;
    /** True while the current group is new: its slots and nodes are being created. */
    public boolean inserting;
    /** Hash of the keys of the open groups, as Compose's currentCompositeKeyHash. */
    public long compoundKeyHash;
    /** The context effects run in (dispatcher on the main thread and a frame clock). */
    public final CoroutineContext applyCoroutineContext;

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    private Group current;
    private LocalMap locals = LocalMap.EMPTY;
    /** Greater than 0 inside a provider whose values changed: nothing below may skip. */
    private int forced;
    private boolean defaultsInvalid;
    private LayoutNode pendingNode;
    final List<RememberObserver> remembering = new ArrayList<>();
    final List<RememberObserver> forgetting = new ArrayList<>();
    final List<Function0> sideEffects = new ArrayList<>();
    /** Where side effects are recorded (ChangeListWriter as callers reach it). */
    public final ChangeOperations changeListWriter = new ChangeOperations(this);

    Composer(CompositionHandle composition, CoroutineContext effectContext) {
        this.composition = composition;
        this.applyCoroutineContext = effectContext;
    }

    @Override
    final Composer composer() {
        return this;
    }

    /** Keeps the obfuscated fields (S = inserting, T = compoundKeyHash) in step. */
    private void sync() {
        S = inserting;
        T = compoundKeyHash;
    }

    // ---- composing from the root or from a restart scope ----

    void composeRoot(Group root, Object content) {
        current = root;
        root.childIndex = 0;
        root.slotIndex = 0;
        inserting = root.children.isEmpty();
        compoundKeyHash = root.key;
        locals = composition.rootLocals;
        sync();
        startGroup(100);
        ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        endGroup(false);
        finishGroup(root, false);
        current = null;
    }

    void recompose(RecomposeScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        current = parent;
        parent.childIndex = parent.children.indexOf(group);
        inserting = false;
        compoundKeyHash = scope.parentKeyHash;
        locals = scope.parentLocals;
        forced = 0;
        sync();
        scope.restartBlock().invoke(this, 1);
        current = null;
        Group withNode = parent;
        while (withNode != null && withNode.node == null) {
            withNode = withNode.parent;
        }
        if (withNode != null) {
            rebuildChildren(withNode);
        }
    }

    // ---- groups ----

    private Group enter(int key) {
        Group parent = current;
        Group found = null;
        if (!inserting) {
            for (int i = parent.childIndex; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key) {
                    found = candidate;
                    if (i != parent.childIndex) {
                        parent.children.remove(i);
                        parent.children.add(parent.childIndex, candidate);
                    }
                    break;
                }
            }
        }
        frames.add(new Frame(parent, inserting, compoundKeyHash, locals, forced));
        if (found == null) {
            found = new Group(key, parent);
            parent.children.add(parent.childIndex, found);
            inserting = true;
        }
        parent.childIndex++;
        found.childIndex = 0;
        found.slotIndex = 0;
        found.skipped = false;
        current = found;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        sync();
        return found;
    }

    private void exit(boolean isNode) {
        Group group = current;
        finishGroup(group, isNode);
        Frame frame = frames.remove(frames.size() - 1);
        current = frame.group;
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
        locals = frame.locals;
        forced = frame.forced;
        sync();
    }

    private void finishGroup(Group group, boolean isNode) {
        if (!group.skipped) {
            while (group.children.size() > group.childIndex) {
                dispose(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > group.slotIndex) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (group.node != null) {
            rebuildChildren(group);
        }
    }

    private void dispose(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            dispose(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.disposed = true;
            composition.scopes.remove(group.scope);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        }
    }

    /** The node's children are the nodes of its group's descendants, nearest first, in order. */
    private static void rebuildChildren(Group group) {
        List<LayoutNode> nodes = new ArrayList<>();
        collectNodes(group, nodes);
        group.node.setChildren(nodes);
    }

    private static void collectNodes(Group group, List<LayoutNode> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    public Composer startRestartGroup(int key) {
        Group group = enter(key);
        RecomposeScope scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScope(composition, group);
            group.scope = scope;
            composition.scopes.add(scope);
        }
        Frame frame = frames.get(frames.size() - 1);
        scope.parentKeyHash = frame.keyHash;
        scope.parentLocals = frame.locals;
        scope.invalid = composition.invalid.remove(scope);
        scope.previousReads = scope.reads;
        scope.reads = new java.util.HashSet<>();
        scopes.add(scope);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        scope.previousReads = null;
        exit(false);
        return scope;
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void startGroup(int key) {
        enter(key);
    }

    public void endGroup(boolean isNode) {
        exit(isNode);
    }

    public void end(boolean isNode) {
        exit(isNode);
    }

    public void endReplaceGroup() {
        exit(false);
    }

    public void endReplaceableGroup() {
        exit(false);
    }

    public void endReplaceableGroup(boolean isNode) {
        exit(isNode);
    }

    public void startDefaults() {
        defaultsInvalid = false;
        enter(-127);
    }

    public void endDefaults() {
        exit(false);
    }

    public boolean getDefaultsInvalid() {
        return defaultsInvalid || forced > 0;
    }

    /** Compose's shouldExecute(parametersChanged, flags), called here with the flags first. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || (flags & 1) != 0 || !isSkipping();
    }

    private boolean isSkipping() {
        if (inserting || forced > 0) {
            return false;
        }
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        return scope == null || !scope.invalid;
    }

    public void skipToGroupEnd() {
        Group group = current;
        group.skipped = true;
        group.childIndex = group.children.size();
        group.slotIndex = group.slots.size();
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        if (scope != null && scope.group == group && scope.previousReads != null) {
            scope.reads.addAll(scope.previousReads);
        }
    }

    // ---- slots ----

    /** Whether the slot updateRememberedValue writes was just read by rememberedValue. */
    private boolean slotRead;

    public Object rememberedValue() {
        Group group = current;
        slotRead = true;
        if (group.slotIndex < group.slots.size()) {
            return group.slots.get(group.slotIndex++);
        }
        group.slots.add(ComposerConstants.EMPTY);
        group.slotIndex++;
        return ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group group = current;
        // Updater.set writes without reading first while inserting: the value takes a new slot.
        if (!slotRead && inserting) {
            group.slots.add(group.slotIndex++, ComposerConstants.EMPTY);
        }
        slotRead = false;
        Object old = group.slots.set(group.slotIndex - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerConstants.EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    // ---- nodes ----

    public void startReusableNode() {
        enter(125);
    }

    public void startNode() {
        enter(125);
    }

    /** Creates the node of the group just started, through the caller's factory. */
    public void createNode(Function0 factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        current.node = node;
        node.composition = composition;
    }

    public void useNode() {
    }

    /** The node of the innermost open node group (the target of Updater.set). */
    public LayoutNode getNode() {
        return current.node;
    }

    /** Updater.set: applies block(node, value) when inserting or when value changed. */
    public void apply(Object value, kotlin.jvm.functions.Function2 block) {
        if (inserting || changed(value)) {
            if (inserting) {
                rememberedValue();
                updateRememberedValue(value);
            }
            block.invoke(current.node, value);
        }
    }

    // ---- composition locals ----

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public void startProviders(ProvidedValue[] values) {
        enter(201);
        LocalMap provided = locals.plus(values);
        Group group = current;
        if (!inserting && group.providedLocals != null && !group.providedLocals.equals(provided)) {
            forced++;
        }
        group.providedLocals = provided;
        locals = provided;
    }

    public void endProviders() {
        exit(false);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap currentCompositionLocalMap() {
        return locals;
    }

    public LocalMap currentLocalValues() {
        return locals;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    /** Forgets everything remembered under the root (the composition is disposed). */
    void disposeAll(Group root) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            dispose(root.children.get(i));
        }
        root.children.clear();
        root.node.setChildren(new ArrayList<>());
    }

    /** A state object was read during composition: the innermost restart scope depends on it. */
    void recordRead(Object state) {
        if (!scopes.isEmpty()) {
            scopes.get(scopes.size() - 1).reads.add(state);
        }
    }
}
