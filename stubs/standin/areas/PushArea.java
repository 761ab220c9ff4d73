// Stand-in for the app's web services (see standin.StandInServer): the push-notification service
// (Push.svc: device report, delivery report, summary, paged list, detail, remove one/all). Every registration
// token gets its own copy of the seeded notifications (stubs/standin/data/push.json) on first sight; the pictures
// they name (files of stubs/standin/data) are served at /push/images/<name> and answered with that address.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.io.IOException;

public final class PushArea implements StandInServer.Area {
    private static final String PUSH = "Push.svc";
    private static final String IMAGES = "/push/images/";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        for (JsonElement e : store.list("push", "Notifications")) {
            JsonElement image = e.getAsJsonObject().getAsJsonObject("Notification").get("Image");
            if (image == null || image.isJsonNull()) continue;
            String name = image.getAsString();
            server.registerPath(IMAGES + name, (method, query, body) -> {
                try {
                    return store.file(name);
                } catch (IOException missing) {
                    throw Fail.invalid("تصویر پیام یافت نشد.");
                }
            });
        }

        server.register(PUSH, "ReportNewDevice", call -> {
            inbox(store, call.required("RegistrationToken", "شناسه دستگاه"));
            return null;
        });

        server.register(PUSH, "ReportDeviceReceivedNotificationStatus", call -> {
            call.required("MessageID", "شناسه پیام");
            call.required("Status", "وضعیت");
            return null;
        });

        server.register(PUSH, "GetNotificationsSummery", call -> {
            JsonArray inbox = inbox(store, call.required("RegistrationToken", "شناسه دستگاه"));
            long unseen = 0;
            for (JsonElement e : inbox) if (!e.getAsJsonObject().get("Seen").getAsBoolean()) unseen++;
            JsonObject out = new JsonObject();
            out.addProperty("TotalCount", inbox.size());
            out.addProperty("UnSeenCount", unseen);
            return out;
        });

        // Newest first, Limit items from Offset.
        server.register(PUSH, "GetNotificationsList", call -> {
            JsonArray inbox = inbox(store, call.required("RegistrationToken", "شناسه دستگاه"));
            long limit = call.lng("Limit", 10);
            long offset = call.lng("Offset", 0);
            if (limit <= 0 || offset < 0) throw Fail.invalid("بازه صفحه‌بندی معتبر نیست.");
            JsonArray page = new JsonArray();
            for (int i = inbox.size() - 1 - (int) offset; i >= 0 && page.size() < limit; i--) page.add(inbox.get(i));
            return page;
        });

        server.register(PUSH, "GetNotificationDetail", call -> {
            JsonObject item = find(store, call);
            item.addProperty("Seen", true);
            JsonObject out = new JsonObject();
            out.add("Notification", item.get("Notification"));
            out.addProperty("NotificationID", item.get("NotificationID").getAsLong());
            out.addProperty("Seen", true);
            out.addProperty("SendDateTime", item.get("SendDateTime").getAsString());
            return out;
        });

        server.register(PUSH, "RemoveNotification", call -> {
            JsonObject item = find(store, call);
            inbox(store, call.str("RegistrationToken")).remove(item);
            return null;
        });

        server.register(PUSH, "RemoveAllNotifications", call -> {
            JsonArray inbox = inbox(store, call.required("RegistrationToken", "شناسه دستگاه"));
            while (inbox.size() > 0) inbox.remove(0);
            return null;
        });
    }

    private static JsonObject find(Store store, Call call) throws Fail {
        JsonArray inbox = inbox(store, call.required("RegistrationToken", "شناسه دستگاه"));
        long id = call.lng("NotificationID", -1);
        for (JsonElement e : inbox) {
            if (e.getAsJsonObject().get("NotificationID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw Fail.invalid("اعلان مورد نظر یافت نشد.");
    }

    /** The notifications of one registration token (a copy of the seed on first sight). */
    private static JsonArray inbox(Store store, String registrationToken) {
        JsonObject inboxes = store.data("push").has("Inboxes") ? store.data("push").getAsJsonObject("Inboxes") : new JsonObject();
        store.data("push").add("Inboxes", inboxes);
        if (!inboxes.has(registrationToken)) {
            JsonArray copy = store.list("push", "Notifications").deepCopy();
            for (JsonElement e : copy) {
                JsonObject notification = e.getAsJsonObject().getAsJsonObject("Notification");
                if (notification.has("Image") && !notification.get("Image").isJsonNull())
                    notification.addProperty("Image", StandInServer.get().baseUrl() + IMAGES + notification.get("Image").getAsString());
            }
            inboxes.add(registrationToken, copy);
        }
        return inboxes.getAsJsonArray(registrationToken);
    }
}
