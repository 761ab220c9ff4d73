// Stand-in for the app's web services (see standin.StandInServer): the Core.svc endpoints of technical-inspection
// booking (terms and gas types, the centres and their free sessions, a session's price, booking paid from the
// wallet, the booking history of a vehicle and cancelling a booking) and the traffic-plan debt check the booking
// screen makes first. Seed: stubs/standin/data/technical_inspection.json; the vehicles are those of the "vehicles"
// data set (VehiclesArea), the wallet that of the logged-in user (ProfileWalletArea).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public final class TechnicalInspectionArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "technical_inspection";
    private static final String VEHICLES = "vehicles";
    /** The longest date range the centres' list is asked for. */
    static final int MAX_DAYS = 31;
    static final String[] WEEKDAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    static final String CANCELED = "کنسل شده";
    static final String RESERVED = "رزرو شده";
    static final String DONE = "پایان یافته";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- terms (general message, the popup terms, the multi-fuel note) and the gas types ----
        server.register(CORE, "TechnicalInspectionTerms", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Terms", store.list(DATA, "Terms").deepCopy());
            out.add("VehicleGasTypes", store.list(DATA, "VehicleGasTypes").deepCopy());
            return out;
        });

        // ---- the centres with their working days (and free sessions) between StartDate and EndDate ----
        server.register(CORE, "TechnicalInspectionStations", call -> {
            store.user(call);
            String start = ProfileWalletArea.dateKey(call.required("StartDate", "تاریخ شروع"));
            String end = ProfileWalletArea.dateKey(call.required("EndDate", "تاریخ پایان"));
            if (start == null || end == null) throw Fail.invalid("تاریخ را به شکل ۱۴۰۳/۰۱/۰۱ وارد کنید.");
            if (start.compareTo(end) > 0) throw Fail.invalid("بازه تاریخ انتخاب شده صحیح نیست");
            List<String> days = daysBetween(start, end);
            if (days.size() > MAX_DAYS) throw Fail.invalid("بازه تاریخ حداکثر " + MAX_DAYS + " روز است.");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "Stations")) {
                JsonObject station = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("Address", station.get("Address").getAsString());
                item.addProperty("ID", station.get("ID").getAsLong());
                item.addProperty("Latitude", station.get("Latitude").getAsString());
                item.addProperty("Longitude", station.get("Longitude").getAsString());
                item.addProperty("Name", station.get("Name").getAsString());
                item.addProperty("PhoneNumber", station.get("PhoneNumber").getAsString());
                item.add("VehicleTypes", station.getAsJsonArray("VehicleTypes").deepCopy());
                item.add("WorkingDays", workingDays(store, station, days));
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return out;
        });

        // ---- the centres within Buffer metres of a point, nearest first ----
        server.register(CORE, "TechnicalInspectionStationsByPoint", call -> {
            store.user(call);
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            long buffer = call.lng("Buffer", 0);
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw Fail.invalid("موقعیت انتخاب شده معتبر نیست.");
            if (buffer <= 0) throw Fail.invalid("شعاع جستجو باید بیشتر از صفر باشد.");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Stations")) {
                JsonObject s = e.getAsJsonObject();
                double d = distance(lat, lng, s.get("Latitude").getAsDouble(), s.get("Longitude").getAsDouble());
                if (d <= buffer) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Address", s.get("Address").getAsString());
                    JsonArray sessions = s.getAsJsonArray("Sessions");
                    item.addProperty("EndTime", sessions.get(sessions.size() - 1).getAsJsonObject().get("EndTime").getAsString());
                    item.addProperty("GeographicCoordinate", "POINT (" + s.get("Longitude").getAsString() + " " + s.get("Latitude").getAsString() + ")");
                    item.addProperty("Latitude", s.get("Latitude").getAsString());
                    item.addProperty("Longitude", s.get("Longitude").getAsString());
                    item.addProperty("ID", s.get("ID").getAsLong());
                    item.addProperty("Name", s.get("Name").getAsString());
                    item.addProperty("PhoneNumber", s.get("PhoneNumber").getAsString());
                    item.addProperty("StartTime", sessions.get(0).getAsJsonObject().get("StartTime").getAsString());
                    item.addProperty("_distance", d);
                    near.add(item);
                }
            }
            near.sort(Comparator.comparingDouble(o -> o.get("_distance").getAsDouble()));
            JsonArray list = new JsonArray();
            for (JsonObject o : near) {
                o.remove("_distance");
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return out;
        });

        // ---- the traffic-plan debt of the user's vehicle with this plate (unpaid passages) ----
        server.register(CORE, "TrafficPlanDebtReview", call -> {
            JsonObject vehicle = myVehicle(store, call);
            JsonObject out = new JsonObject();
            out.addProperty("HasDebt", hasDebt(vehicle));
            return out;
        });

        // ---- the price of a free session ----
        server.register(CORE, "TechnicalInspectionBookingPrice", call -> {
            store.user(call);
            Slot slot = slot(store, call.lng("WorkingSessionID", 0));
            JsonObject out = new JsonObject();
            out.addProperty("Price", slot.station.get("Price").getAsLong());
            return out;
        });

        // ---- booking: the session's price is taken from the wallet ----
        server.register(CORE, "TechnicalInspectionBooking", call -> {
            String mobile = store.user(call).get("MobileNumber").getAsString();
            JsonObject vehicle = myVehicle(store, call);
            long plate = plateNo(vehicle);
            Slot slot = slot(store, call.lng("WorkingSessionID", 0));
            if (hasDebt(vehicle)) throw Fail.invalid("تسویه بدهی عوارض محدوده‌های ترافیکی الزامی است.");
            for (JsonElement e : store.list(DATA, "Reservations")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("LicenseNumber").getAsLong() == plate && !r.get("IsCanceled").getAsBoolean() && !isPast(r)) {
                    throw Fail.invalid("برای این خودرو یک نوبت معاینه فنی فعال ثبت شده است.");
                }
            }
            long price = slot.station.get("Price").getAsLong();
            ProfileWalletArea.charge(store, call, price, "رزرو معاینه فنی در " + slot.station.get("Name").getAsString()
                    + " برای " + slot.date + " ساعت " + slot.session.get("StartTime").getAsString());
            JsonObject r = new JsonObject();
            long id = store.newId();
            r.addProperty("ID", id);
            r.addProperty("Owner", mobile);
            r.addProperty("LicenseNumber", plate);
            r.addProperty("StationID", slot.station.get("ID").getAsLong());
            r.addProperty("SessionID", slot.id);
            r.addProperty("Date", slot.date);
            r.addProperty("StartTime", slot.session.get("StartTime").getAsString());
            r.addProperty("Price", price);
            r.addProperty("ReservedAt", ProfileWalletArea.persianNow());
            r.addProperty("IsCanceled", false);
            r.addProperty("IsPaid", true);
            store.list(DATA, "Reservations").add(r);
            JsonObject out = new JsonObject();
            out.addProperty("ReserveID", id);
            return out;
        });

        // ---- a vehicle's bookings, newest first, paged (Page from 1) ----
        server.register(CORE, "TechnicalInspectionBookingHistory", call -> {
            JsonObject vehicle = myVehicle(store, call);
            long plate = plateNo(vehicle);
            long page = call.lng("Page", 1);
            long size = call.lng("PageSize", 10);
            if (page < 1 || size < 1 || size > 100) throw Fail.invalid("شماره صفحه یا اندازه صفحه معتبر نیست.");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Reservations")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("LicenseNumber").getAsLong() == plate) mine.add(r);
            }
            mine.sort(Comparator.comparing((JsonObject r) -> ProfileWalletArea.dateKey(r.get("ReservedAt").getAsString())
                    + r.get("ReservedAt").getAsString()).thenComparingLong(r -> r.get("ID").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (long i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(historyItem(store, mine.get((int) i), vehicle));
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            out.addProperty("TotalItem", mine.size());
            return out;
        });

        // ---- cancelling a coming booking; its price goes back to the wallet ----
        server.register(CORE, "TechnicalInspectionBookingCancel", call -> {
            JsonObject user = store.user(call);
            JsonObject vehicle = myVehicle(store, call);
            long plate = plateNo(vehicle);
            long reserveId = call.lng("ReserveID", 0);
            if (reserveId <= 0) throw Fail.invalid("نوبت انتخاب نشده است.");
            for (JsonElement e : store.list(DATA, "Reservations")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("ID").getAsLong() != reserveId || r.get("LicenseNumber").getAsLong() != plate) continue;
                if (r.get("IsCanceled").getAsBoolean()) throw Fail.invalid("این نوبت قبلاً لغو شده است.");
                if (isPast(r)) throw Fail.invalid("زمان این نوبت گذشته است و امکان لغو آن وجود ندارد.");
                r.addProperty("IsCanceled", true);
                if (r.get("IsPaid").getAsBoolean()) {
                    long price = r.get("Price").getAsLong();
                    user.addProperty("CreditAmount", user.get("CreditAmount").getAsLong() + price);
                    refundRecord(store, call, price, "بازگشت مبلغ نوبت لغو شده معاینه فنی " + r.get("Date").getAsString());
                    r.addProperty("IsPaid", false);
                }
                return null;
            }
            throw Fail.invalid("نوبت مورد نظر برای این خودرو یافت نشد.");
        });
    }

    /** A session of one centre on one day, as its WorkingSessionID names it. */
    static final class Slot {
        long id;
        JsonObject station;
        JsonObject session;
        String date;
    }

    /** The ID of a session: centre ID, the day as yyyyMMdd and the session's index (four digits). */
    static long sessionId(long stationId, String date, int index) {
        return Long.parseLong(stationId + date.replace("/", "") + String.format(Locale.US, "%04d", index));
    }

    /** The free session a WorkingSessionID names; a wrong, past or full one is an error. */
    static Slot slot(Store store, long id) throws Fail {
        if (id <= 0) throw Fail.invalid("زمان مراجعه انتخاب نشده است.");
        int index = (int) (id % 10000);
        String day = String.valueOf((id / 10000) % 100000000L);
        long stationId = id / 1000000000000L;
        JsonObject station = null;
        for (JsonElement e : store.list(DATA, "Stations")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == stationId) station = e.getAsJsonObject();
        }
        JsonArray sessions = station == null ? null : station.getAsJsonArray("Sessions");
        if (sessions == null || day.length() != 8 || index >= sessions.size()) throw Fail.invalid("زمان مراجعه انتخاب شده معتبر نیست.");
        String date = day.substring(0, 4) + "/" + day.substring(4, 6) + "/" + day.substring(6, 8);
        JsonObject session = sessions.get(index).getAsJsonObject();
        if (isClosed(station, date)) throw Fail.invalid("مرکز در این روز تعطیل است.");
        if ((date + " " + session.get("StartTime").getAsString()).compareTo(ProfileWalletArea.persianNow()) <= 0) {
            throw Fail.invalid("زمان مراجعه انتخاب شده گذشته است.");
        }
        if (free(store, id, session) <= 0) throw Fail.invalid("ظرفیت این زمان تکمیل شده است. لطفا زمان دیگری را انتخاب نمایید.");
        Slot slot = new Slot();
        slot.id = id;
        slot.station = station;
        slot.session = session;
        slot.date = date;
        return slot;
    }

    /** The centre's working days among [days]: open days that still have a free session (times not yet past). */
    static JsonArray workingDays(Store store, JsonObject station, List<String> days) {
        JsonArray out = new JsonArray();
        String now = ProfileWalletArea.persianNow();
        long stationId = station.get("ID").getAsLong();
        JsonArray templates = station.getAsJsonArray("Sessions");
        for (String date : days) {
            if (isClosed(station, date)) continue;
            JsonArray sessions = new JsonArray();
            for (int i = 0; i < templates.size(); i++) {
                JsonObject t = templates.get(i).getAsJsonObject();
                if ((date + " " + t.get("StartTime").getAsString()).compareTo(now) <= 0) continue;
                long id = sessionId(stationId, date, i);
                long free = free(store, id, t);
                if (free <= 0) continue;
                JsonObject s = new JsonObject();
                s.addProperty("Capacity", free);
                s.addProperty("EndTime", t.get("EndTime").getAsString());
                s.addProperty("ID", id);
                s.addProperty("IsActive", true);
                s.addProperty("StartTime", t.get("StartTime").getAsString());
                sessions.add(s);
            }
            if (sessions.size() == 0) continue;
            JsonObject day = new JsonObject();
            day.add("Sessions", sessions);
            day.addProperty("Title", WEEKDAYS[weekday(date)] + " " + date);
            out.add(day);
        }
        return out;
    }

    /** Places left in a session: its capacity less the bookings of it that are not cancelled. */
    static long free(Store store, long sessionId, JsonObject template) {
        long taken = 0;
        for (JsonElement e : store.list(DATA, "Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("SessionID").getAsLong() == sessionId && !r.get("IsCanceled").getAsBoolean()) taken++;
        }
        return template.get("Capacity").getAsLong() - taken;
    }

    static boolean isClosed(JsonObject station, String date) {
        int weekday = weekday(date);
        for (JsonElement e : station.getAsJsonArray("ClosedWeekdays")) {
            if (e.getAsInt() == weekday) return true;
        }
        return false;
    }

    /** The Persian weekday of a Persian date: 0 Saturday ... 6 Friday. */
    static int weekday(String date) {
        String[] p = date.split("/");
        int[] g = toGregorian(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        Calendar c = new GregorianCalendar(g[0], g[1] - 1, g[2]);
        return c.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** The Persian dates from [start] to [end] ("yyyy/MM/dd"), both included, from today on. */
    static List<String> daysBetween(String start, String end) {
        List<String> out = new ArrayList<>();
        String[] p = start.split("/");
        int[] g = toGregorian(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        Calendar c = new GregorianCalendar(g[0], g[1] - 1, g[2]);
        String today = ProfileWalletArea.persianNow().substring(0, 10);
        for (int guard = 0; guard < 400; guard++) {
            int[] j = ProfileWalletArea.toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            String day = String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
            if (day.compareTo(end) > 0) break;
            if (day.compareTo(today) >= 0) out.add(day);
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return out;
    }

    /** Persian (Jalali) date to Gregorian {year, month, day}. */
    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, (int) gd};
    }

    /** The logged-in user's vehicle whose plate number is the request's LicenseNumber. */
    static JsonObject myVehicle(Store store, Call call) throws Fail {
        String mobile = store.user(call).get("MobileNumber").getAsString();
        long plate = call.lng("LicenseNumber", 0);
        if (plate <= 0) throw Fail.invalid("خودرو انتخاب نشده است.");
        for (JsonElement e : store.list(VEHICLES, "Vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (mobile.equals(v.get("Owner").getAsString()) && plateNo(v) == plate) return v;
        }
        throw Fail.invalid("خودرویی با این پلاک در فهرست خودروهای شما نیست.");
    }

    /** Unpaid traffic-plan passages (not done, not allowed, with an amount) make a debt. */
    static boolean hasDebt(JsonObject vehicle) {
        for (JsonElement e : vehicle.getAsJsonArray("Passages")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("IsDone").getAsBoolean() && p.get("AllowedReason").getAsString().isEmpty() && p.get("Amount").getAsLong() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The plate as one number: two-digit part, letter (two digits), three-digit part, Iran code. */
    static long plateNo(JsonObject v) {
        return Long.parseLong(String.format(Locale.US, "%02d%02d%03d%02d", v.get("TwoDigit").getAsLong(), v.get("Letter").getAsLong(),
                v.get("ThreeDigit").getAsLong(), v.get("IR").getAsLong()));
    }

    static boolean isPast(JsonObject reservation) {
        return (reservation.get("Date").getAsString() + " " + reservation.get("StartTime").getAsString())
                .compareTo(ProfileWalletArea.persianNow()) <= 0;
    }

    static JsonObject historyItem(Store store, JsonObject r, JsonObject vehicle) {
        String stationName = "";
        for (JsonElement e : store.list(DATA, "Stations")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == r.get("StationID").getAsLong()) {
                stationName = e.getAsJsonObject().get("Name").getAsString();
            }
        }
        String letter = String.valueOf(vehicle.get("Letter").getAsLong());
        for (JsonElement e : store.list(VEHICLES, "Letters")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == vehicle.get("Letter").getAsLong()) letter = e.getAsJsonObject().get("Name").getAsString();
        }
        boolean canceled = r.get("IsCanceled").getAsBoolean();
        JsonObject item = new JsonObject();
        item.addProperty("ArrivalTime", r.get("Date").getAsString() + " " + r.get("StartTime").getAsString());
        item.addProperty("ID", r.get("ID").getAsLong());
        item.addProperty("IsCanceled", canceled);
        item.addProperty("IsPaid", r.get("IsPaid").getAsBoolean());
        item.addProperty("License", vehicle.get("TwoDigit").getAsLong() + " " + letter + " " + vehicle.get("ThreeDigit").getAsLong()
                + " - " + vehicle.get("IR").getAsLong());
        item.addProperty("LicenseNumber", String.valueOf(r.get("LicenseNumber").getAsLong()));
        item.addProperty("Price", r.get("Price").getAsLong());
        item.addProperty("ReservedAt", r.get("ReservedAt").getAsString());
        item.addProperty("StationName", stationName);
        item.addProperty("Status", canceled ? CANCELED : isPast(r) ? DONE : RESERVED);
        return item;
    }

    /** Records a refund to the wallet in the user's payment history (shown by the wallet's transactions). */
    static void refundRecord(Store store, Call call, long amount, String description) throws Fail {
        JsonObject profile = ProfileWalletArea.profile(store, call);
        JsonObject type = new JsonObject();
        type.addProperty("Name", "1");
        type.addProperty("ShowName", "بازگشت وجه");
        JsonObject payment = new JsonObject();
        long id = store.newId();
        payment.addProperty("ID", id);
        payment.addProperty("DateTime", ProfileWalletArea.persianNow());
        payment.addProperty("Amount", amount);
        payment.add("Type", type);
        payment.addProperty("IsVerified", true);
        payment.addProperty("Description", description);
        payment.addProperty("TrackingCode", 700000 + id);
        profile.getAsJsonArray("Payments").add(payment);
    }

    static double number(Call call, String name, String label) throws Fail {
        if (!call.has(name)) throw Fail.invalid(label + " وارد نشده است.");
        try {
            return call.params.get(name).getAsDouble();
        } catch (RuntimeException e) {
            throw Fail.invalid(label + " معتبر نیست.");
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
