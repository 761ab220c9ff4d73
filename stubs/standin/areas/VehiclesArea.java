// Stand-in for the app's web services (see standin.StandInServer): the "my vehicles" endpoints of Core.svc
// (the user's vehicles, add and delete, details, vehicle-card and ownership-certificate photos, traffic-plan
// passages and their payment from the wallet, air-pollution plan days, technical-inspection status) and the
// traffic-fine payment history of belronex.svc, answering from the "vehicles" data set
// (stubs/standin/data/vehicles.json); the wallet balance is core.json's Users[].CreditAmount.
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
import java.util.Comparator;
import java.util.List;

public final class VehiclesArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String BELRONEX = "belronex.svc";
    private static final String DATA = "vehicles";
    /** The failure code the details screen reads as "no photo yet". */
    private static final String NO_IMAGE = "GN1011";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // The user's vehicles, sorted by SortBy ("Id", "VehicleName") and IsAscending, then paged.
        server.register(CORE, "Vehicle", call -> {
            String mobile = mobile(store, call);
            List<JsonObject> mine = vehiclesOf(store, mobile);
            String sortBy = call.has("SortBy") ? call.str("SortBy") : "Id";
            Comparator<JsonObject> order = "VehicleName".equalsIgnoreCase(sortBy)
                    ? Comparator.comparing(v -> v.get("VehicleName").getAsString())
                    : Comparator.comparingLong(v -> v.get("ID").getAsLong());
            if (!call.bool("IsAscending", false)) order = order.reversed();
            mine.sort(order);
            JsonArray items = new JsonArray();
            for (JsonObject v : page(mine, call)) items.add(vehicleItem(v));
            JsonObject out = new JsonObject();
            out.addProperty("AssignedQuota", 0);
            out.add("Items", items);
            out.addProperty("TotalItems", mine.size());
            out.addProperty("TotalQuota", 0);
            return out;
        });

        server.register(CORE, "VehicleLetters", call -> {
            store.user(call);
            return store.list(DATA, "Letters");
        });

        // Owner = true registers in the account holder's name; otherwise OwnerName and a ten-digit
        // OwnerNationalCode are needed. PlateNumber is two-digit part, letter id (two digits),
        // three-digit part and Iran code, e.g. 120534511.
        server.register(CORE, "VehicleRegister", call -> {
            String mobile = mobile(store, call);
            JsonObject user = store.user(call);
            long plateNumber = call.lng("PlateNumber", 0);
            String plate = String.valueOf(plateNumber);
            if (plateNumber <= 0) throw Fail.invalid("شماره پلاک وارد نشده است.");
            if (plate.length() != 9) throw Fail.invalid("شماره پلاک کامل نیست.");
            long twoDigit = Long.parseLong(plate.substring(0, 2));
            long letter = Long.parseLong(plate.substring(2, 4));
            long threeDigit = Long.parseLong(plate.substring(4, 7));
            long ir = Long.parseLong(plate.substring(7, 9));
            if (letter < 1 || letter > store.list(DATA, "Letters").size()) throw Fail.invalid("حرف پلاک معتبر نیست.");
            if (threeDigit < 100 || twoDigit < 10 || ir < 10) throw Fail.invalid("شماره پلاک معتبر نیست.");
            boolean owner = call.bool("Owner", false);
            String ownerName;
            String nationalCode;
            if (owner) {
                JsonObject info = user.has("IndividualInfo") ? user.getAsJsonObject("IndividualInfo") : new JsonObject();
                ownerName = (str(info, "FirstName") + " " + str(info, "LastName")).trim();
                nationalCode = str(info, "NationalCode");
                if (nationalCode.isEmpty()) throw Fail.invalid("ابتدا اطلاعات هویتی خود را در نمایه تکمیل کنید.");
            } else {
                ownerName = call.required("OwnerName", "نام مالک");
                nationalCode = call.required("OwnerNationalCode", "کد ملی مالک");
                if (!nationalCode.matches("\\d{10}")) throw Fail.invalid("کد ملی مالک باید ۱۰ رقم باشد.");
            }
            String vin = call.has("VIN") ? call.str("VIN").trim() : "";
            if (!vin.isEmpty() && !vin.matches("[A-Za-z0-9]{17}")) throw Fail.invalid("شماره VIN باید ۱۷ حرف و رقم لاتین باشد.");
            for (JsonObject v : vehiclesOf(store, mobile)) {
                if (plateNo(v) == plateNumber) throw Fail.invalid("این خودرو قبلاً در فهرست خودروهای شما ثبت شده است.");
            }
            JsonObject v = new JsonObject();
            v.addProperty("Owner", mobile);
            v.addProperty("ID", store.newId());
            v.addProperty("TwoDigit", twoDigit);
            v.addProperty("Letter", letter);
            v.addProperty("ThreeDigit", threeDigit);
            v.addProperty("IR", ir);
            v.addProperty("VehicleName", "خودروی پلاک " + twoDigit + " " + letterName(store, letter) + " " + threeDigit + " ایران " + ir);
            v.addProperty("Vin", vin);
            v.addProperty("FuelType", "بنزین");
            v.addProperty("IsQuota", false);
            v.add("IsVerify", JsonNull.INSTANCE);
            v.addProperty("OwnerName", ownerName);
            v.addProperty("OwnerNationalCode", nationalCode);
            v.addProperty("IsCartollCertificate", false);
            v.add("CardImage", JsonNull.INSTANCE);
            v.addProperty("CardConfirmed", false);
            v.add("CertificateImage", JsonNull.INSTANCE);
            v.addProperty("CertificateConfirmed", false);
            v.add("Symfa", JsonNull.INSTANCE);
            v.add("AirPollution", new JsonArray());
            v.add("Passages", new JsonArray());
            store.list(DATA, "Vehicles").add(v);
            return null;
        });

        server.register(CORE, "VehicleDelete", call -> {
            JsonObject v = vehicle(store, call, "ApplicantVehicleID");
            store.list(DATA, "Vehicles").remove(v);
            return null;
        });

        server.register(CORE, "VehicleDetail", call -> {
            JsonObject v = vehicle(store, call, "VehicleID");
            JsonObject out = new JsonObject();
            out.addProperty("FuelType", v.get("FuelType").getAsString());
            out.addProperty("IR", v.get("IR").getAsLong());
            out.add("IsQuota", v.get("IsQuota"));
            out.add("IsVerify", v.get("IsVerify"));
            out.addProperty("Letter", v.get("Letter").getAsLong());
            out.addProperty("Plate", plateText(store, v));
            out.addProperty("PlateNo", plateNo(v));
            out.addProperty("ThreeDigit", v.get("ThreeDigit").getAsLong());
            out.addProperty("TwoDigit", v.get("TwoDigit").getAsLong());
            out.addProperty("VehicleName", v.get("VehicleName").getAsString());
            out.addProperty("Vin", v.get("Vin").getAsString());
            return out;
        });

        server.register(CORE, "VehicleCardImage", call -> {
            JsonObject v = vehicle(store, call, "ApplicantVehicleID");
            v.addProperty("CardImage", image(call, "VehicleCardImageBase64", "تصویر کارت خودرو"));
            v.addProperty("CardConfirmed", false);
            return null;
        });

        server.register(CORE, "VehicleCardImageGet", call -> imageOf(vehicle(store, call, "ApplicantVehicleID"), "CardImage", "CardConfirmed"));

        server.register(CORE, "VehicleOwnershipCertificateImage", call -> {
            JsonObject v = vehicle(store, call, "ApplicantVehicleID");
            v.addProperty("CertificateImage", image(call, "VehicleOwnershipCertificateImageBase64", "تصویر سند مالکیت"));
            v.addProperty("CertificateConfirmed", false);
            return null;
        });

        server.register(CORE, "VehicleOwnershipCertificateImageGet",
                call -> imageOf(vehicle(store, call, "ApplicantVehicleID"), "CertificateImage", "CertificateConfirmed"));

        // ApplicantVehicleID is the vehicle's id (vehicle details) or its plate number (the booking screens).
        server.register(CORE, "SymfaInfo", call -> {
            JsonObject v = vehicleByIdOrPlate(store, call, "ApplicantVehicleID");
            JsonObject out = new JsonObject();
            JsonElement symfa = v.get("Symfa");
            out.addProperty("ID", v.get("ID").getAsLong());
            out.addProperty("Plate", plateNo(v));
            if (symfa == null || symfa.isJsonNull()) {
                out.addProperty("CheckDate", "");
                out.addProperty("SymfaStatus", 0);
                out.addProperty("SymfaStatusName", "سابقه معاینه فنی یافت نشد");
            } else {
                JsonObject s = symfa.getAsJsonObject();
                out.addProperty("CheckDate", s.get("CheckDate").getAsString());
                out.addProperty("SymfaStatus", s.get("SymfaStatus").getAsLong());
                out.addProperty("SymfaStatusName", s.get("SymfaStatusName").getAsString());
            }
            return out;
        });

        // Traffic-plan passages of one vehicle, newest first unless IsAscending, paged.
        server.register(CORE, "VehicleDebt", call -> {
            JsonObject v = vehicle(store, call, "ApplicantVehicleID");
            List<JsonObject> passages = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray("Passages")) passages.add(e.getAsJsonObject());
            Comparator<JsonObject> order = Comparator.comparing((JsonObject p) -> p.get("PassDate").getAsString())
                    .thenComparingLong(p -> p.get("ID").getAsLong());
            if (!call.bool("IsAscending", false)) order = order.reversed();
            passages.sort(order);
            JsonArray items = new JsonArray();
            for (JsonObject p : page(passages, call)) items.add(p.deepCopy());
            JsonObject out = new JsonObject();
            out.addProperty("AssignedQuota", 0);
            out.add("Items", items);
            out.addProperty("TotalItems", passages.size());
            out.addProperty("TotalQuota", 0);
            return out;
        });

        // The date the passages were last brought up to date (a plain string).
        server.register(CORE, "LastBillingDate", call -> {
            store.user(call);
            return store.data(DATA).get("LastBillingDate").getAsString();
        });

        // Air-pollution plan days used, per year (newest first), of the user's vehicle with this plate.
        server.register(CORE, "VehicleAirPollutionUsed", call -> {
            String mobile = mobile(store, call);
            long plate = call.lng("Plate", 0);
            if (plate <= 0) throw Fail.invalid("شماره پلاک وارد نشده است.");
            for (JsonObject v : vehiclesOf(store, mobile)) {
                if (plateNo(v) != plate) continue;
                List<JsonObject> years = new ArrayList<>();
                for (JsonElement e : v.getAsJsonArray("AirPollution")) years.add(e.getAsJsonObject());
                years.sort(Comparator.comparingLong((JsonObject y) -> y.get("Year").getAsLong()).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject y : years) out.add(y.deepCopy());
                return out;
            }
            throw Fail.invalid("خودرویی با این پلاک در فهرست شما نیست.");
        });

        // Pays one unpaid passage from the wallet.
        server.register(CORE, "VehiclePay", call -> {
            String mobile = mobile(store, call);
            JsonObject user = store.user(call);
            long id = call.lng("TrafficDataID", 0);
            if (id <= 0) throw Fail.invalid("تردد انتخاب نشده است.");
            for (JsonObject v : vehiclesOf(store, mobile)) {
                for (JsonElement e : v.getAsJsonArray("Passages")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("ID").getAsLong() != id) continue;
                    if (p.get("IsDone").getAsBoolean()) throw Fail.invalid("عوارض این تردد قبلاً پرداخت شده است.");
                    if (!p.get("AllowedReason").getAsString().isEmpty()) throw Fail.invalid("این تردد مجاز بوده و عوارضی ندارد.");
                    long amount = p.get("Amount").getAsLong();
                    long credit = user.get("CreditAmount").getAsLong();
                    if (credit < amount) throw Fail.invalid("موجودی کیف پول برای پرداخت کافی نیست.");
                    user.addProperty("CreditAmount", credit - amount);
                    p.addProperty("IsDone", true);
                    return null;
                }
            }
            throw Fail.invalid("تردد مورد نظر یافت نشد.");
        });

        // belronex: the user's payments, grouped by bill type, with their total.
        server.register(BELRONEX, "GetEndUserPaymentHistory", call -> {
            String mobile = mobile(store, call);
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            long total = 0;
            int count = 0;
            for (JsonObject p : paymentsOf(store, mobile, null)) {
                total += p.get("Amount").getAsLong();
                count++;
                String type = p.get("BillType").getAsString();
                if (seen.contains(type)) continue;
                seen.add(type);
                JsonObject t = new JsonObject();
                t.addProperty("BillType", type);
                t.addProperty("BillTypeShowName", p.get("BillTypeShowName").getAsString());
                types.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("BillsType", types);
            out.addProperty("TotalAmount", total);
            out.addProperty("TotalBillsCount", count);
            return out;
        });

        // belronex: the user's payments of one bill type (all types when BillType is missing).
        server.register(BELRONEX, "GetEndUserPaymentHistoryDetail", call -> {
            String mobile = mobile(store, call);
            String type = call.str("BillType");
            JsonArray objects = new JsonArray();
            long total = 0;
            List<JsonObject> payments = paymentsOf(store, mobile, type);
            for (JsonObject p : payments) {
                JsonObject bill = p.deepCopy();
                bill.remove("Owner");
                total += p.get("Amount").getAsLong();
                JsonObject o = new JsonObject();
                o.add("Bill", bill);
                o.add("Inquiry", JsonNull.INSTANCE);
                o.addProperty("TextToShare", p.get("BillTypeShowName").getAsString() + "\nمبلغ: " + p.get("Amount").getAsLong()
                        + " ریال\nشناسه قبض: " + p.get("BillID").getAsString() + "\nوضعیت: " + p.get("PaymentStatusShowName").getAsString());
                objects.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("PaymentObjects", objects);
            out.addProperty("TotalAmount", total);
            out.addProperty("TotalBillsCount", payments.size());
            return out;
        });
    }

    private static String mobile(Store store, Call call) throws Fail {
        return store.mobile(call);
    }

    private static List<JsonObject> vehiclesOf(Store store, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(DATA, "Vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (mobile.equals(v.get("Owner").getAsString())) out.add(v);
        }
        return out;
    }

    /** The user's vehicle whose ID the request names in [field]. */
    private static JsonObject vehicleByIdOrPlate(Store store, Call call, String field) throws Fail {
        long value = call.lng(field, 0);
        for (JsonObject v : vehiclesOf(store, mobile(store, call))) {
            if (value > 0 && plateNo(v) == value) return v;
        }
        return vehicle(store, call, field);
    }

    private static JsonObject vehicle(Store store, Call call, String field) throws Fail {
        String mobile = mobile(store, call);
        long id = call.lng(field, 0);
        if (id <= 0) throw Fail.invalid("خودرو انتخاب نشده است.");
        for (JsonObject v : vehiclesOf(store, mobile)) {
            if (v.get("ID").getAsLong() == id) return v;
        }
        throw Fail.invalid("خودرو مورد نظر در فهرست خودروهای شما یافت نشد.");
    }

    private static List<JsonObject> paymentsOf(Store store, String mobile, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(DATA, "FinePayments")) {
            JsonObject p = e.getAsJsonObject();
            if (!mobile.equals(p.get("Owner").getAsString())) continue;
            if (type != null && !type.equals(p.get("BillType").getAsString())) continue;
            out.add(p);
        }
        return out;
    }

    /** Page (from 1) of PageSize items; a missing Page is the first, a missing PageSize is all. */
    private static <T> List<T> page(List<T> all, Call call) throws Fail {
        long page = call.lng("Page", 1);
        long size = call.lng("PageSize", all.size() == 0 ? 1 : all.size());
        if (page < 1 || size < 1) throw Fail.invalid("شماره صفحه یا اندازه صفحه معتبر نیست.");
        long from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** The plate as one number: two-digit part, letter (two digits), three-digit part, Iran code. */
    private static long plateNo(JsonObject v) {
        return Long.parseLong(String.format("%02d%02d%03d%02d", v.get("TwoDigit").getAsLong(), v.get("Letter").getAsLong(),
                v.get("ThreeDigit").getAsLong(), v.get("IR").getAsLong()));
    }

    private static String letterName(Store store, long letter) {
        for (JsonElement e : store.list(DATA, "Letters")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == letter) return e.getAsJsonObject().get("Name").getAsString();
        }
        return String.valueOf(letter);
    }

    private static String plateText(Store store, JsonObject v) {
        return v.get("TwoDigit").getAsLong() + " " + letterName(store, v.get("Letter").getAsLong()) + " "
                + v.get("ThreeDigit").getAsLong() + " - " + v.get("IR").getAsLong();
    }

    /** A list row of the vehicle (VehicleItem), its last passages and air-pollution days included. */
    private static JsonObject vehicleItem(JsonObject v) {
        JsonObject item = new JsonObject();
        item.add("AirPollution", v.getAsJsonArray("AirPollution").deepCopy());
        item.addProperty("ID", v.get("ID").getAsLong());
        item.addProperty("IR", v.get("IR").getAsLong());
        item.addProperty("IsCartollCertificate", v.get("IsCartollCertificate").getAsBoolean());
        item.addProperty("Letter", v.get("Letter").getAsLong());
        item.addProperty("Plate", String.valueOf(plateNo(v)));
        item.addProperty("PlateNo", plateNo(v));
        item.addProperty("ThreeDigit", v.get("ThreeDigit").getAsLong());
        JsonObject traffic = new JsonObject();
        JsonArray passages = v.getAsJsonArray("Passages");
        traffic.addProperty("AssignedQuota", 0);
        traffic.add("Items", passages.deepCopy());
        traffic.addProperty("TotalItems", passages.size());
        traffic.addProperty("TotalQuota", 0);
        item.add("TrafficList", traffic);
        item.addProperty("TwoDigit", v.get("TwoDigit").getAsLong());
        item.addProperty("VehicleName", v.get("VehicleName").getAsString());
        item.addProperty("Vin", v.get("Vin").getAsString());
        return item;
    }

    private static String image(Call call, String field, String label) throws Fail {
        String base64 = call.required(field, label);
        try {
            java.util.Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw Fail.invalid(label + " معتبر نیست.");
        }
        return base64;
    }

    /** {ImageBase64, IsConfirm}, or the "no photo" failure the screen shows as an upload button. */
    private static JsonObject imageOf(JsonObject v, String imageField, String confirmField) throws Fail {
        JsonElement image = v.get(imageField);
        if (image == null || image.isJsonNull()) throw new Fail(NO_IMAGE, "تصویری برای این خودرو ثبت نشده است.");
        JsonObject out = new JsonObject();
        out.addProperty("ImageBase64", image.getAsString());
        out.addProperty("IsConfirm", v.get(confirmField).getAsBoolean());
        return out;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
