// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of the city services:
// relief centres around a map point (vaccination, fire stations, crisis support, emergency safe discharge),
// the emergency phone numbers, the user's alert addresses (list, region of a point, add, remove), the fire
// station (incident kinds, the user's saved addresses / phone numbers / disabilities and their updates, an
// incident report and the reports' history), the Behesht-Zahra deceased search (paged) and a grave's part on
// the map, the fruit market price lists and their items, the fruit markets around a point, and the state of an
// urban planning file by its number.
// Seeded from stubs/standin/data/city.json; per-user data belongs to the logged-in user's mobile number.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CityServicesArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "city";
    /** How far a region's centre may be from a point (metres) to name the point's region. */
    private static final double REGION_RADIUS = 6000;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- relief centres ----
        registerStations(server, store, "CityVaccineStations", "Vaccine");
        registerStations(server, store, "CityFireStations", "FireStation");
        registerStations(server, store, "CityCrisisSupportStations", "Crisis");
        registerStations(server, store, "CityEmergencySafeDischargeStations", "EmergencySafeDischarge");

        server.register(CORE, "CityEmergencyCalls", call -> {
            JsonObject out = new JsonObject();
            out.add("Contacts", store.list(DATA, "EmergencyCalls").deepCopy());
            return out;
        });

        // ---- alert addresses ----
        server.register(CORE, "CityAlertsLocations", call -> {
            String mobile = mobile(store, call);
            JsonArray locations = new JsonArray();
            for (JsonElement e : store.list(DATA, "AlertLocations")) {
                JsonObject location = e.getAsJsonObject();
                if (!mobile.equals(location.get("MobileNumber").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.add("Coordinates", location.get("Coordinates").deepCopy());
                item.add("Title", location.get("Title"));
                item.addProperty("Address", "");
                locations.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Locations", locations);
            return out;
        });

        server.register(CORE, "CityPointInfo", call -> {
            store.user(call);
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : store.list(DATA, "Regions")) {
                JsonObject region = e.getAsJsonObject();
                double d = metres(lat, lng, region.get("Latitude").getAsDouble(), region.get("Longitude").getAsDouble());
                if (d < best) {
                    best = d;
                    nearest = region;
                }
            }
            if (nearest == null || best > REGION_RADIUS) throw Fail.invalid("این نقطه در محدوده شهر تهران نیست.");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"Area", "AreaName", "District", "StreetName", "StreetType"}) out.add(key, nearest.get(key));
            return out;
        });

        server.register(CORE, "CityAlertsLocationAdd", call -> {
            String mobile = mobile(store, call);
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            String title = call.required("Title", "عنوان آدرس");
            for (JsonElement e : store.list(DATA, "AlertLocations")) {
                JsonObject location = e.getAsJsonObject();
                if (mobile.equals(location.get("MobileNumber").getAsString()) && title.equals(location.get("Title").getAsString()))
                    throw Fail.invalid("آدرسی با این عنوان قبلاً ثبت شده است.");
            }
            JsonObject coordinates = new JsonObject();
            coordinates.addProperty("Latitude", lat);
            coordinates.addProperty("Longitude", lng);
            JsonObject location = new JsonObject();
            location.addProperty("MobileNumber", mobile);
            location.addProperty("Title", title);
            location.add("Coordinates", coordinates);
            store.list(DATA, "AlertLocations").add(location);
            return null;
        });

        server.register(CORE, "CityAlertsLocationRemove", call -> {
            String mobile = mobile(store, call);
            String title = call.required("Title", "عنوان آدرس");
            Iterator<JsonElement> it = store.list(DATA, "AlertLocations").iterator();
            while (it.hasNext()) {
                JsonObject location = it.next().getAsJsonObject();
                if (mobile.equals(location.get("MobileNumber").getAsString()) && title.equals(location.get("Title").getAsString())) {
                    it.remove();
                    return null;
                }
            }
            throw Fail.invalid("آدرسی با این عنوان یافت نشد.");
        });

        // ---- fire station ----
        server.register(CORE, "FireStationsEmergencyRequestTypes", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Types", store.list(DATA, "FireStationRequestTypes").deepCopy());
            return out;
        });

        server.register(CORE, "AccountExtraInfo", call -> {
            JsonObject info = extraInfo(store, call);
            JsonObject out = new JsonObject();
            out.add("Addresses", info.get("Addresses").deepCopy());
            out.add("Contacts", info.get("Contacts").deepCopy());
            out.add("Disabilities", info.get("Disabilities").deepCopy());
            return out;
        });

        server.register(CORE, "AccountExtraInfoUpdateAddressList", call -> {
            JsonObject info = extraInfo(store, call);
            JsonArray addresses = array(call, "Addresses", "فهرست آدرس‌ها");
            JsonArray saved = new JsonArray();
            for (JsonElement e : addresses) saved.add(address(e, "آدرس"));
            info.add("Addresses", saved);
            return null;
        });

        server.register(CORE, "AccountExtraInfoUpdateContactList", call -> {
            JsonObject info = extraInfo(store, call);
            JsonArray contacts = array(call, "Contacts", "فهرست شماره‌های تماس");
            JsonArray saved = new JsonArray();
            for (JsonElement e : contacts) {
                String number = e.isJsonNull() ? "" : ProfileWalletArea.digits(e.getAsString().trim());
                if (!number.matches("0\\d{10}")) throw Fail.invalid("شماره تماس " + e.getAsString() + " معتبر نیست.");
                saved.add(number);
            }
            info.add("Contacts", saved);
            return null;
        });

        server.register(CORE, "FireStationsEmergencyRequest", call -> {
            String mobile = mobile(store, call);
            String typeName = call.required("RequestTypeName", "نوع حادثه");
            JsonObject type = null;
            for (JsonElement e : store.list(DATA, "FireStationRequestTypes")) {
                if (typeName.equals(e.getAsJsonObject().get("Name").getAsString())) type = e.getAsJsonObject();
            }
            if (type == null) throw Fail.invalid("نوع حادثه معتبر نیست.");
            if (!call.has("Address")) throw Fail.invalid("نشانی حادثه وارد نشده است.");
            JsonObject address = address(call.params.get("Address"), "نشانی حادثه");
            JsonArray requests = store.list(DATA, "FireStationRequests");
            JsonObject request = new JsonObject();
            request.addProperty("MobileNumber", mobile);
            request.addProperty("ReferenceNumber", "125-" + (140000 + store.newId()));
            String contact = call.str("ContactNumber");
            request.addProperty("ContactNumber", contact == null || contact.trim().isEmpty() ? mobile : contact.trim());
            String description = call.str("Description");
            request.addProperty("Description", description == null ? "" : description.trim());
            request.add("Address", address);
            JsonObject shownType = new JsonObject();
            shownType.add("Name", type.get("Name"));
            shownType.add("ShowName", type.get("ShowName"));
            request.add("Type", shownType);
            JsonObject status = new JsonObject();
            status.addProperty("Name", "Received");
            status.addProperty("ShowName", "دریافت شد");
            request.add("Status", status);
            request.add("DateTimeCreation", now());
            requests.add(request);
            return null;
        });

        server.register(CORE, "FireStationsEmergencyRequestHistory", call -> {
            String mobile = mobile(store, call);
            JsonArray requests = new JsonArray();
            JsonArray all = store.list(DATA, "FireStationRequests");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject request = all.get(i).getAsJsonObject();
                if (!mobile.equals(request.get("MobileNumber").getAsString())) continue;
                JsonObject item = request.deepCopy();
                item.remove("MobileNumber");
                requests.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Requests", requests);
            return out;
        });

        // ---- Behesht-Zahra cemetery ----
        server.register(CORE, "BeheshtZahraBurialPlaceSearch", call -> {
            store.user(call);
            String first = text(call, "FirstName");
            String last = text(call, "LastName");
            if (first.isEmpty() && last.isEmpty()) throw Fail.invalid("نام یا نام خانوادگی متوفی را وارد کنید.");
            String father = text(call, "FatherName");
            String from = date(call, "DateOfDeadFrom");
            String to = date(call, "DateOfDeadTo");
            if (from != null && to != null && from.compareTo(to) > 0) throw Fail.invalid("تاریخ شروع بازه فوت بعد از تاریخ پایان آن است.");
            String part = text(call, "Part");
            long offset = call.lng("Offset", 0);
            long count = call.lng("Count", 10);
            if (offset < 0 || count <= 0) throw Fail.invalid("محدوده صفحه معتبر نیست.");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Deceased")) {
                JsonObject person = e.getAsJsonObject();
                if (!first.isEmpty() && !person.get("FirstName").getAsString().contains(first)) continue;
                if (!last.isEmpty() && !person.get("LastName").getAsString().contains(last)) continue;
                if (!father.isEmpty() && !father.equals(person.get("FatherName").getAsString())) continue;
                if (!part.isEmpty() && !part.equals(person.get("Part").getAsString())) continue;
                String dead = person.get("DateOfDead").getAsString();
                if (from != null && dead.compareTo(from) < 0) continue;
                if (to != null && dead.compareTo(to) > 0) continue;
                found.add(person);
            }
            JsonArray items = new JsonArray();
            for (long i = offset; i < found.size() && i < offset + count; i++) items.add(found.get((int) i).deepCopy());
            JsonObject out = new JsonObject();
            out.add("Items", items);
            return out;
        });

        server.register(CORE, "BeheshtZahraBurialPlaceLocation", call -> {
            store.user(call);
            if (!call.has("Part")) throw Fail.invalid("قطعه محل دفن وارد نشده است.");
            long part = call.lng("Part", 0);
            for (JsonElement e : store.list(DATA, "BurialParts")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("Part").getAsLong() == part) {
                    JsonObject out = new JsonObject();
                    out.add("Latitude", p.get("Latitude"));
                    out.add("Longitude", p.get("Longitude"));
                    return out;
                }
            }
            throw Fail.invalid("موقعیت قطعه " + part + " روی نقشه ثبت نشده است.");
        });

        // ---- fruit markets ----
        server.register(CORE, "MayadinGetPriceLists", call -> {
            JsonObject out = new JsonObject();
            out.add("DetailError", new JsonArray());
            out.add("PriceLists", store.list(DATA, "PriceLists").deepCopy());
            return out;
        });

        server.register(CORE, "MayadinGetPriceListClassification", call -> {
            if (!call.has("PriceListID")) throw Fail.invalid("نرخ‌نامه انتخاب نشده است.");
            long id = call.lng("PriceListID", 0);
            boolean known = false;
            for (JsonElement e : store.list(DATA, "PriceLists")) known |= e.getAsJsonObject().get("ID").getAsLong() == id;
            if (!known) throw Fail.invalid("نرخ‌نامه انتخاب شده یافت نشد.");
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list(DATA, "Classifications")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("PriceListID").getAsLong() != id) continue;
                JsonObject copy = item.deepCopy();
                copy.remove("PriceListID");
                items.add(copy);
            }
            JsonObject out = new JsonObject();
            out.add("ClassificationPriceLists", items);
            out.add("DetailError", new JsonArray());
            return out;
        });

        server.register(CORE, "GetMaiadinByPoint", call -> {
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            long buffer = call.lng("Buffer", 0);
            if (buffer <= 0) throw Fail.invalid("شعاع جستجو معتبر نیست.");
            JsonArray markets = new JsonArray();
            for (JsonElement e : store.list(DATA, "Markets")) {
                JsonObject market = e.getAsJsonObject();
                if (metres(lat, lng, market.get("Latitude").getAsDouble(), market.get("Longitude").getAsDouble()) <= buffer)
                    markets.add(market.deepCopy());
            }
            return markets;
        });

        // ---- urban planning file (legacy screen) ----
        server.register(CORE, "UrbanFileStatus", call -> {
            long fileNo = call.lng("FileNo", 0);
            if (fileNo <= 0) throw Fail.invalid("شماره پرونده معتبر نیست.");
            for (JsonElement e : store.list(DATA, "UrbanFiles")) {
                JsonObject file = e.getAsJsonObject();
                if (file.get("FileNo").getAsLong() == fileNo) {
                    JsonObject out = file.deepCopy();
                    out.remove("FileNo");
                    return out;
                }
            }
            throw Fail.invalid("پرونده‌ای با این شماره یافت نشد.");
        });
    }

    /** Stations of one kind within the call's Buffer (metres) of its point, nearest first, with their Distance. */
    private static void registerStations(StandInServer server, Store store, String endpoint, String kind) {
        server.register(CORE, endpoint, call -> {
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            long buffer = call.lng("Buffer", 0);
            if (buffer <= 0) throw Fail.invalid("شعاع جستجو معتبر نیست.");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Stations")) {
                JsonObject station = e.getAsJsonObject();
                if (!kind.equals(station.get("Kind").getAsString())) continue;
                JsonObject c = station.getAsJsonObject("Coordinates");
                double d = metres(lat, lng, c.get("Latitude").getAsDouble(), c.get("Longitude").getAsDouble());
                if (d > buffer) continue;
                JsonObject item = station.deepCopy();
                item.remove("Kind");
                item.addProperty("Distance", Math.round(d));
                near.add(item);
            }
            near.sort((a, b) -> Double.compare(a.get("Distance").getAsDouble(), b.get("Distance").getAsDouble()));
            JsonArray stations = new JsonArray();
            for (JsonObject s : near) stations.add(s);
            JsonObject out = new JsonObject();
            out.add("Stations", stations);
            return out;
        });
    }

    // ---- helpers ----

    private static String mobile(Store store, Call call) throws Fail {
        return store.mobile(call);
    }

    /** The logged-in user's fire-service details, made empty on first use. */
    private static JsonObject extraInfo(Store store, Call call) throws Fail {
        String mobile = mobile(store, call);
        JsonArray all = store.list(DATA, "ExtraInfo");
        for (JsonElement e : all) {
            if (mobile.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) return e.getAsJsonObject();
        }
        JsonObject info = new JsonObject();
        info.addProperty("MobileNumber", mobile);
        info.add("Addresses", new JsonArray());
        info.add("Contacts", new JsonArray());
        JsonArray disabilities = new JsonArray();
        JsonObject disability = new JsonObject();
        disability.addProperty("Key", "توانخواه");
        disability.addProperty("Value", false);
        disabilities.add(disability);
        info.add("Disabilities", disabilities);
        all.add(info);
        return info;
    }

    private static JsonArray array(Call call, String name, String persianLabel) throws Fail {
        if (!call.has(name) || !call.params.get(name).isJsonArray()) throw Fail.invalid(persianLabel + " ارسال نشده است.");
        return call.params.getAsJsonArray(name);
    }

    /** An address as saved: its Value (the address text) is required; the other fields are kept as given. */
    private static JsonObject address(JsonElement element, String persianLabel) throws Fail {
        if (element == null || !element.isJsonObject()) throw Fail.invalid(persianLabel + " معتبر نیست.");
        JsonObject given = element.getAsJsonObject();
        JsonElement value = given.get("Value");
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) throw Fail.invalid(persianLabel + " وارد نشده است.");
        JsonObject address = new JsonObject();
        for (String key : new String[]{"ApartmentNumber", "Floor", "Latitude", "Longitude", "Plaque", "PostalCode"}) {
            JsonElement v = given.get(key);
            address.add(key, v == null ? JsonNull.INSTANCE : v);
        }
        address.addProperty("Value", value.getAsString().trim());
        address.addProperty("Selected", false);
        return address;
    }

    private static double number(Call call, String name, String persianLabel) throws Fail {
        if (!call.has(name)) throw Fail.invalid(persianLabel + " وارد نشده است.");
        try {
            return call.params.get(name).getAsDouble();
        } catch (RuntimeException e) {
            throw Fail.invalid(persianLabel + " معتبر نیست.");
        }
    }

    private static String text(Call call, String name) {
        String value = call.str(name);
        return value == null ? "" : value.trim();
    }

    /** An optional Persian date yyyy/mm/dd (digits may be Persian); null when not given. */
    private static String date(Call call, String name) throws Fail {
        String value = text(call, name);
        if (value.isEmpty() || value.equals("null")) return null;
        String[] parts = ProfileWalletArea.digits(value).split("[/-]");
        if (parts.length != 3) throw Fail.invalid("تاریخ " + value + " معتبر نیست.");
        try {
            return String.format(Locale.US, "%04d/%02d/%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            throw Fail.invalid("تاریخ " + value + " معتبر نیست.");
        }
    }

    /** The distance in metres between two points (equirectangular; plenty for a city). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    /** Now as the app's date objects: {Gregorian, Persian, Time}. */
    private static JsonObject now() {
        Calendar c = Calendar.getInstance();
        int[] j = ProfileWalletArea.toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        JsonObject date = new JsonObject();
        date.addProperty("Gregorian", String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
        date.addProperty("Persian", String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]));
        date.addProperty("Time", String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
        return date;
    }
}
