/*
 * Singleton holding the payment status that marks a bill payable online.
 */
package com.beldenia.ui.fragment.belronex.model;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final String validForPayment = "ValidForPayment";
}
