package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.resources.R;
import c.c.a.a.b0;
import c.c.a.a.c_2;
import c.c.a.a.d;
import c.c.a.a.e_2;
import c.c.a.a.f0;
import c.c.a.a.f_2;
import c.c.a.a.g0;
import c.c.a.a.g_2;
import c.c.a.a.h0;
import c.c.a.a.h_2;
import c.c.a.a.i0;
import c.c.a.a.i_2;
import c.c.a.a.j_2;
import c.c.a.a.k0;
import c.c.a.a.k_2;
import c.c.a.a.l0;
import c.c.a.a.l_2;
import c.c.a.a.m0;
import c.c.a.a.m_2;
import c.c.a.a.p0;
import data.ChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingManager implements k_2 {
    public c_2 billingClient;
    public final List<j_2> purchases = new ArrayList<>();
    public boolean connected;
    public Registry listener;
    public Context context;
    public Set<String> knownSkus;
    public List<String> subscriptionSkus, inAppSkus;


    public BillingManager(Context context, List<String> subscriptions, List<String> inApp, Registry listener) {
        this.context = context;
        this.listener = listener;
        this.subscriptionSkus = subscriptions;
        this.inAppSkus = inApp;
        u.a.a.d.a("Creating Billing client.", new Object[0]);
        if (context != null) {
            this.billingClient = new d(null, true, 0, context, this, 0);
            connect();
        } else {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }

    public final boolean areSubscriptionsSupported2() {
        c_2 client = this.billingClient;
        if (client == null) {
            u.a.a.d.a("Billing client was null and quitting", new Object[0]);
            return false;
        } else {
            d clientImpl = (d) client;
            g_2 responseCode;
            if (!clientImpl.a()) {
                responseCode = b0.o;
            } else if (clientImpl.j) {
                responseCode = b0.n;
            } else {
                responseCode = b0.i;
            }
            if (responseCode.a != 0) {
                u.a.a.d.b("areSubscriptionsSupported() got an error response: " + responseCode.a, new Object[0]);
                if (this.listener != null) {
                    String err = this.context.getString(R.string.err_subscription_not_supported);
                    this.listener.reportError(err);
                }
            }

            return responseCode.a == 0;
        }
    }

    public final void connect() {
        u.a.a.d.a("connectToPlayBillingService", new Object[0]);
        if (!this.billingClient.a()) {
            this.startConnection(this::onSetupSuccess);
        }

    }

    public final void runWhenConnected(Runnable executeOnceConnected) {
        if (this.connected) {
            executeOnceConnected.run();
        } else {
            this.startConnection(executeOnceConnected);
        }

    }

    public void purchase(Activity activity, l_2 skuDetails) {
        if (this.areSubscriptionsSupported2()) {
            ActivityRunnable runnable = new ActivityRunnable(this, skuDetails, activity);
            if (this.connected) {
                runnable.run();
            } else {
                this.startConnection(runnable);
            }

        }
    }

    public void acknowledgePurchase(j_2 purchase) {
        String token = purchase.b();
        c.c.a.a.a acknowledgeParams = new c.c.a.a.a(null);
        acknowledgeParams.a = null;
        acknowledgeParams.b = token;
        c_2 client = this.billingClient;
        SingletonCallback callback = SingletonCallback.INSTANCE;
        d clientImpl = (d) client;
        if (!clientImpl.a()) {
            callback.a(b0.o);
        } else if (TextUtils.isEmpty(acknowledgeParams.b)) {
            c.c.a.b.a.g("BillingClient", "Please provide a valid purchase token.");
            callback.a(b0.j);
        } else if (!clientImpl.n) {
            callback.a(b0.b);
        } else if (clientImpl.e(new m0(clientImpl, acknowledgeParams, callback), 30000L, new p0(callback)) == null) {
            callback.a(clientImpl.g());
        }
    }

    public void onSetupSuccess() {
        u.a.a.d.a("Setup successful. Querying inventory.", new Object[0]);
        this.querySkuDetailsSubs();
        this.queryPurchasesWhenReady();
    }

    public void consumeAsync(j_2 purchase, i_2 listener) {
        String token = purchase.b();
        h_2 consumeParams = new h_2(null);
        consumeParams.a = token;
        consumeParams.b = null;
        d client = (d) this.billingClient;
        if (!client.a()) {
            listener.a(b0.o, null);
        } else if (client.e(new l0(client, consumeParams, listener), 30000L, new k0(listener)) == null) {
            listener.a(client.g(), null);
        }
    }

    public void launchBillingFlow(l_2 skuDetails, Activity activity) {
        u.a.a.d.a("Launching in-app purchase flow.", new Object[0]);
        f_2.a paramsBuilder = f_2.a();
        paramsBuilder.b = skuDetails;
        f_2 purchaseParams = paramsBuilder.a();
        this.billingClient.b(activity, purchaseParams);
    }

    public void queryPurchases2() {
        this.purchases.clear();
        j_2.a purchasesResult = this.billingClient.c("inapp");
        j_2.a subscriptionResult;
        if (this.areSubscriptionsSupported2()) {
            subscriptionResult = this.billingClient.c("subs");
            if (subscriptionResult != null && subscriptionResult.a() != null) {
                u.a.a.a("Querying subscriptions result code: " + subscriptionResult.b() + " res: " + subscriptionResult.a().size());
            } else if (subscriptionResult == null) {
                u.a.a.a("subscriptionResult is NULL");
            } else if (subscriptionResult.a() == null) {
                u.a.a.a("subscriptionResult.getPurchasesList() is NULL");
            }

            if (subscriptionResult.b() == 0) {
                if (subscriptionResult.a() != null && purchasesResult != null && purchasesResult.a() != null) {
                    purchasesResult.a().addAll(subscriptionResult.a());
                }
            } else {
                u.a.a.a("Got an error response trying to query subscription purchases");
            }
        } else if (purchasesResult.b() == 0) {
            u.a.a.a("Skipped subscription purchases query since they are not supported");
        } else {
            u.a.a.a("queryPurchases() got an error response code: " + purchasesResult.b());
        }

        if (purchasesResult != null && purchasesResult.a() != null) {
            u.a.a.a("Local Query Purchase List Size: " + purchasesResult.a().size());
            this.processPurchases(purchasesResult.a());
        } else if (purchasesResult == null) {
            u.a.a.a("purchasesResult is NULL");
        } else if (purchasesResult.a() == null) {
            u.a.a.a("purchasesResult.getPurchasesList() is NULL");
        }

    }

    public void querySkuDetailsInApp(List inAppSkus, final Map out) {
        m_2.a inAppBuilder = m_2.a();
        inAppBuilder.a(inAppSkus);
        inAppBuilder.a = "inapp";
        this.querySkuDetailsInternal(out, inAppBuilder, "inapp", () -> {
            if(this.listener != null) {
                listener.onSkuDetailsRetrieved(out);
            }
        });
    }

    public void querySkuDetailsAsync(m_2.a builder, final String errMsg, final Map out, final Runnable callback) {
        c_2 client = this.billingClient;
        String skuType = builder.a;
        List<String> skus = builder.b;
        LoadCallback loadCallback = new LoadCallback(errMsg, out, callback);
        d clientImpl = (d) client;
        if (!clientImpl.a()) {
            loadCallback.a(b0.o, null);
        } else if (TextUtils.isEmpty(skuType)) {
            c.c.a.b.a.g("BillingClient", "Please fix the input params. SKU type can't be empty.");
            loadCallback.a(b0.g, null);
        } else if (skus == null) {
            c.c.a.b.a.g("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
            loadCallback.a(b0.f, null);
        } else {
            boolean clientFlag = clientImpl.q;
            if (clientImpl.e(new h0(clientImpl, skuType, skus, null, loadCallback), 30000L, new i0(loadCallback)) == null) {
                loadCallback.a(clientImpl.g(), null);
            }
        }
    }

    public final void handleBillingError(g_2 billingResult) {

        switch (billingResult.a) {
            case 3:
            case 5:
                u.a.a.d.b("Billing unavailable. Make sure your Google Play app is setup correctly", new Object[0]);
                listener.reportGmsUnavailable();
                break;
            case 6:
                u.a.a.d.a("fatal error during API action", new Object[0]);
                break;
            case -2:
                u.a.a.d.a("Billing feature is not supported on your device", new Object[0]);
                break;
            case 8:
                u.a.a.d.a("Failure to consume since item is not owned", new Object[0]);
                break;
            case 7:
                u.a.a.d.a("Failure to purchase since item is already owned", new Object[0]);
                DelegatingRunnable delegatingRunnable = new DelegatingRunnable(this);
                if (connected) {
                    delegatingRunnable.run();
                } else {
                    startConnection(delegatingRunnable);
                }
                break;
            case 4:
                u.a.a.d.a("Product is not available for purchase", new Object[0]);
                if (listener != null) {
                    String err = context.getString(R.string.error_occurred);
                    listener.reportError(err);
                }
                break;
            case 0:
                u.a.a.d.a("Setup successful!", new Object[0]);
                break;
            case -1:
                if (listener != null) {
                    String err = context.getString(R.string.err_service_disconnected);
                    listener.reportError(err);
                }
                this.connect();
                break;
            case -3:
                u.a.a.d.a("Billing service timeout occurred", new Object[0]);
                break;
            case 1:
                u.a.a.d.a("User has cancelled Purchase!", new Object[0]);
                break;
            case 2:
                if (listener != null) {
                    String err = context.getString(R.string.network_error);
                    listener.reportError(err);
                }
                break;
            default:
                u.a.a.d.a("Billing unavailable. Please check your device", new Object[0]);
                listener.reportGmsUnavailable();
                break;
        }
    }

    public void q(g_2 billingResult, List<j_2> purchases) {
        u.a.a.d.a("onPurchasesUpdate() responseCode: " + billingResult.a, new Object[0]);
        if (billingResult.a == 0 && purchases != null) {
            this.processPurchases(purchases);
        } else {
            this.handleBillingError(billingResult);
        }

    }

    public final void processPurchases(List<j_2> purchases) {
        if (purchases.size() > 0) {
            u.a.a.d.a("purchase list size: " + purchases.size(), new Object[0]);
        }

        for (j_2 purchase : purchases) {
            if (purchase.a() == 1) {
                u.a.a.d.a("Got a purchase: " + purchase, new Object[0]);
                this.purchases.add(purchase);
                continue;
            }
            if (purchase.a() == 2) {
                u.a.a.d.a("Received a pending purchase of SKU: " + purchase.c(), new Object[0]);
            }
        }

        if (this.listener != null) {
            this.listener.onPurchasesUpdated(this.purchases);
        } else {
            u.a.a.d.b("billingUpdatesListener is NULL", new Object[0]);
        }

        // Purchases that are not yet acknowledged get acknowledged once connected.
        for (j_2 purchase2 : purchases) {
            if (!purchase2.c.optBoolean("acknowledged", true)) {
                RequestRunnable acknowledgeRunnable = new RequestRunnable(this, purchase2);
                if (this.connected) {
                    acknowledgeRunnable.run();
                    continue;
                }
                this.startConnection(acknowledgeRunnable);
            }
        }
    }

    public final void queryPurchasesWhenReady() {
        this.runWhenConnected(new DelegatingRunnable(this));
    }

    public final void querySkuDetailsSubs() {
        ArrayList skuNames = new ArrayList<>();
        if (this.subscriptionSkus != null) {
            skuNames.addAll(this.subscriptionSkus);
        }

        ArrayList inAppSkuNames = new ArrayList<>();
        if (this.inAppSkus != null) {
            inAppSkuNames.addAll(this.inAppSkus);
        }

        final Map out = new HashMap<>();
        m_2.a subscriptionBuilder = new m_2.a(null);
        subscriptionBuilder.b = new ArrayList<>(skuNames);
        subscriptionBuilder.a = "subs";
        this.querySkuDetailsInternal(out, subscriptionBuilder, "subs", () -> {
            this.querySkuDetailsInApp(inAppSkuNames, out);
        });
    }

    public final void querySkuDetailsInternal(Map<String, l_2> out, m_2.a builder, String errMsg, Runnable callback) {
        OperationRunnable runnable = new OperationRunnable(this, builder, errMsg, out, callback);
        if (this.connected) {
            runnable.run();
        } else {
            this.startConnection(runnable);
        }
    }

    public final void startConnection(Runnable executeOnSuccess) {
        c_2 client = this.billingClient;
        e_2 stateListener = new e_2() {
            public void a(g_2 billingResult) {
                u.a.a.d.a("Setup finished", new Object[0]);
                if (billingResult.a == 0) {
                    BillingManager.this.connected = true;
                    Runnable runnable = executeOnSuccess;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                BillingManager.this.handleBillingError(billingResult);
            }
        };
        d clientImpl = (d) client;
        if (clientImpl.a()) {
            c.c.a.b.a.f("BillingClient", "Service connection is valid. No need to re-initialize.");
            stateListener.a(b0.n);
        } else {
            int state = clientImpl.a_5;
            if (state == 1) {
                c.c.a.b.a.g("BillingClient", "Client is already in the process of connecting to billing service.");
                stateListener.a(b0.d);
            } else if (state == 3) {
                c.c.a.b.a.g("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                stateListener.a(b0.o);
            } else {
                clientImpl.a_5 = 1;
                f0 broadcastManager = clientImpl.d;
                g0 receiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                if (!receiver.b) {
                    receiverContext.registerReceiver(receiver.c_4.b, filter);
                    receiver.b = true;
                }
                c.c.a.b.a.f("BillingClient", "Starting in-app billing setup.");
                clientImpl.i = clientImpl.new a(stateListener, null);
                // Bind explicitly to the Play Store billing service, if it resolves.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            if (clientImpl.e.bindService(explicitIntent, clientImpl.i, 1)) {
                                return;
                            }
                        }
                    }
                }
                clientImpl.a_5 = 0;
                stateListener.a(b0.c_4);
            }
        }
    }

    public static void handleConsumeResponse(final ChangeListener listener, g_2 billingResult, String token) {
        if (billingResult.a == 0) {
            u.a.a.d.a("onConsumeResponse, Purchase Token: " + token, new Object[0]);
            listener.onConsumeSuccess();

        } else {
            u.a.a.d.a("onConsumeResponse: " + billingResult.b, new Object[0]);
            listener.onError(new Throwable(billingResult.b));
        }
    }

    public static void handleAcknowledgeResponse(g_2 billingResult) {
        if (billingResult.a == 0) {
            u.a.a.d.a("onAcknowledgePurchaseResponse: " + billingResult.a, new Object[0]);

        } else {
            u.a.a.d.a("onAcknowledgePurchaseResponse: " + billingResult.b, new Object[0]);
        }

    }

    public static void handleSkuDetailsResponse(String errMsg, Map out, Runnable callback, g_2 billingResult, List skuDetailsList) {
        int responseCode = billingResult.a;
        if (responseCode != 0) {
            u.a.a.d.a("Unsuccessful query for type: " + errMsg + ". Error code: " + responseCode, new Object[0]);
        } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (l_2 skuDetails : (List<l_2>) skuDetailsList) {
                out.put(skuDetails.a(), skuDetails);
            }
        }

        if (callback != null) {
            callback.run();
        } else if (out.size() == 0) {
            u.a.a.d.b("sku error: No SKU", new Object[0]);
        }

    }

}
