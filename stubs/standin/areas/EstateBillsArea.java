// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of "my estates" and
// their service bills: the parcel under a map point and the units of a block/land number, registering,
// showing, editing and removing the user's estates, the bill types, an estate's bills (add, remove,
// refresh, details), paying a bill from the wallet (ProfileWalletArea.charge) and the payment history.
// Seeded from stubs/standin/data/estate.json; estates belong to the logged-in user's mobile number.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class EstateBillsArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "estate";
    /** How far (in degrees, about 150 m) a map point may be from a parcel to count as on it. */
    private static final double PARCEL_RADIUS = 0.0015;
    /** Bill types from this id on are the municipality's (their receipts are kept by land, not by bill). */
    private static final long FIRST_SPECIAL_TYPE = 5;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- finding a parcel ----
        server.register(CORE, "EstateMapParcelInfo", call -> {
            store.user(call);
            double lat = number(call, "Latitude", "عرض جغرافیایی");
            double lng = number(call, "Longitude", "طول جغرافیایی");
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : store.list(DATA, "Lands")) {
                JsonObject land = e.getAsJsonObject();
                double d = Math.hypot(land.get("Latitude").getAsDouble() - lat, land.get("Longitude").getAsDouble() - lng);
                if (d < best) {
                    best = d;
                    nearest = land;
                }
            }
            if (nearest == null || best > PARCEL_RADIUS) throw Fail.invalid("ملکی در این نقطه از نقشه ثبت نشده است.");
            JsonObject out = new JsonObject();
            out.addProperty("BlockNumber", nearest.get("BlockNumber").getAsLong());
            out.addProperty("LandNumber", nearest.get("LandNumber").getAsLong());
            return out;
        });

        server.register(CORE, "EstateLandInfo", call -> {
            store.user(call);
            long block = positive(call, "BlockNumber", "شماره بلوک");
            long landNumber = positive(call, "LandNumber", "شماره پلاک");
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list(DATA, "Lands")) {
                JsonObject land = e.getAsJsonObject();
                if (land.get("BlockNumber").getAsLong() == block && land.get("LandNumber").getAsLong() == landNumber) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"Address", "Area", "Direction", "Floor", "LandID", "PostalCode"}) item.add(key, land.get(key));
                    item.addProperty("Selected", false);
                    items.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("Items", items);
            return out;
        });

        // ---- the user's estates ----
        server.register(CORE, "EstateList", call -> {
            String mobile = mobile(store, call);
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list(DATA, "Estates")) {
                JsonObject estate = e.getAsJsonObject();
                if (!mobile.equals(estate.get("MobileNumber").getAsString())) continue;
                JsonObject land = land(store, estate.get("LandID").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("Address", land.get("Address").getAsString());
                item.addProperty("Area", land.get("Area").getAsDouble());
                item.add("DateTimeRegistration", estate.get("DateTimeRegistration"));
                item.addProperty("EstateID", estate.get("EstateID").getAsLong());
                item.addProperty("Floor", land.get("Floor").getAsLong());
                item.addProperty("LandID", land.get("LandID").getAsString());
                item.addProperty("PostalCode", Long.parseLong(estate.get("PostalCode").getAsString()));
                item.add("Title", estate.get("Title"));
                item.addProperty("Selected", false);
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Items", items);
            return out;
        });

        server.register(CORE, "EstateRegister", call -> {
            String mobile = mobile(store, call);
            String landId = call.required("LandID", "شناسه ملک");
            JsonObject land = land(store, landId);
            if (land == null) throw Fail.invalid("ملک انتخاب شده یافت نشد.");
            long ownerStatus = ownerStatus(call);
            String postalCode = postalCode(call, land);
            String nationalCode = call.str("OwnerNationalCode");
            if (nationalCode != null && !nationalCode.trim().isEmpty()) {
                nationalCode = ProfileWalletArea.digits(nationalCode.trim());
                if (!nationalCode.matches("\\d{10}") || !ProfileWalletArea.nationalCodeOk(nationalCode))
                    throw Fail.invalid("کد ملی مالک معتبر نیست.");
            } else {
                nationalCode = null;
            }
            if (ownerStatus == 3 && nationalCode == null) throw Fail.invalid("برای ملک با وکالت، کد ملی مالک را وارد کنید.");
            for (JsonElement e : store.list(DATA, "Estates")) {
                JsonObject estate = e.getAsJsonObject();
                if (mobile.equals(estate.get("MobileNumber").getAsString()) && landId.equals(estate.get("LandID").getAsString()))
                    throw Fail.invalid("این ملک قبلاً در فهرست املاک شما ثبت شده است.");
            }
            String title = call.str("Title");
            JsonObject estate = new JsonObject();
            long id = store.newId();
            estate.addProperty("EstateID", id);
            estate.addProperty("MobileNumber", mobile);
            estate.addProperty("LandID", landId);
            estate.addProperty("Title", title == null || title.trim().isEmpty() ? null : title.trim());
            estate.addProperty("PostalCode", postalCode);
            estate.addProperty("OwnerStatusCode", ownerStatus);
            estate.addProperty("OwnerNationalCode", nationalCode);
            String birth = call.str("OwnerDateOfBirth");
            estate.addProperty("OwnerDateOfBirth", birth == null || birth.trim().isEmpty() ? null : birth.trim());
            estate.add("DateTimeRegistration", now());
            store.list(DATA, "Estates").add(estate);
            JsonObject out = new JsonObject();
            out.addProperty("EstateID", id);
            return out;
        });

        server.register(CORE, "EstateDetail", call -> {
            JsonObject estate = estate(store, call);
            JsonObject land = land(store, estate.get("LandID").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("Address", land.get("Address").getAsString());
            out.addProperty("ApartmentNumber", land.get("ApartmentNumber").getAsLong());
            out.addProperty("Area", land.get("Area").getAsDouble());
            out.addProperty("BlockNumber", land.get("BlockNumber").getAsLong());
            out.addProperty("Floor", land.get("Floor").getAsLong());
            out.addProperty("LandID", land.get("LandID").getAsString());
            out.addProperty("LandNumber", land.get("LandNumber").getAsLong());
            out.addProperty("LocationStatus", land.get("LocationStatus").getAsLong());
            out.addProperty("LocationStatusShowName", land.get("LocationStatusShowName").getAsString());
            long ownerStatus = estate.get("OwnerStatusCode").getAsLong();
            out.addProperty("OwnerStatusCode", ownerStatus);
            out.addProperty("OwnerStatusShowName", ownerStatus == 1 ? "مالک" : ownerStatus == 2 ? "مستاجر" : "وکیل");
            out.addProperty("PostalCode", estate.get("PostalCode").getAsString());
            out.add("Title", estate.get("Title"));
            out.add("LocationImage", JsonNull.INSTANCE);
            return out;
        });

        server.register(CORE, "EstateUpdateInfo", call -> {
            JsonObject estate = estate(store, call);
            JsonObject land = land(store, estate.get("LandID").getAsString());
            estate.addProperty("OwnerStatusCode", ownerStatus(call));
            estate.addProperty("PostalCode", postalCode(call, land));
            String title = call.str("Title");
            if (title != null && !title.trim().isEmpty()) estate.addProperty("Title", title.trim());
            return null;
        });

        server.register(CORE, "EstateRemove", call -> {
            JsonObject estate = estate(store, call);
            long id = estate.get("EstateID").getAsLong();
            store.list(DATA, "Estates").remove(estate);
            // The estate's bills go with it.
            for (Iterator<JsonElement> it = store.list(DATA, "Bills").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("EstateID").getAsLong() == id) it.remove();
            }
            return null;
        });

        // ---- bills ----
        server.register(CORE, "EstateBillTypes", call -> {
            store.user(call);
            JsonObject out = new JsonObject();
            out.add("Types", store.list(DATA, "BillTypes"));
            return out;
        });

        server.register(CORE, "EstateBills", call -> {
            JsonObject estate = estate(store, call);
            long id = estate.get("EstateID").getAsLong();
            JsonArray bills = new JsonArray();
            for (JsonElement e : store.list(DATA, "Bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("EstateID").getAsLong() == id) bills.add(billOut(bill));
            }
            JsonObject out = new JsonObject();
            out.add("Bills", bills);
            return out;
        });

        server.register(CORE, "EstateBillRegister", call -> {
            JsonObject estate = estate(store, call);
            long typeId = call.lng("BillTypeID", 0);
            JsonObject type = billType(store, typeId);
            if (type == null) throw Fail.invalid("نوع قبض را انتخاب کنید.");
            String inquiry = ProfileWalletArea.digits(call.required("InquiryValue", type.get("InquiryDescription").getAsString())).replace(" ", "");
            if (!inquiry.matches("\\d{6,13}")) throw Fail.invalid(type.get("InquiryDescription").getAsString() + " باید بین ۶ تا ۱۳ رقم باشد.");
            long estateId = estate.get("EstateID").getAsLong();
            for (JsonElement e : store.list(DATA, "Bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("EstateID").getAsLong() == estateId && bill.get("BillTypeID").getAsLong() == typeId
                        && bill.get("InquiryValue").getAsString().equals(inquiry))
                    throw Fail.invalid("این قبض قبلاً برای این ملک ثبت شده است.");
            }
            String title = call.str("Title");
            JsonObject bill = new JsonObject();
            bill.addProperty("ID", store.newId());
            bill.addProperty("EstateID", estateId);
            bill.addProperty("BillTypeID", typeId);
            bill.addProperty("InquiryValue", inquiry);
            bill.addProperty("Title", title == null || title.trim().isEmpty() ? type.get("ShowName").getAsString() : title.trim());
            bill.addProperty("Amount", 0L);
            bill.addProperty("BillID", inquiry.replaceFirst("^0+(?=.)", ""));
            bill.addProperty("PaymentID", "");
            bill.addProperty("Paid", false);
            bill.addProperty("PaymentIsActive", true);
            // The amount is asked for by the bills list's refresh (EstateBillRefresh).
            bill.addProperty("RefreshRequired", true);
            bill.addProperty("Description", "");
            bill.add("DateTimeInquiry", now());
            store.list(DATA, "Bills").add(bill);
            return null;
        });

        server.register(CORE, "EstateBillRemove", call -> {
            JsonObject bill = bill(store, call, call.lng("EstateBillID", 0));
            store.list(DATA, "Bills").remove(bill);
            return null;
        });

        server.register(CORE, "EstateBillRefresh", call -> {
            JsonObject bill = bill(store, call, call.lng("EstateBillID", 0));
            inquire(bill);
            return null;
        });

        server.register(CORE, "EstateBillDetail", call -> {
            JsonObject bill = bill(store, call, call.lng("EstateBillID", 0));
            long typeId = call.lng("EstateBillTypeID", bill.get("BillTypeID").getAsLong());
            if (typeId != bill.get("BillTypeID").getAsLong()) throw Fail.invalid("نوع قبض با قبض انتخاب شده یکسان نیست.");
            JsonObject type = billType(store, typeId);
            JsonArray items = new JsonArray();
            items.add(row("عنوان", bill.get("Title").getAsString()));
            items.add(row("نوع قبض", type == null ? "-" : type.get("ShowName").getAsString()));
            items.add(row(type == null ? "شناسه" : type.get("InquiryDescription").getAsString(), bill.get("InquiryValue").getAsString()));
            items.add(row("مبلغ", String.format(Locale.US, "%,d ریال", bill.get("Amount").getAsLong())));
            items.add(row("شناسه قبض", bill.get("BillID").getAsString()));
            items.add(row("شناسه پرداخت", bill.get("PaymentID").getAsString()));
            if (bill.has("Description") && !bill.get("Description").getAsString().isEmpty())
                items.add(row("توضیحات", bill.get("Description").getAsString()));
            items.add(row("تاریخ استعلام", bill.getAsJsonObject("DateTimeInquiry").get("Persian").getAsString()));
            items.add(row("وضعیت", bill.get("Paid").getAsBoolean() ? "پرداخت شده" : "پرداخت نشده"));
            JsonObject out = new JsonObject();
            out.add("Items", items);
            return out;
        });

        server.register(CORE, "EstateBillPayment", call -> {
            JsonObject estate = estate(store, call);
            String billId = call.required("BillID", "شناسه قبض");
            String paymentId = call.required("PaymentID", "شناسه پرداخت");
            long typeId = call.lng("BillTypeID", 0);
            JsonObject bill = null;
            for (JsonElement e : store.list(DATA, "Bills")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("EstateID").getAsLong() == estate.get("EstateID").getAsLong() && b.get("BillID").getAsString().equals(billId)) bill = b;
            }
            if (bill == null || bill.get("BillTypeID").getAsLong() != typeId) throw Fail.invalid("قبض مورد نظر یافت نشد.");
            if (!bill.get("PaymentID").getAsString().equals(paymentId)) throw Fail.invalid("شناسه پرداخت با قبض یکسان نیست.");
            if (bill.get("Paid").getAsBoolean()) throw Fail.invalid("این قبض قبلاً پرداخت شده است.");
            if (!bill.get("PaymentIsActive").getAsBoolean()) throw Fail.invalid("پرداخت این قبض در حال حاضر امکان‌پذیر نیست.");
            long amount = bill.get("Amount").getAsLong();
            ProfileWalletArea.charge(store, call, amount, "پرداخت " + bill.get("Title").getAsString() + " (شناسه قبض " + billId + ")");
            JsonObject paid = now();
            bill.addProperty("Paid", true);
            bill.add("DateTimePaid", paid);
            JsonObject type = billType(store, typeId);
            String when = paid.get("Persian").getAsString() + " " + paid.get("Time").getAsString();
            if (typeId >= FIRST_SPECIAL_TYPE) {
                JsonObject receipt = new JsonObject();
                receipt.addProperty("BillTypeID", typeId);
                receipt.addProperty("LandID", Long.parseLong(estate.get("LandID").getAsString()));
                receipt.addProperty("Amount", amount);
                receipt.addProperty("BillID", billId);
                receipt.addProperty("DateTime", when);
                receipt.addProperty("PaymentID", paymentId);
                receipt.addProperty("Serial", "W-" + store.newId());
                store.list(DATA, "Receipts").add(receipt);
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("EstateBillID", bill.get("ID").getAsLong());
            payment.addProperty("Amount", amount);
            payment.addProperty("BillID", billId);
            payment.addProperty("BillType", type == null ? "" : type.get("ShowName").getAsString());
            payment.addProperty("DateTime", when);
            payment.addProperty("PaidFrom", "کیف پول");
            payment.addProperty("PaymentID", Long.parseLong(paymentId));
            payment.addProperty("Title", bill.get("Title").getAsString());
            store.list(DATA, "Payments").add(payment);
            return null;
        });

        server.register(CORE, "EstateBillPaymentHistory", call -> {
            JsonObject bill = bill(store, call, call.lng("EstateBillID", 0));
            long id = bill.get("ID").getAsLong();
            JsonArray items = new JsonArray();
            // Newest first.
            JsonArray payments = store.list(DATA, "Payments");
            for (int i = payments.size() - 1; i >= 0; i--) {
                JsonObject payment = payments.get(i).getAsJsonObject();
                if (payment.get("EstateBillID").getAsLong() != id) continue;
                JsonObject item = payment.deepCopy();
                item.remove("EstateBillID");
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Items", items);
            return out;
        });

        server.register(CORE, "EstateBillPaymentHistoryForSpecialTypes", call -> {
            String mobile = mobile(store, call);
            long typeId = call.lng("BillTypeID", 0);
            long landId = call.lng("LandID", 0);
            if (billType(store, typeId) == null) throw Fail.invalid("نوع قبض معتبر نیست.");
            boolean own = false;
            for (JsonElement e : store.list(DATA, "Estates")) {
                JsonObject estate = e.getAsJsonObject();
                if (mobile.equals(estate.get("MobileNumber").getAsString()) && Long.parseLong(estate.get("LandID").getAsString()) == landId) own = true;
            }
            if (!own) throw Fail.invalid("ملک مورد نظر در فهرست املاک شما نیست.");
            JsonArray receipts = new JsonArray();
            JsonArray all = store.list(DATA, "Receipts");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject receipt = all.get(i).getAsJsonObject();
                if (receipt.get("BillTypeID").getAsLong() != typeId || receipt.get("LandID").getAsLong() != landId) continue;
                JsonObject item = receipt.deepCopy();
                item.remove("BillTypeID");
                item.remove("LandID");
                receipts.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Receipts", receipts);
            return out;
        });
    }

    // ---- helpers ----

    private static String mobile(Store store, Call call) throws Fail {
        return store.mobile(call);
    }

    /** The logged-in user's estate named by the call's EstateID. */
    private static JsonObject estate(Store store, Call call) throws Fail {
        String mobile = mobile(store, call);
        if (!call.has("EstateID")) throw Fail.invalid("ملک انتخاب نشده است.");
        long id = call.lng("EstateID", 0);
        for (JsonElement e : store.list(DATA, "Estates")) {
            JsonObject estate = e.getAsJsonObject();
            if (estate.get("EstateID").getAsLong() == id) {
                if (!mobile.equals(estate.get("MobileNumber").getAsString())) break;
                return estate;
            }
        }
        throw Fail.invalid("ملک مورد نظر یافت نشد.");
    }

    /** A bill of one of the logged-in user's estates. */
    private static JsonObject bill(Store store, Call call, long id) throws Fail {
        String mobile = mobile(store, call);
        for (JsonElement e : store.list(DATA, "Bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("ID").getAsLong() != id) continue;
            for (JsonElement s : store.list(DATA, "Estates")) {
                JsonObject estate = s.getAsJsonObject();
                if (estate.get("EstateID").getAsLong() == bill.get("EstateID").getAsLong()
                        && mobile.equals(estate.get("MobileNumber").getAsString())) return bill;
            }
        }
        throw Fail.invalid("قبض مورد نظر یافت نشد.");
    }

    private static JsonObject land(Store store, String landId) {
        for (JsonElement e : store.list(DATA, "Lands")) {
            if (e.getAsJsonObject().get("LandID").getAsString().equals(landId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject billType(Store store, long id) {
        for (JsonElement e : store.list(DATA, "BillTypes")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static long ownerStatus(Call call) throws Fail {
        long status = call.lng("OwnerStatusCode", 0);
        if (status < 1 || status > 3) throw Fail.invalid("نوع مالکیت را انتخاب کنید.");
        return status;
    }

    /** The call's PostalCode (10 digits), or the land's own when none is given. */
    private static String postalCode(Call call, JsonObject land) throws Fail {
        String code = call.str("PostalCode");
        if (code == null || code.trim().isEmpty()) return land.get("PostalCode").getAsString();
        code = ProfileWalletArea.digits(code.trim());
        if (!code.matches("\\d{10}") || code.startsWith("0")) throw Fail.invalid("کد پستی باید ۱۰ رقم باشد.");
        return code;
    }

    private static double number(Call call, String name, String label) throws Fail {
        if (!call.has(name)) throw Fail.invalid(label + " وارد نشده است.");
        try {
            return call.params.get(name).getAsDouble();
        } catch (RuntimeException e) {
            throw Fail.invalid(label + " معتبر نیست.");
        }
    }

    private static long positive(Call call, String name, String label) throws Fail {
        if (!call.has(name)) throw Fail.invalid(label + " وارد نشده است.");
        long value = call.lng(name, 0);
        if (value <= 0) throw Fail.invalid(label + " معتبر نیست.");
        return value;
    }

    /**
     * The bill company's answer to an inquiry: the amount of the current period, worked out from the
     * inquiry value and the month, and a payment id that carries the amount (as real payment ids do).
     */
    private static void inquire(JsonObject bill) {
        if (!bill.get("Paid").getAsBoolean() || bill.get("Amount").getAsLong() == 0) {
            String inquiry = bill.get("InquiryValue").getAsString();
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            long seed = 0;
            for (char c : inquiry.toCharArray()) seed = seed * 31 + (c - '0');
            long amount = (Math.abs(seed + month * 7919L) % 450 + 30) * 1000;
            bill.addProperty("Amount", amount);
            bill.addProperty("PaymentID", (amount / 1000) + String.format(Locale.US, "%02d", month) + (inquiry.length() % 10));
            bill.addProperty("Paid", false);
            bill.addProperty("Description", "دوره " + now().get("Persian").getAsString().substring(0, 7));
        }
        bill.add("DateTimeInquiry", now());
        bill.addProperty("RefreshRequired", false);
    }

    /** A bill as the app reads it (DateTimePaid is always present, empty until paid). */
    private static JsonObject billOut(JsonObject bill) {
        JsonObject out = new JsonObject();
        out.addProperty("Amount", bill.get("Amount").getAsLong());
        out.add("Attachment", JsonNull.INSTANCE);
        out.addProperty("BillID", bill.get("BillID").getAsString());
        out.addProperty("BillTypeID", bill.get("BillTypeID").getAsLong());
        out.add("DateTimeInquiry", bill.get("DateTimeInquiry"));
        out.add("DateTimePaid", bill.has("DateTimePaid") ? bill.get("DateTimePaid") : emptyDate());
        out.addProperty("Description", bill.get("Description").getAsString());
        out.addProperty("ID", bill.get("ID").getAsLong());
        out.addProperty("Icon", iconOf(bill.get("BillTypeID").getAsLong()));
        out.addProperty("Paid", bill.get("Paid").getAsBoolean());
        String paymentId = bill.get("PaymentID").getAsString();
        out.addProperty("PaymentID", paymentId.isEmpty() ? null : paymentId);
        out.addProperty("PaymentIsActive", bill.get("PaymentIsActive").getAsBoolean());
        out.addProperty("RefreshRequired", bill.get("RefreshRequired").getAsBoolean());
        out.addProperty("Title", bill.get("Title").getAsString());
        return out;
    }

    private static String iconOf(long typeId) {
        switch ((int) typeId) {
            case 1: return "my-water";
            case 2: return "my-tavanir";
            case 3: return "my-gas";
            case 4: return "my-tel";
            default: return "my-municipality";
        }
    }

    private static JsonObject row(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Key", key);
        row.addProperty("Value", value);
        return row;
    }

    private static JsonObject emptyDate() {
        JsonObject date = new JsonObject();
        date.addProperty("Gregorian", "");
        date.addProperty("Persian", "");
        date.addProperty("Time", "");
        return date;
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
