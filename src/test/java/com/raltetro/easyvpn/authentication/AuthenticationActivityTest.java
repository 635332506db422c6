/*
 * Opens the VPN permission screen with no intent and checks its heading text and that its radio
 * group holds exactly two choices, Allow then Deny, in that order.
 */
package com.raltetro.easyvpn.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void openingItShowsItsHeadingAndChoices() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        assertTrue(activity.authenticationBinding.headingPopup.isShown());
        assertEquals("Allow EasyVPN to set up a VPN connection?", activity.authenticationBinding.headingPopup.getText().toString());
        assertEquals(2, activity.authenticationBinding.radioAllow.getChildCount());
        assertEquals("Allow", ((RadioButton) activity.authenticationBinding.radioAllow.getChildAt(0)).getText().toString());
        assertEquals("Deny", ((RadioButton) activity.authenticationBinding.radioAllow.getChildAt(1)).getText().toString());
        // isShown also requires every ancestor to be visible, so the Deny choice must be on screen
        // and not merely present.
        assertTrue(activity.authenticationBinding.radioAllow.getChildAt(1).isShown());
    }
}
