// Stand-in for the app's web services (see StandInServer): the in-memory data the endpoints answer from.
// Each data set is seeded once from stubs/standin/data/<name>.json (or the folder the system property
// standin.data names) and then changed in memory by the calls; nothing is written back.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {
    private final Map<String, JsonObject> data = new HashMap<>();
    /** Access token or device token -> the session it opens. */
    private final Map<String, Session> sessions = new HashMap<>();
    private long nextId = 100000;

    /** What a token stands for: a device, and once logged in, a user (mobile number). */
    public static final class Session {
        public final String token;
        public String mobile;
        public String pendingMobile;
        public String pendingCode;

        Session(String token) {
            this.token = token;
        }
    }

    /** The data set `name`, seeded from data/&lt;name&gt;.json on first use. */
    public synchronized JsonObject data(String name) {
        JsonObject set = data.get(name);
        if (set == null) {
            File file = new File(dataDir(), name + ".json");
            try {
                set = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in seed file missing: " + file, e);
            }
            data.put(name, set);
        }
        return set;
    }

    /** The bytes of a file of the data folder, e.g. a picture the seed names (data/message.png). */
    public byte[] file(String name) throws IOException {
        return Files.readAllBytes(new File(dataDir(), name).toPath());
    }

    /** An array of a data set (created empty when the seed has none). */
    public synchronized JsonArray list(String name, String member) {
        JsonObject set = data(name);
        if (!set.has(member)) set.add(member, new JsonArray());
        return set.getAsJsonArray(member);
    }

    /** A new id, unique in this run. */
    public synchronized long newId() {
        return nextId++;
    }

    public synchronized String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The session of a token, made on first sight. */
    public synchronized Session session(String token) {
        Session session = sessions.get(token);
        if (session == null) {
            session = new Session(token);
            sessions.put(token, session);
        }
        return session;
    }

    public synchronized Session existingSession(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The user a call's token is logged in as (core.json "Users", by MobileNumber); else a LOGIN_REQUIRED answer. */
    public synchronized JsonObject user(StandInServer.Call call) throws StandInServer.Fail {
        Session session = existingSession(call.token);
        if (session == null || session.mobile == null) throw StandInServer.Fail.loginRequired();
        JsonObject user = findUser(session.mobile);
        if (user == null) throw StandInServer.Fail.loginRequired();
        return user;
    }

    /** The mobile number of the user a call's token is logged in as; else a LOGIN_REQUIRED answer. */
    public synchronized String mobile(StandInServer.Call call) throws StandInServer.Fail {
        return user(call).get("MobileNumber").getAsString();
    }

    /** The user with this mobile number, or null. */
    public synchronized JsonObject findUser(String mobile) {
        for (JsonElement e : list("core", "Users")) {
            if (mobile.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static File dataDir() {
        String configured = System.getProperty("standin.data");
        if (configured != null) return new File(configured);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/standin/data");
            if (candidate.isDirectory()) return candidate;
            dir = dir.getParentFile();
        }
        return new File("stubs/standin/data");
    }

    /** A Gregorian date in the Persian (Jalali) calendar: {year, month, day}; the areas write their dates with it. */
    public static int[] toJalali(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = 1 + (int) (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }
}
