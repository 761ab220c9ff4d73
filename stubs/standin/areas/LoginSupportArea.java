// Stand-in for the app's web services (see standin.StandInServer): the Core.svc endpoints of sign-up (register,
// confirm and resend the sign-up SMS code), mobile / national-code validation, and support tickets (types,
// subtypes, the user's tickets paged, create, read, replies, reply). Sign-up answers from the "signup" data set
// (stubs/standin/data/signup.json) and adds the confirmed user to "core"; tickets answer from the "support" data
// set (stubs/standin/data/support.json).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class LoginSupportArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final int REFUND_TYPE = 21;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // Sign-up: the applicant waits for the SMS code, which the server prints.
        server.register(CORE, "AccountIndividualRegister", call -> {
            String userName = call.required("UserName", "نام کاربری");
            String password = call.required("Password", "رمز عبور");
            String cellPhone = call.required("CellPhone", "شماره موبایل");
            String nationalCode = call.required("NationalCode", "کد ملی");
            String birthDate = call.required("BirthDate", "تاریخ تولد");
            if (!isMobile(cellPhone)) throw Fail.invalid("شماره موبایل وارد شده معتبر نیست.");
            if (!isNationalCode(nationalCode)) throw Fail.invalid("کد ملی وارد شده معتبر نیست.");
            if (password.length() < 6) throw Fail.invalid("رمز عبور باید دست‌کم ۶ کاراکتر باشد.");
            if ("null".equals(birthDate)) throw Fail.invalid("تاریخ تولد وارد نشده است.");
            for (JsonElement taken : store.list("signup", "TakenUserNames")) {
                if (taken.getAsString().equalsIgnoreCase(userName)) throw Fail.invalid("این نام کاربری قبلاً ثبت شده است.");
            }
            if (store.findUser(cellPhone) != null) throw Fail.invalid("با این شماره موبایل قبلاً ثبت‌نام شده است.");
            JsonObject applicant = new JsonObject();
            applicant.addProperty("ApplicantID", String.valueOf(store.newId()));
            applicant.addProperty("UserName", userName);
            applicant.addProperty("CellPhone", cellPhone);
            applicant.addProperty("NationalCode", nationalCode);
            applicant.addProperty("BirthDate", birthDate);
            applicant.addProperty("Confirmed", false);
            sendCode(applicant);
            store.list("signup", "Applicants").add(applicant);
            JsonObject out = new JsonObject();
            out.addProperty("ApplicantID", applicant.get("ApplicantID").getAsString());
            out.addProperty("CellPhone", cellPhone);
            out.addProperty("FirstName", "");
            out.addProperty("LastName", "");
            return out;
        });

        server.register(CORE, "AccountConfirmSmsCode", call -> {
            JsonObject applicant = pendingApplicant(store, call.required("ApplicantID", "شناسه متقاضی"));
            String code = call.required("Code", "کد تأیید");
            if (!applicant.get("Code").getAsString().equals(code)) throw Fail.invalid("کد تأیید وارد شده صحیح نیست.");
            applicant.addProperty("Confirmed", true);
            applicant.remove("Code");
            store.list("signup", "TakenUserNames").add(applicant.get("UserName").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("MobileNumber", applicant.get("CellPhone").getAsString());
            user.addProperty("ApplicantID", Long.parseLong(applicant.get("ApplicantID").getAsString()));
            user.addProperty("CreditAmount", 0);
            user.addProperty("TotalDebt", 0);
            user.add("Mobiles", new JsonArray());
            JsonObject info = new JsonObject();
            info.addProperty("UserName", applicant.get("UserName").getAsString());
            info.addProperty("NationalCode", applicant.get("NationalCode").getAsString());
            info.addProperty("BirthDate", applicant.get("BirthDate").getAsString());
            info.addProperty("IsApproved", false);
            user.add("IndividualInfo", info);
            store.list("core", "Users").add(user);
            JsonObject out = new JsonObject();
            out.addProperty("CreateDate", now());
            return out;
        });

        server.register(CORE, "AccountResendSmsCode", call -> {
            sendCode(pendingApplicant(store, call.required("ApplicantID", "شناسه متقاضی")));
            return null;
        });

        server.register(CORE, "ValidationMobile", call -> {
            if (!isMobile(call.required("MobileNumber", "شماره موبایل"))) throw Fail.invalid("شماره موبایل وارد شده معتبر نیست.");
            return null;
        });

        server.register(CORE, "ValidationNationalCode", call -> {
            if (!isNationalCode(call.required("NationalCode", "کد ملی"))) throw Fail.invalid("کد ملی وارد شده معتبر نیست.");
            return null;
        });

        // Support tickets of the logged-in user.
        server.register(CORE, "TicketsType", call -> {
            store.user(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("support", "TicketTypes")) out.add(e.deepCopy());
            return out;
        });

        server.register(CORE, "TicketsSubtype", call -> {
            store.user(call);
            long typeId = requiredId(call, "TicketTypeID", "بخش");
            type(store, typeId);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("support", "TicketSubtypes")) {
                JsonObject subtype = e.getAsJsonObject();
                if (subtype.get("TicketTypeID").getAsLong() != typeId) continue;
                JsonObject item = new JsonObject();
                item.addProperty("ID", subtype.get("ID").getAsLong());
                item.addProperty("Name", subtype.get("Name").getAsString());
                out.add(item);
            }
            return out;
        });

        server.register(CORE, "Tickets", call -> {
            String mobile = store.user(call).get("MobileNumber").getAsString();
            long page = call.lng("Page", 1);
            long pageSize = call.lng("PageSize", 10);
            if (page < 1 || pageSize < 1) throw Fail.invalid("شماره صفحه یا تعداد در صفحه معتبر نیست.");
            String sortBy = call.str("SortBy") == null ? "Id" : call.str("SortBy");
            List<JsonObject> mine = ownTickets(store, mobile);
            Comparator<JsonObject> order;
            if (sortBy.equalsIgnoreCase("Id")) {
                order = Comparator.comparingLong(t -> t.get("ID").getAsLong());
            } else if (sortBy.equalsIgnoreCase("CreateDate")) {
                order = Comparator.comparing(t -> t.get("CreateDate").getAsString());
            } else {
                throw Fail.invalid("مرتب‌سازی بر اساس " + sortBy + " پشتیبانی نمی‌شود.");
            }
            if (!call.bool("IsAscending", false)) order = order.reversed();
            mine.sort(order);
            JsonArray items = new JsonArray();
            for (long i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
                JsonObject ticket = mine.get((int) i);
                JsonObject item = new JsonObject();
                item.addProperty("CreateDate", ticket.get("CreateDate").getAsString());
                item.addProperty("ID", ticket.get("ID").getAsLong());
                item.addProperty("IsRead", ticket.get("IsRead").getAsBoolean());
                item.addProperty("SubTicketsTypeName", subtype(store, ticket.get("SubTypeID").getAsLong()).get("Name").getAsString());
                item.addProperty("Subject", ticket.get("Subject").getAsString());
                item.addProperty("TicketStatusName", statusName(store, ticket));
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("AssignedQuota", mine.size());
            out.add("Items", items);
            out.addProperty("TotalItems", mine.size());
            out.addProperty("TotalQuota", store.data("support").getAsJsonObject("Quota").get("TotalQuota").getAsLong());
            return out;
        });

        server.register(CORE, "SupportTicketCreate", call -> {
            String mobile = store.user(call).get("MobileNumber").getAsString();
            long typeId = requiredId(call, "TypeID", "بخش");
            long subTypeId = requiredId(call, "SubTypeID", "سرویس مربوطه");
            type(store, typeId);
            if (subtype(store, subTypeId).get("TicketTypeID").getAsLong() != typeId) {
                throw Fail.invalid("سرویس انتخاب شده به این بخش تعلق ندارد.");
            }
            String subject = call.required("Subject", "موضوع");
            String description = call.required("Description", "توضیحات");
            JsonArray attachments = attachments(call);
            if (typeId == REFUND_TYPE && !hasExcel(attachments)) {
                throw Fail.invalid("الصاق فایل اکسل برای بخش عودت وجه الزامی است.");
            }
            long quota = store.data("support").getAsJsonObject("Quota").get("TotalQuota").getAsLong();
            if (ownTickets(store, mobile).size() >= quota) throw Fail.invalid("سقف تعداد درخواست‌های شما پر شده است.");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ID", store.newId());
            ticket.addProperty("OwnerMobile", mobile);
            ticket.addProperty("TypeID", typeId);
            ticket.addProperty("SubTypeID", subTypeId);
            ticket.addProperty("Subject", subject);
            ticket.addProperty("Description", description);
            ticket.addProperty("CreateDate", now());
            ticket.addProperty("Status", "New");
            ticket.addProperty("IsRead", true);
            ticket.add("Attachments", attachments);
            ticket.add("Replies", new JsonArray());
            store.list("support", "Tickets").add(ticket);
            return null;
        });

        server.register(CORE, "SupportTicketInfo", call -> {
            JsonObject ticket = ownTicket(store, call);
            ticket.addProperty("IsRead", true);
            JsonObject subtype = subtype(store, ticket.get("SubTypeID").getAsLong());
            JsonObject out = new JsonObject();
            out.add("Attachments", ticket.get("Attachments").deepCopy());
            out.addProperty("CreateDate", ticket.get("CreateDate").getAsString());
            out.addProperty("Description", ticket.get("Description").getAsString());
            out.addProperty("ID", ticket.get("ID").getAsLong());
            out.addProperty("SubTicketTypeID", subtype.get("ID").getAsLong());
            out.addProperty("SubTicketTypeName", subtype.get("Name").getAsString());
            out.addProperty("Subject", ticket.get("Subject").getAsString());
            out.addProperty("TicketStatusID", statusId(ticket));
            out.addProperty("TicketStatusName", statusName(store, ticket));
            out.addProperty("TypeID", ticket.get("TypeID").getAsLong());
            return out;
        });

        server.register(CORE, "SupportTicketReplies", call -> {
            JsonObject ticket = ownTicket(store, call);
            JsonObject out = new JsonObject();
            out.add("Replies", ticket.get("Replies").deepCopy());
            return out;
        });

        server.register(CORE, "SupportTicketReply", call -> {
            JsonObject ticket = ownTicket(store, call);
            if ("Closed".equals(ticket.get("Status").getAsString())) throw Fail.invalid("این درخواست بسته شده است و پاسخ نمی‌پذیرد.");
            String comment = call.required("Comment", "متن پاسخ");
            JsonObject reply = new JsonObject();
            reply.addProperty("ID", store.newId());
            reply.addProperty("Comment", comment);
            reply.addProperty("CreateDate", now());
            reply.addProperty("IsOperator", false);
            reply.add("Attachments", attachments(call));
            ticket.getAsJsonArray("Replies").add(reply);
            ticket.addProperty("Status", "UserReplied");
            return null;
        });
    }

    private void sendCode(JsonObject applicant) {
        String code = String.format(Locale.US, "%05d", random.nextInt(100000));
        applicant.addProperty("Code", code);
        System.out.println("[stand-in SMS] sign-up code for " + applicant.get("CellPhone").getAsString() + ": " + code);
    }

    private static JsonObject pendingApplicant(Store store, String applicantId) throws Fail {
        for (JsonElement e : store.list("signup", "Applicants")) {
            JsonObject applicant = e.getAsJsonObject();
            if (!applicant.get("ApplicantID").getAsString().equals(applicantId)) continue;
            if (applicant.get("Confirmed").getAsBoolean()) throw Fail.invalid("ثبت‌نام این متقاضی قبلاً تأیید شده است.");
            return applicant;
        }
        throw Fail.invalid("متقاضی با این شناسه یافت نشد.");
    }

    private static long requiredId(Call call, String name, String persianLabel) throws Fail {
        if (!call.has(name)) throw Fail.invalid(persianLabel + " انتخاب نشده است.");
        return call.lng(name, 0);
    }

    private static JsonObject type(Store store, long id) throws Fail {
        for (JsonElement e : store.list("support", "TicketTypes")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw Fail.invalid("بخش انتخاب شده معتبر نیست.");
    }

    private static JsonObject subtype(Store store, long id) throws Fail {
        for (JsonElement e : store.list("support", "TicketSubtypes")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw Fail.invalid("سرویس انتخاب شده معتبر نیست.");
    }

    private static List<JsonObject> ownTickets(Store store, String mobile) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("support", "Tickets")) {
            if (mobile.equals(e.getAsJsonObject().get("OwnerMobile").getAsString())) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    /** The ticket the call's TicketID names, if it belongs to the caller. */
    private static JsonObject ownTicket(Store store, Call call) throws Fail {
        String mobile = store.user(call).get("MobileNumber").getAsString();
        long id = requiredId(call, "TicketID", "شماره درخواست");
        for (JsonObject ticket : ownTickets(store, mobile)) {
            if (ticket.get("ID").getAsLong() == id) return ticket;
        }
        throw Fail.invalid("درخواست پشتیبانی با این شماره یافت نشد.");
    }

    private static String statusName(Store store, JsonObject ticket) {
        return store.data("support").getAsJsonObject("Statuses").get(ticket.get("Status").getAsString()).getAsString();
    }

    private static long statusId(JsonObject ticket) {
        switch (ticket.get("Status").getAsString()) {
            case "New": return 1;
            case "Answered": return 2;
            case "UserReplied": return 3;
            default: return 4;
        }
    }

    /** The call's Attachments: each needs a Name with a png, jpg, xls or xlsx extension and Base64 content. */
    private static JsonArray attachments(Call call) throws Fail {
        JsonArray out = new JsonArray();
        if (!call.has("Attachments")) return out;
        if (!call.params.get("Attachments").isJsonArray()) throw Fail.invalid("پیوست‌ها معتبر نیستند.");
        for (JsonElement e : call.params.getAsJsonArray("Attachments")) {
            JsonObject attachment = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (attachment == null || !attachment.has("Name") || !attachment.has("Base64Format")) {
                throw Fail.invalid("پیوست‌ها معتبر نیستند.");
            }
            String name = attachment.get("Name").getAsString();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
            if (!ext.equals("png") && !ext.equals("jpg") && !ext.equals("xls") && !ext.equals("xlsx")) {
                throw Fail.invalid("نوع فایل " + name + " پذیرفته نیست.");
            }
            if (attachment.get("Base64Format").getAsString().isEmpty()) throw Fail.invalid("فایل " + name + " خالی است.");
            JsonObject copy = new JsonObject();
            copy.addProperty("Base64Format", attachment.get("Base64Format").getAsString());
            copy.addProperty("Name", name);
            out.add(copy);
        }
        return out;
    }

    private static boolean hasExcel(JsonArray attachments) {
        for (JsonElement e : attachments) {
            String name = e.getAsJsonObject().get("Name").getAsString().toLowerCase(Locale.US);
            if (name.endsWith(".xls") || name.endsWith(".xlsx")) return true;
        }
        return false;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("09\\d{9}");
    }

    /** An Iranian national code: ten digits whose last one is the check digit of the first nine. */
    static boolean isNationalCode(String code) {
        if (!code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11;
        int check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /** Now as a Persian (Jalali) date and time, "yyyy/MM/dd HH:mm", as the tickets' dates are written. */
    private static String now() {
        Calendar c = Calendar.getInstance();
        int[] j = Store.toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", j[0], j[1], j[2], c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }
}
