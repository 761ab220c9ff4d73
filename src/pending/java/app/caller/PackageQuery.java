/*
 * Wraps a Context's PackageManager for package and application lookups and reports whether the
 * current Binder caller is an instant app. When the call comes from the app's own uid it uses
 * ViewFinder's check; otherwise it maps the caller's uid to a package name and asks
 * PackageManager.
 */
package app.caller;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import l3.e_2;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context2) {
        this.context = context2;
    }

    /**
     * Throws NameNotFoundException when no package has this name; flag is passed on as
     * PackageManager's flags argument.
     */
    public final ApplicationInfo getApplicationInfo2(int flag, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    public final PackageInfo getPackageInfo2(int flag, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flag);
    }

    public final boolean isCallerInstantApp() {
        // Outside an incoming IPC call, getCallingUid returns this process's uid, so local calls
        // take this branch.
        if (Binder.getCallingUid() == Process.myUid()) {
            return ViewFinder.isInstantApp(this.context);
        }
        // When e_2.a() is false, a caller from another uid is reported as not an instant app.
        if (!e_2.a()) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no package name yields false.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
