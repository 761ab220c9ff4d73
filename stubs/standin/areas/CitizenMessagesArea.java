// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of the citizen messages
// 137 (urban services and emergencies, workspace "Service137") and 1888 (public supervision, "Service1888"):
// subject classes, categories and popular subjects, regions and areas, sending a message with its attachments,
// my messages (paged, by date range and subject), a message's details and attachments, follow-ups and ratings.
// Answers from the "citizen_messages" data set (stubs/standin/data/citizen_messages.json).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CitizenMessagesArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "citizen_messages";
    /** Flow states of a message. */
    private static final long SUBMITTED = 1, IN_PROGRESS = 2;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.register(CORE, "GardaLorServicesSubjectClassification", call -> {
            String workspace = workspace(call);
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "Classifications")) {
                JsonObject c = e.getAsJsonObject();
                if (workspace.equals(c.get("Workspace").getAsString())) list.add(idName(c));
            }
            return withList(list);
        });

        // The categories of a subject class, each with its subjects.
        server.register(CORE, "GardaLorServicesSubjectCategories", call -> {
            workspace(call);
            long classId = call.lng("SubjectClassID", 0);
            if (classId <= 0) throw Fail.invalid("نوع پیام مشخص نشده است.");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "Categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("ClassID").getAsLong() != classId) continue;
                JsonObject out = idName(c);
                out.add("Subjects", c.get("Subjects").deepCopy());
                list.add(out);
            }
            return withList(list);
        });

        server.register(CORE, "GardaLorServicesPopularSubjects", call -> {
            String workspace = workspace(call);
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "PopularSubjects")) {
                JsonObject p = e.getAsJsonObject();
                if (!workspace.equals(p.get("Workspace").getAsString())) continue;
                JsonObject out = p.deepCopy();
                out.remove("Workspace");
                list.add(out);
            }
            return withList(list);
        });

        server.register(CORE, "GardaLorServicesRegions", call -> withList(store.list(DATA, "Regions").deepCopy()));

        server.register(CORE, "GardaLorServicesAreas", call -> {
            long regionId = call.lng("RegionID", 0);
            if (find(store.list(DATA, "Regions"), "ID", regionId) == null) throw Fail.invalid("منطقه انتخاب شده معتبر نیست.");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "Areas")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("RegionID").getAsLong() == regionId) list.add(idName(a));
            }
            return withList(list);
        });

        // A new message: a subject, a text and a place (a map point, or a region, an area and an address).
        server.register(CORE, "GardaLorServicesMessageSend", call -> {
            JsonObject user = store.user(call);
            String workspace = workspace(call);
            String text = call.required("MessageText", "متن پیام");
            long subjectId = call.lng("SubjectID", 0);
            JsonObject category = null;
            JsonObject subject = null;
            for (JsonElement e : store.list(DATA, "Categories")) {
                JsonObject s = find(e.getAsJsonObject().getAsJsonArray("Subjects"), "ID", subjectId);
                if (s != null) {
                    category = e.getAsJsonObject();
                    subject = s;
                }
            }
            if (subject == null) throw Fail.invalid("موضوع پیام انتخاب نشده است.");
            boolean hasPoint = call.has("MessageLatitude") && call.has("MessageLongitude");
            long regionId = call.lng("MessageRegionID", 0);
            long areaId = call.lng("MessageAreaID", 0);
            String address = call.str("MessageAddress");
            if (!hasPoint && (regionId == 0 || areaId == 0 || address == null || address.trim().isEmpty())) {
                throw Fail.invalid("محل پیام (نقطه روی نقشه یا نشانی) مشخص نشده است.");
            }
            JsonObject region = find(store.list(DATA, "Regions"), "ID", regionId);
            JsonObject area = find(store.list(DATA, "Areas"), "ID", areaId);
            JsonObject m = new JsonObject();
            long code = 9000000 + store.newId();
            m.addProperty("Owner", user.get("MobileNumber").getAsString());
            m.addProperty("Workspace", workspace);
            m.addProperty("Code", code);
            m.addProperty("Body", text);
            m.addProperty("Address", address == null ? "" : address.trim());
            m.addProperty("AreaID", areaId);
            m.addProperty("AreaName", area == null ? null : area.get("Name").getAsString());
            m.addProperty("RegionID", regionId);
            m.addProperty("RegionName", region == null ? null : region.get("Name").getAsString());
            m.addProperty("SubjectGroupID", category.get("ID").getAsLong());
            m.addProperty("SubjectGroupName", category.get("Name").getAsString());
            m.addProperty("SubjectID", subjectId);
            m.addProperty("SubjectName", subject.get("Name").getAsString());
            m.addProperty("FlowStatusID", SUBMITTED);
            m.addProperty("FlowStatusName", "ثبت شده");
            m.addProperty("Latitude", hasPoint ? call.params.get("MessageLatitude").getAsDouble() : 0);
            m.addProperty("Longitude", hasPoint ? call.params.get("MessageLongitude").getAsDouble() : 0);
            m.addProperty("SubmitDateTime", now());
            m.addProperty("WorkFlow", "ثبت پیام");
            m.add("Attachments", new JsonArray());
            m.add("Pursuits", new JsonArray());
            m.add("FeedBacks", new JsonArray());
            store.list(DATA, "Messages").add(m);
            JsonObject out = new JsonObject();
            out.addProperty("MessageCode", code);
            return out;
        });

        server.register(CORE, "GardaLorServicesMessageAttachmentUpload", call -> {
            JsonObject message = myMessage(store, call);
            String file = call.required("File", "فایل");
            String extension = call.required("FileExtention", "نوع فایل");
            JsonObject a = new JsonObject();
            a.addProperty("ID", store.newId());
            a.addProperty("FileID", store.newId());
            String description = call.str("FileDescription");
            a.addProperty("FileName", description == null || description.isEmpty() ? "پیوست" : description);
            a.addProperty("Extention", extension);
            a.addProperty("ContentType", contentType(extension));
            a.addProperty("Base64Format", file);
            a.addProperty("StepName", message.get("WorkFlow").getAsString());
            message.getAsJsonArray("Attachments").add(a);
            return null;
        });

        // My messages of a workspace, newest first; FromDate/ToDate (yyyy/MM/dd) and a subject category/subject
        // narrow them, Offset (pages) and Count page them.
        server.register(CORE, "GardaLorServicesMessages", call -> {
            JsonObject user = store.user(call);
            String workspace = workspace(call);
            String from = call.str("FromDate");
            String to = call.str("ToDate");
            long categoryId = call.lng("SubjectCategoryID", 0);
            long subjectId = call.lng("SubjectID", 0);
            long offset = call.lng("Offset", 0);
            long count = call.lng("Count", Long.MAX_VALUE);
            if (offset < 0 || count <= 0) throw Fail.invalid("بازه صفحه‌بندی معتبر نیست.");
            if (from != null && to != null && day(to).compareTo(day(from)) < 0) throw Fail.invalid("بازه تاریخ انتخاب شده صحیح نیست.");
            JsonArray matching = new JsonArray();
            JsonArray all = store.list(DATA, "Messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject();
                if (!mine(m, user) || !workspace.equals(m.get("Workspace").getAsString())) continue;
                String date = day(m.get("SubmitDateTime").getAsString());
                if (from != null && date.compareTo(day(from)) < 0) continue;
                if (to != null && date.compareTo(day(to)) > 0) continue;
                if (categoryId > 0 && m.get("SubjectGroupID").getAsLong() != categoryId) continue;
                if (subjectId > 0 && m.get("SubjectID").getAsLong() != subjectId) continue;
                matching.add(item(m));
            }
            JsonArray page = new JsonArray();
            // Offset counts pages, as the app's scroll listener moves it (one up per page).
            long start = count == Long.MAX_VALUE ? 0 : offset * count;
            for (long i = start; i < matching.size() && i - start < count; i++) page.add(matching.get((int) i));
            return withList(page);
        });

        server.register(CORE, "GardaLorServicesMessageInfo", call -> {
            JsonObject m = myMessage(store, call);
            JsonObject out = item(m);
            out.addProperty("WorkFlow", m.get("WorkFlow").getAsString());
            return out;
        });

        server.register(CORE, "GardaLorServicesMessageAttachments", call -> {
            JsonObject m = myMessage(store, call);
            JsonArray list = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("Attachments")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.remove("Base64Format");
                a.remove("StepName");
                list.add(a);
            }
            return withList(list);
        });

        server.register(CORE, "GardaLorServicesMessageAttachmentFile", call -> {
            JsonObject m = myMessage(store, call);
            JsonObject a = find(m.getAsJsonArray("Attachments"), "ID", call.lng("AttachmentID", 0));
            if (a == null || a.get("FileID").getAsLong() != call.lng("AttachmentFileID", 0)) {
                throw Fail.invalid("پیوست درخواست شده یافت نشد.");
            }
            JsonObject out = new JsonObject();
            out.addProperty("Base64Format", a.get("Base64Format").getAsString());
            out.addProperty("StepName", a.get("StepName").getAsString());
            return out;
        });

        // A follow-up: the comment is kept and a submitted message goes on to "in progress".
        server.register(CORE, "GardaLorServicesMessagePursuit", call -> {
            JsonObject m = myMessage(store, call);
            String comment = call.required("Comment", "متن پیگیری");
            JsonObject p = new JsonObject();
            p.addProperty("Comment", comment);
            p.addProperty("DateTime", now());
            m.getAsJsonArray("Pursuits").add(p);
            if (m.get("FlowStatusID").getAsLong() == SUBMITTED) {
                m.addProperty("FlowStatusID", IN_PROGRESS);
                m.addProperty("FlowStatusName", "در حال رسیدگی");
                m.addProperty("WorkFlow", m.get("WorkFlow").getAsString() + " ← پیگیری شهروند");
            }
            JsonObject out = new JsonObject();
            out.addProperty("StatusID", m.get("FlowStatusID").getAsLong());
            out.addProperty("StatusName", m.get("FlowStatusName").getAsString());
            out.addProperty("StatusDescription", "پیگیری شما ثبت شد.");
            return out;
        });

        // The rating choices of a workspace; a message code is also taken, for its message's workspace.
        server.register(CORE, "GardaLorServicesMessageFeedBackStatusList", call -> {
            String workspace = call.required("Workspace", "نوع سامانه");
            if (!workspace.startsWith("Service")) {
                JsonObject m = find(store.list(DATA, "Messages"), "Code", parseCode(workspace));
                if (m == null) throw Fail.invalid("پیام مورد نظر یافت نشد.");
                workspace = m.get("Workspace").getAsString();
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list(DATA, "FeedBackStatuses")) {
                JsonObject s = e.getAsJsonObject();
                if (!workspace.equals(s.get("Workspace").getAsString())) continue;
                JsonObject out = s.deepCopy();
                out.remove("Workspace");
                list.add(out);
            }
            return withList(list);
        });

        server.register(CORE, "GardaLorServicesMessageFeedBackSend", call -> {
            JsonObject m = myMessage(store, call);
            long quality = call.lng("Quality", 0);
            long speed = call.lng("Speed", 0);
            JsonObject status = find(store.list(DATA, "FeedBackStatuses"), "ID", call.lng("NextFlowStatusID", 0));
            if (status == null || !status.get("Workspace").getAsString().equals(m.get("Workspace").getAsString())) {
                throw Fail.invalid("وضعیت رسیدگی را انتخاب کنید.");
            }
            // A status that is no satisfaction is sent with no stars (the form sets both bars to 0 and locks them);
            // a satisfaction takes 1 to 5 for each.
            long least = status.get("IsSatisfaction").getAsBoolean() ? 1 : 0;
            if (quality < least || quality > 5 || speed < least || speed > 5) throw Fail.invalid("امتیاز کیفیت و سرعت رسیدگی را انتخاب کنید.");
            JsonObject f = new JsonObject();
            f.addProperty("Quality", quality);
            f.addProperty("Speed", speed);
            f.addProperty("StatusID", status.get("ID").getAsLong());
            f.addProperty("Comment", call.str("Comment"));
            m.getAsJsonArray("FeedBacks").add(f);
            return null;
        });
    }

    /** The workspace a call names: "Service137" or "Service1888". */
    private static String workspace(Call call) throws Fail {
        String workspace = call.required("Workspace", "نوع سامانه");
        if (!workspace.equals("Service137") && !workspace.equals("Service1888")) throw Fail.invalid("نوع سامانه معتبر نیست.");
        return workspace;
    }

    /** The caller's message with the call's MessageCode. */
    private static JsonObject myMessage(Store store, Call call) throws Fail {
        JsonObject user = store.user(call);
        long code = call.lng("MessageCode", 0);
        JsonObject m = find(store.list(DATA, "Messages"), "Code", code);
        if (m == null || !mine(m, user)) throw Fail.invalid("پیام مورد نظر یافت نشد.");
        return m;
    }

    private static boolean mine(JsonObject message, JsonObject user) {
        return message.get("Owner").getAsString().equals(user.get("MobileNumber").getAsString());
    }

    private static long parseCode(String text) throws Fail {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw Fail.invalid("نوع سامانه معتبر نیست.");
        }
    }

    /** A message as the lists and the details show it (without owner, attachments, follow-ups and ratings). */
    private static JsonObject item(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("Owner");
        out.remove("Workspace");
        out.remove("Attachments");
        out.remove("Pursuits");
        out.remove("FeedBacks");
        out.remove("WorkFlow");
        return out;
    }

    private static JsonObject idName(JsonObject source) {
        JsonObject out = new JsonObject();
        out.addProperty("ID", source.get("ID").getAsLong());
        out.addProperty("Name", source.get("Name").getAsString());
        return out;
    }

    private static JsonObject withList(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("List", list);
        return out;
    }

    private static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    /** The date part of "yyyy/MM/dd HH:mm" or "yyyy/MM/dd", with two-digit month and day so dates compare as text. */
    private static String day(String dateTime) throws Fail {
        String[] parts = dateTime.trim().split(" ")[0].split("[/-]");
        if (parts.length != 3) throw Fail.invalid("تاریخ وارد شده معتبر نیست.");
        try {
            return String.format(Locale.US, "%04d/%02d/%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            throw Fail.invalid("تاریخ وارد شده معتبر نیست.");
        }
    }

    /** Now, as the app's messages show it: the Persian date and the time ("1403/01/15 07:30"). */
    private static String now() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int[] j = jalali(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d ", j[0], j[1], j[2])
                + new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /** The Persian (Jalali) year, month and day of a Gregorian date. */
    private static int[] jalali(int gy, int gm, int gd) {
        return Store.toJalali(gy, gm, gd);
    }

    private static String contentType(String extension) {
        switch (extension.toLowerCase(Locale.US)) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            case "mp3":
            case "m4a":
            case "3gp":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }
}
