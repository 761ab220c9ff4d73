/*
 * Shows a bottom sheet for buying a chosen number of tickets of a chosen type, with totals charged
 * to a wallet. setupViews wires the type spinner and the increase, decrease and confirm buttons,
 * then sends the ticket-types request asynchronously, first refreshing the user token when the API
 * reports it invalid. Price and count state lives in fields that the handlers set.
 * updateAmountViews copies the sales-status price into ticketPrice, and updatePrices then redraws
 * every total from ticketPrice, discountedPrice and the count. confirmPurchase starts a separate
 * request chain whose status handler carries the buy action.
 */
package app.ui.sheet;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.AyanRequestUtils;
import androidx.fragment.app.GsonHelper;

import com.beldenia.R;
import com.beldenia.model.api.TicketType;
import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import app.adapter.ClickHandler;
import app.callbacks.DispatchClickListener;
import collections.ArrayUtils;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import app.media.SpinnerExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.ui.binding.BottomSheetBuyJalriZoBinding;
import app.jalrizo.WalletNavigation;
import app.jalrizo.SingleTableRefreshAction;
import app.ui.listeners.ActionClickListener2;
import p.UrlBuilder;

import java.util.ArrayList;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.PublicTransportTicketTypesOutput;

public final class BuyJalriZoSheet extends BindingBottomSheet<BottomSheetBuyJalriZoBinding> {
    /**
     * This colour is resolved from the greyText theme attribute at the end of setupViews and stays
     * 0 until then.
     */
    public int greyTextColor;
    /**
     * The full unit price used by updatePrices; updateAmountViews overwrites it from realPrice.
     */
    public long ticketPrice;
    /**
     * The unit price after discount. Any value above 0 switches updatePrices to the discounted
     * display with the percentage shown.
     */
    public long discountedPrice;
    public final MainActivity activity;
    public final Function1<Long, Unit> onCountSelected;
    public final Function0<Unit> onConfirm;
    public int ticketCount;
    public final ArrayList<TicketType> ticketTypes;

    /**
     * The two callbacks are only stored here. The count starts at 1 and the type list starts
     * empty, both before any view exists.
     */
    public BuyJalriZoSheet(MainActivity activity, WalletNavigation onCountSelected, SingleTableRefreshAction onConfirm) {
        super(activity);
        this.activity = activity;
        this.onCountSelected = onCountSelected;
        this.onConfirm = onConfirm;
        this.ticketCount = 1;
        this.ticketTypes = new ArrayList<>();
    }

