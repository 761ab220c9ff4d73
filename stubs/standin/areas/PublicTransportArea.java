// Stand-in for the app's web services (see standin.StandInServer): Core.svc endpoints of public transport:
// the user's metro ticket cards (list, add, delete, credit, charge from the wallet, usage
// transactions), single-trip QR tickets (types, sales status, buying them from the wallet, the user's tickets
// and one ticket's QR code), metro stations around a point and the metro fare between two stations, taxi line
// fares, and the taxi driver behind a taxi's QR code. Data: the "public_transport" data set
// (stubs/standin/data/public_transport.json); wallet payments go through ProfileWalletArea.charge.
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import standin.StandInServer;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;
import standin.Store;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class PublicTransportArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "public_transport";
    /** The charge limits of a ticket card, in rial (the app checks the same). */
    static final long MIN_CHARGE = 10000L;
    static final long MAX_CHARGE = 200000L;
    /** Student and one-year cards: their credit is not sold here. */
    static final long STUDENT_CARD = 138L;
    static final long YEARLY_CARD = 105L;
    static final int MAX_TICKETS = 10;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // ---- metro ticket cards ----

        server.register(CORE, "ApplicantTicketCardsGet", call -> {
            String owner = owner(store, call);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list(DATA, "ApplicantCards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("Owner").getAsString().equals(owner)) out.add(applicantCardOutput(store, card));
            }
            return out;
        });

        server.register(CORE, "ApplicantTicketCardsCreate", call -> {
            String owner = owner(store, call);
            long cardId = call.lng("CardID", 0L);
            if (cardId <= 0) throw Fail.invalid("شماره کارت بلیت را وارد کنید.");
            JsonObject registered = registryCard(store, cardId);
            if (registered == null) throw Fail.invalid("کارت بلیتی با این شماره یافت نشد.");
            for (JsonElement e : store.list(DATA, "ApplicantCards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("Owner").getAsString().equals(owner) && card.get("CardID").getAsLong() == cardId)
                    throw Fail.invalid("این کارت بلیت قبلا ثبت شده است.");
            }
            String title = call.str("Title");
            JsonObject card = new JsonObject();
            card.addProperty("ID", store.newId());
            card.addProperty("Owner", owner);
            card.addProperty("CardID", cardId);
            card.addProperty("Title", title == null || title.trim().isEmpty() ? String.valueOf(cardId) : title.trim());
            card.addProperty("CreateDate", ProfileWalletArea.persianNow().substring(0, 10));
            store.list(DATA, "ApplicantCards").add(card);
            return applicantCardOutput(store, card);
        });

        server.register(CORE, "ApplicantTicketCardsDelete", call -> {
            JsonObject card = ownCard(store, call, "ID");
            remove(store.list(DATA, "ApplicantCards"), card);
            return null;
        });

        // The card's credit, as the text the card list shows.
        server.register(CORE, "TicketCardsCredit", call -> {
            JsonObject card = ownCard(store, call, "ApplicantTicketCardID");
            return String.valueOf(registryCard(store, card.get("CardID").getAsLong()).get("Credit").getAsLong());
        });

        server.register(CORE, "TicketCardsCharge", call -> {
            JsonObject card = ownCard(store, call, "ApplicantTicketCardID");
            long amount = call.lng("Amount", 0L);
            if (amount < MIN_CHARGE || amount > MAX_CHARGE)
                throw Fail.invalid("حداقل مبلغ شارژ ده هزار ریال و حداکثر مبلغ شارژ دویست هزار ریال است");
            JsonObject registered = registryCard(store, card.get("CardID").getAsLong());
            long type = registered.get("TicketCardType").getAsLong();
            if (type == STUDENT_CARD || type == YEARLY_CARD)
                throw Fail.invalid("شارژ کارت بلیت های دانشجویی و اعتبار یکساله امکان پذیر نیست.");
            ProfileWalletArea.charge(store, call, amount, "شارژ کارت بلیت " + card.get("CardID").getAsLong());
            long remain = registered.get("Credit").getAsLong() + amount;
            registered.addProperty("Credit", remain);
            String[] now = ProfileWalletArea.persianNow().split(" ");
            JsonObject transaction = new JsonObject();
            transaction.addProperty("No", store.newId());
            transaction.addProperty("UDate", now[0]);
            transaction.addProperty("UTime", now[1]);
            transaction.addProperty("Type", "شارژ");
            transaction.addProperty("Location", "کیف پول شهروندی");
            transaction.addProperty("Reader", 0);
            transaction.addProperty("Amount", amount);
            transaction.addProperty("Remain", remain);
            registered.getAsJsonArray("Transactions").add(transaction);
            JsonObject out = new JsonObject();
            JsonArray descriptions = new JsonArray();
            descriptions.add("کارت بلیت به مبلغ " + amount + " ریال شارژ شد.");
            out.add("Descriptions", descriptions);
            out.addProperty("SmsSended", false);
            out.addProperty("Succeeded", true);
            return out;
        });

        // The card's trips and charges, newest first.
        server.register(CORE, "TicketCardsUsageTransactions", call -> {
            JsonObject card = ownCard(store, call, "ApplicantTicketCardID");
            JsonObject registered = registryCard(store, card.get("CardID").getAsLong());
            JsonArray transactions = registered.getAsJsonArray("Transactions");
            JsonArray out = new JsonArray();
            for (int i = transactions.size() - 1; i >= 0; i--) {
                JsonObject t = transactions.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("EtUsageTypeName", t.get("Type").getAsString());
                item.addProperty("EtcardID", registered.get("CardID").getAsLong());
                item.addProperty("EtcardReaderCode", t.get("Reader").getAsLong());
                item.addProperty("EtcardTransactionNo", t.get("No").getAsLong());
                item.addProperty("EtcardTypeCode", registered.get("TicketCardType").getAsLong());
                item.addProperty("EtcardTypeName", cardTypeName(registered.get("TicketCardType").getAsLong()));
                item.addProperty("LocationName", t.get("Location").getAsString());
                item.addProperty("RemainAmount", t.get("Remain").getAsLong());
                item.addProperty("UDate", t.get("UDate").getAsString());
                item.addProperty("UTime", t.get("UTime").getAsString());
                item.addProperty("UsageAmount", t.get("Amount").getAsLong());
                item.addProperty("UsageDate", t.get("UDate").getAsString() + " " + t.get("UTime").getAsString());
                item.addProperty("UsageDirection", t.get("Type").getAsString().equals("شارژ") ? "IN" : "OUT");
                item.addProperty("ValidityDate", registered.get("ExpireDate").getAsString());
                out.add(item);
            }
            return out;
        });

        // ---- single-trip QR tickets ----

        server.register(CORE, "PublicTransportTicketTypes", call -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : store.list(DATA, "TicketTypes")) {
                JsonObject type = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("Discount", type.get("Discount").getAsLong());
                item.addProperty("ID", type.get("ID").getAsLong());
                item.addProperty("Price", type.get("Price").getAsLong());
                item.addProperty("ShowName", type.get("ShowName").getAsString());
                types.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("Types", types);
            return out;
        });

        server.register(CORE, "PublicTransportTicketSalesStatus", call -> {
            JsonObject type = ticketType(store, call.lng("TypeID", 0L));
            if (!type.get("OnSale").getAsBoolean()) throw Fail.invalid("فروش این نوع بلیت در حال حاضر امکان پذیر نیست.");
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.DAY_OF_MONTH, type.get("ValidDays").getAsInt());
            int[] j = ProfileWalletArea.toJalali(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.DAY_OF_MONTH));
            JsonObject expiration = new JsonObject();
            expiration.addProperty("Gregorian", String.format(Locale.US, "%04d-%02d-%02d", expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.DAY_OF_MONTH)));
            expiration.addProperty("Persian", String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]));
            expiration.addProperty("Time", "23:59");
            JsonObject out = new JsonObject();
            out.add("DateTimeExpiration", expiration);
            out.addProperty("Price", type.get("Price").getAsLong());
            out.addProperty("TypeID", type.get("ID").getAsLong());
            out.addProperty("TypeShowName", type.get("ShowName").getAsString());
            return out;
        });

        // Count tickets of the type, paid from the wallet at the type's discounted price when it has one.
        server.register(CORE, "PublicTransportTicketBuy", call -> {
            String owner = owner(store, call);
            JsonObject type = ticketType(store, call.lng("TypeID", 0L));
            if (!type.get("OnSale").getAsBoolean()) throw Fail.invalid("فروش این نوع بلیت در حال حاضر امکان پذیر نیست.");
            long count = call.lng("Count", 0L);
            if (count < 1 || count > MAX_TICKETS) throw Fail.invalid("تعداد بلیت باید بین ۱ تا ۱۰ باشد.");
            long unit = type.get("Discount").getAsLong() > 0 ? type.get("Discount").getAsLong() : type.get("Price").getAsLong();
            long payment = ProfileWalletArea.charge(store, call, unit * count, "خرید " + count + " " + type.get("ShowName").getAsString());
            String now = ProfileWalletArea.persianNow();
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.DAY_OF_MONTH, type.get("ValidDays").getAsInt());
            int[] j = ProfileWalletArea.toJalali(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.DAY_OF_MONTH));
            JsonArray bought = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject ticket = new JsonObject();
                long id = store.newId();
                ticket.addProperty("ID", id);
                ticket.addProperty("Owner", owner);
                ticket.addProperty("TypeID", type.get("ID").getAsLong());
                ticket.addProperty("Amount", unit);
                ticket.addProperty("CreateDate", now);
                ticket.addProperty("ExpireDate", String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]));
                ticket.addProperty("EtCardID", 5500000000L + id);
                ticket.addProperty("IsUsed", false);
                ticket.addProperty("IsPaid", true);
                ticket.addProperty("PayDate", now);
                ticket.addProperty("ApplicantPaymentID", payment);
                ticket.addProperty("TicketCardStockID", 300 + type.get("ID").getAsLong());
                store.list(DATA, "Tickets").add(ticket);
                bought.add(id);
            }
            return bought;
        });

        // The user's single-trip tickets, newest first.
        server.register(CORE, "TicketCardsGet", call -> {
            String owner = owner(store, call);
            JsonArray tickets = store.list(DATA, "Tickets");
            JsonArray out = new JsonArray();
            for (int i = tickets.size() - 1; i >= 0; i--) {
                JsonObject ticket = tickets.get(i).getAsJsonObject();
                if (ticket.get("Owner").getAsString().equals(owner)) out.add(ticketOutput(store, ticket));
            }
            return out;
        });

        // One ticket with its QR code, and how many of the user's tickets are used.
        server.register(CORE, "TicketCardInfo", call -> {
            String owner = owner(store, call);
            JsonObject ticket = ownTicket(store, call, owner);
            long total = 0, used = 0;
            for (JsonElement e : store.list(DATA, "Tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("Owner").getAsString().equals(owner)) continue;
                total++;
                if (t.get("IsUsed").getAsBoolean()) used++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("Amount", ticket.get("Amount").getAsLong());
            out.addProperty("CreateDate", ticket.get("CreateDate").getAsString());
            out.addProperty("EtCardID", ticket.get("EtCardID").getAsLong());
            out.addProperty("ExpireDate", ticket.get("ExpireDate").getAsString());
            out.addProperty("ImageBase64", qrPngBase64(encryptTicket(ticket)));
            out.addProperty("NeverUsedCount", total - used);
            out.addProperty("TotalCount", total);
            out.addProperty("UsedCount", used);
            return out;
        });

        // A ticket passed the gate.
        server.register(CORE, "TicketCardUsed", call -> {
            JsonObject ticket = ownTicket(store, call, owner(store, call));
            if (ticket.get("IsUsed").getAsBoolean()) throw Fail.invalid("این بلیت قبلا استفاده شده است.");
            ticket.addProperty("IsUsed", true);
            return null;
        });

        // ---- metro stations and fares ----

        // The stations within Buffer metres of the point.
        server.register(CORE, "CityPlacesMetroStations", call -> {
            double latitude = number(call, "Latitude", "عرض جغرافیایی");
            double longitude = number(call, "Longitude", "طول جغرافیایی");
            long buffer = call.lng("Buffer", 0L);
            if (buffer <= 0) throw Fail.invalid("شعاع جستجو معتبر نیست.");
            JsonArray stations = new JsonArray();
            for (JsonElement e : store.list(DATA, "MetroStations")) {
                JsonObject station = e.getAsJsonObject();
                JsonObject at = station.getAsJsonObject("Coordinates");
                if (metres(latitude, longitude, at.get("Latitude").getAsDouble(), at.get("Longitude").getAsDouble()) <= buffer)
                    stations.add(station.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("Stations", stations);
            return out;
        });

        // The fare grows with the distance between the stations: a base fare and each started kilometre.
        server.register(CORE, "PublicTransportFareCalculationMetro", call -> {
            JsonObject source = station(store, call.lng("Source", 0L), "مبدا");
            JsonObject destination = station(store, call.lng("Destination", 0L), "مقصد");
            if (source == destination) throw Fail.invalid("ایستگاه مبدا و مقصد یکسان است.");
            JsonObject a = source.getAsJsonObject("Coordinates");
            JsonObject b = destination.getAsJsonObject("Coordinates");
            double km = metres(a.get("Latitude").getAsDouble(), a.get("Longitude").getAsDouble(),
                    b.get("Latitude").getAsDouble(), b.get("Longitude").getAsDouble()) / 1000.0;
            JsonObject out = new JsonObject();
            out.addProperty("Price", 20000L + 1500L * (long) Math.ceil(km));
            return out;
        });

        // ---- taxi ----

        // All taxi lines, or the one of LineCode.
        server.register(CORE, "CalveRa", call -> {
            String code = call.str("LineCode");
            JsonArray lines = new JsonArray();
            for (JsonElement e : store.list(DATA, "TaxiLines")) {
                JsonObject line = e.getAsJsonObject();
                if (code == null || code.isEmpty() || line.get("Code").getAsString().equals(code)) lines.add(line.deepCopy());
            }
            if (code != null && !code.isEmpty() && lines.size() == 0) throw Fail.invalid("خط تاکسی با این کد یافت نشد.");
            JsonObject out = new JsonObject();
            out.add("Lines", lines);
            return out;
        });

        // The lines that leave from Source.
        server.register(CORE, "CalveRaBySource", call -> {
            String source = call.required("Source", "مبدا").trim();
            JsonArray lines = new JsonArray();
            for (JsonElement e : store.list(DATA, "TaxiLines")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("Source").getAsString().equals(source)) lines.add(line.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("Lines", lines);
            return out;
        });

        // The driver of the taxi whose QR code (institute and terminal number) was scanned.
        server.register(CORE, "TaxiBarcodeInfo", call -> {
            String institute = call.required("InstituteID", "کد موسسه").trim();
            String terminal = call.required("TerminalNumber", "شماره پایانه").trim();
            for (JsonElement e : store.list(DATA, "TaxiDrivers")) {
                JsonObject driver = e.getAsJsonObject();
                if (driver.get("InstituteID").getAsString().equals(institute) && driver.get("TerminalNumber").getAsString().equals(terminal)) {
                    JsonObject line = null;
                    for (JsonElement l : store.list(DATA, "TaxiLines")) {
                        if (l.getAsJsonObject().get("Code").getAsString().equals(driver.get("LineCode").getAsString())) line = l.getAsJsonObject();
                    }
                    JsonObject out = new JsonObject();
                    for (String field : new String[]{"ActivityType", "FirstName", "IdentificationCode", "Image", "LastName",
                            "LineCode", "NationalCode", "VehicleColor", "VehiclePlateNumber", "VehicleType"}) {
                        out.addProperty(field, driver.get(field).getAsString());
                    }
                    out.addProperty("Source", line != null ? line.get("Source").getAsString() : "");
                    out.addProperty("Destination", line != null ? line.get("Destination").getAsString() : "");
                    return out;
                }
            }
            throw Fail.invalid("تاکسی با این کد یافت نشد.");
        });
    }

    // ---- the data set ----

    private static String owner(Store store, Call call) throws Fail {
        return store.user(call).get("MobileNumber").getAsString();
    }

    /** The user's own added card whose id is the call's `field`. */
    private static JsonObject ownCard(Store store, Call call, String field) throws Fail {
        String owner = owner(store, call);
        long id = call.lng(field, 0L);
        if (id <= 0) throw Fail.invalid("کارت بلیت انتخاب نشده است.");
        for (JsonElement e : store.list(DATA, "ApplicantCards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("ID").getAsLong() == id && card.get("Owner").getAsString().equals(owner)) return card;
        }
        throw Fail.invalid("کارت بلیت یافت نشد.");
    }

    private static JsonObject ownTicket(Store store, Call call, String owner) throws Fail {
        long id = call.lng("TicketCardID", 0L);
        for (JsonElement e : store.list(DATA, "Tickets")) {
            JsonObject ticket = e.getAsJsonObject();
            // The older app version names a ticket by its card number (EtCardID) instead of its ID.
            boolean named = ticket.get("ID").getAsLong() == id || ticket.get("EtCardID").getAsLong() == id;
            if (named && ticket.get("Owner").getAsString().equals(owner)) return ticket;
        }
        throw Fail.invalid("بلیت یافت نشد.");
    }

    private static JsonObject registryCard(Store store, long cardId) {
        for (JsonElement e : store.list(DATA, "CardRegistry")) {
            if (e.getAsJsonObject().get("CardID").getAsLong() == cardId) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ticketType(Store store, long id) throws Fail {
        for (JsonElement e : store.list(DATA, "TicketTypes")) {
            if (e.getAsJsonObject().get("ID").getAsLong() == id) return e.getAsJsonObject();
        }
        throw Fail.invalid("نوع بلیت انتخاب شده معتبر نیست.");
    }

    private static JsonObject station(Store store, long code, String role) throws Fail {
        for (JsonElement e : store.list(DATA, "MetroStations")) {
            JsonObject station = e.getAsJsonObject();
            if (station.get("Code").getAsString().equals(String.valueOf(code))) return station;
        }
        throw Fail.invalid("ایستگاه " + role + " معتبر نیست.");
    }

    private static JsonObject applicantCardOutput(Store store, JsonObject card) {
        JsonObject registered = registryCard(store, card.get("CardID").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("CardID", card.get("CardID").getAsLong());
        out.addProperty("CreateDate", card.get("CreateDate").getAsString());
        out.addProperty("ExpireDate", registered != null ? registered.get("ExpireDate").getAsString() : null);
        out.addProperty("ID", card.get("ID").getAsLong());
        out.addProperty("TicketCardType", registered != null ? registered.get("TicketCardType").getAsLong() : 1L);
        out.addProperty("Title", card.get("Title").getAsString());
        out.addProperty("Selected", false);
        return out;
    }

    private static JsonObject ticketOutput(Store store, JsonObject ticket) throws Fail {
        JsonObject out = new JsonObject();
        out.addProperty("Amount", ticket.get("Amount").getAsLong());
        out.addProperty("ApplicantID", 0L);
        out.addProperty("ApplicantPaymentID", ticket.get("ApplicantPaymentID").getAsLong());
        out.addProperty("CreateDate", ticket.get("CreateDate").getAsString());
        out.addProperty("EncryptTicket", encryptTicket(ticket));
        out.addProperty("EtCardID", ticket.get("EtCardID").getAsLong());
        out.addProperty("ExpireDate", ticket.get("ExpireDate").getAsString());
        out.addProperty("ID", ticket.get("ID").getAsLong());
        out.addProperty("IsPaid", ticket.get("IsPaid").getAsBoolean());
        out.addProperty("IsUsed", ticket.get("IsUsed").getAsBoolean());
        out.addProperty("LastUpdate", ticket.get("PayDate").getAsString());
        out.addProperty("PayDate", ticket.get("PayDate").getAsString());
        out.addProperty("TicketCardStockID", ticket.get("TicketCardStockID").getAsLong());
        out.addProperty("TypeName", ticketType(store, ticket.get("TypeID").getAsLong()).get("ShowName").getAsString());
        return out;
    }

    /** What the gate reads from the ticket's QR code. */
    private static String encryptTicket(JsonObject ticket) {
        String plain = "ET" + ticket.get("EtCardID").getAsLong() + "|" + ticket.get("ID").getAsLong() + "|" + ticket.get("ExpireDate").getAsString();
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    private static String cardTypeName(long type) {
        if (type == STUDENT_CARD) return "دانشجویی";
        if (type == YEARLY_CARD) return "اعتبار یکساله";
        return "کارت بلیت عادی";
    }

    private static double number(Call call, String name, String label) throws Fail {
        String text = call.required(name, label);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw Fail.invalid(label + " معتبر نیست.");
        }
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static void remove(JsonArray array, JsonObject item) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (it.next() == item) {
                it.remove();
                return;
            }
        }
    }

    // ---- the QR code picture: a grey-scale PNG of the code's modules ----

    private static String qrPngBase64(String text) throws Fail {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new Fail("G00003", "ساخت کد QR بلیت ممکن نشد.");
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) raw.write(matrix.get(x, y) ? 0 : 255);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            compressed.write(buffer, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8;
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] target, int at, int value) {
        target[at] = (byte) (value >>> 24);
        target[at + 1] = (byte) (value >>> 16);
        target[at + 2] = (byte) (value >>> 8);
        target[at + 3] = (byte) value;
    }
}
