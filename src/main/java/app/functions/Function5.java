/*
 * Declares one method, fetch, which takes two Long ids, a station license number, a tracking code
 * and secondary data.
 */
package app.functions;

public interface Function5<P1, P2, P3, P4, P5, R> {
    Object fetch(Long appID, Long applicationTemplate, String stationLicenseNumber, String trackingCode, String secondaryData);
}
