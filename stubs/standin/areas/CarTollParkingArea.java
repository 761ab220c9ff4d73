// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of car tolls and parking:
// the annual car toll (tax groups, inquiry, details, whole or partial payment from the wallet, the
// bills and clearance certificates it leaves), on-street parking records of a plate (paged, paid one by one from
// the wallet), parking zones (by number or around a map point) and registering a parking time for a zone (priced
// per zone, paid from the wallet, taking a place of the zone). Data: the "car_toll_parking" data set
// (stubs/standin/data/car_toll_parking.json); wallet payments go through ProfileWalletArea.charge.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The toll endpoints depend on call order: an inquiry with a tax group stores the group on the
 * vehicle and files a TollRequest under a new RequestID. Payment accepts only a request whose id,
 * vehicle and group all match, and removes it afterwards, so each inquiry can be paid once.
 * Amounts come from totals, which applies the group's rate (100 when the group is not found) and
 * the penalty and age charges. A partial payment adds to PaidCredit, which later inquiries
 * subtract. Parking confirm uses the same zone lookup, minute check and price as the price
 * endpoint, with times taken from the machine clock.
 */
public final class CarTollParkingArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "car_toll_parking";
    /** The exact text the app compares with to show its "zone number not valid" label. */
    static final String INVALID_ZONE = "شماره محدوده وارد شده معتبر نیست.";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- annual car toll ----

        // Unpaid years of the vehicle, at its tax group's rate, and what was paid of them so far.
        server.register(CORE, "CarAnnualTollDetailInquiry", call -> {
            JsonObject vehicle = ownVehicle(store, call, "VehicleID");
            int rate = rate(store, vehicle);
            JsonArray items = new JsonArray();
            for (JsonObject debt : unpaidDebts(store, vehicle)) {
                JsonObject item = new JsonObject();
                long credit = debt.get("Credit").getAsLong();
                if (credit > 0) item.addProperty("Credit", credit);
                else item.add("Credit", JsonNull.INSTANCE);
                item.addProperty("Debit", debt.get("Debit").getAsLong() * rate / 100);
                item.addProperty("Description", debt.get("Description").getAsString());
                item.addProperty("Year", debt.get("Year").getAsLong());
                item.add("moreDescription", JsonNull.INSTANCE);
                items.add(item);
            }
            long paid = vehicle.get("PaidCredit").getAsLong();
            if (paid > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("Credit", paid);
                item.addProperty("Debit", 0);
                item.addProperty("Description", "پرداخت‌های علی‌الحساب");
                item.add("Year", JsonNull.INSTANCE);
                item.addProperty("moreDescription", "(از مبلغ قابل پرداخت کسر شده است)");
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Items", items);
            out.addProperty("VIN", vehicle.get("VIN").getAsString());
            return out;
        });

        // TaxGroupID 0 asks for the vehicle's group: a vehicle without one gets the groups to choose from
        // (TaxGroupsID 0); a chosen group is kept for the vehicle and the totals are computed at its rate.
        server.register(CORE, "CarAnnualTollInquiry", call -> {
            JsonObject vehicle = ownVehicle(store, call, "VehicleID");
            long groupId = call.lng("TaxGroupID", 0);
            if (groupId < 0) throw Fail.invalid("گروه مالیاتی معتبر نیست.");
            if (groupId == 0) groupId = vehicle.get("TaxGroupID").getAsLong();
            JsonObject out = new JsonObject();
            out.add("TaxGroups", taxGroups(store));
            if (groupId == 0) {
                out.addProperty("BillSerial", "");
                out.addProperty("RequestID", 0);
                out.addProperty("TaxGroupsID", 0);
                for (String total : new String[]{"TotalAmount", "TotalAmountOfCredits", "TotalAmountOfDebits",
                        "TotalAmountOfFrazzles", "TotalAmountOfPenalties"}) {
                    out.addProperty(total, 0);
                }
                return out;
            }
            if (taxGroup(store, groupId) == null) throw Fail.invalid("گروه مالیاتی انتخاب شده معتبر نیست.");
            vehicle.addProperty("TaxGroupID", groupId);
            long[] totals = totals(store, vehicle);
            long requestId = store.newId();
            JsonObject request = new JsonObject();
            request.addProperty("RequestID", requestId);
            request.addProperty("VehicleID", vehicle.get("ID").getAsLong());
            request.addProperty("TaxGroupID", groupId);
            request.addProperty("TotalAmount", totals[0]);
            store.list(DATA, "TollRequests").add(request);
            out.addProperty("BillSerial", "AT-" + vehicle.get("ID").getAsLong() + "-" + requestId);
            out.addProperty("RequestID", requestId);
            out.addProperty("TaxGroupsID", groupId);
            out.addProperty("TotalAmount", totals[0]);
            out.addProperty("TotalAmountOfCredits", totals[1]);
            out.addProperty("TotalAmountOfDebits", totals[2]);
            out.addProperty("TotalAmountOfFrazzles", totals[3]);
            out.addProperty("TotalAmountOfPenalties", totals[4]);
            return out;
        });

        // Pays an inquired toll from the wallet, whole or partly; a whole payment settles the vehicle's years and
        // issues a clearance certificate. Every payment leaves a bill.
        server.register(CORE, "CarAnnualTollPayment", call -> {
            JsonObject vehicle = ownVehicle(store, call, "VehicleID");
            long requestId = call.lng("RequestID", 0);
            long groupId = call.lng("TaxGroupID", 0);
            JsonObject request = null;
            for (JsonElement e : store.list(DATA, "TollRequests")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("RequestID").getAsLong() == requestId) request = r;
            }
            if (request == null || request.get("VehicleID").getAsLong() != vehicle.get("ID").getAsLong()
                    || request.get("TaxGroupID").getAsLong() != groupId) {
                throw Fail.invalid("درخواست پرداخت معتبر نیست؛ ابتدا استعلام عوارض را انجام دهید.");
            }
            long outstanding = totals(store, vehicle)[0];
            if (outstanding <= 0) throw Fail.invalid("بدهی پرداخت‌نشده‌ای برای این خودرو وجود ندارد.");
            if (!call.has("Amount")) throw Fail.invalid("مبلغ پرداخت وارد نشده است.");
            long amount = call.lng("Amount", 0);
            if (amount <= 0) throw Fail.invalid("مبلغ پرداخت معتبر نیست.");
            boolean partial = call.bool("PartialPayment", false);
            if (!partial && amount != outstanding) throw Fail.invalid("مبلغ پرداخت با مبلغ قابل پرداخت برابر نیست.");
            if (amount > outstanding) throw Fail.invalid("مبلغ وارد شده بیشتر از مبلغ قابل پرداخت است.");
            long tracking = ProfileWalletArea.charge(store, call, amount, "پرداخت عوارض سالیانه خودرو " + vehicle.get("VehicleName").getAsString());
            String today = persianDate(new Date());
            JsonObject bill = new JsonObject();
            bill.addProperty("VehicleID", vehicle.get("ID").getAsLong());
            bill.addProperty("Amount", amount);
            bill.addProperty("BillDate", today);
            bill.addProperty("OwnerCity", vehicle.get("OwnerCity").getAsString());
            bill.addProperty("PaymentDate", today);
            store.list(DATA, "TollBills").add(bill);
            if (amount == outstanding) {
                for (JsonObject debt : unpaidDebts(store, vehicle)) debt.addProperty("Paid", true);
                vehicle.addProperty("PaidCredit", 0);
                JsonObject certificate = new JsonObject();
                certificate.addProperty("VehicleID", vehicle.get("ID").getAsLong());
                certificate.addProperty("CertificateSerial", "MF-" + today.substring(0, 4) + "-" + store.newId());
                certificate.addProperty("IssueDate", today);
                certificate.addProperty("OwnerCity", vehicle.get("OwnerCity").getAsString());
                store.list(DATA, "TollCertificates").add(certificate);
            } else {
                vehicle.addProperty("PaidCredit", vehicle.get("PaidCredit").getAsLong() + amount);
            }
            store.list(DATA, "TollRequests").remove(request);
            JsonObject out = new JsonObject();
            out.addProperty("TrackingID", String.valueOf(tracking));
            return out;
        });

        // The toll bills of a vehicle, newest first.
        server.register(CORE, "CarTollBills", call -> {
            JsonObject vehicle = ownVehicle(store, call, "ApplicantVehicleID");
            List<JsonObject> bills = ofVehicle(store.list(DATA, "TollBills"), vehicle);
            bills.sort(Comparator.comparing((JsonObject b) -> b.get("BillDate").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject b : bills) {
                JsonObject bill = new JsonObject();
                bill.addProperty("Amount", b.get("Amount").getAsLong());
                bill.addProperty("BillDate", b.get("BillDate").getAsString());
                bill.addProperty("OwnerCity", b.get("OwnerCity").getAsString());
                bill.addProperty("PaymentDate", b.get("PaymentDate").getAsString());
                out.add(bill);
            }
            return out;
        });

        // The clearance certificates ("مفاصا") of a vehicle, newest first.
        server.register(CORE, "CarTollCertificates", call -> {
            JsonObject vehicle = ownVehicle(store, call, "ApplicantVehicleID");
            List<JsonObject> certificates = ofVehicle(store.list(DATA, "TollCertificates"), vehicle);
            certificates.sort(Comparator.comparing((JsonObject c) -> c.get("IssueDate").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject c : certificates) {
                JsonObject certificate = new JsonObject();
                certificate.addProperty("CertificateSerial", c.get("CertificateSerial").getAsString());
                certificate.addProperty("IssueDate", c.get("IssueDate").getAsString());
                certificate.addProperty("OwnerCity", c.get("OwnerCity").getAsString());
                out.add(certificate);
            }
            return out;
        });

        // ---- on-street parking records ----

        // The records of a plate, sorted (Id, Amount or PassDate) and paged.
        server.register(CORE, "ParkingMeterDebt", call -> {
            store.user(call);
            long plate = call.lng("Plate", 0);
            if (plate <= 0) throw Fail.invalid("پلاک خودرو مشخص نشده است.");
            long page = call.lng("Page", 1);
            long pageSize = call.lng("PageSize", 10);
            if (page < 1 || pageSize < 1 || pageSize > 100) throw Fail.invalid("شماره یا اندازه صفحه معتبر نیست.");
            String sortBy = call.has("SortBy") ? call.str("SortBy") : "Id";
            Comparator<JsonObject> order;
            switch (sortBy) {
                case "Amount":
                    order = Comparator.comparingLong(r -> r.get("Amount").getAsLong());
                    break;
                case "PassDate":
                    order = Comparator.comparing(r -> r.get("PassDate").getAsString() + " " + r.get("FirstTime").getAsString());
                    break;
                case "Id":
                case "ID":
                    order = Comparator.comparingLong(r -> r.get("ID").getAsLong());
                    break;
                default:
                    throw Fail.invalid("ترتیب مرتب‌سازی «" + sortBy + "» پشتیبانی نمی‌شود.");
            }
            if (!call.bool("IsAscending", true)) order = order.reversed();
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "ParkingRecords")) {
                if (e.getAsJsonObject().get("Plate").getAsLong() == plate) records.add(e.getAsJsonObject());
            }
            records.sort(order);
            JsonArray items = new JsonArray();
            for (long i = (page - 1) * pageSize; i < Math.min(records.size(), page * pageSize); i++) {
                JsonObject r = records.get((int) i);
                JsonObject item = new JsonObject();
                item.addProperty("Amount", r.get("Amount").getAsLong());
                item.addProperty("FirstTime", r.get("FirstTime").getAsString());
                item.addProperty("ID", r.get("ID").getAsLong());
                item.addProperty("IsDone", r.get("IsDone").getAsBoolean());
                item.addProperty("LastTime", r.get("LastTime").getAsString());
                item.addProperty("PassDate", r.get("PassDate").getAsString());
                item.addProperty("Plate", String.valueOf(r.get("Plate").getAsLong()));
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("AssignedQuota", 0);
            out.add("Items", items);
            out.addProperty("TotalItems", records.size());
            out.addProperty("TotalQuota", 0);
            return out;
        });

        // Pays one parking record from the wallet.
        server.register(CORE, "ParkingMeterPay", call -> {
            store.user(call);
            if (!call.has("DataID")) throw Fail.invalid("شناسه بدهی وارد نشده است.");
            long id = call.lng("DataID", 0);
            JsonObject record = null;
            for (JsonElement e : store.list(DATA, "ParkingRecords")) {
                if (e.getAsJsonObject().get("ID").getAsLong() == id) record = e.getAsJsonObject();
            }
            if (record == null) throw Fail.invalid("بدهی مورد نظر یافت نشد.");
            if (record.get("IsDone").getAsBoolean()) throw Fail.invalid("این بدهی قبلاً پرداخت شده است.");
            long tracking = ProfileWalletArea.charge(store, call, record.get("Amount").getAsLong(),
                    "پرداخت بدهی پارک حاشیه‌ای " + record.get("PassDate").getAsString());
            record.addProperty("IsDone", true);
            JsonObject out = new JsonObject();
            out.addProperty("DataID", id);
            out.addProperty("TrackingCode", tracking);
            return out;
        });

        // ---- parking zones and registering a parking time ----

        server.register(CORE, "ParkingMeterGetZoneInfo", call -> {
            store.user(call);
            JsonObject zone = zone(store, call.lng("ZoneID", 0));
            List<JsonObject> zones = new ArrayList<>();
            zones.add(zone);
            return zonesAnswer(zones);
        });

        // The zones whose middle lies within DistanceFactor kilometres of the point.
        server.register(CORE, "ParkingMeterMapGetZoneIDsByCoordinates", call -> {
            store.user(call);
            if (!call.has("Latitude") || !call.has("Longitude")) throw Fail.invalid("موقعیت روی نقشه مشخص نشده است.");
            double lat = call.params.get("Latitude").getAsDouble();
            double lng = call.params.get("Longitude").getAsDouble();
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw Fail.invalid("موقعیت روی نقشه معتبر نیست.");
            double km = call.has("DistanceFactor") ? call.params.get("DistanceFactor").getAsDouble() : 1;
            if (km <= 0) throw Fail.invalid("محدوده جستجو معتبر نیست.");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Zones")) {
                double[] c = center(e.getAsJsonObject().get("GeometricData").getAsString());
                if (c != null && distanceKm(lat, lng, c[1], c[0]) <= km) near.add(e.getAsJsonObject());
            }
            return zonesAnswer(near);
        });

        // The user's vehicles to choose from when registering a parking time (Value is the vehicle id).
        server.register(CORE, "ParkingMeterGetVehiclePlate", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : userVehicles(store, call)) {
                JsonObject plate = new JsonObject();
                plate.addProperty("Disabled", false);
                plate.addProperty("Group", "");
                plate.addProperty("Selected", false);
                plate.addProperty("Text", v.get("VehicleName").getAsString() + " - " + v.get("Plate").getAsString());
                plate.addProperty("Value", String.valueOf(v.get("ID").getAsLong()));
                out.add(plate);
            }
            return out;
        });

        server.register(CORE, "ParkingMeterMarginParkingGetZonePrice", call -> {
            store.user(call);
            JsonObject zone = zone(store, call.lng("ZoneID", 0));
            long minutes = minutes(call, zone);
            return parkingAnswer(0, price(zone, minutes), "");
        });

        // Registers the parking: the vehicle must be the user's and the zone must have room; the price is paid
        // from the wallet and the zone has one place less.
        server.register(CORE, "ParkingMeterMarginParkingConfirm", call -> {
            JsonObject vehicle = ownVehicle(store, call, "VehicleID");
            JsonObject zone = zone(store, call.lng("ZoneID", 0));
            long minutes = minutes(call, zone);
            boolean counted = !zone.get("Capacity").isJsonNull() && !zone.get("Occupied").isJsonNull();
            if (counted && Long.parseLong(zone.get("Occupied").getAsString()) >= Long.parseLong(zone.get("Capacity").getAsString())) {
                throw Fail.invalid("ظرفیت ناحیه مورد نظر تکمیل شده است.");
            }
            long price = price(zone, minutes);
            ProfileWalletArea.charge(store, call, price, "پارک حاشیه‌ای در " + zone.get("StreetName").getAsString());
            if (counted) zone.addProperty("Occupied", String.valueOf(Long.parseLong(zone.get("Occupied").getAsString()) + 1));
            long id = store.newId();
            JsonObject session = new JsonObject();
            session.addProperty("ID", id);
            session.addProperty("VehicleID", vehicle.get("ID").getAsLong());
            session.addProperty("ZoneID", zone.get("ZoneID").getAsString());
            session.addProperty("Minutes", minutes);
            session.addProperty("Price", price);
            session.addProperty("Created", now());
            store.list(DATA, "ParkingSessions").add(session);
            return parkingAnswer(id, price, "پارک خودرو " + vehicle.get("Plate").getAsString() + " به مدت " + minutes + " دقیقه ثبت شد.");
        });
    }

    // ---- helpers ----

    private static List<JsonObject> userVehicles(Store store, Call call) throws Fail {
        String mobile = store.user(call).get("MobileNumber").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(DATA, "Vehicles")) {
            if (mobile.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The logged-in user's vehicle whose id the field [name] holds; else an error. */
    private static JsonObject ownVehicle(Store store, Call call, String name) throws Fail {
        List<JsonObject> vehicles = userVehicles(store, call);
        if (!call.has(name)) throw Fail.invalid("خودرو انتخاب نشده است.");
        long id = call.lng(name, 0);
        for (JsonObject v : vehicles) {
            if (v.get("ID").getAsLong() == id) return v;
        }
        throw Fail.invalid("خودرویی با این مشخصات برای شما ثبت نشده است.");
    }

    private static List<JsonObject> ofVehicle(JsonArray list, JsonObject vehicle) {
        long id = vehicle.get("ID").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("VehicleID").getAsLong() == id) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> unpaidDebts(Store store, JsonObject vehicle) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : ofVehicle(store.list(DATA, "AnnualTollDebts"), vehicle)) {
            if (!d.get("Paid").getAsBoolean()) out.add(d);
        }
        out.sort(Comparator.comparingLong(d -> d.get("Year").getAsLong()));
        return out;
    }

    private static JsonArray taxGroups(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(DATA, "TaxGroups")) {
            JsonObject group = new JsonObject();
            group.addProperty("ID", e.getAsJsonObject().get("ID").getAsString());
            group.addProperty("ShowName", e.getAsJsonObject().get("ShowName").getAsString());
            group.addProperty("Selected", false);
            out.add(group);
        }
        return out;
    }

    private static JsonObject taxGroup(Store store, long id) {
        for (JsonElement e : store.list(DATA, "TaxGroups")) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(String.valueOf(id))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int rate(Store store, JsonObject vehicle) {
        JsonObject group = taxGroup(store, vehicle.get("TaxGroupID").getAsLong());
        return group == null ? 100 : group.get("Rate").getAsInt();
    }

    /**
     * {total, credits, debits, article-43 charges, penalties}: debits are the unpaid years at the group's rate;
     * each year before the current one adds a 10% penalty; vehicles over ten years old add 10% (article 43);
     * credits are the years' credits and what was paid on account.
     */
    private static long[] totals(Store store, JsonObject vehicle) {
        int rate = rate(store, vehicle);
        long currentYear = store.data(DATA).get("CurrentYear").getAsLong();
        long debits = 0, credits = vehicle.get("PaidCredit").getAsLong(), penalties = 0;
        for (JsonObject d : unpaidDebts(store, vehicle)) {
            long debit = d.get("Debit").getAsLong() * rate / 100;
            debits += debit;
            credits += d.get("Credit").getAsLong();
            if (d.get("Year").getAsLong() < currentYear) penalties += debit / 10;
        }
        long frazzles = currentYear - vehicle.get("ModelYear").getAsLong() > 10 ? debits / 10 : 0;
        long total = Math.max(0, debits + penalties + frazzles - credits);
        return new long[]{total, credits, debits, frazzles, penalties};
    }

    private static JsonObject zone(Store store, long zoneId) throws Fail {
        if (zoneId <= 0) throw Fail.invalid(INVALID_ZONE);
        for (JsonElement e : store.list(DATA, "Zones")) {
            if (e.getAsJsonObject().get("ZoneID").getAsString().equals(String.valueOf(zoneId))) return e.getAsJsonObject();
        }
        throw Fail.invalid(INVALID_ZONE);
    }

    private static JsonObject zonesAnswer(List<JsonObject> zones) {
        JsonArray info = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject z : zones) {
            JsonObject zone = new JsonObject();
            for (String key : new String[]{"Capacity", "GeometricData", "Occupied", "StreetName", "ZoneID"}) {
                zone.add(key, z.get(key));
            }
            zone.add("PercentFilling", percentFilling(z));
            list.add(zone);
            info.add("محدوده " + z.get("ZoneID").getAsString() + ": " + z.get("StreetName").getAsString());
        }
        JsonObject out = new JsonObject();
        out.add("Info", info);
        out.add("MessageDetail", new JsonArray());
        out.add("ZoneInfo", list);
        return out;
    }

    private static JsonElement percentFilling(JsonObject zone) {
        if (zone.get("Capacity").isJsonNull() || zone.get("Occupied").isJsonNull()) return JsonNull.INSTANCE;
        long capacity = Long.parseLong(zone.get("Capacity").getAsString());
        long occupied = Long.parseLong(zone.get("Occupied").getAsString());
        return new com.google.gson.JsonPrimitive(String.valueOf(capacity == 0 ? 100 : occupied * 100 / capacity));
    }

    private static long minutes(Call call, JsonObject zone) throws Fail {
        if (!call.has("Minutes")) throw Fail.invalid("مدت زمان پارک انتخاب نشده است.");
        long minutes = call.lng("Minutes", 0);
        long max = zone.get("MaxMinutes").getAsLong();
        if (minutes <= 0 || minutes % 30 != 0) throw Fail.invalid("مدت زمان پارک معتبر نیست.");
        if (minutes > max) throw Fail.invalid("بیشترین مدت پارک در این محدوده " + max + " دقیقه است.");
        return minutes;
    }

    private static long price(JsonObject zone, long minutes) {
        return zone.get("PricePerHour").getAsLong() * minutes / 60;
    }

    private static JsonObject parkingAnswer(long id, long price, String result) {
        JsonObject out = new JsonObject();
        out.addProperty("Created", now());
        out.addProperty("ID", id);
        out.addProperty("Price", String.valueOf(price));
        out.addProperty("Result", result);
        out.addProperty("SelfDecleration", "");
        return out;
    }

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    /** The middle {lng, lat} of a polygon's points ("lng lat" pairs), or null. */
    private static double[] center(String geometry) {
        Matcher m = NUMBER.matcher(geometry);
        List<Double> numbers = new ArrayList<>();
        while (m.find()) numbers.add(Double.parseDouble(m.group()));
        int pairs = numbers.size() / 2;
        if (pairs == 0) return null;
        double x = 0, y = 0;
        for (int i = 0; i < pairs; i++) {
            x += numbers.get(2 * i);
            y += numbers.get(2 * i + 1);
        }
        return new double[]{x / pairs, y / pairs};
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The Persian (solar hijri) date of [date] as yyyy/MM/dd. */
    static String persianDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int[] j = Store.toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }
}
