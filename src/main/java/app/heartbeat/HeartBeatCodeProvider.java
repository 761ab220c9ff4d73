/*
 * Contract that turns a heartbeat tag into an integer code; HeartBeatController returns values
 * from 1 to 4.
 */
package app.heartbeat;

public interface HeartBeatCodeProvider {
    public int getHeartBeatCode(String globalHeartBeatTag);
}
