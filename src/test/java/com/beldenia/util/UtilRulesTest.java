/*
 * Checks the date, amount, plate-letter and session helpers of AppUtils and ViewUtils under
 * Robolectric. Session values are written through the app's preferences object and read back
 * through the getters. That lets one test see both the stored values and what clearSession
 * removes.
 */
package com.beldenia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.util.AppUtils;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewUtils;

/** Persian dates, amounts, plate letters and the session values the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gregorianDatesAreSentAsPersianDates() {
        // GregorianCalendar months count from zero, so 2 is March and 11 is December. 20 March
        // 2024 is expected as 1403/01/01, and 20 March 2021 as 1399/12/30, the 30th of the last
        // month of 1399.
        assertEquals("1403/01/01", AppUtils.formatDate(new GregorianCalendar(2024, 2, 20).getTime()));
        assertEquals("1399/12/30", AppUtils.formatDate(new GregorianCalendar(2021, 2, 20).getTime()));
        assertEquals("1370/01/01", AppUtils.formatDate(new GregorianCalendar(1991, 2, 21).getTime()));
        assertEquals("1402/10/10", AppUtils.formatDate(new GregorianCalendar(2023, 11, 31).getTime()));
        // A null date gives null, not an empty string.
        assertNull(AppUtils.formatDate(null));
    }

    @Test
    public void amountsAreGroupedWithRialsAndTypedAmountsReadBack() {
        assertEquals("1,500,000 ریال", ViewUtils.formatAmount(1500000L));
        // An empty unit string drops the rial suffix, leaving only the grouped digits.
        assertEquals("50,000", ViewUtils.formatAmount(50000L, ""));
        assertEquals("999", ViewUtils.formatNumber(999L));
        assertEquals("۱,۵۰۰", ViewUtils.toPersianDigits(1500L));
        assertEquals("12,000", AppUtils.formatNumber("12000", null, false, 3));
        assertEquals(ViewUtils.toAmount(200000L), AppUtils.normalizeAmount("200000", false));
        // Persian digits, commas and the unit word are all ignored when parsing; an empty string
        // parses to zero.
        assertEquals(125000L, AppUtils.parseAmount("۱۲۵,۰۰۰ ریال"));
        assertEquals(0L, AppUtils.parseAmount(""));
    }

    @Test
    public void plateLetterCodesBecomePersianLetters() {
        // Codes "01", "02" and "32" map to letters; a code with no letter, such as "99", is
        // returned as given.
        assertEquals("الف", ViewUtils.formatLetter("01"));
        assertEquals("ب", ViewUtils.toPlateLetter("02"));
        assertEquals("ی", ViewUtils.plateLetter("32"));
        assertEquals("99", ViewUtils.formatLetter("99"));
    }

    @Test
    public void sessionValuesAreReadBackAndLogoutClearsTheTokens() {
        SharedPreferences prefs = AppUtils.getPreferences(context);
        ViewUtils.setLoginToken(context, "user-token");
        AppUtils.putString(prefs, "pref_access_token", "access");
        AppUtils.putString(prefs, "pref_date_time_expiration", "2030-01-01T10:00:00");
        AppUtils.putValue(prefs, "message_badge_is_visible", true);
        assertEquals("user-token", ViewUtils.getUserToken(context));
        assertEquals("access", ViewUtils.getAuthorizationHeader(context));
        assertEquals("2030-01-01T10:00:00", AppUtils.getTokenExpiration(context));
        assertTrue(prefs.getBoolean("message_badge_is_visible", false));

        // After clearSession the access token and its expiration read back as empty strings, not
        // null.
        AppUtils.clearSession(context);
        assertEquals("", ViewUtils.getAuthorizationHeader(context));
        assertEquals("", AppUtils.getTokenExpiration(context));
        // With the user marked logged out, the fire station service reports unavailable.
        ViewUtils.setLoggedIn(context, false);
        assertFalse(ViewUtils.isFireStationAvailable(context));
    }
}
