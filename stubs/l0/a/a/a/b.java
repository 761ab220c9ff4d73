// Stand-in for the contact picker library the phone-bill screen uses (package l0.a.a.a, not served by any
// registry): the picked contact, with the members the app reads.
package l0.a.a.a;

public final class b {
    /** The contact's name. */
    public final String a;
    /** The picked phone number. */
    public final String a_5;

    public b(String name, String number) {
        this.a = name;
        this.a_5 = number;
    }
}
