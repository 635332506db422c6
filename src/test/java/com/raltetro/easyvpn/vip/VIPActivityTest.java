/*
 * Checks the VIP screen's purchase buttons against the Billing test store. Each test starts with a
 * store started with false, under which a purchase does not go through, and some tests switch it
 * to true. Toast texts show each outcome, and Billing.restore lists the product ids bought so far,
 * in order.
 */
package com.raltetro.easyvpn.vip;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raltetro.easyvpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.Billing;

@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {

    private VIPActivity vip;

    @Before
    public void startVip() {
        Billing.startTestStore(false);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VIPActivity.newInstance(home);
        vip = Robolectric.buildActivity(VIPActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The idle runs what the screen posted during setup before any click.
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        vip.findViewById(id).performClick();
    }

    @Test
    public void unpaidPlanDoesNotGoThrough() {
        click(R.id.monthly_layout);
        assertEquals("The purchase did not go through: 1 Month", ShadowToast.getTextOfLatestToast());
        assertTrue(Billing.restore().isEmpty());
    }

    @Test
    public void paidPlansBuyTheirOwnProducts() {
        Billing.startTestStore(true);
        click(R.id.monthly_layout);
        click(R.id.six_monthly_layout);
        click(R.id.yearly_layout);
        assertEquals("Purchase complete: 12 Months", ShadowToast.getTextOfLatestToast());
        click(R.id.plan3);
        assertEquals(Arrays.asList("vip_monthly", "vip_six_monthly", "vip_yearly", "vip_monthly_offer"),
                Billing.restore());
    }

    @Test
    public void restoreSaysWhetherAPurchaseWasFound() {
        click(R.id.restore_purchase_text);
        assertEquals("No purchase found to restore", ShadowToast.getTextOfLatestToast());
        Billing.startTestStore(true);
        click(R.id.six_monthly_layout);
        click(R.id.restore_purchase_text);
        assertEquals("Purchase restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() {
        click(R.id.back_button);
        assertTrue(vip.isFinishing());
    }
}