    /**
     * This must run after the binding exists, since it reads getBinding() at once; populate calls
     * it. Every step sits in one try whose catch rethrows, so any failure, checked or not, leaves
     * setupViews as an exception.
     */
    public final void setupViews() {
        try {
            BottomSheetBuyJalriZoBinding binding = getBinding();
            AppCompatSpinner ticketTypeSpinner = binding.ticketTypeSpinner;
            // Spinner selections go to PublicTransportSalesStatusAction, which is given this
            // sheet. The button listeners below also receive the sheet, and the confirm listener
            // receives the binding too.
            SpinnerExtensionsKt.onItemSelected(ticketTypeSpinner, new PublicTransportSalesStatusAction(this));
            DispatchClickListener increaseListener = new DispatchClickListener(2, this);
            binding.increaseTv.setOnClickListener(increaseListener);
            ActionClickListener2 decreaseListener = new ActionClickListener2(1, this);
            binding.decreaseTv.setOnClickListener(decreaseListener);
            ClickHandler confirmListener = new ClickHandler(2, binding, this);
            binding.confirmTv.setOnClickListener(confirmListener);
            AyanApi api = this.activity.getAyanApi();
            // TicketTypesCallStatusBuilder is given this sheet to configure the status that the
            // response callback reports to.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new TicketTypesCallStatusBuilder(this));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            request:
            {
                // The refresh path is tried only when the validator rejects the current token and
                // a refresh function is set. The token passed to the validator is null when no
                // token getter exists.
                if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                        && api.getRefreshToken() != null) {
                    Function0<String> tokenProvider = api.getGetUserToken();
                    String token;
                    if (tokenProvider != null) {
                        token = tokenProvider.invoke();
                    } else {
                        token = null;
                    }
                    // A null or empty token skips the refresh and falls through to the plain
                    // request below.
                    if (token != null && token.length() != 0) {
                        // The token is no longer valid: refresh it and go on in the callback.
                        Function2 refreshToken = api.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> refreshTokenProvider = api.getGetUserToken();
                            // TicketTypesRetryCallback receives the api, status and base URL
                            // captured here, because the direct request below is skipped on this
                            // path.
                            refreshToken.invoke(refreshTokenProvider != null ? refreshTokenProvider.invoke() : null,
                                    new TicketTypesRetryCallback(api, status, defaultBaseUrl));
                        }
                        // This leaves only the labelled block, so the grey tint after it is still
                        // applied.
                        break request;
                    }
                }
                // When a feed is set, its dePent result must equal api.getSign(). Otherwise the
                // exception stops things before any request is built, the outer catch rethrows it,
                // and the tint is skipped too.
                Integer[] feed = api.getFeed();
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, api.getSign())
                        && api.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                // The language is held in an ObjectRef that is handed to the callback. It defaults
                // to Persian; an Accept-Language header of exactly "en" or "ar" selects English or
                // Arabic, and any other value, such as "fr" or "en-US", keeps Persian.
                ObjectRef<Language> languageRef = new ObjectRef<>();
                Language language = Language.PERSIAN;
                languageRef.element = language;
                if (api.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        if (acceptLanguage.equals("en")) {
                            language = Language.ENGLISH;
                        } else if (acceptLanguage.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    languageRef.element = language;
                }
                // When the api has a common status, it is attached to this call's status.
                if (api.getCommonCallStatus() != null) {
                    status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                }
                Identity identity = null;
                // An identity is sent only when a token getter exists, and even then the token in
                // it may be null.
                if (api.getGetUserToken() != null) {
                    Function0<String> identityTokenProvider = api.getGetUserToken();
                    identity = new Identity(identityTokenProvider != null ? identityTokenProvider.invoke() : null);
                }
                // Parameters are sent as EscapedParameters named after the endpoint only when
                // getStringParameters is true; otherwise the request's parameters are null. The
                // JSON passed in is built from a null input.
                AyanRequest ayanRequest = new AyanRequest<>(identity,
                        api.getStringParameters()
                                ? new EscapedParameters(GsonHelper.toJson(null, "Gson().toJson(input)"), "PublicTransportTicketTypes")
                                : null);
                StringBuilder urlBuilder = UrlBuilder.newBuilder(defaultBaseUrl);
                String forceEndPoint = api.getForceEndPoint();
                // The URL is the base URL followed by the endpoint. A set forceEndPoint replaces
                // "PublicTransportTicketTypes"; for example, base B with no override gives B +
                // "PublicTransportTicketTypes".
                String url = urlBuilder.append(forceEndPoint != null ? forceEndPoint : "PublicTransportTicketTypes").toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status);
                // The request is logged only at LOG_ALL. If pretty formatting throws, the raw JSON
                // is logged instead, and any further failure is swallowed so logging cannot stop
                // the call.
                try {
                    if (api.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "PublicTransportTicketTypes:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "PublicTransportTicketTypes:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception ignored) {
                }
                // Builds the service from the base URL, timeout, host name, log items and feed,
                // then calls the URL with the request and headers and enqueues it. The response
                // arrives later in an AyanCallback that parses PublicTransportTicketTypesOutput,
                // so setupViews returns before it.
                api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                        .callApi(url, ayanRequest, api.getHeaders())
                        .enqueue(new AyanCallback<PublicTransportTicketTypesOutput>(wrappedPackage, languageRef, status, api, PublicTransportTicketTypesOutput.class));
            }
            TypedValue value = new TypedValue();
            // resolveRefs true follows attribute references, so value.data holds the final colour.
            getContext().getTheme().resolveAttribute(R.attr.greyText, value, true);
            this.greyTextColor = value.data;
            // The decrease button starts tinted grey, matching the starting count of 1.
            getBinding().decreaseTv.setColorFilter(this.greyTextColor);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shared, stateless inflater; getInflater also goes through here.
     */
    public final Function1<LayoutInflater, BottomSheetBuyJalriZoBinding> getBindingInflater() {
        return BuyJalriZoInflater.INSTANCE;
    }

