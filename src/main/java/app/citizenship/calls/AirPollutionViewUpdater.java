/*
 * Writes an air-quality answer into the home header binding: the value and description are set as
 * given, and the colour is applied only when it is valid hex.
 */
package app.citizenship.calls;

import android.graphics.Color;
import app.ui.binding.CitizenshipLayoutBinding;
import com.beldenia.model.api.AirPollutionQualityOutput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an AirPollutionQuality answer in the home header: the index value in the answer's colour
 * and its description.
 */
public final class AirPollutionViewUpdater extends Lambda<Unit> implements Function1<CitizenshipLayoutBinding, Unit> {
    public final AirPollutionQualityOutput output;

    public AirPollutionViewUpdater(AirPollutionQualityOutput output) {
        super(1);
        this.output = output;
    }

    @Override
    public Unit invoke(CitizenshipLayoutBinding binding) {
        binding.aqiValueTv.setText(output.getValue());
        binding.aqiDescriptionTv.setText(output.getDescription());
        String color = output.getColor();
        // Only "#" followed by six or eight hex digits passes, for example "#00E400". A null,
        // named or malformed colour keeps the current text colour, and anything that passes is
        // accepted by parseColor.
        if (color != null && color.matches("#[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?")) {
            binding.aqiValueTv.setTextColor(Color.parseColor(color));
        }
        return Unit.INSTANCE;
    }
}
