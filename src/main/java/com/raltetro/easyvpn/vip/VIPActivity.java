/*
 * The layout is bound to both the back-button handlers and this activity, and its plan and restore
 * buttons call the public click methods here. All four plan methods go through purchase, which
 * calls Billing synchronously and toasts a done or failed message built around the plan's label.
 */
package com.raltetro.easyvpn.vip;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.VipActivityBinding;
import com.raltetro.easyvpn.utils.DisplayToast;

import standin.Billing;

/**
 * The VIP plans. Each plan asks the billing service to buy its own product and says the outcome;
 * restore says whether a purchase was found.
 */
public class VIPActivity extends AppCompatActivity {

    /**
     * Product ids passed to Billing.purchase; each plan button maps to exactly one of them.
     */
    private static final String PRODUCT_MONTHLY = "vip_monthly";
    private static final String PRODUCT_SIX_MONTHLY = "vip_six_monthly";
    private static final String PRODUCT_YEARLY = "vip_yearly";
    private static final String PRODUCT_MONTHLY_OFFER = "vip_monthly_offer";

    private Context mContext;
    private AppCompatActivity mActivity;
    VipActivityBinding vipActivityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vipActivityBinding = DataBindingUtil.setContentView(this, R.layout.vip_activity);
        // defineContext must run before setClickhandler, which passes mContext to
        // VIPActivityHandlers and would otherwise pass null; both depend on the binding made on
        // the line above.
        defineContext();
        setClickhandler();
    }

    /**
     * Starts this screen from the caller's context with no extras.
     */
    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, VIPActivity.class);
        mContext.startActivity(mIntent);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private void setClickhandler() {
        VIPActivityHandlers handlers = new VIPActivityHandlers(mContext);
        vipActivityBinding.setHandlers(handlers);
        vipActivityBinding.setActivity(this);
    }

    public void onMonthlyPremiumClicked() {
        purchase(PRODUCT_MONTHLY, R.string.vip_plan_monthly);
    }

    public void onSixMonthlyPremiumClicked() {
        purchase(PRODUCT_SIX_MONTHLY, R.string.vip_plan_six_monthly);
    }

    public void onYearlyPremiumClicked() {
        purchase(PRODUCT_YEARLY, R.string.vip_plan_yearly);
    }

    public void onMonthlyPremiumClickedWithOffer() {
        purchase(PRODUCT_MONTHLY_OFFER, R.string.vip_plan_monthly_offer);
    }

    public void onRestorePurchase() {
        // Only whether Billing.restore() returned an empty result is used; its entries are not
        // read.
        int message = Billing.restore().isEmpty() ? R.string.vip_restore_none : R.string.vip_restore_found;
        DisplayToast.getInstance().showToastLong(mContext, getResources().getString(message));
    }

    private void purchase(String productId, int planLabel) {
        int message = Billing.purchase(productId) ? R.string.vip_purchase_done : R.string.vip_purchase_failed;
        // The chosen message is a format string that takes the plan's label as its argument, so
        // one resource serves all four plans.
        DisplayToast.getInstance().showToastLong(mContext, getResources().getString(message, getResources().getString(planLabel)));
    }
}