    /**
     * Redraws the price views for count tickets. count is widened to long before each
     * multiplication, so totals do not overflow int. For example, with ticketPrice 10000,
     * discountedPrice 8000 and count 3, the real total is 30000, the discounted total 24000, and
     * the confirm label carries 24000.
     */
    public final void updatePrices(int count) {
        if (this.discountedPrice > 0L) {
            // 0 is View.VISIBLE.
            getBinding().percentTv.setVisibility(0);
            long ticketPrice = this.ticketPrice;
            // The percentage is computed in float and truncated by the int cast. For example,
            // 10000 to 8000 gives "20%", and 12000 to 8000 gives 33.33, shown as "33%".
            getBinding().percentTv.setText(((int) ((float) (ticketPrice - this.discountedPrice) / ticketPrice * 100)) + "%");
            getBinding().realPriceTv.setText(AppUtils.formatNumber(String.valueOf(this.ticketPrice * ((long) count)), null, false, 3));
            getBinding().priceWithDiscountTv.setText(AppUtils.formatNumber(String.valueOf(this.discountedPrice * ((long) count)), null, false, 3));
            getBinding().countTv.setText(String.valueOf(count));
            // The confirm label carries the total to be deducted from the wallet.
            getBinding().confirmTv.setText("کسر " + AppUtils.formatNumber(String.valueOf(((long) count) * this.discountedPrice), null, false, 3) + " از کیف پول شهروندی");
            return;
        }
        // 8 is View.GONE. Without a discount the full total goes into priceWithDiscountTv, and
        // realPriceTv keeps whatever text it had before.
        getBinding().percentTv.setVisibility(8);
        getBinding().priceWithDiscountTv.setText(AppUtils.formatNumber(String.valueOf(this.ticketPrice * ((long) count)), null, false, 3));
        getBinding().countTv.setText(String.valueOf(count));
        getBinding().confirmTv.setText("کسر " + AppUtils.formatNumber(String.valueOf(((long) count) * this.ticketPrice), null, false, 3) + " از کیف پول شهروندی");
    }

    /** The count the sheet starts at (read by the decrease click). */
    public static final int INITIAL = 1;

    /** The unit price of the chosen type, from PublicTransportTicketSalesStatus. */
    public long realPrice;

    /** The number of tickets to buy (1 to 10), changed by the increase and decrease clicks. */
    public int ticketTypeIndex = INITIAL;

    /** Shows the totals for [count] tickets of the chosen type at its sales-status price. */
    public final void updateAmountViews(int count) {
        // ticketPrice must be taken from realPrice before updatePrices reads it. ticketCount keeps
        // the count for the other handlers.
        this.ticketPrice = this.realPrice;
        this.ticketCount = count;
        updatePrices(count);
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetBuyJalriZoBinding> getInflater() {
        // Returns the same shared inflater as getBindingInflater.
        return getBindingInflater();
    }

    @Override
    public final void populate() {
        // All setup is delegated, so each populate call registers the listeners again and sends
        // another ticket-types request.
        setupViews();
    }

    /**
     * The confirm button: the wallet balance is asked first (AccountFinancialInfo); CreditCheckHandler
     * buys the tickets (PublicTransportTicketBuyAction) when it covers the total, else offers a top-up.
     */
    public final void confirmPurchase() {
        AyanApi api = this.activity.getAyanApi();
        // The status wraps PublicTransportTicketBuyAction inside AyanCallStatusHandler, both bound
        // to this sheet. The request uses the default base URL and starts at once.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AyanCallStatusHandler(this, new PublicTransportTicketBuyAction(this)));
        new AccountFinancialInfoRequest(api, status, api.getDefaultBaseUrl()).invoke();
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
