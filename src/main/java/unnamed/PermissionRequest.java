package unnamed;

import java.util.Set;

/**
 * A permission asked for. The controller keeps the turn and the command to run again once it is
 * granted; the permissions screen lists a permission with its description.
 */
public final class PermissionRequest {
    public final Event turn;
    public final Request command;
    public final Set<PermissionKind> permissions;
    public final boolean fromVoice;
    public final String permission;
    public final String description;

    public PermissionRequest(Event turn, Request command, Set<PermissionKind> permissions, boolean fromVoice) {
        this.turn = turn;
        this.command = command;
        this.permissions = permissions;
        this.fromVoice = fromVoice;
        this.permission = null;
        this.description = null;
    }

    public PermissionRequest(String permission, String description) {
        this.turn = null;
        this.command = null;
        this.permissions = null;
        this.fromVoice = false;
        this.permission = permission;
        this.description = description;
    }
}
