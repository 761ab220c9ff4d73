// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of the home screen and the
// root tabs (today's date, air quality, weather, the banners and header of each root screen), answering from the
// "home" data set (stubs/standin/data/home.json) and the request.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public final class HomeArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String HOME = "home";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // Today in the Persian calendar, at Tehran time.
        server.register(CORE, "CalendarToday", call -> {
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"), Locale.US);
            int[] jalali = toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            JsonArray months = store.list(HOME, "MonthNames");
            JsonArray days = store.list(HOME, "DayNames");
            JsonObject persian = new JsonObject();
            persian.addProperty("DateFormatted", String.format(Locale.US, "%04d-%02d-%02d", jalali[0], jalali[1], jalali[2]));
            persian.addProperty("Day", jalali[2]);
            persian.addProperty("DayString", days.get(now.get(Calendar.DAY_OF_WEEK) - 1).getAsString());
            persian.addProperty("Month", jalali[1]);
            persian.addProperty("MonthString", months.get(jalali[1] - 1).getAsString());
            persian.addProperty("Year", jalali[0]);
            JsonObject out = new JsonObject();
            out.add("Persian", persian);
            out.addProperty("Time", String.format(Locale.US, "%02d:%02d:%02d",
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)));
            out.addProperty("TimeZone", "Asia/Tehran");
            return out;
        });

        // The index of one station (StationID), or of the city (StationID 0: each pollutant averaged over the
        // stations). The index is the highest pollutant sub-index; its band gives the colour and the description.
        server.register(CORE, "AirPollutionQuality", call -> {
            long stationId = call.lng("StationID", 0);
            if (stationId < 0) throw Fail.invalid("شناسه ایستگاه معتبر نیست.");
            Map<String, long[]> sums = new LinkedHashMap<>();
            String lastUpdate = "";
            boolean found = false;
            for (JsonElement e : store.list(HOME, "AirQualityStations")) {
                JsonObject station = e.getAsJsonObject();
                if (stationId != 0 && station.get("StationID").getAsLong() != stationId) continue;
                found = true;
                String update = station.get("LastUpdate").getAsString();
                if (update.compareTo(lastUpdate) > 0) lastUpdate = update;
                for (JsonElement p : station.getAsJsonArray("Pollutants")) {
                    JsonObject pollutant = p.getAsJsonObject();
                    long[] sum = sums.computeIfAbsent(pollutant.get("Key").getAsString(), k -> new long[2]);
                    sum[0] += pollutant.get("Value").getAsLong();
                    sum[1]++;
                }
            }
            if (!found) throw Fail.invalid("ایستگاه سنجش کیفیت هوا با این شناسه یافت نشد.");
            long index = 0;
            JsonArray pollutants = new JsonArray();
            for (Map.Entry<String, long[]> sum : sums.entrySet()) {
                long value = Math.round((double) sum.getValue()[0] / sum.getValue()[1]);
                index = Math.max(index, value);
                JsonObject pollutant = new JsonObject();
                pollutant.addProperty("Key", sum.getKey());
                pollutant.addProperty("Value", String.valueOf(value));
                pollutants.add(pollutant);
            }
            JsonObject band = null;
            for (JsonElement e : store.list(HOME, "AqiBands")) {
                band = e.getAsJsonObject();
                if (index <= band.get("Max").getAsLong()) break;
            }
            JsonObject out = new JsonObject();
            out.addProperty("Color", band.get("Color").getAsString());
            out.addProperty("Description", band.get("Description").getAsString());
            out.addProperty("LastUpdate", lastUpdate);
            out.add("Pollutant", pollutants);
            out.addProperty("Value", String.valueOf(index));
            return out;
        });

        // The weather of the named city; the coming days only when Forecast is asked for.
        server.register(CORE, "WeatherInfo", call -> {
            String city = call.required("CityName", "نام شهر");
            boolean forecast = call.bool("Forecast", false);
            for (JsonElement e : store.list(HOME, "Weather")) {
                JsonObject weather = e.getAsJsonObject();
                if (!weather.get("CityName").getAsString().equals(city)) continue;
                JsonObject out = new JsonObject();
                out.add("Current", weather.get("Current").deepCopy());
                out.add("Forecast", forecast ? weather.getAsJsonArray("Forecast").deepCopy() : new JsonArray());
                return out;
            }
            throw Fail.invalid("اطلاعات آب‌وهوای شهر «" + city + "» در دسترس نیست.");
        });

        // The active banners of each screen (one carousel per group, in group order) and each screen's header
        // image; Location, when given, keeps only that screen's.
        server.register(CORE, "GetPageContent", call -> {
            String location = call.str("Location");
            Map<String, TreeMap<Long, JsonArray>> groups = new LinkedHashMap<>();
            for (JsonElement e : store.list(HOME, "Banners")) {
                JsonObject banner = e.getAsJsonObject();
                String where = banner.get("Location").getAsString();
                if (!banner.get("Active").getAsBoolean() || (location != null && !location.equals(where))) continue;
                JsonObject item = new JsonObject();
                for (String field : new String[]{"Caption", "FirebaseEvent", "ID", "Image", "Link"}) {
                    item.add(field, banner.get(field));
                }
                groups.computeIfAbsent(where, k -> new TreeMap<>())
                        .computeIfAbsent(banner.get("Group").getAsLong(), k -> new JsonArray()).add(item);
            }
            JsonArray banners = new JsonArray();
            for (Map.Entry<String, TreeMap<Long, JsonArray>> screen : groups.entrySet()) {
                JsonArray carousels = new JsonArray();
                for (JsonArray carousel : screen.getValue().values()) carousels.add(carousel);
                JsonObject entry = new JsonObject();
                entry.add("Banners", carousels);
                entry.addProperty("Location", screen.getKey());
                banners.add(entry);
            }
            JsonArray headers = new JsonArray();
            Map<String, Boolean> seen = new LinkedHashMap<>();
            for (JsonElement e : store.list(HOME, "Headers")) {
                JsonObject header = e.getAsJsonObject();
                String where = header.get("Location").getAsString();
                if (!header.get("Active").getAsBoolean() || seen.containsKey(where)
                        || (location != null && !location.equals(where))) continue;
                seen.put(where, true);
                JsonObject image = new JsonObject();
                image.add("ID", header.get("ID"));
                image.add("Image", header.get("Image"));
                JsonObject entry = new JsonObject();
                entry.add("Header", image);
                entry.addProperty("Location", where);
                headers.add(entry);
            }
            JsonObject out = new JsonObject();
            out.add("Banners", banners);
            out.add("Headers", headers);
            return out;
        });
    }

    /** A Gregorian date in the Persian (Jalali) calendar: {year, month, day}. */
    static int[] toJalali(int gy, int gm, int gd) {
        return Store.toJalali(gy, gm, gd);
    }
}
