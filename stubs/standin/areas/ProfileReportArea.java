// Stand-in for the app's web services (see standin.StandInServer): Core.svc HomeTransactionReport, the
// transaction report of the older profile screens (TransactionsReportFragment, MyTransactionsReportFragment):
// the logged-in user's successful wallet payments between FromDate and ToDate (Persian dates), summed per
// payment type, computed from the same payment history as ProfileWalletArea (stubs/standin/data/profile.json).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileReportArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.register(CORE, "HomeTransactionReport", call -> {
            String from = ProfileWalletArea.dateKey(call.required("FromDate", "تاریخ شروع"));
            String to = ProfileWalletArea.dateKey(call.required("ToDate", "تاریخ پایان"));
            if (from == null || to == null) throw Fail.invalid("تاریخ شروع و پایان را انتخاب کنید.");
            if (from.compareTo(to) > 0) throw Fail.invalid("بازه تاریخ انتخاب شده صحیح نیست");
            Map<String, Long> sums = new LinkedHashMap<>();
            for (JsonElement e : ProfileWalletArea.profile(store, call).getAsJsonArray("Payments")) {
                JsonObject p = e.getAsJsonObject();
                String day = ProfileWalletArea.dateKey(p.get("DateTime").getAsString());
                if (!p.get("IsVerified").getAsBoolean() || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                String title = p.getAsJsonObject("Type").get("ShowName").getAsString();
                sums.merge(title, p.get("Amount").getAsLong(), Long::sum);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Long> sum : sums.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("Amount", sum.getValue());
                row.addProperty("Title", sum.getKey());
                out.add(row);
            }
            return out;
        });
    }
}
