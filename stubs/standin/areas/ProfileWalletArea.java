// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of the profile and the
// wallet (Sheba, postal code and address, e-mails, avatar upload, the welfare disability check, bank top-up,
// refund to Sheba, payment history). They answer from the logged-in user of the "core" data set, whose
// CreditAmount is the wallet balance, completed from the "profile" data set (stubs/standin/data/profile.json).
// Bank-gateway links pay nothing: the gateway page only shows the pending payment.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ProfileWalletArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    /** The text the app matches to tell "nothing saved yet" from an error (IbanFailureHandler, AddressFailureHandler). */
    static final String NO_DATA = "اطلاعات درخواستی وجود ندارد.";
    static final String NO_DATA_CODE = "G00004";
    static final long MIN_TOP_UP = 10000L;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- Sheba (IBAN) ----
        server.register(CORE, "AccountIndividualIban", call -> ibanAnswer(store, profile(store, call)));

        server.register(CORE, "AccountPersonIban", call -> {
            JsonObject profile = profile(store, call);
            String iban = call.required("Value", "شماره شبا").replace(" ", "").toUpperCase(Locale.US);
            if (!iban.matches("IR\\d{24}")) throw Fail.invalid("شماره شبا باید با IR شروع شود و ۲۴ رقم داشته باشد.");
            if (!ibanChecksumOk(iban)) throw Fail.invalid("شماره شبا وارد شده معتبر نیست.");
            String bank = bankOfIban(store, iban);
            if (bank == null) throw Fail.invalid("بانک این شماره شبا پشتیبانی نمی‌شود.");
            profile.addProperty("Iban", iban);
            // The account number is the last part of the Sheba, without leading zeros.
            profile.addProperty("IbanAccountNumber", iban.substring(iban.length() - 13).replaceFirst("^0+(?=.)", ""));
            return null;
        });

        // ---- postal code and address ----
        server.register(CORE, "AccountIndividualAddress", call -> {
            JsonObject profile = profile(store, call);
            if (!profile.has("Address") || profile.get("Address").isJsonNull()) throw new Fail(NO_DATA_CODE, NO_DATA);
            JsonObject address = profile.getAsJsonObject("Address").deepCopy();
            address.addProperty("CaptchaInputText", "");
            address.addProperty("CaptchaText", "");
            address.addProperty("CaptchaToken", "");
            address.addProperty("CreateDate", persianNow());
            address.addProperty("ExpireDate", "");
            return address;
        });

        server.register(CORE, "AccountPersonPostCode", call -> {
            JsonObject profile = profile(store, call);
            String postCode = digits(call.required("Value", "کد پستی"));
            if (!postCode.matches("\\d{10}")) throw Fail.invalid("کد پستی باید ۱۰ رقم باشد.");
            if (postCode.startsWith("0") || postCode.charAt(4) == '0' || postCode.charAt(4) == '2')
                throw Fail.invalid("کد پستی وارد شده معتبر نیست.");
            JsonObject address = profile.has("Address") && !profile.get("Address").isJsonNull()
                    ? profile.getAsJsonObject("Address") : new JsonObject();
            address.addProperty("PostCode", Long.parseLong(postCode));
            for (String part : new String[]{"State", "TownShip", "Village"}) {
                if (!address.has(part)) address.addProperty(part, "");
            }
            profile.add("Address", address);
            JsonObject info = individualInfo(store, call);
            if (info != null) info.addProperty("PostCode", Long.parseLong(postCode));
            return null;
        });

        // ---- e-mail ----
        server.register(CORE, "AccountPersonEmails", call -> profile(store, call).getAsJsonArray("Emails"));

        server.register(CORE, "AccountPersonEmail", call -> {
            JsonObject profile = profile(store, call);
            String email = call.required("Value", "پست الکترونیک").trim();
            if (!email.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) throw Fail.invalid("پست الکترونیک وارد شده معتبر نیست.");
            JsonArray emails = profile.getAsJsonArray("Emails");
            JsonObject found = null;
            for (JsonElement e : emails) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("IsPrimary", false);
                if (item.get("Value").getAsString().equalsIgnoreCase(email)) found = item;
            }
            if (found == null) {
                JsonObject user = store.user(call);
                found = new JsonObject();
                found.addProperty("ID", store.newId());
                found.addProperty("ApplicantID", user.has("ApplicantID") ? user.get("ApplicantID").getAsLong() : 0L);
                found.addProperty("NationalCode", nationalCodeNumber(store, call));
                found.addProperty("NotifyType", 1);
                found.addProperty("Value", email);
                emails.add(found);
            }
            found.addProperty("IsPrimary", true);
            return null;
        });

        // ---- avatar ----
        server.register(CORE, "AccountPersonAvatarAdd", call -> {
            JsonObject user = store.user(call);
            String value = call.required("Value", "تصویر");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(value);
            } catch (IllegalArgumentException e) {
                throw Fail.invalid("تصویر ارسال شده معتبر نیست.");
            }
            boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
            boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            if (!jpeg && !png) throw Fail.invalid("فرمت تصویر باید JPEG یا PNG باشد.");
            if (image.length > 2_000_000) throw Fail.invalid("حجم تصویر بیش از حد مجاز است.");
            user.addProperty("AvatarBase64", Base64.getEncoder().encodeToString(image));
            return null;
        });

        // ---- disability ("توانخواه") check at the welfare organisation ----
        server.register(CORE, "StateWelfarePeopleDisabilityCheck", call -> {
            String nationalCode = digits(call.required("NationalCode", "کد ملی"));
            String birthDate = birthDateKey(call.required("DateOfBirth", "تاریخ تولد"));
            if (!nationalCode.matches("\\d{10}") || !nationalCodeOk(nationalCode)) throw Fail.invalid("کد ملی وارد شده معتبر نیست.");
            if (birthDate.length() != 8) throw Fail.invalid("تاریخ تولد را به شکل ۱۳۷۰/۰۱/۰۱ وارد کنید.");
            JsonObject out = new JsonObject();
            for (JsonElement e : store.list("profile", "WelfareRegistry")) {
                JsonObject person = e.getAsJsonObject();
                if (person.get("NationalCode").getAsString().equals(nationalCode)
                        && digits(person.get("DateOfBirth").getAsString().replace("/", "-")).equals(birthDate)) {
                    out.addProperty("Disabled", true);
                    out.addProperty("Description", person.get("Description").getAsString());
                    return out;
                }
            }
            out.addProperty("Disabled", false);
            out.addProperty("Description", "اطلاعاتی در سازمان بهزیستی یافت نشد.");
            return out;
        });

        // ---- wallet: top-up through a bank gateway ----
        server.register(CORE, "PaymentGetSupportedBanks", call -> {
            store.user(call);
            return store.list("profile", "Banks");
        });

        server.register(CORE, "PaymentSendToBank", call -> {
            JsonObject profile = profile(store, call);
            long amount = call.lng("Amount", 0);
            long bankCode = call.lng("BankCode", 0);
            if (amount < MIN_TOP_UP) throw Fail.invalid("حداقل مبلغ افزایش اعتبار ۱۰,۰۰۰ ریال است.");
            JsonObject bank = null;
            for (JsonElement e : store.list("profile", "Banks")) {
                if (e.getAsJsonObject().get("BankCode").getAsLong() == bankCode) bank = e.getAsJsonObject();
            }
            if (bank == null) throw Fail.invalid("بانک انتخاب شده پشتیبانی نمی‌شود.");
            // The payment waits at the gateway; it stays unverified, as the gateway pays nothing here.
            JsonObject payment = addPayment(store, profile, amount, "1", "افزایش اعتبار",
                    "افزایش اعتبار از درگاه " + bank.get("BankDisplayName").getAsString(), false);
            JsonObject out = new JsonObject();
            out.addProperty("PaymentLink", server.baseUrl() + "/bank/pay?id=" + payment.get("ID").getAsLong());
            return out;
        });

        server.registerPath("/bank/pay", (method, query, body) -> {
            JsonObject out = new JsonObject();
            out.addProperty("Message", "درگاه پرداخت آزمایشی: این پرداخت انجام نمی‌شود و موجودی تغییر نمی‌کند.");
            out.addProperty("PaymentId", query.get("id"));
            return out;
        });

        // ---- wallet: refund to the user's Sheba account ----
        server.register(CORE, "PaymentIban", call -> {
            JsonObject profile = profile(store, call);
            long amount = call.lng("Amount", 0);
            checkRefund(store, call, profile, amount);
            JsonObject out = ibanAnswer(store, profile);
            return out;
        });

        server.register(CORE, "PaymentRefund", call -> {
            JsonObject profile = profile(store, call);
            long amount = call.lng("Amount", 0);
            checkRefund(store, call, profile, amount);
            JsonObject user = store.user(call);
            user.addProperty("CreditAmount", user.get("CreditAmount").getAsLong() - amount);
            JsonObject payment = addPayment(store, profile, amount, "2", "استرداد وجه", "استرداد وجه به حساب شبا " + profile.get("Iban").getAsString(), true);
            JsonObject out = new JsonObject();
            out.addProperty("PaymentRefund", payment.get("TrackingCode").getAsLong());
            return out;
        });

        // ---- wallet: payment history, filtered and paged ----
        server.register(CORE, "AccountFinancialPaymentHistory", call -> {
            JsonObject profile = profile(store, call);
            long count = call.lng("Count", 10);
            long page = call.lng("Offset", 0);
            if (count <= 0 || count > 100 || page < 0) throw Fail.invalid("بازه صفحه درخواستی معتبر نیست.");
            String from = dateKey(call.str("DateFrom"));
            String to = dateKey(call.str("DateTo"));
            if (from != null && to != null && from.compareTo(to) > 0) throw Fail.invalid("بازه تاریخ انتخاب شده صحیح نیست");
            Boolean verified = call.has("Status") ? call.bool("Status", false) : null;
            Long trackingCode = call.has("TrackingCode") ? call.lng("TrackingCode", 0) : null;
            List<JsonObject> matches = new ArrayList<>();
            for (JsonElement e : profile.getAsJsonArray("Payments")) {
                JsonObject p = e.getAsJsonObject();
                String day = dateKey(p.get("DateTime").getAsString());
                if (from != null && day.compareTo(from) < 0) continue;
                if (to != null && day.compareTo(to) > 0) continue;
                if (verified != null && p.get("IsVerified").getAsBoolean() != verified) continue;
                if (trackingCode != null && p.get("TrackingCode").getAsLong() != trackingCode) continue;
                matches.add(p);
            }
            // Newest first; Offset counts pages of Count items (the app asks page 0, 1, 2, ...).
            matches.sort((a, b) -> b.get("DateTime").getAsString().compareTo(a.get("DateTime").getAsString()));
            JsonArray payments = new JsonArray();
            for (long i = page * count; i < Math.min(matches.size(), (page + 1) * count); i++) payments.add(matches.get((int) i));
            JsonObject out = new JsonObject();
            out.add("Payments", payments);
            return out;
        });
    }

    // ---- shared with other areas: the logged-in user's wallet ----

    /**
     * Takes [amount] rial from the logged-in user's wallet for a payment of another service and records it in
     * the history; returns its tracking code. Fails when the balance is not enough.
     */
    public static long charge(Store store, Call call, long amount, String description) throws Fail {
        if (amount <= 0) throw Fail.invalid("مبلغ پرداخت معتبر نیست.");
        JsonObject user = store.user(call);
        long credit = user.get("CreditAmount").getAsLong();
        if (credit < amount) throw new Fail("G00005", "موجودی کیف پول شما کافی نیست.");
        user.addProperty("CreditAmount", credit - amount);
        return addPayment(store, profile(store, call), amount, "2", "پرداخت", description, true).get("TrackingCode").getAsLong();
    }

    /** The profile-and-wallet record of the logged-in user, made from the seed (or an empty one) on first use. */
    static JsonObject profile(Store store, Call call) throws Fail {
        JsonObject user = store.user(call);
        if (user.has("Profile")) return user.getAsJsonObject("Profile");
        String mobile = user.get("MobileNumber").getAsString();
        JsonObject profile = null;
        for (JsonElement e : store.list("profile", "Profiles")) {
            if (mobile.equals(e.getAsJsonObject().get("MobileNumber").getAsString())) profile = e.getAsJsonObject().deepCopy();
        }
        if (profile == null) {
            profile = store.data("profile").getAsJsonObject("NewProfile").deepCopy();
            profile.addProperty("MobileNumber", mobile);
        }
        user.add("Profile", profile);
        return profile;
    }

    private static JsonObject individualInfo(Store store, Call call) throws Fail {
        JsonObject user = store.user(call);
        return user.has("IndividualInfo") ? user.getAsJsonObject("IndividualInfo") : null;
    }

    private static long nationalCodeNumber(Store store, Call call) throws Fail {
        JsonObject info = individualInfo(store, call);
        if (info == null || !info.has("NationalCode") || info.get("NationalCode").isJsonNull()) return 0L;
        String code = digits(info.get("NationalCode").getAsString());
        return code.isEmpty() ? 0L : Long.parseLong(code);
    }

    private static JsonObject ibanAnswer(Store store, JsonObject profile) throws Fail {
        if (!profile.has("Iban") || profile.get("Iban").isJsonNull()) throw new Fail(NO_DATA_CODE, NO_DATA);
        String iban = profile.get("Iban").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("AccountNumber", profile.get("IbanAccountNumber").getAsString());
        out.addProperty("BankName", bankOfIban(store, iban));
        out.addProperty("CaptchaInputText", "");
        out.addProperty("CaptchaText", "");
        out.addProperty("CaptchaToken", "");
        out.addProperty("IbanValue", iban);
        return out;
    }

    private static void checkRefund(Store store, Call call, JsonObject profile, long amount) throws Fail {
        if (amount <= 0) throw Fail.invalid("مبلغ استرداد را وارد کنید.");
        if (!profile.has("Iban") || profile.get("Iban").isJsonNull()) throw Fail.invalid("ابتدا شماره شبای خود را ثبت کنید.");
        long credit = store.user(call).get("CreditAmount").getAsLong();
        if (amount > credit) throw Fail.invalid("مبلغ استرداد بیشتر از موجودی کیف پول شماست.");
    }

    private static JsonObject addPayment(Store store, JsonObject profile, long amount, String typeName, String typeShowName,
                                         String description, boolean verified) {
        JsonObject type = new JsonObject();
        type.addProperty("Name", typeName);
        type.addProperty("ShowName", typeShowName);
        JsonObject payment = new JsonObject();
        long id = store.newId();
        payment.addProperty("ID", id);
        payment.addProperty("DateTime", persianNow());
        payment.addProperty("Amount", amount);
        payment.add("Type", type);
        payment.addProperty("IsVerified", verified);
        payment.addProperty("Description", description);
        payment.addProperty("TrackingCode", 700000 + id);
        profile.getAsJsonArray("Payments").add(payment);
        return payment;
    }

    private static String bankOfIban(Store store, String iban) {
        JsonObject banks = store.data("profile").getAsJsonObject("IbanBanks");
        String code = iban.substring(4, 7);
        return banks.has(code) ? banks.get(code).getAsString() : null;
    }

    /** ISO 13616 check: the number made of the BBAN, the country letters as digits and the check digits, mod 97 = 1. */
    static boolean ibanChecksumOk(String iban) {
        String rearranged = iban.substring(4) + "1827" + iban.substring(2, 4);
        int mod = 0;
        for (int i = 0; i < rearranged.length(); i++) mod = (mod * 10 + (rearranged.charAt(i) - '0')) % 97;
        return mod == 1;
    }

    /** The Iranian national code's check digit. */
    static boolean nationalCodeOk(String code) {
        if (code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11;
        int check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /**
     * yyyyMMdd (Persian calendar) of a birth date as the app's callers send it: typed ("۱۳۶۹/۰۱/۰۱") or the
     * profile's Gregorian one ("1990-03-21T00:00:00", DisabilityCheckRequester).
     */
    static String birthDateKey(String text) {
        String date = digits(text.replace('-', '/')).split("T")[0];
        if (date.matches("(19|20)\\d\\d/\\d\\d/\\d\\d")) {
            String[] p = date.split("/");
            int[] j = Store.toJalali(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return String.format(Locale.US, "%04d%02d%02d", j[0], j[1], j[2]);
        }
        return date.replace("/", "");
    }

    /** Latin digits of a text written with Persian or Latin digits, other characters kept. */
    static String digits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) out.append(Character.getNumericValue(c));
            else if (c != '-') out.append(c);
        }
        return out.toString();
    }

    /** "yyyy/MM/dd" of a date text such as "1403/2/5" or "1403/02/05 10:30"; null for none. */
    static String dateKey(String text) {
        if (text == null || text.trim().isEmpty() || text.equals("null")) return null;
        String[] parts = text.trim().split("[ T]")[0].split("/");
        if (parts.length != 3) return null;
        return String.format(Locale.US, "%04d/%02d/%02d", Integer.parseInt(digits(parts[0])), Integer.parseInt(digits(parts[1])), Integer.parseInt(digits(parts[2])));
    }

    /** Now in the Persian calendar, "yyyy/MM/dd HH:mm". */
    static String persianNow() {
        Calendar now = Calendar.getInstance();
        int[] j = toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", j[0], j[1], j[2], now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    static int[] toJalali(int gy, int gm, int gd) {
        return Store.toJalali(gy, gm, gd);
    }
}
