/*
 * Handles clicks on product items in the citizenship root screen, given an item string, the
 * clicked view id and a third number that is unboxed but not used. A click on addRedIv passes the
 * string to ViewFinder.call and then rebinds the repetitive services list. Any other click runs
 * the item's action, unless the list's ChosenProductsAdapter is reordering.
 */
package com.beldenia.ui.fragment.roots;

import app.adapter.ChosenProductsAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CitizenshipLayoutBinding;

import app.caller.ViewFinder;

import com.beldenia.R;
import com.beldenia.model.ProductItemKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductItemClickHandler extends Lambda<Unit> implements Function3<String, Integer, Integer, Unit> {
    /**
     * Despite its name, this holds the layout binding; it is used to reach repetitiveServicesRv
     * and its adapter.
     */
    public final CitizenshipLayoutBinding adapter;
    public final CitizenshipRootFragment fragment;

    public ProductItemClickHandler(CitizenshipLayoutBinding citizenshipLayoutBinding, CitizenshipRootFragment citizenshipRootFragment) {
        super(3);
        this.adapter = citizenshipLayoutBinding;
        this.fragment = citizenshipRootFragment;
    }

    @Override
    public final Unit invoke(String obj, Integer obj2, Integer obj3) {
        // Null view id or third value throws NullPointerException on unboxing, before any branch
        // runs.
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        CitizenshipRootFragment citizenshipRootFragment;
        CitizenshipLayoutBinding citizenshipLayoutBinding;
        if (intValue == R.id.addRedIv) {
            String str = (String) obj;
            // A null item string on the addRedIv path does nothing: no call and no rebind.
            if (str != null) {
                citizenshipRootFragment = this.fragment;
                ViewFinder.call(citizenshipRootFragment.getMainActivity(), str);
                // The list is rebound right after ViewFinder.call returns.
                citizenshipRootFragment.bindRepetitiveServices();
            }
        } else {
            String str2 = (String) obj;
            citizenshipLayoutBinding = this.adapter;
            citizenshipRootFragment = this.fragment;
            boolean z = false;
            // Only a ChosenProductsAdapter can report reordering. Any other adapter, or none at all,
            // counts as not reordering.
            RecyclerView.Adapter adapter2 = citizenshipLayoutBinding.repetitiveServicesRv.getAdapter();
            if (adapter2 instanceof ChosenProductsAdapter) {
                if (((ChosenProductsAdapter) adapter2).isReordering) {
                    z = true;
                }
            }
            // clicks are ignored while the list is being reordered
            if (!z && str2 != null) {
                ProductItemKt.performAction(str2, citizenshipRootFragment.getMainActivity());
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
