// Stand-in for the app's web services (see standin.StandInServer): the version check
// (VersionControl.svc/CheckForNewVersion), answering from stubs/standin/data/version.json by application,
// store category and the version the app reports.
package standin.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Fail;

public final class VersionArea implements StandInServer.Area {
    @Override
    public void register(StandInServer server) {
        server.register("VersionControl.svc", "CheckForNewVersion", call -> {
            String app = call.required("ApplicationName", "نام برنامه");
            String category = call.required("CategoryName", "نام فروشگاه");
            long current = call.lng("VersionCode", 0);
            for (JsonElement e : server.store().list("version", "Releases")) {
                JsonObject release = e.getAsJsonObject();
                if (!app.equals(release.get("ApplicationName").getAsString())
                        || !category.equals(release.get("CategoryName").getAsString())) continue;
                long latest = release.get("VersionCode").getAsLong();
                JsonObject out = new JsonObject();
                out.addProperty("HasNewVersion", latest > current);
                out.addProperty("ForceUpdate", latest > current && current < release.get("MinimumVersionCode").getAsLong());
                out.addProperty("VersionName", release.get("VersionName").getAsString());
                out.addProperty("Link", release.get("Link").getAsString());
                out.addProperty("Description", release.get("Description").getAsString());
                return out;
            }
            throw Fail.invalid("برنامه‌ای با این نام ثبت نشده است.");
        });
    }
}
