package unnamed;

import java.util.Set;

/** The request needs permissions the user has not granted; it is kept to run again once they are. */
public final class ContactPermissionMissing implements ResolveResult {
    public final Request command;
    public final Set<PermissionKind> permissions;

    public ContactPermissionMissing(Request command, Set<PermissionKind> permissions) {
        this.command = command;
        this.permissions = permissions;
    }
}
