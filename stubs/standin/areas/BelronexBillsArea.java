// Stand-in for the app's web services (see standin.StandInServer): the bill and traffic-fine inquiry
// endpoints of belronex.svc, answering from the "belronex" data set (stubs/standin/data/belronex.json):
// traffic fines of a vehicle card (TrafficFinesInquiry), utility and phone bill inquiries, the user's saved
// inquiries (list, one, edit, remove) and ReportNewPayment, which opens a payment of the chosen bills and
// answers with the stand-in bank-gateway link (/bank/pay, which pays nothing; the payment is listed in vehicles.json's
// FinePayments as waiting for the bank). The bill screens' base sends part of these calls through the
// main service (Core.svc), so each endpoint answers under both service names.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Endpoint;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.ArrayList;
import java.util.List;

public final class BelronexBillsArea implements StandInServer.Area {
    private static final String[] SERVICES = {"belronex.svc", "Core.svc"};
    private static final String DATA = "belronex";
    private static final String VALID = "ValidForPayment";

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        Store store = server.store();

        // The fines of the vehicle card whose back number is BarCode; the inquiry is saved in the
        // user's history (once per card) and returned with the fines.
        on("TrafficFinesInquiry", call -> {
            String mobile = mobile(store, call);
            String barCode = call.required("BarCode", "شماره پشت کارت").toUpperCase();
            if (!barCode.matches("M?\\d{10}")) throw Fail.invalid("شماره پشت کارت باید ۱۰ رقم باشد.");
            JsonObject card = null;
            for (JsonElement e : store.list(DATA, "Cards")) {
                if (barCode.equals(e.getAsJsonObject().get("BarCode").getAsString())) card = e.getAsJsonObject();
            }
            if (card == null) throw Fail.invalid("کارت خودرو با این شماره یافت نشد.");
            JsonArray details = new JsonArray();
            long total = 0;
            int valid = 0;
            for (JsonElement e : card.getAsJsonArray("Fines")) {
                JsonObject fine = e.getAsJsonObject().deepCopy();
                details.add(fine);
                if (VALID.equals(fine.get("PaymentStatus").getAsString())) {
                    total += fine.get("Amount").getAsLong();
                    valid++;
                }
            }
            JsonObject out = new JsonObject();
            out.add("Details", details);
            out.add("Inquiry", inquiryItem(saveInquiry(store, mobile, "TrafficFinesInquiry", barCode,
                    card.get("PlateNumber").getAsString())));
            out.addProperty("PlateNumber", card.get("PlateNumber").getAsString());
            out.addProperty("TotalAmount", total);
            out.addProperty("TotalValidForPaymentCount", valid);
            return out;
        });

        // Utility bills: one bill and the saved inquiry.
        billInquiry(store, "ElectricityBillInquiry", "ElectricityBillID", "شناسه قبض برق");
        billInquiry(store, "WaterBillInquiry", "WaterBillID", "شناسه قبض آب");
        billInquiry(store, "GasBillInquiry", "ParticipateCode", "کد اشتراک گاز");
        // Phone bills: the mid-term and final-term cycles and the saved inquiry.
        phoneInquiry(store, "FixedLineBillInquiry", "FixedLineNumber", "شماره تلفن ثابت", "0\\d{10}");
        phoneInquiry(store, "MCIMobileBillInquiry", "MobileNumber", "شماره همراه", "09\\d{9}");

