package app.firestation;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;

import y9.k_2;

/**
 * Does nothing with the calling state beyond passing it to i_2.f.
 */
public final class CallingStateLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        i_2.f("callingState", (CallingState) obj);
        return k_2.a;
    }
}
