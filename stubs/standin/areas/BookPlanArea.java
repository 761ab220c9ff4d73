// Stand-in for the app's web services (see standin.StandInServer): the Core.svc endpoints of traffic-plan and
// air-pollution-plan booking (each plan's booking calendar and the share of each day already booked, reserving
// days paid from the wallet, cancelling a reserved day with a refund, booking reminders) and of the
// traffic-plan packages (the packages on sale, the vehicle's active package, buying one from the wallet).
// They answer from the "bookplan" data set (stubs/standin/data/bookplan.json); the vehicles are the user's
// vehicles of the "vehicles" data set, named by their id or, as the booking screens send it, their plate
// number; the wallet balance is core.json's Users[].CreditAmount.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.time.LocalDate;
import java.util.Iterator;

/**
 * Each handler first resolves the logged-in user through the store, and most then turn the sent
 * vehicle field into a plate number with vehiclePlate. That plate, not the vehicle id, is what
 * reservations, reminders and bought packages store, so records made through either form of the
 * field match each other. A day's booked count is the plan's seeded Booked entry plus the matching
 * entries of the Reservations list, so approve and cancel change what thresholds and calendar
 * report afterwards. Dates come from the data set's Today entry, not from the clock.
 */
public final class BookPlanArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "bookplan";
    private static final String TRAFFIC = "Traffic";
    private static final String AIR_POLLUTION = "AirPollution";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();
        for (String plan : new String[]{TRAFFIC, AIR_POLLUTION}) {
            String prefix = TRAFFIC.equals(plan) ? "BookingTrafficPlans" : "BookingAirPollutionPlans";
            server.register(CORE, prefix + "ThresholdsInfo", call -> thresholds(store, call, plan));
            server.register(CORE, prefix + "Calendar", call -> calendar(store, call, plan));
            server.register(CORE, prefix + "Approve", call -> approve(store, call, plan));
            server.register(CORE, prefix + "Cancel", call -> cancel(store, call, plan));
            server.register(CORE, prefix + "Notification", call -> toggleReminder(store, call, plan));
        }
        server.register(CORE, "TrafficPlanPackages", call -> packagesOnSale(store, call));
        server.register(CORE, "TrafficPlanPackagesActive", call -> activePackages(store, call));
        server.register(CORE, "TrafficPlanPackagesBuy", call -> buyPackage(store, call));
    }

    // ---- booking ----

    /** Per week of the calendar: each day's places, booked places and their percents. */
    private static JsonArray thresholds(Store store, Call call, String plan) throws Fail {
        store.user(call);
        JsonObject planData = plan(store, plan);
        long capacity = planData.get("Capacity").getAsLong();
        JsonObject today = store.data(DATA).getAsJsonObject("Today");
        JsonArray weeks = new JsonArray();
        JsonArray days = null;
        int index = 0;
        for (JsonElement e : store.list(DATA, "Calendar")) {
            if (index++ % 7 == 0) {
                JsonObject week = new JsonObject();
                week.addProperty("CheckDate", today.get("Gregorian").getAsString() + "T" + today.get("Time").getAsString() + ":00");
                week.addProperty("PersianCheckDate", today.get("Persian").getAsString() + " " + today.get("Time").getAsString());
                days = new JsonArray();
                week.add("Days", days);
                weeks.add(week);
            }
            long calendarId = e.getAsJsonObject().get("CalendarID").getAsLong();
            long reserved = Math.min(capacity, booked(store, plan, calendarId));
            JsonObject day = new JsonObject();
            day.addProperty("CalendarID", calendarId);
            day.addProperty("TotalCount", capacity);
            day.addProperty("ReservedCount", reserved);
            day.addProperty("FreeCount", capacity - reserved);
            day.addProperty("ReservedPercent", capacity == 0 ? 100 : Math.round(reserved * 100.0 / capacity));
            day.addProperty("FreePercent", capacity == 0 ? 0 : 100 - Math.round(reserved * 100.0 / capacity));
            days.add(day);
        }
        return weeks;
    }

    /**
     * This week and the next for the vehicle. A day it has reserved has ZoneID 1 (cancellable until the day
     * begins), a day its active traffic package covers has ZoneID 2; a day is open (IsActive) when it is not
     * past, not a holiday, not full and not already the vehicle's.
     */
    private static JsonArray calendar(Store store, Call call, String plan) throws Fail {
        JsonObject user = store.user(call);
        long vehicle = vehiclePlate(store, call, "ApplicantVehicleID");
        JsonObject planData = plan(store, plan);
        long capacity = planData.get("Capacity").getAsLong();
        JsonArray weeks = new JsonArray();
        JsonArray days = null;
        int index = 0;
        for (JsonElement e : store.list(DATA, "Calendar")) {
            JsonObject c = e.getAsJsonObject();
            if (index++ % 7 == 0) {
                JsonObject week = new JsonObject();
                days = new JsonArray();
                week.add("Days", days);
                weeks.add(week);
            }
            long calendarId = c.get("CalendarID").getAsLong();
            boolean past = c.get("IsPast").getAsBoolean();
            boolean holiday = c.get("IsHoliday").getAsBoolean();
            JsonObject reservation = reservation(store, plan, vehicle, calendarId);
            boolean covered = TRAFFIC.equals(plan) && packageCovering(store, vehicle, c) != null;
            boolean full = booked(store, plan, calendarId) >= capacity;
            JsonObject day = new JsonObject();
            day.addProperty("Amount", planData.get("Amount").getAsLong());
            day.addProperty("ApplicantID", user.has("ApplicantID") ? user.get("ApplicantID").getAsLong() : 0L);
            day.addProperty("CalendarID", calendarId);
            day.addProperty("CancelingDeadlinePassed", past || c.get("IsToday").getAsBoolean());
            day.addProperty("DayName", c.get("DayName").getAsString());
            day.addProperty("ID", reservation != null ? reservation.get("ID").getAsLong() : 0L);
            day.addProperty("IsActive", !past && !holiday && !full && reservation == null && !covered);
            day.addProperty("IsHoliday", holiday);
            day.addProperty("IsLastDays", c.get("IsLastDays").getAsBoolean());
            day.addProperty("IsToday", c.get("IsToday").getAsBoolean());
            day.addProperty("MiladiLongDateTime", c.get("MiladiLongDateTime").getAsString());
            day.addProperty("MonthName", c.get("MonthName").getAsString());
            day.addProperty("PersianDayOfMonth", c.get("PersianDayOfMonth").getAsLong());
            day.addProperty("PersianLongDateTime", c.get("PersianLongDateTime").getAsString());
            day.addProperty("ShamsiDate", c.get("ShamsiDate").getAsString());
            if (reservation != null) day.addProperty("ZoneID", 1L);
            else if (covered) day.addProperty("ZoneID", 2L);
            else day.add("ZoneID", JsonNull.INSTANCE);
            day.addProperty("selected", false);
            day.addProperty("Approved", reservation != null);
            days.add(day);
        }
        return weeks;
    }

    /** Reserves one day (ID = CalendarID) for the vehicle and takes its price from the wallet. */
    private static JsonObject approve(Store store, Call call, String plan) throws Fail {
        JsonObject user = store.user(call);
        long vehicle = vehiclePlate(store, call, "ApplicantVehicleID");
        long calendarId = call.lng("ID", 0);
        JsonObject day = calendarDay(store, calendarId);
        JsonObject planData = plan(store, plan);
        String planName = planData.get("Name").getAsString();
        if (day.get("IsPast").getAsBoolean()) throw Fail.invalid("زمان رزرو این روز گذشته است.");
        if (day.get("IsHoliday").getAsBoolean()) throw Fail.invalid(planName + " در روزهای تعطیل اجرا نمی‌شود.");
        if (reservation(store, plan, vehicle, calendarId) != null) throw Fail.invalid("این روز قبلاً برای این خودرو رزرو شده است.");
        if (TRAFFIC.equals(plan) && packageCovering(store, vehicle, day) != null) {
            throw Fail.invalid("این روز با بسته فعال طرح ترافیک خودرو پوشش داده شده است.");
        }
        if (booked(store, plan, calendarId) >= planData.get("Capacity").getAsLong()) {
            throw Fail.invalid("ظرفیت رزرو " + planName + " در این روز تکمیل شده است.");
        }
        long amount = planData.get("Amount").getAsLong();
        pay(user, amount);
        JsonObject reservation = new JsonObject();
        long id = store.newId();
        reservation.addProperty("ID", id);
        reservation.addProperty("Plan", plan);
        reservation.addProperty("Owner", user.get("MobileNumber").getAsString());
        reservation.addProperty("Vehicle", vehicle);
        reservation.addProperty("CalendarID", calendarId);
        reservation.addProperty("Amount", amount);
        store.list(DATA, "Reservations").add(reservation);
        JsonObject out = new JsonObject();
        out.addProperty("Approved", true);
        out.addProperty("CalendarID", calendarId);
        out.addProperty("Description", planName + " روز " + day.get("PersianLongDateTime").getAsString() + " رزرو شد.");
        out.addProperty("ID", id);
        out.addProperty("StatusCode", 0);
        return out;
    }

    /** Cancels the vehicle's reservation of one day (ID = CalendarID) and gives its price back to the wallet. */
    private static JsonObject cancel(Store store, Call call, String plan) throws Fail {
        JsonObject user = store.user(call);
        long vehicle = vehiclePlate(store, call, "ApplicantVehicleID");
        long calendarId = call.lng("ID", 0);
        JsonObject day = calendarDay(store, calendarId);
        JsonObject reservation = reservation(store, plan, vehicle, calendarId);
        if (reservation == null) throw Fail.invalid("رزروی برای این خودرو در این روز یافت نشد.");
        if (day.get("IsPast").getAsBoolean() || day.get("IsToday").getAsBoolean()) {
            throw Fail.invalid("مهلت لغو رزرو این روز به پایان رسیده است.");
        }
        JsonArray reservations = store.list(DATA, "Reservations");
        for (Iterator<JsonElement> it = reservations.iterator(); it.hasNext(); ) {
            if (it.next() == reservation) it.remove();
        }
        long amount = reservation.get("Amount").getAsLong();
        user.addProperty("CreditAmount", user.get("CreditAmount").getAsLong() + amount);
        JsonObject out = new JsonObject();
        out.addProperty("CalendarID", calendarId);
        out.addProperty("Canceled", true);
        out.addProperty("Description", "رزرو روز " + day.get("PersianLongDateTime").getAsString() + " لغو شد و مبلغ آن به کیف پول بازگشت.");
        out.addProperty("StatusCode", 0);
        return out;
    }

    /** Turns the plan's booking reminders for the vehicle on or off; answers whether they are now on. */
    private static JsonObject toggleReminder(Store store, Call call, String plan) throws Fail {
        store.user(call);
        long vehicle = vehiclePlate(store, call, "ApplicantVehicleID");
        JsonArray reminders = store.list(DATA, "Reminders");
        boolean on = true;
        for (Iterator<JsonElement> it = reminders.iterator(); it.hasNext(); ) {
            JsonObject r = it.next().getAsJsonObject();
            if (plan.equals(r.get("Plan").getAsString()) && r.get("Vehicle").getAsLong() == vehicle) {
                it.remove();
                on = false;
            }
        }
        if (on) {
            JsonObject r = new JsonObject();
            r.addProperty("Plan", plan);
            r.addProperty("Vehicle", vehicle);
            reminders.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("IsActive", on);
        return out;
    }

    // ---- traffic-plan packages ----

    /** The packages on sale, each dated as if bought today. */
    private static JsonObject packagesOnSale(Store store, Call call) throws Fail {
        store.user(call);
        vehiclePlate(store, call, "VehicleID");
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.list(DATA, "Packages")) packages.add(packageItem(store, e.getAsJsonObject(), null));
        JsonObject out = new JsonObject();
        out.add("Packages", packages);
        return out;
    }

    /** The vehicle's packages that have not ended yet. */
    private static JsonObject activePackages(Store store, Call call) throws Fail {
        store.user(call);
        long vehicle = vehiclePlate(store, call, "VehicleID");
        LocalDate today = today(store);
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.list(DATA, "BoughtPackages")) {
            JsonObject bought = e.getAsJsonObject();
            if (bought.get("Vehicle").getAsLong() != vehicle) continue;
            if (gregorian(bought.getAsJsonObject("DateTimeEnd")).isBefore(today)) continue;
            packages.add(packageItem(store, packageOnSale(store, bought.get("PackageID").getAsLong()), bought));
        }
        JsonObject out = new JsonObject();
        out.add("Packages", packages);
        return out;
    }

    /** Buys a package for the vehicle (PlateNo) from the wallet; it runs from today. */
    private static Object buyPackage(Store store, Call call) throws Fail {
        JsonObject user = store.user(call);
        long vehicle = vehiclePlate(store, call, "PlateNo");
        JsonObject sale = packageOnSale(store, call.lng("PackageID", 0));
        LocalDate today = today(store);
        for (JsonElement e : store.list(DATA, "BoughtPackages")) {
            JsonObject bought = e.getAsJsonObject();
            if (bought.get("Vehicle").getAsLong() == vehicle && !gregorian(bought.getAsJsonObject("DateTimeEnd")).isBefore(today)) {
                throw Fail.invalid("این خودرو بسته فعال طرح ترافیک دارد.");
            }
        }
        long amount = sale.get("Amount").getAsLong();
        pay(user, amount);
        JsonObject bought = new JsonObject();
        bought.addProperty("ID", store.newId());
        bought.addProperty("Owner", user.get("MobileNumber").getAsString());
        bought.addProperty("Vehicle", vehicle);
        bought.addProperty("PackageID", sale.get("ID").getAsLong());
        bought.addProperty("Amount", amount);
        bought.add("DateTimeStart", dateTime(today, store.data(DATA).getAsJsonObject("Today").get("Time").getAsString()));
        bought.add("DateTimeEnd", dateTime(today.plusDays(sale.get("Days").getAsLong() - 1), "23:59"));
        store.list(DATA, "BoughtPackages").add(bought);
        return null;
    }

    private static JsonObject packageItem(Store store, JsonObject sale, JsonObject bought) {
        JsonObject item = new JsonObject();
        item.addProperty("Amount", sale.get("Amount").getAsLong());
        if (bought != null) {
            item.add("DateTimeStart", bought.get("DateTimeStart").deepCopy());
            item.add("DateTimeEnd", bought.get("DateTimeEnd").deepCopy());
        } else {
            LocalDate today = today(store);
            item.add("DateTimeStart", dateTime(today, store.data(DATA).getAsJsonObject("Today").get("Time").getAsString()));
            item.add("DateTimeEnd", dateTime(today.plusDays(sale.get("Days").getAsLong() - 1), "23:59"));
        }
        item.addProperty("ID", sale.get("ID").getAsLong());
        item.addProperty("TypeID", sale.get("TypeID").getAsLong());
        item.addProperty("TypeShowName", sale.get("TypeShowName").getAsString());
        item.addProperty("Selected", false);
        return item;
    }

    private static JsonObject packageOnSale(Store store, long id) throws Fail {
        if (id <= 0) throw Fail.invalid("بسته انتخاب نشده است.");
        for (JsonElement e : store.list(DATA, "Packages")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw Fail.invalid("بسته انتخاب‌شده یافت نشد.");
    }

    /** The vehicle's package that covers the calendar day, or null. */
    private static JsonObject packageCovering(Store store, long vehicle, JsonObject day) {
        LocalDate date = LocalDate.parse(day.get("MiladiLongDateTime").getAsString().substring(0, 10));
        for (JsonElement e : store.list(DATA, "BoughtPackages")) {
            JsonObject bought = e.getAsJsonObject();
            if (bought.get("Vehicle").getAsLong() != vehicle) continue;
            if (!date.isBefore(gregorian(bought.getAsJsonObject("DateTimeStart")))
                    && !date.isAfter(gregorian(bought.getAsJsonObject("DateTimeEnd")))) return bought;
        }
        return null;
    }

    // ---- shared ----

    private static JsonObject plan(Store store, String plan) {
        return store.data(DATA).getAsJsonObject("Plans").getAsJsonObject(plan);
    }

    /** Places of the day taken: by others (the seed's Booked) and by the reservations made here. */
    private static long booked(Store store, String plan, long calendarId) {
        JsonObject others = plan(store, plan).getAsJsonObject("Booked");
        long count = others.has(String.valueOf(calendarId)) ? others.get(String.valueOf(calendarId)).getAsLong() : 0L;
        for (JsonElement e : store.list(DATA, "Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (plan.equals(r.get("Plan").getAsString()) && r.get("CalendarID").getAsLong() == calendarId) count++;
        }
        return count;
    }

    private static JsonObject reservation(Store store, String plan, long vehicle, long calendarId) {
        for (JsonElement e : store.list(DATA, "Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (plan.equals(r.get("Plan").getAsString()) && r.get("Vehicle").getAsLong() == vehicle
                    && r.get("CalendarID").getAsLong() == calendarId) return r;
        }
        return null;
    }

    private static JsonObject calendarDay(Store store, long calendarId) throws Fail {
        if (calendarId <= 0) throw Fail.invalid("روز رزرو انتخاب نشده است.");
        for (JsonElement e : store.list(DATA, "Calendar")) {
            if (e.getAsJsonObject().get("CalendarID").getAsLong() == calendarId) return e.getAsJsonObject();
        }
        throw Fail.invalid("روز انتخاب‌شده در تقویم رزرو وجود ندارد.");
    }

    /** Takes the amount from the user's wallet, or fails when the balance is short. */
    private static void pay(JsonObject user, long amount) throws Fail {
        long credit = user.get("CreditAmount").getAsLong();
        if (credit < amount) throw Fail.invalid("موجودی کیف پول شما برای این پرداخت کافی نیست.");
        user.addProperty("CreditAmount", credit - amount);
    }

    /**
     * The plate number of the user's vehicle named by the field: its id, or its plate number (two-digit part,
     * letter id, three-digit part, Iran code), which is what the booking screens send.
     */
    private static long vehiclePlate(Store store, Call call, String field) throws Fail {
        String mobile = store.user(call).get("MobileNumber").getAsString();
        long value = call.lng(field, 0);
        if (value <= 0) throw Fail.invalid("خودرو انتخاب نشده است.");
        for (JsonElement e : store.list("vehicles", "Vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (!mobile.equals(v.get("Owner").getAsString())) continue;
            long plate = Long.parseLong(String.format("%02d%02d%03d%02d", v.get("TwoDigit").getAsLong(),
                    v.get("Letter").getAsLong(), v.get("ThreeDigit").getAsLong(), v.get("IR").getAsLong()));
            if (v.get("ID").getAsLong() == value || plate == value) return plate;
        }
        throw Fail.invalid("خودرو مورد نظر در فهرست خودروهای شما یافت نشد.");
    }

    private static LocalDate today(Store store) {
        return LocalDate.parse(store.data(DATA).getAsJsonObject("Today").get("Gregorian").getAsString());
    }

    private static LocalDate gregorian(JsonObject dateTime) {
        return LocalDate.parse(dateTime.get("Gregorian").getAsString());
    }

    private static JsonObject dateTime(LocalDate date, String time) {
        int[] p = persian(date);
        JsonObject out = new JsonObject();
        out.addProperty("Gregorian", date.toString());
        out.addProperty("Persian", String.format("%04d/%02d/%02d", p[0], p[1], p[2]));
        out.addProperty("Time", time);
        return out;
    }

    /** The Persian (solar hijri) year, month and day of a Gregorian date. */
    private static int[] persian(LocalDate date) {
        return Store.toJalali(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }
}
