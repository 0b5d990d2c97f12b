package unnamed;

/** Runtime permissions that device commands need, with the manifest name of each. */
public enum PermissionKind {
    Contacts("android.permission.READ_CONTACTS"),
    SendSms("android.permission.SEND_SMS"),
    ReadSms("android.permission.READ_SMS"),
    CallPhone("android.permission.CALL_PHONE");

    public final String permission;

    PermissionKind(String permission) {
        this.permission = permission;
    }
}
