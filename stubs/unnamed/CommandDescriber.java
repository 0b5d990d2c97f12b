// Stand-in for the Function1 that renders one EditCommand of a failed batch for the error message: the
// command that failed is marked with " > ".
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CommandDescriber implements Function1<Object, String> {
    public final Object failedCommand;
    public final Object processor;

    public CommandDescriber(Object failedCommand, Object processor) {
        this.failedCommand = failedCommand;
        this.processor = processor;
    }

    @Override
    public String invoke(Object command) {
        return (command == failedCommand ? " > " : "   ") + command;
    }
}
