// Stand-in for the app's web services (see standin.StandInServer): the Core.svc toll debts of a plate
// (DebtInquiryPlateForVehicleTrafficToll, asked by the legacy toll screen TrafficTollFragment): the
// plate's tolls, newest first, paged. Data: the "traffic_toll" data set (stubs/standin/data/traffic_toll.json).
package standin.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer;
import standin.StandInServer.Fail;
import standin.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TrafficTollArea implements StandInServer.Area {
    private static final String CORE = "Core.svc";
    private static final String DATA = "traffic_toll";

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // Plate: the plate as one number (two digits, letter code, three digits); MobileNumber: who asks.
        server.register(CORE, "DebtInquiryPlateForVehicleTrafficToll", call -> {
            store.user(call);
            String mobile = call.has("MobileNumber") ? call.str("MobileNumber") : "";
            if (!mobile.matches("09[0-9]{9}")) throw Fail.invalid("شماره موبایل معتبر نیست.");
            long plate = call.lng("Plate", 0);
            if (plate <= 0) throw Fail.invalid("پلاک خودرو مشخص نشده است.");
            long page = call.lng("Page", 1);
            long pageSize = call.lng("PageSize", 10);
            if (page < 1 || pageSize < 1 || pageSize > 100) throw Fail.invalid("شماره یا اندازه صفحه معتبر نیست.");
            List<JsonObject> tolls = new ArrayList<>();
            for (JsonElement e : store.list(DATA, "Tolls")) {
                if (e.getAsJsonObject().get("Plate").getAsLong() == plate) tolls.add(e.getAsJsonObject());
            }
            tolls.sort(Comparator.comparing((JsonObject t) -> t.get("Date").getAsString()).reversed());
            JsonArray items = new JsonArray();
            for (long i = (page - 1) * pageSize; i < Math.min(tolls.size(), page * pageSize); i++) {
                items.add(tolls.get((int) i).deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("Items", items);
            out.add("MessageDetail", new JsonArray());
            out.addProperty("TotalCount", tolls.size());
            return out;
        });
    }
}
