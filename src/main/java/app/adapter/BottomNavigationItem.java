/*
 * Immutable value pairing a tab title with an icon resource id, compared on both fields, so two
 * items with the same text and icon count as equal.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationItem {

    public final String title;

    public final int selectedIcon;

    public BottomNavigationItem(String title, int selectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavigationItem)) {
            return false;
        }
        BottomNavigationItem bottomNavigationItem = (BottomNavigationItem) obj;
        // Intrinsics.areEqual accepts a null title on either side, unlike calling equals on
        // this.title directly.
        if (!Intrinsics.areEqual(this.title, bottomNavigationItem.title)) {
            return false;
        }
        if (this.selectedIcon == bottomNavigationItem.selectedIcon) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the title hash and the icon id with the usual 31 multiplier. For example, a
        // title hashing to 65 with icon 2 gives 65*31+2 = 2017.
        return (this.title.hashCode() * 31) + this.selectedIcon;
    }

    @Override
    public final String toString() {
        String title = this.title;
        int selectedIcon = this.selectedIcon;
        return "BottomNavigationItem(title=" + title + ", selectedIcon=" + selectedIcon + ")";
    }
}
