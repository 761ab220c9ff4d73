package app.citizenship.calls

import app.ui.binding.CitizenshipLayoutBinding
import com.beldenia.model.api.WeatherGetInfoInput
import com.beldenia.model.api.WeatherInfoOutput
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import com.bumptech.glide.Glide
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Loads today's weather (WeatherInfo) into the home header: temperature, description and icon.
 * Run with the home binding as receiver, like the other home loaders.
 */
class WeatherInfoLoader(private val fragment: CitizenshipRootFragment) : (CitizenshipLayoutBinding) -> Unit {

    override fun invoke(binding: CitizenshipLayoutBinding) {
        fragment.getAppApi().ayanCall<WeatherInfoOutput>(
            AyanCallStatus {
                success { wrappedPackage ->
                    wrappedPackage.response?.parameters?.Current?.let { current ->
                        binding.temperatureTv.text = current.Temperature + "°"
                        binding.weatherDescriptionTv.text = current.Description
                        if (fragment.isAdded) {
                            Glide.with(fragment).load(current.Icon).into(binding.weatherIv)
                        }
                    }
                }
                // The weather is an extra of the header: a failure leaves it empty, with no dialog.
                failure { }
            },
            "WeatherInfo",
            WeatherGetInfoInput("تهران", false)
        )
    }
}
