package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

import java.util.HashMap;

public final class AddContactHandler extends j_2 implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public AddContactHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.f("contact", str);
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        HashMap<Integer, String> map = disabilityMoreDetailsFragment.contacts;
        // Keys are the current size. For example, two contacts hold keys 0 and 1 and the next gets
        // 2, so removing a single entry would let a later put reuse a live key.
        map.put(Integer.valueOf(map.size()), str);
        DisabilityMoreDetailsFragment.onContactAdded(disabilityMoreDetailsFragment);
        return k_2.a;
    }
}
