package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract

/** What resolving and running phone actions needs: the app context, its permissions, the installed apps, the contacts and the device actions. */
class ActionEnvironment(@JvmField val context: Context) {
    @JvmField
    val deviceActions = DeviceActions(context, this)

    fun hasPermission(kind: PermissionKind): Boolean =
        context.checkSelfPermission(kind.permission) == PackageManager.PERMISSION_GRANTED

    /** Launcher activities of the installed apps. */
    fun installedApps(): List<AppInfo> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0).map {
            AppInfo(it.activityInfo.packageName, it.activityInfo.name, it.loadLabel(pm).toString())
        }
    }

    /** Every phone number of every contact, with the label of its type. */
    fun contacts(): List<ContactRecord> {
        val columns = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL
        )
        val result = ArrayList<ContactRecord>()
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, c.getInt(3), c.getString(4)).toString()
                result.add(ContactRecord(c.getLong(0), c.getString(1) ?: "", c.getString(2) ?: "", label))
            }
        }
        return result
    }
}
