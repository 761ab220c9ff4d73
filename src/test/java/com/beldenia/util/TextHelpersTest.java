/*
 * Plain JUnit checks, with no Android runtime, of the string and array helpers behind reading a
 * credit amount, naming an attachment and building a request URL.
 */
package com.beldenia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import collections.ArrayUtils;
import java.util.Arrays;
import org.junit.Test;
import p.UrlBuilder;
import strings.StringUtils;
import text.StringUtils2;

/** The text rules the credit checks, attachments and requests rest on. */
public class TextHelpersTest {
    @Test
    public void creditAmountIsReadFromItsDigitsAndFirstWord() {
        assertEquals("12500", StringUtils.digitsOnly("12,500 ریال"));
        // Splitting on a space keeps the number as the first token, "12500".
        assertEquals("12500", StringUtils.split("12500 ریال", new String[]{" "}).get(0));
        assertEquals(true, StringUtils.contains("12500 ریال", "ریال"));
        // Only spaces go through the helper; the hyphen is replaced afterwards by String.replace.
        assertEquals("air_pollution_day_box", StringUtils.replace("air pollution-day box", " ", "_").replace("-", "_"));
    }

    @Test
    public void attachmentExtensionIsThePartAfterTheLastDot() {
        assertEquals("pdf", StringUtils2.getFileExtension("scan.v2.pdf"));
        // A name with no dot comes back whole as its own extension.
        assertEquals("noext", StringUtils2.getFileExtension("noext"));
        assertEquals(Arrays.asList("a", "b"), StringUtils2.split("a,b", new String[]{","}));
    }

    @Test
    public void requestUrlIsTheBaseFollowedByTheEndpoint() {
        assertEquals("https://host/Core.svc/VehicleList", UrlBuilder.create("https://host/Core.svc/").append("VehicleList").toString());
        assertArrayEquals(new int[]{3, 1, 2}, ArrayUtils.toIntArray(new Integer[]{3, 1, 2}));
    }
}
