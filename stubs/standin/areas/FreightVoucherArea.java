// Stand-in for the app's web services (see standin.StandInServer): the freight-voucher ("باربرگ") endpoints of
// Core.svc (load prerequisites, the user's vehicle models, truck plate check, regions, streets and loading times,
// the region and address of a map point, pricing and issuing a voucher paid from the wallet, the user's vouchers),
// answering from the "barnameh" data set (stubs/standin/data/barnameh.json); plate letters come from the
// "vehicles" data set, the wallet is charged through ProfileWalletArea.charge.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

public final class FreightVoucherArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "barnameh";
    /** A map point farther than this (in degrees) from every region centre is outside the service area. */
    private static final double MAX_DISTANCE = 0.15;
    private static final long BASE_PRICE = 30000;
    private static final long PER_RECEIVER = 15000;
    private static final long PER_PACKAGE = 500;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.register(CORE, "BaranehVocherPrerequisites", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Goods", titles(store.list(DATA, "Goods")));
            out.add("Packages", titles(store.list(DATA, "Packages")));
            out.add("Weights", titles(store.list(DATA, "Weights")));
            return out;
        });

        // The vehicle models of the user's vehicles; IsBaraneh marks the trucks a voucher can be issued for.
        server.register(CORE, "VehicleModel", call -> {
            String mobile = mobile(store, call);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list(DATA, "Vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (!mobile.equals(v.get("Owner").getAsString())) continue;
                JsonObject item = v.deepCopy();
                item.remove("Owner");
                item.addProperty("Plate", plateText(store, v));
                out.add(item);
            }
            return out;
        });

        // PlateNumber: two-digit part, letter id (two digits), three-digit part, Iran code, e.g. 240561811.
        server.register(CORE, "BaranehVocherVehicleValidation", call -> {
            store.user(call);
            JsonObject truck = truck(store, plateNumber(store, call.lng("PlateNumber", -1)));
            if (truck == null) throw Fail.invalid("خودرویی با این پلاک در سامانه حمل بار ثبت نشده است.");
            if (!truck.get("IsBaraneh").getAsBoolean()) throw Fail.invalid("خودروی این پلاک، خودروی باری نیست.");
            return null;
        });

        server.register(CORE, "BaranehVocherRegions", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Regions", titles(store.list(DATA, "Regions")));
            return out;
        });

        server.register(CORE, "BaranehVocherStreets", call -> {
            store.user(call);
            long regionId = call.lng("RegionID", -1);
            if (regionId < 0) throw Fail.invalid("منطقه انتخاب نشده است.");
            if (byId(store.list(DATA, "Regions"), regionId) == null) throw Fail.invalid("منطقه انتخاب شده معتبر نیست.");
            JsonArray streets = new JsonArray();
            for (JsonElement e : store.list(DATA, "Streets")) {
                if (e.getAsJsonObject().get("RegionID").getAsLong() == regionId) streets.add(title(e.getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("Streets", streets);
            return out;
        });

        server.register(CORE, "BaranehVocherTimes", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Times", titles(store.list(DATA, "Times")));
            return out;
        });

        // The region (its number), neighbourhood and nearest street of a map point.
        server.register(CORE, "GetCoverageAreaStrCodeByPoint", call -> {
            if (!call.has("Latitude") || !call.has("Longitude")) throw Fail.invalid("موقعیت نقطه مشخص نشده است.");
            double lat = call.params.get("Latitude").getAsDouble();
            double lng = call.params.get("Longitude").getAsDouble();
            JsonObject region = nearest(store.list(DATA, "Regions"), lat, lng, -1);
            if (region == null || distance(region, lat, lng) > MAX_DISTANCE) {
                throw Fail.invalid("نقطه انتخاب شده خارج از محدوده خدمات شهری است.");
            }
            long regionId = region.get("ID").getAsLong();
            JsonObject mahale = nearest(store.list(DATA, "Mahales"), lat, lng, regionId);
            JsonObject street = nearest(store.list(DATA, "Streets"), lat, lng, regionId);
            JsonObject out = new JsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("Mahalecode", mahale == null ? "" : mahale.get("Code").getAsString());
            m.addProperty("Mahalename", mahale == null ? "" : mahale.get("Name").getAsString());
            out.add("Mahale", m);
            JsonObject detail = new JsonObject();
            detail.addProperty("EnMessageDesc", "");
            detail.addProperty("FaMessageDesc", "");
            detail.addProperty("InnerException", "");
            detail.addProperty("MessageCode", 0);
            out.add("MessageDetail", detail);
            JsonObject r = new JsonObject();
            r.addProperty("Mantaghe", String.valueOf(regionId));
            r.addProperty("Nahie", "1");
            out.add("Region", r);
            JsonObject road = new JsonObject();
            road.addProperty("Roadname", street == null ? "" : street.get("Title").getAsString());
            road.addProperty("Roadtype", street == null ? "" : street.get("RoadType").getAsString());
            road.addProperty("Width", "");
            out.add("Road", road);
            return out;
        });

        // Preview true only prices the voucher; otherwise the price is taken from the wallet and the voucher is
        // issued. Price: the weight class's rate, per receiver and per package.
        server.register(CORE, "BaranehVocherCreate", call -> {
            String mobile = mobile(store, call);
            JsonObject driver = object(call.params, "Driver", "اطلاعات راننده");
            text(driver, "NationalCode", "کد ملی راننده");
            text(driver, "MobilePhone", "شماره همراه راننده");
            JsonObject pkg = object(call.params, "Package", "مشخصات بار");
            if (byId(store.list(DATA, "Goods"), number(pkg, "GoodTypeID", "نوع بار")) == null) throw Fail.invalid("نوع بار معتبر نیست.");
            if (byId(store.list(DATA, "Packages"), number(pkg, "TypeID", "نوع بسته بندی")) == null) throw Fail.invalid("نوع بسته بندی معتبر نیست.");
            JsonObject weight = byId(store.list(DATA, "Weights"), number(pkg, "WeightTypeID", "وزن بار"));
            if (weight == null) throw Fail.invalid("وزن بار معتبر نیست.");
            long count = number(pkg, "Count", "تعداد بسته‌ها");
            if (count <= 0) throw Fail.invalid("تعداد بسته‌ها معتبر نیست.");
            place(store, object(call.params, "Sender", "اطلاعات ارسال کننده"), "ارسال کننده");
            JsonArray receivers = call.params.has("Receivers") && call.params.get("Receivers").isJsonArray()
                    ? call.params.getAsJsonArray("Receivers") : new JsonArray();
            if (receivers.size() == 0) throw Fail.invalid("دریافت کننده‌ای وارد نشده است.");
            for (JsonElement r : receivers) place(store, r.getAsJsonObject(), "دریافت کننده");
            if (byId(store.list(DATA, "Times"), call.lng("TimeID", -1)) == null) throw Fail.invalid("زمان بارگیری انتخاب نشده است.");
            JsonObject truck = truck(store, plateNumber(store, call.lng("VehiclePlateNumber", -1)));
            if (truck == null || !truck.get("IsBaraneh").getAsBoolean()) throw Fail.invalid("پلاک خودروی باری معتبر نیست.");

            long price = weight.get("Rate").getAsLong() + BASE_PRICE + PER_RECEIVER * receivers.size() + PER_PACKAGE * count;
            JsonObject out = new JsonObject();
            out.addProperty("Price", price);
            if (call.bool("Preview", false)) {
                out.addProperty("TrackingCode", "");
                return out;
            }
            long tracking = ProfileWalletArea.charge(store, call, price, "صدور باربرگ");
            JsonObject voucher = new JsonObject();
            voucher.addProperty("Owner", mobile);
            voucher.addProperty("ID", store.newId());
            voucher.addProperty("BillID", tracking);
            voucher.addProperty("Amount", price);
            voucher.addProperty("PlateNumber", plateText(store, truck));
            voucher.addProperty("UsageName", truck.get("Brand").getAsString() + " " + truck.get("Model").getAsString());
            voucher.addProperty("RequestedBy", store.user(call).has("IndividualInfo") ? fullName(store.user(call)) : mobile);
            voucher.addProperty("DateTime", ProfileWalletArea.persianNow());
            voucher.add("Driver", driver);
            voucher.add("Sender", call.params.getAsJsonObject("Sender"));
            store.list(DATA, "Vouchers").add(voucher);
            out.addProperty("TrackingCode", String.valueOf(tracking));
            return out;
        });

        // The user's vouchers, newest first.
        server.register(CORE, "BaranehVochers", call -> {
            String mobile = mobile(store, call);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Vouchers")) {
                if (mobile.equals(e.getAsJsonObject().get("Owner").getAsString())) mine.add(e.getAsJsonObject());
            }
            mine.sort((a, b) -> b.get("DateTime").getAsString().compareTo(a.get("DateTime").getAsString()));
            JsonArray vouchers = new JsonArray();
            for (JsonObject v : mine) {
                JsonObject item = new JsonObject();
                item.addProperty("Amount", v.get("Amount").getAsLong());
                item.addProperty("BillID", v.get("BillID").getAsLong());
                String[] dateTime = v.get("DateTime").getAsString().split(" ");
                JsonObject date = new JsonObject();
                date.addProperty("Gregorian", "");
                date.addProperty("Persian", dateTime[0]);
                date.addProperty("Time", dateTime.length > 1 ? dateTime[1] : "");
                item.add("DateTime", date);
                item.addProperty("ID", v.get("ID").getAsLong());
                item.addProperty("PlateNumber", v.get("PlateNumber").getAsString());
                item.addProperty("RequestedBy", v.get("RequestedBy").getAsString());
                item.addProperty("Username", mobile);
                item.addProperty("UsageName", v.get("UsageName").getAsString());
                vouchers.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Vochers", vouchers);
            return out;
        });
    }

    private static String mobile(Store store, Call call) throws Fail {
        return store.mobile(call);
    }

    private static String fullName(JsonObject user) {
        JsonObject info = user.getAsJsonObject("IndividualInfo");
        return (info.get("FirstName").getAsString() + " " + info.get("LastName").getAsString()).trim();
    }

    /** {ID, Title} of each item. */
    private static JsonArray titles(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(title(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject title(JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("ID", item.get("ID").getAsLong());
        out.addProperty("Title", item.get("Title").getAsString());
        return out;
    }

    private static JsonObject byId(JsonArray items, long id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The parts of a nine-digit plate number {two-digit, letter, three-digit, Iran code}; else an error. */
    private static long[] plateNumber(Store store, long plate) throws Fail {
        String digits = String.valueOf(plate);
        if (plate < 0 || digits.length() != 9) throw Fail.invalid("شماره پلاک معتبر نیست.");
        long letter = Long.parseLong(digits.substring(2, 4));
        if (byId(store.list("vehicles", "Letters"), letter) == null) throw Fail.invalid("حرف پلاک معتبر نیست.");
        return new long[]{Long.parseLong(digits.substring(0, 2)), letter, Long.parseLong(digits.substring(4, 7)), Long.parseLong(digits.substring(7, 9))};
    }

    /** The registered vehicle with this plate (any owner), or null. */
    private static JsonObject truck(Store store, long[] plate) {
        for (JsonElement e : store.list(DATA, "Vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("TwoDigit").getAsLong() == plate[0] && v.get("Letter").getAsLong() == plate[1]
                    && v.get("ThreeDigit").getAsLong() == plate[2] && v.get("IR").getAsLong() == plate[3]) return v;
        }
        return null;
    }

    private static String plateText(Store store, JsonObject v) {
        JsonObject letter = byId(store.list("vehicles", "Letters"), v.get("Letter").getAsLong());
        return String.format(Locale.US, "%02d %s %03d - %02d", v.get("TwoDigit").getAsLong(),
                letter == null ? "" : letter.get("Name").getAsString(), v.get("ThreeDigit").getAsLong(), v.get("IR").getAsLong());
    }

    private static JsonObject object(JsonObject parent, String name, String label) throws Fail {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) throw Fail.invalid(label + " وارد نشده است.");
        return parent.getAsJsonObject(name);
    }

    private static String text(JsonObject parent, String name, String label) throws Fail {
        if (!parent.has(name) || parent.get(name).isJsonNull() || parent.get(name).getAsString().trim().isEmpty()) {
            throw Fail.invalid(label + " وارد نشده است.");
        }
        return parent.get(name).getAsString().trim();
    }

    private static long number(JsonObject parent, String name, String label) throws Fail {
        if (!parent.has(name) || parent.get(name).isJsonNull()) throw Fail.invalid(label + " وارد نشده است.");
        try {
            return parent.get(name).getAsLong();
        } catch (RuntimeException e) {
            throw Fail.invalid(label + " معتبر نیست.");
        }
    }

    /** A sender or receiver: name, phone, a place on the map and a street of a known region. */
    private static void place(Store store, JsonObject p, String who) throws Fail {
        text(p, "Name", "نام " + who);
        text(p, "MobilePhone", "شماره همراه " + who);
        if (!p.has("Latitude") || p.get("Latitude").isJsonNull() || !p.has("Longitude") || p.get("Longitude").isJsonNull()) {
            throw Fail.invalid("نشانی " + who + " روی نقشه انتخاب نشده است.");
        }
        long regionId = number(p, "RegionID", "منطقه " + who);
        JsonObject street = byId(store.list(DATA, "Streets"), number(p, "StreetID", "خیابان " + who));
        if (byId(store.list(DATA, "Regions"), regionId) == null || street == null || street.get("RegionID").getAsLong() != regionId) {
            throw Fail.invalid("منطقه یا خیابان " + who + " معتبر نیست.");
        }
    }

    /** The item (with Lat/Lng, of region [regionId] unless -1) nearest to the point, or null. */
    private static JsonObject nearest(JsonArray items, double lat, double lng, long regionId) {
        JsonObject best = null;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (regionId >= 0 && item.get("RegionID").getAsLong() != regionId) continue;
            if (best == null || distance(item, lat, lng) < distance(best, lat, lng)) best = item;
        }
        return best;
    }

    private static double distance(JsonObject item, double lat, double lng) {
        double dLat = item.get("Lat").getAsDouble() - lat;
        double dLng = item.get("Lng").getAsDouble() - lng;
        return Math.sqrt(dLat * dLat + dLng * dLng);
    }
}
