/*
 * Checks how the remove-ads purchase affects the main screen's banner and the settings entry.
 * Tests plant purchases through BillingClient's test hooks, and forgetPurchases clears them after
 * each test so none carry over. With nothing owned, the banner container must show an AdView. It
 * must go away once RemoveAdsRecordCallback reports ownership, and stay when a reported purchase
 * fails the key check. The settings entry must end in a product-unavailable toast.
 */
package app.ui.removeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import ads.core.AdManager;
import app.ScreenTestSupport;
import app.billing.BillingManager2;
import app.calendar.feature.lunar.localisation.IapManager;
import app.calendar.settings.prefs.SettingsFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @After
    public void forgetPurchases() {
        // Purchases added with addPurchaseForTest are held on the class, so they would outlive the
        // test without this.
        BillingClient.clearPurchasesForTest();
    }

    /** With nothing bought the main screen shows the banner placeholder. */
    @Test
    public void mainScreenShowsBanner() {
        MainActivity main = ScreenTestSupport.startMainScreen();
        ViewGroup banner = main.findViewById(R.id.relative_layout_adview);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The placeholder is recognised by the text Ad inside the container.
        assertTrue(ScreenTestSupport.containsText(banner, "Ad"));
    }

    /** When the check says the purchase is owned, ads are refused and the banner goes. */
    @Test
    public void ownedPurchaseHidesBanner() {
        MainActivity main = ScreenTestSupport.startMainScreen();
        // Calling onComplete(true) directly bypasses the store, so the screen reacts as if
        // ownership had been confirmed. Consent must then read NO and the container must be GONE.
        new RemoveAdsRecordCallback(main).onComplete(true);
        assertEquals(AdManager.ConsentState.NO, AdManager.getConsent(main));
        assertEquals(View.GONE, main.findViewById(R.id.relative_layout_adview).getVisibility());
    }

    /** Settings' "Remove ads" offers the purchase; the store has nothing to sell, so it fails. */
    @Test
    public void removeAdsFailsUnpaid() {
        ScreenTestSupport.initWorkManager();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ScreenTestSupport.idle(2);
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The preference is found by its key string resource and clicked as a user tap would.
        fragment.findPreference(settings.getString(R.string.key_pref_settings_screen_remove_ads)).performClick();
        ScreenTestSupport.idle(1);
        // The toast text is compared exactly, so changing that message makes this test fail.
        assertEquals("Product not available.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A purchase the store reports is still checked against the bundled key; no key ships, so the
     * check refuses it and the banner stays.
     */
    @Test
    public void recordedPurchaseIsRefusedWithoutKey() throws Exception {
        String sku = RuntimeEnvironment.getApplication().getString(R.string.sku_remove_ads_id);
        // The purchase JSON names the remove-ads SKU with purchaseState 0 and a token; the second
        // argument is its signature.
        BillingClient.addPurchaseForTest(BillingClient.SkuType.INAPP, new Purchase(
                "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-13\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
        ScreenTestSupport.initWorkManager();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isFromSplashScreen", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ScreenTestSupport.idle(5);
        // Back to the screen: the check runs again, now with the store's purchase history
        controller.pause().stop().start().resume();
        // Idling lets the check started on resume finish before the assertions.
        ScreenTestSupport.idle(1);

        // The purchase did reach the billing manager, so a visible banner means the check refused
        // it, not that it was missing.
        assertEquals(sku, ((BillingManager2) IapManager.getIapClient()).purchases.get(0).getSku());
        // Consent YES means ads remain allowed, consistent with the banner staying visible.
        assertEquals(AdManager.ConsentState.YES, AdManager.getConsent(controller.get()));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.relative_layout_adview).getVisibility());
    }
}