        // The user's saved inquiries of one type, favourites first, then the newest.
        on("GetEndUserInquiryHistoryDetail", call -> {
            String mobile = mobile(store, call);
            String type = call.required("InquiryType", "نوع استعلام");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject i : inquiriesOf(store, mobile)) {
                if (type.equals(i.get("Type").getAsString())) mine.add(i);
            }
            mine.sort((a, b) -> {
                boolean fa = a.get("Favorite").getAsBoolean(), fb = b.get("Favorite").getAsBoolean();
                if (fa != fb) return fa ? -1 : 1;
                return Long.compare(b.get("ID").getAsLong(), a.get("ID").getAsLong());
            });
            JsonArray items = new JsonArray();
            for (JsonObject i : mine) items.add(inquiryItem(i));
            JsonObject out = new JsonObject();
            out.add("InquiryHistory", items);
            out.addProperty("TotalInquiryHistoryCount", mine.size());
            return out;
        });

        on("GetEndUserInquiryDetail", call -> inquiryItem(inquiry(store, call)));

        on("EditEndUserInquiryHistoryDetail", call -> {
            JsonObject i = inquiry(store, call);
            String description = call.has("InquiryDescription") ? call.str("InquiryDescription").trim() : "";
            if (description.isEmpty()) throw Fail.invalid("نام استعلام وارد نشده است.");
            if (description.length() > 50) throw Fail.invalid("نام استعلام نباید بیش از ۵۰ حرف باشد.");
            i.addProperty("Description", description);
            i.addProperty("Favorite", call.bool("InquiryFavorite", i.get("Favorite").getAsBoolean()));
            i.addProperty("Electronic", call.bool("InquiryElectronic", i.get("Electronic").getAsBoolean()));
            return null;
        });

        on("RemoveEndUserInquiryHistoryDetail", call -> {
            JsonObject i = inquiry(store, call);
            store.list(DATA, "Inquiries").remove(i);
            return null;
        });

        // A new payment of the listed bills (each with BillID and PaymentID, as the inquiries answered
        // them); only bills valid for payment can be paid, each once per payment.
        on("ReportNewPayment", call -> {
            String mobile = mobile(store, call);
            if (!call.rawParams.isJsonArray() || call.rawParams.getAsJsonArray().size() == 0) {
                throw Fail.invalid("قبضی برای پرداخت انتخاب نشده است.");
            }
            JsonArray bills = new JsonArray();
            List<String> seen = new ArrayList<>();
            long total = 0;
            for (JsonElement e : call.rawParams.getAsJsonArray()) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("BillID") || e.getAsJsonObject().get("BillID").isJsonNull()
                        || !e.getAsJsonObject().has("PaymentID") || e.getAsJsonObject().get("PaymentID").isJsonNull()) {
                    throw Fail.invalid("شناسه قبض و شناسه پرداخت هر قبض لازم است.");
                }
                String billId = e.getAsJsonObject().get("BillID").getAsString();
                String paymentId = e.getAsJsonObject().get("PaymentID").getAsString();
                if (seen.contains(billId + "/" + paymentId)) throw Fail.invalid("قبض " + billId + " دو بار انتخاب شده است.");
                seen.add(billId + "/" + paymentId);
                JsonObject bill = payable(store, billId, paymentId);
                total += bill.get("Amount").getAsLong();
                bills.add(bill);
            }
            long paymentNo = store.newId();
            String key = store.newToken();
            JsonArray payments = store.list("vehicles", "FinePayments");
            for (JsonElement e : bills) {
                JsonObject b = e.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.addProperty("Owner", mobile);
                p.addProperty("Amount", b.get("Amount").getAsLong());
                p.addProperty("BillID", b.get("BillID").getAsString());
                p.addProperty("BillType", b.get("BillType").getAsString());
                p.addProperty("BillTypeShowName", b.get("BillTypeShowName").getAsString());
                p.addProperty("Description", b.get("Description").getAsString());
                p.addProperty("ExtraInfo", "");
                p.addProperty("Paid", false);
                p.addProperty("PaymentID", b.get("PaymentID").getAsString());
                p.addProperty("PaymentStatus", "Pending");
                p.addProperty("PaymentStatusShowName", "در انتظار پرداخت بانک");
                p.addProperty("RecordNumber", String.valueOf(paymentNo));
                p.addProperty("TraceNumber", "");
                p.addProperty("TransactionDateTime", "");
                p.addProperty("USSDCode", b.get("USSDCode").getAsString());
                p.addProperty("ValidForPayment", true);
                payments.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("Bills", bills);
            out.addProperty("PaymentID", paymentNo);
            out.addProperty("PaymentKey", key);
            out.addProperty("PaymentLink", server.baseUrl() + "/bank/pay?id=" + paymentNo);
            out.addProperty("TotalAmount", total);
            out.addProperty("TotalBillsCount", bills.size());
            return out;
        });
    }

    private void on(String endpoint, Endpoint handler) {
        for (String service : SERVICES) server.register(service, endpoint, handler);
    }

    private void billInquiry(Store store, String type, String field, String label) {
        on(type, call -> {
            String mobile = mobile(store, call);
            String number = call.required(field, label);
            if (!number.matches("\\d{6,13}")) throw Fail.invalid(label + " معتبر نیست.");
            JsonObject bill = bill(store, type, number, label);
            JsonObject full = fullBill(bill);
            full.addProperty("FullName", bill.get("FullName").getAsString());
            full.addProperty("Address", bill.get("Address").getAsString());
            full.addProperty("CurrentDate", bill.get("CurrentDate").getAsString());
            full.addProperty("PreviousDate", bill.get("PreviousDate").getAsString());
            full.addProperty("PaymentDate", bill.get("PaymentDate").getAsString());
            JsonObject out = new JsonObject();
            out.add("Bill", full);
            out.add("Inquiry", inquiryItem(saveInquiry(store, mobile, type, number, bill.get("BillTypeShowName").getAsString())));
            return out;
        });
    }

    private void phoneInquiry(Store store, String type, String field, String label, String pattern) {
        on(type, call -> {
            String mobile = mobile(store, call);
            String number = call.required(field, label);
            if (!number.matches(pattern)) throw Fail.invalid(label + " معتبر نیست.");
            JsonObject bill = bill(store, type, number, label);
            JsonObject out = new JsonObject();
            out.add("MidTerm", cycle(bill.getAsJsonObject("MidTerm"), "MidTerm"));
            out.add("FinalTerm", cycle(bill.getAsJsonObject("FinalTerm"), "FinalTerm"));
            out.add("Inquiry", inquiryItem(saveInquiry(store, mobile, type, number, bill.get("BillTypeShowName").getAsString())));
            return out;
        });
    }

    private static JsonObject cycle(JsonObject seed, String name) {
        JsonObject c = seed.deepCopy();
        c.addProperty("Cycle", name);
        c.addProperty("ValidForPayment", VALID.equals(c.get("PaymentStatus").getAsString()));
        return c;
    }

    private static JsonObject bill(Store store, String type, String number, String label) throws Fail {
        for (JsonElement e : store.list(DATA, "Bills")) {
            JsonObject b = e.getAsJsonObject();
            if (type.equals(b.get("Type").getAsString()) && number.equals(b.get("Number").getAsString())) return b;
        }
        throw Fail.invalid("قبضی با این " + label + " یافت نشد.");
    }

    /** The bill or cycle to pay with these ids, as a bill of the payment; else an error. */
    private static JsonObject payable(Store store, String billId, String paymentId) throws Fail {
        for (JsonElement e : store.list(DATA, "Cards")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("Fines")) {
                JsonObject fine = f.getAsJsonObject();
                if (!billId.equals(fine.get("BillID").getAsString()) || !paymentId.equals(fine.get("PaymentID").getAsString())) continue;
                checkValid(fine, billId);
                JsonObject b = new JsonObject();
                b.addProperty("Amount", fine.get("Amount").getAsLong());
                b.addProperty("BillID", billId);
                b.addProperty("PaymentID", paymentId);
                b.addProperty("BillType", "Driving");
                b.addProperty("BillTypeShowName", e.getAsJsonObject().get("BarCode").getAsString().startsWith("M") ? "خلافی موتور" : "خلافی خودرو");
                b.addProperty("Description", fine.get("Type").getAsString() + " - " + fine.get("Location").getAsString()
                        + " - پلاک " + e.getAsJsonObject().get("PlateNumber").getAsString());
                b.addProperty("PaymentStatus", fine.get("PaymentStatus").getAsString());
                b.addProperty("PaymentStatusShowName", fine.get("PaymentStatusShowName").getAsString());
                b.addProperty("USSDCode", fine.get("USSDCode").getAsString());
                b.addProperty("ValidForPayment", true);
                b.addProperty("Paid", false);
                return b;
            }
        }
        for (JsonElement e : store.list(DATA, "Bills")) {
            JsonObject bill = e.getAsJsonObject();
            List<JsonObject> parts = new ArrayList<>();
            if (bill.has("MidTerm")) {
                parts.add(bill.getAsJsonObject("MidTerm"));
                parts.add(bill.getAsJsonObject("FinalTerm"));
            } else {
                parts.add(bill);
            }
            for (JsonObject part : parts) {
                if (part.get("BillID").isJsonNull() || !billId.equals(part.get("BillID").getAsString())
                        || !paymentId.equals(part.get("PaymentID").getAsString())) continue;
                checkValid(part, billId);
                JsonObject b = fullBill(bill);
                b.addProperty("Amount", part.get("Amount").getAsLong());
                b.addProperty("BillID", billId);
                b.addProperty("PaymentID", paymentId);
                b.addProperty("USSDCode", part.get("USSDCode").getAsString());
                return b;
            }
        }
        throw Fail.invalid("قبض " + billId + " با این شناسه پرداخت یافت نشد.");
    }

    private static void checkValid(JsonObject bill, String billId) throws Fail {
        if (!VALID.equals(bill.get("PaymentStatus").getAsString())) {
            throw Fail.invalid("قبض " + billId + " قابل پرداخت نیست (" + bill.get("PaymentStatusShowName").getAsString() + ").");
        }
    }

    private static JsonObject fullBill(JsonObject bill) {
        JsonObject b = new JsonObject();
        b.addProperty("Amount", bill.get("Amount").getAsLong());
        b.addProperty("BillID", bill.get("BillID").getAsString());
        b.addProperty("BillType", bill.get("BillType").getAsString());
        b.addProperty("BillTypeShowName", bill.get("BillTypeShowName").getAsString());
        b.addProperty("Description", bill.get("BillTypeShowName").getAsString() + " " + bill.get("Number").getAsString());
        b.add("ExtraInfo", JsonNull.INSTANCE);
        b.addProperty("PaymentID", bill.get("PaymentID").getAsString());
        b.addProperty("PaymentStatus", bill.get("PaymentStatus").getAsString());
        b.addProperty("PaymentStatusShowName", bill.get("PaymentStatusShowName").getAsString());
        b.add("RecordNumber", JsonNull.INSTANCE);
        b.addProperty("USSDCode", bill.get("USSDCode").getAsString());
        b.addProperty("ValidForPayment", VALID.equals(bill.get("PaymentStatus").getAsString()));
        b.addProperty("Paid", "Paid".equals(bill.get("PaymentStatus").getAsString()));
        return b;
    }

    private static String mobile(Store store, Call call) throws Fail {
        return store.mobile(call);
    }

    private static List<JsonObject> inquiriesOf(Store store, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(DATA, "Inquiries")) {
            JsonObject i = e.getAsJsonObject();
            if (mobile.equals(i.get("Owner").getAsString())) out.add(i);
        }
        return out;
    }

    /** The user's saved inquiry named by InquiryID; else an error. */
    private static JsonObject inquiry(Store store, Call call) throws Fail {
        String mobile = mobile(store, call);
        long id = call.lng("InquiryID", 0);
        if (id <= 0) throw Fail.invalid("استعلام انتخاب نشده است.");
        for (JsonObject i : inquiriesOf(store, mobile)) {
            if (i.get("ID").getAsLong() == id) return i;
        }
        throw Fail.invalid("استعلام مورد نظر در سوابق شما یافت نشد.");
    }

    /** The user's saved inquiry of this type and value, saved now (named [description]) when there is none. */
    private static JsonObject saveInquiry(Store store, String mobile, String type, String value, String description) {
        for (JsonObject i : inquiriesOf(store, mobile)) {
            if (type.equals(i.get("Type").getAsString()) && value.equals(i.get("Value").getAsString())) return i;
        }
        JsonObject i = new JsonObject();
        i.addProperty("Owner", mobile);
        i.addProperty("ID", store.newId());
        i.addProperty("Type", type);
        i.addProperty("Value", value);
        i.addProperty("Description", description);
        i.addProperty("Favorite", false);
        i.addProperty("Electronic", false);
        store.list(DATA, "Inquiries").add(i);
        return i;
    }

    private static JsonObject inquiryItem(JsonObject i) {
        JsonObject out = i.deepCopy();
        out.remove("Owner");
        return out;
    }
}
