// Stand-in for androidx.compose.runtime.changelist.ChangeListWriter / ChangeList / Operations as callers
// reach them (composer.changeListWriter.changeList.operations): one object that takes a pushed operation
// and its argument and hands a side effect to the composer, which runs it after composition.
package unnamed;

public final class ChangeOperations {
    public final ChangeOperations changeList = this;
    public final ChangeOperations operations = this;
    final Composer composer;
    Object pending;

    ChangeOperations(Composer composer) {
        this.composer = composer;
    }

    public void push(Object operation) {
        pending = operation;
    }
}
