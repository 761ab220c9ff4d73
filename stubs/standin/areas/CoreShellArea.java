// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of the start and the
// shell (device report, subscription by SMS code, token refresh, the user's profile summary, wallet summary,
// internal messages), answering from the "core" data set (stubs/standin/data/core.json).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CoreShellArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // A device reports itself first; its token identifies it until it logs in.
        server.register(CORE, "ReportNewDevice", call -> {
            call.required("ApplicationUniqueToken", "شناسه برنامه");
            call.required("UniqueID", "شناسه دستگاه");
            String token = store.newToken();
            store.session(token);
            JsonObject out = new JsonObject();
            out.addProperty("Token", token);
            return out;
        });

        // The code is "sent by SMS": the server prints it.
        server.register(CORE, "RequestSubscription", call -> {
            String mobile = call.required("MobileNumber", "شماره موبایل");
            if (!mobile.matches("09\\d{9}")) throw Fail.invalid("شماره موبایل وارد شده معتبر نیست.");
            if (call.token == null) throw Fail.invalid("دستگاه شناسایی نشده است.");
            Store.Session session = store.session(call.token);
            session.pendingMobile = mobile;
            session.pendingCode = String.format(Locale.US, "%05d", random.nextInt(100000));
            System.out.println("[stand-in SMS] code for " + mobile + ": " + session.pendingCode);
            return null;
        });

        server.register(CORE, "ConfirmSubscription", call -> {
            String code = call.required("ActivationCode", "کد فعال‌سازی");
            Store.Session session = store.existingSession(call.token);
            if (session == null || session.pendingCode == null) throw Fail.invalid("ابتدا درخواست کد فعال‌سازی دهید.");
            if (!session.pendingCode.equals(code)) throw Fail.invalid("کد فعال‌سازی وارد شده صحیح نیست.");
            String mobile = session.pendingMobile;
            session.pendingCode = null;
            // The device's token, which the app keeps sending as its identity, now stands for the user.
            session.mobile = mobile;
            JsonObject user = store.findUser(mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("MobileNumber", mobile);
                user.addProperty("CreditAmount", 0);
                user.addProperty("TotalDebt", 0);
                user.add("Mobiles", new JsonArray());
                store.list("core", "Users").add(user);
            }
            JsonObject out = login(store, mobile);
            JsonArray roles = new JsonArray();
            roles.add("Citizen");
            out.add("Roles", roles);
            out.remove("DateTimeExpiration");
            return out;
        });

        server.register(CORE, "AccountAuthentication", call -> {
            String refresh = call.required("RefreshToken", "توکن");
            Store.Session old = store.existingSession("refresh:" + refresh);
            if (old == null || old.mobile == null) throw Fail.loginRequired();
            return login(store, old.mobile);
        });

        server.register(CORE, "AccountIndividualInfo", call -> {
            JsonObject user = store.user(call);
            return user.has("IndividualInfo") ? user.get("IndividualInfo") : new JsonObject();
        });

        server.register(CORE, "AccountPersonMobiles", call -> {
            JsonObject user = store.user(call);
            JsonArray mobiles = user.has("Mobiles") ? user.getAsJsonArray("Mobiles") : new JsonArray();
            if (mobiles.size() == 0) {
                JsonObject primary = new JsonObject();
                primary.addProperty("ID", store.newId());
                primary.addProperty("ApplicantID", user.has("ApplicantID") ? user.get("ApplicantID").getAsLong() : 0);
                primary.addProperty("IsPrimary", true);
                primary.addProperty("NationalCode", 0);
                primary.addProperty("NotifyType", 1);
                primary.addProperty("Value", user.get("MobileNumber").getAsString());
                mobiles.add(primary);
                user.add("Mobiles", mobiles);
            }
            return mobiles;
        });

        server.register(CORE, "AccountPersonAvatar", call -> {
            JsonObject user = store.user(call);
            JsonObject out = new JsonObject();
            out.addProperty("CellPhone", user.get("MobileNumber").getAsString());
            out.addProperty("ImageBase64", user.has("AvatarBase64") ? user.get("AvatarBase64").getAsString() : "");
            return out;
        });

        // Messages addressed to the user's city screens; Location, when given, keeps only those for that place.
        server.register(CORE, "GetInternalMessageList", call -> {
            store.user(call);
            String location = call.str("Location");
            JsonArray messages = new JsonArray();
            for (JsonElement e : store.list("core", "InternalMessages")) {
                JsonObject message = e.getAsJsonObject();
                if (location == null || location.equals(message.get("Location").getAsString())) messages.add(message);
            }
            JsonObject out = new JsonObject();
            out.add("Messages", messages);
            return out;
        });

        // Wallet summary: credit and debt, as the app reads them (strings of rials).
        server.register(CORE, "AccountFinancialInfo", call -> {
            JsonObject user = store.user(call);
            JsonObject out = new JsonObject();
            // The app's credit checks read "<amount> ریال" (the number before the first space).
            out.addProperty("CreditAmount", user.get("CreditAmount").getAsLong() + " ریال");
            out.addProperty("TotalDebt", String.valueOf(user.get("TotalDebt").getAsLong()));
            return out;
        });
    }

    /** Opens a session for the user: a new access token (valid one hour) and a new refresh token. */
    private static JsonObject login(Store store, String mobile) {
        String access = store.newToken();
        String refresh = store.newToken();
        store.session(access).mobile = mobile;
        store.session("refresh:" + refresh).mobile = mobile;
        JsonObject out = new JsonObject();
        out.addProperty("AccessToken", access);
        out.addProperty("RefreshToken", refresh);
        out.addProperty("DateTimeExpiration",
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 3600_000L)));
        return out;
    }
}
