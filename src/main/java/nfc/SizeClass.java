package nfc;

public enum SizeClass {
    TINY(20),
    SMALL(50),
    MIDDLE(200),
    HIGH(1000);
    
    public final int value;

    /**
     * Each constant keeps its number, for example MIDDLE holds 200.
     */
    private SizeClass(Integer num) {
        this.value = num.intValue();
    }

    /** The number as a vibration length in milliseconds (the NFC reader's buzz on a read). */
    public long getDuration() {
        return value;
    }
}
