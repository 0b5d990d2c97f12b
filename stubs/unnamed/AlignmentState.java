// Stand-in for androidx.compose.ui.node.AlignmentLines of a measure pass: whether the parent's layout
// used the alignment lines in this pass and in the one before.
package unnamed;

public final class AlignmentState {
    public boolean usedInParentLayout;
    public boolean previouslyUsedInParentLayout;
}
