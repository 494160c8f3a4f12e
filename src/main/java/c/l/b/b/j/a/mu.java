/*
 * Builds a graph of provider objects from the constructor's module arguments, the parent component
 * lu, and providers created earlier, then assembles a loader from them on request. The constructor
 * assigns the rv1 fields in dependency order. b() reads many of those providers with get(),
 * rebuilds several objects directly with new, and passes the pieces to f_2.f1. a() hands this
 * component to each nu it creates, so nu reaches the same providers. The helpers c(), d(), e() and
 * f() derive single values from held providers or modules, and b() reuses them.
 */
package c.l.b.b.j.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.internal.ads.zzazz;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ya0 that implements a() and b(). Because the fields are public, the nu instances
 * built by a() can read any provider through the component reference they receive.
 */
public final class mu extends ya0 {
    /**
     * Parent component, read both during construction and on each b() call, for shared providers
     * such as f, N, K, M, D, I, j, p, v and n.
     */
    public final lu n2;

    /**
     * Passed with n.get() to f_2.g1 to form the first entry of the signal list in b(). The same
     * argument also feeds H1, K1, O1 and U1 in the constructor.
     */
    public final d10 a_5;

    public final yk0 b;

    /**
     * Read on every b() call through x20.a(c_4). Its fields c and d go straight into sources[2]
     * and sources[5] there.
     */
    public final q20 c_4;

    public final k91 d;

    /**
     * Passed unchanged to f_2.f1 as the eighth argument at the end of b().
     */
    public final k81 e;

    /**
     * Read by f() through wa0.a(f). During construction the same argument produced m0 and e1.
     */
    public final va0 f;

    /**
     * Placed directly into sources[6] by b(). The constructor wraps the same instance as s through
     * kv1.b.
     */
    public final d71 g;

    /**
     * Placed directly into sources[23] by b(). The constructor wraps the same instance as P0
     * through kv1.b.
     */
    public final h61 h;

    /**
     * Each rv1 field below is assigned once in the constructor and not reassigned here. Fields
     * declared with the raw rv1 type (C, M, T, s0, B1) carry no element type, which is why b()
     * casts B1.get() to b00.
     */
    public rv1<String> i;

    /**
     * Shared by k, o and v in the constructor and by d() and e(). The Context and vj those methods
     * return are therefore both derived from whatever j.get() supplies.
     */
    public rv1<i91> j;

    public rv1<sj> k;

    public rv1<o81> l;

    public rv1<ij> m;

    public rv1<i10> n;

    public rv1<Context> o;

    public rv1<String> p;

    public rv1<String> q;

    public rv1<x72> r;

    public rv1<d71> s;

    public rv1<cj0> t;

    /**
     * u, x, A and D are the four i80<u50> providers that b() adds to its six-entry signal list,
     * together with the n- and B-based entries.
     */
    public rv1<i80<u50>> u;

    public rv1<vj> v;

    public rv1<b20> w;

    public rv1<i80<u50>> x;

    public rv1<hk0> y;

    public rv1<zj0> z;

    public rv1<i80<u50>> A;

    public rv1<hl0> B;

    public rv1 C;

    public rv1<i80<u50>> D;

    public rv1<Context> E;

    public rv1<un0> F;

    public rv1<ap0> G;

    public rv1<vj0> H;

    public rv1<vj0> I;

    public rv1<Map<vb1, vj0>> J;

    public rv1<tj0> K;

    public rv1<Set<i80<fc1>>> L;

    public rv1 M;

    public rv1<ok0> N;

    public rv1<i80<fc1>> O;

    public rv1<Set<i80<fc1>>> P;

    public rv1<bp0> Q;

    public rv1<i80<fc1>> R;

    public rv1<Set<i80<fc1>>> S;

    public rv1 T;

    public rv1<yb1> U;

    public rv1<cw> V;

    public rv1<ps0> W;

    public rv1<ns0> X;

    public rv1<d91> Y;

    public rv1<i80<k30>> Z;

    public rv1<i80<k30>> a0;

    public rv1<i80<k30>> b0;

    public rv1<Set<i80<k30>>> c0;

    public rv1<Set<i80<k30>>> d0;

    public rv1<ApplicationInfo> e0;

    public rv1<PackageInfo> f0;

    public rv1<bh1<String>> g0;

    public rv1<q01> h0;

    public rv1<String> i0;

    public rv1<qy0> j0;

    public rv1<ux0> k0;

    public rv1<px0> l0;

    public rv1<nc0> m0;

    public rv1<Set<String>> n0;

    public rv1<Set<String>> o0;

    public rv1<z01> p0;

    public rv1<cy0> q0;

    public rv1<zz0> r0;

    public rv1 s0;

    public rv1<Bundle> t0;

    public rv1<i11> u0;

    public rv1<tz0> v0;

    public rv1<c11> w0;

    public rv1<o11> x0;

    public rv1<i21> y0;

    public rv1<hy0> z0;

    public rv1<zy0> A0;

    public rv1<bh1<String>> B0;

    public rv1<rx0> C0;

    public rv1<b21> D0;

    public rv1<c31> E0;

    public rv1<i01> F0;

    public rv1<x11> G0;

    public rv1<d01> H0;

    public rv1<m01> I0;

    public rv1<my0> J0;

    public rv1<qz0> K0;

    public rv1<av0> L0;

    public rv1<s11> M0;

    public rv1<ty0> N0;

    public rv1<j21> O0;

    public rv1<h61> P0;

    public rv1<fz0> Q0;

    public rv1<m11> R0;

    /**
     * Holds the 31 signal sources collected in the constructor. T0 collects over this set, and b()
     * rebuilds the same sources as six named objects plus a 25-element array.
     */
    public rv1<Set<s21<? extends p21<Bundle>>>> S0;

    public rv1<r21<Bundle>> T0;

    public rv1<j20> U0;

    public rv1<so0> V0;

    public rv1<uo0> W0;

    public rv1<dp0> X0;

    public rv1<yo0> Y0;

    public rv1<i80<k30>> Z0;

    public rv1<Set<i80<k30>>> a1;

    public rv1<i30> b1;

    public rv1<i81> c1;

    public rv1<ic1> d1;

    public rv1<va0> e1;

    public rv1<q20.a> f1;

    public rv1<s60> g1;

    public rv1<gs0> h1;

    public rv1<Map<String, op0<c00>>> i1;

    /**
     * Wraps this component itself, so later providers can take the component as a dependency.
     */
    public rv1<ya0> j1;

    public rv1<xr0> k1;

    public rv1<xt0<vb0, w81, yq0>> l1;

    public rv1<tt0> m1;

    public rv1<zr0> n1;

    public rv1<xt0<vb0, zb, yq0>> o1;

    public rv1<Map<String, op0<vb0>>> p1;

    public rv1<nl> q1;

    public rv1<ee0> r1;

    public rv1<m50> s1;

    public rv1<ih0> t1;

    public rv1<bf0> u1;

    public rv1<ke0> v1;

    public rv1<ue0> w1;

    public rv1<fe0> x1;

    public rv1<sr0> y1;

    public rv1<Map<String, pr0<vb0>>> z1;

    public rv1<b00<cy>> A1;

    public rv1 B1;

    public rv1<i80<o60>> C1;

    public rv1<Set<i80<o60>>> D1;

    public rv1<f60> E1;

    public rv1<Set<i80<a40>>> F1;

    public rv1<Set<i80<a40>>> G1;

    public rv1<i80<e30>> H1;

    public rv1<Set<i80<e30>>> I1;

    public rv1<Set<i80<e30>>> J1;

    public rv1<i80<aa2>> K1;

    public rv1<i80<aa2>> L1;

    public rv1<Set<i80<aa2>>> M1;

    public rv1<Set<i80<aa2>>> N1;

    public rv1<i80<x30>> O1;

    public rv1<i80<x30>> P1;

    public rv1<Set<i80<x30>>> Q1;

    public rv1<Set<i80<x30>>> R1;

    public rv1<Set<i80<j50>>> S1;

    public rv1<Set<i80<n80>>> T1;

    public rv1<i80<u40>> U1;

    public rv1<i80<u40>> V1;

    public rv1<i80<u40>> W1;

    public rv1<Set<i80<u40>>> X1;

    public rv1<Set<i80<u40>>> Y1;

    public rv1<Set<i80<u40>>> Z1;

    public rv1<i80<u40>> a2;

    public rv1<Set<i80<AppEventListener>>> b2;

    public rv1<Set<i80<AppEventListener>>> c2;

    public rv1<Set<i80<AppEventListener>>> d2;

    public rv1<e60> e2;

    public rv1<Set<i80<zzo>>> f2;

    public rv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> g2;

    public rv1<Set<i80<t30>>> h2;

    public rv1<t61> i2;

    public rv1<Set<i80<l52>>> j2;

    public rv1<Set<i80<AdMetadataListener>>> k2;

    public rv1<Set<i80<AdMetadataListener>>> l2;

    public rv1<t40> m2;

    /**
     * Stores nine of the arguments in fields and builds the providers. Each provider receives
     * earlier ones as constructor arguments, and the rv1 fields start as null. Moving an
     * assignment below its first use would therefore hand null to the dependent; for example,
     * placing j after k would give o91 a null j. webViewModule, interstitialCloseTrackerModule and
     * signalsModule are used only inside this block.
     */
    public mu(
            lu parentComponent,
            va0 adRequestModule,
            d10 clockProvider,
            b91 webViewModule,
            d20 interstitialCloseTrackerModule,
            yk0 configProvider,
            s60 signalsModule,
            q20 contextHolder,
            k91 connectivityModule,
            k81 networkModule,
            d71 sessionModule,
            h61 deviceModule,
            ku adsModule) {
        this.n2 = parentComponent;
        this.a_5 = clockProvider;
        this.b = configProvider;
        this.c_4 = contextHolder;
        this.d = connectivityModule;
        this.e = networkModule;
        this.f = adRequestModule;
        this.g = sessionModule;
        this.h = deviceModule;

        // Instantiate objects
        {
            this.i = new r20(contextHolder);

            // j is wrapped with iv1.a and then shared by k, o, v, d() and e(). It depends on i, so
            // i must be assigned first.
            this.j =
                    iv1.a(new m91(connectivityModule, parentComponent.G, i));

            this.k = new o91(connectivityModule, j);

            this.l = new x20(contextHolder);

            this.m =
                    iv1.a(new j10(parentComponent.h, k, l));

            this.n =
                    iv1.a(new l10(parentComponent.h, m));

            this.o =
                    new l91(connectivityModule, j);

            this.p =
                    new km0(o);

            this.q =
                    iv1.a(om0.a);

            this.r =
                    iv1.a(
                            qi0.a(
                                    parentComponent.k,
                                    p,
                                    parentComponent.l,
                                    cb0.a,
                                    q));

            // kv1.b wraps the sessionModule instance so it can be passed where a provider is
            // expected. It is consumed by t here and by y0 later.
            this.s = kv1.b(sessionModule);
            this.t =
                    iv1.a(new jj0(r, s));

            this.u =
                    iv1.a(new wi0(t, ab1.a));

            this.v =
                    new j91(connectivityModule, j);

            this.w =
                    iv1.a(
                            a20.a(
                                    o,
                                    l,
                                    parentComponent.l,
                                    v,
                                    parentComponent.u));

            this.x =
                    iv1.a(new c20(interstitialCloseTrackerModule, w));

            // y feeds z, and z feeds A. z is reused later by b0 and W1, so this chain must be
            // built before those.
            this.y = iv1.a(new gk0(parentComponent.s));
            this.z = iv1.a(new yj0(y, parentComponent.s));
            this.A = iv1.a(new bk0(z, ab1.a));

            this.B = iv1.a(new gl0(parentComponent.H, parentComponent.y));

            // C has a raw type and is only consumed by D on the next line.
            this.C = new jn0(o, parentComponent.v);
            this.D = iv1.a(new gm0(C, ab1.a));

            this.E = iv1.a(new t20(contextHolder, o));

            this.F =
                    jo0.a(
                            parentComponent.k,
                            parentComponent.d,
                            ju.a,
                            parentComponent.O,
                            parentComponent.P,
                            parentComponent.Q);

            this.G = iv1.a(cp0.a);

            this.H = iv1.a(yi0.a);

            this.I = iv1.a(aj0.a);

            // Map entries are null-checked before they are put
            lv1 stageMapBuilder = jv1.a(2);
            c.l.b.b.e.o.f_2.y1(vb1.SIGNALS, "key");
            c.l.b.b.e.o.f_2.y1(H, "provider");
            stageMapBuilder.a.put(vb1.SIGNALS, H);
            c.l.b.b.e.o.f_2.y1(vb1.RENDERER, "key");
            c.l.b.b.e.o.f_2.y1(I, "provider");
            stageMapBuilder.a.put(vb1.RENDERER, I);
            // J maps SIGNALS to H and RENDERER to I. Its capacity of 2 matches the two puts above,
            // and uj0 receives it together with r.
            this.J = stageMapBuilder.a();

            this.K =
                    new uj0(r, J);

            this.L =
                    iv1.a(new dj0(ab1.a, K));

            // The two arguments of ov1.a match the number of adds that follow to lists a and b
            // respectively. Here that is one to a and none to b, so M holds only ek0.a.
            qv1 fixedSetBuilder = ov1.a(1, 0);
            fixedSetBuilder.a.add(ek0.a);
            this.M = fixedSetBuilder.a();

            this.N =
                    iv1.a(
                            new qk0(
                                    y,
                                    M,
                                    parentComponent.h));

            this.O = iv1.a(new ck0(N, ab1.a));

            this.P =
                    new el0(configProvider, B, ab1.a);

            this.Q = new ep0(G);

            this.R = iv1.a(new po0(Q, ab1.a));

            // The i80-typed single providers O and R go to list a, and the set-typed providers L
            // and P go to list b, matching ov1.a(2, 2). The resulting S is wrapped by hc1 as T,
            // which dc1 uses to build U.
            qv1 stageListenerSetBuilder = ov1.a(2, 2);
            stageListenerSetBuilder.b.add(L);
            stageListenerSetBuilder.a.add(O);
            stageListenerSetBuilder.b.add(P);
            stageListenerSetBuilder.a.add(R);
            this.S = stageListenerSetBuilder.a();

            this.T = new hc1(S);

            // U is read by g0, U0, l1 and o1 here, and three separate times in b(): for the
            // scheduler, the renderer loader and the request scheduler.
            this.U =
                    iv1.a(new dc1(ab1.a, parentComponent.f, T));

            this.V = iv1.a(new fw(v));

            this.W =
                    new rs0(
                            parentComponent.R,
                            parentComponent.i,
                            parentComponent.S);

            this.X =
                    iv1.a(new t70(signalsModule, parentComponent.h, W));

            // Y is built from o and k. It feeds Z and j0 here and is read again in b() for
            // timestampSignal.
            this.Y =
                    iv1.a(new c91(o, k));

            this.Z = new a91(webViewModule, Y);

            this.a0 =
                    iv1.a(new si0(t, ab1.a));

            this.b0 =
                    iv1.a(new ak0(z, ab1.a));

            this.c0 = new al0(configProvider, B, ab1.a);

            this.d0 = new c70(signalsModule);

            this.e0 = new fm0(E);

            this.f0 =
                    iv1.a(new lm0(E, e0));

            this.g0 =
                    iv1.a(new dm0(U, E));

            this.h0 =
                    new x01(ab1.a, l, f0, v);

            // i0 combines contextHolder with n. It is an input to j0, q0 and d1 but is not itself
            // added to S0.
            this.i0 = new v20(contextHolder, n);
            this.j0 =
                    sy0.a(
                            i0,
                            parentComponent.p,
                            n,
                            Y,
                            l);

            this.k0 =
                    new wx0(
                            parentComponent.K,
                            l,
                            o,
                            parentComponent.D);

            this.l0 = new ox0(l);

            // m0 wraps adRequestModule and feeds both n0 and B1. o0 then combines the n0 set (list
            // b) with eb0.a (list a). f() builds the same two-part shape directly on each call.
            this.m0 = new wa0(adRequestModule);
            this.n0 = new ab0(m0);
            qv1 stringSetBuilder = ov1.a(1, 1);
            stringSetBuilder.b.add(n0);
            stringSetBuilder.a.add(eb0.a);
            this.o0 = stringSetBuilder.a();

            this.p0 =
                    new b11(parentComponent.I, o, o0);

            this.q0 =
                    new fy0(i0, parentComponent.I, parentComponent.j);

            this.r0 = new b01(E, ab1.a);

            this.s0 = new by0(o0);

            this.t0 = new s20(contextHolder);

            this.u0 = new k11(ab1.a, t0);

            this.v0 = new xz0(o, ab1.a);

            this.w0 = new g11(e0, f0);

            this.x0 = new q11(parentComponent.k, i);

            this.y0 = new k21(s);

            this.z0 = new jy0(ab1.a, l);

            this.A0 = new bz0(ab1.a, o);

            // B0 is wrapped by C0 for S0. b() reads B0.get() directly for sources[9].
            this.B0 =
                    iv1.a(new em0(parentComponent.z, o, ab1.a));

            this.C0 = new sx0(B0, ab1.a);

            this.D0 =
                    new d21(ab1.a, o, parentComponent.l);

            this.E0 = new e31(ab1.a, o);

            this.F0 = new k01(ab1.a);

            this.G0 =
                    new z11(parentComponent.v, ab1.a, o);

            this.H0 = new g01(ab1.a);

            this.I0 =
                    new o01(ab1.a, parentComponent.N);

            this.J0 = new ny0(ab1.a, parentComponent.D);

            this.K0 =
                    uz0.a(
                            parentComponent.F,
                            parentComponent.f,
                            v,
                            e0,
                            l);

            // L0 is shared by M0 and m1 here and is read again in b() for sources[20].
            this.L0 = iv1.a(new zu0(parentComponent.j));

            this.M0 =
                    v11.a(
                            ab1.a,
                            parentComponent.f,
                            eb0.a,
                            parentComponent.n,
                            E,
                            l,
                            L0);

            this.N0 =
                    new xy0(o, parentComponent.f, ab1.a);

            this.O0 = new q21(ab1.a, o);

            // P0 wraps the deviceModule instance for hz0. b() uses the field h directly instead.
            this.P0 = kv1.b(deviceModule);
            this.Q0 = new hz0(P0);

            this.R0 = new l11(q);

            // The 31 adds match ov1.a(31, 0), and all of them go to list a. Intermediate providers
            // such as i0, t0, e0, f0 and B0 are inputs to these sources, not entries themselves.
            // parentComponent.K and parentComponent.M come from the parent. b() builds the same
            // sources in the same order, so a source added here has no counterpart there unless it
            // is added to both.
            qv1 signalSourceSetBuilder = ov1.a(31, 0);
            signalSourceSetBuilder.a.add(h0);
            signalSourceSetBuilder.a.add(j0);
            signalSourceSetBuilder.a.add(k0);
            signalSourceSetBuilder.a.add(l0);
            signalSourceSetBuilder.a.add(p0);
            signalSourceSetBuilder.a.add(q0);
            signalSourceSetBuilder.a.add(r0);
            signalSourceSetBuilder.a.add(s0);
            signalSourceSetBuilder.a.add(u0);
            signalSourceSetBuilder.a.add(v0);
            signalSourceSetBuilder.a.add(w0);
            signalSourceSetBuilder.a.add(x0);
            signalSourceSetBuilder.a.add(y0);
            signalSourceSetBuilder.a.add(z0);
            signalSourceSetBuilder.a.add(A0);
            signalSourceSetBuilder.a.add(C0);
            signalSourceSetBuilder.a.add(D0);
            signalSourceSetBuilder.a.add(parentComponent.K);
            signalSourceSetBuilder.a.add(E0);
            signalSourceSetBuilder.a.add(parentComponent.M);
            signalSourceSetBuilder.a.add(F0);
            signalSourceSetBuilder.a.add(G0);
            signalSourceSetBuilder.a.add(H0);
            signalSourceSetBuilder.a.add(I0);
            signalSourceSetBuilder.a.add(J0);
            signalSourceSetBuilder.a.add(K0);
            signalSourceSetBuilder.a.add(M0);
            signalSourceSetBuilder.a.add(N0);
            signalSourceSetBuilder.a.add(O0);
            signalSourceSetBuilder.a.add(Q0);
            signalSourceSetBuilder.a.add(R0);
            this.S0 = signalSourceSetBuilder.a();

            // T0 collects over S0. U0 receives ten providers whose order lines up one-for-one with
            // the ten arguments of the j20 built at the end of b(): U, parentComponent.l, e0, p,
            // hm0.a, f0, g0, v, q and T0.
            this.T0 = new w21<>(ab1.a, S0);
            this.U0 =
                    l20.a(
                            U,
                            parentComponent.l,
                            e0,
                            p,
                            hm0.a,
                            f0,
                            g0,
                            v,
                            q,
                            T0);

            // V0 feeds W0, and X0 combines o, U0, G and W0. Y0 wraps X0 and is shared by Z0 and
            // a2, so all of these must precede both.
            this.V0 = new ro0(o);
            this.W0 =
                    new vo0(V0, parentComponent.g);

            this.X0 =
                    new ip0(o, U0, G, W0);

            this.Y0 = iv1.a(new xo0(X0));

            this.Z0 = iv1.a(new no0(Y0, ab1.a));

            // Four single providers (Z, a0, b0, Z0) go to list a and two set providers (c0, d0) go
            // to list b, matching ov1.a(4, 2). w60 turns the combined set into b1, which b() reads
            // for the renderer loader.
            qv1 adListenerSetBuilder = ov1.a(4, 2);
            adListenerSetBuilder.a.add(Z);
            adListenerSetBuilder.a.add(a0);
            adListenerSetBuilder.a.add(b0);
            adListenerSetBuilder.b.add(c0);
            adListenerSetBuilder.b.add(d0);
            adListenerSetBuilder.a.add(Z0);
            this.a1 = adListenerSetBuilder.a();

            this.b1 =
                    iv1.a(new w60(signalsModule, a1));

            this.c1 = new u20(contextHolder);

            // d1 draws on ten inputs, including X, i0, E, c1 and several parent providers. b()
            // reads d1.get() when building the renderer loader.
            this.d1 =
                    iv1.a(
                            kc1.a(
                                    ab1.a,
                                    parentComponent.r,
                                    X,
                                    parentComponent.l,
                                    i0,
                                    parentComponent.p,
                                    E,
                                    c1,
                                    parentComponent.h,
                                    parentComponent.z));

            this.e1 = new xa0(adRequestModule);

            this.f1 = new w20(contextHolder);

            this.g1 = new p70(signalsModule);

            this.h1 =
                    new fs0(parentComponent.y, e1, f1, g1);

            lv1 recursiveRendererMapBuilder = jv1.a(1);
            c.l.b.b.e.o.f_2.y1("RecursiveRendererNative", "key");
            c.l.b.b.e.o.f_2.y1(h1, "provider");
            recursiveRendererMapBuilder.a.put("RecursiveRendererNative", h1);
            // i1 is a single-entry map keyed "RecursiveRendererNative" pointing at h1. It is one
            // of the three string-keyed maps that feed B1.
            this.i1 = recursiveRendererMapBuilder.a();

            // j1 is assigned before k1, n1 and y1, the only later consumers here, so those
            // providers receive this component as a dependency.
            this.j1 = kv1.a(this);

            this.k1 =
                    new as0(E, j1, parentComponent.d);

            // l1 and o1 are both bu0 built on U and parentComponent.I. They differ only in their
            // last two arguments: parentComponent.T with k1 here, and m1 with n1 below.
            this.l1 =
                    new bu0<>(
                            U,
                            parentComponent.I,
                            parentComponent.T,
                            k1);

            this.m1 = new wt0(L0);

            this.n1 =
                    new ds0(E, j1);

            this.o1 =
                    new bu0<>(
                            U,
                            parentComponent.I,
                            m1,
                            n1);

            lv1 rendererMapBuilder = jv1.a(2);
            // Checks and puts the "ThirdPartyRenderer" entry
            c.c.b.a.a.M("ThirdPartyRenderer", "key", l1, "provider", rendererMapBuilder.a, "ThirdPartyRenderer", l1);
            c.l.b.b.e.o.f_2.y1("RtbRendererNative", "key");
            c.l.b.b.e.o.f_2.y1(o1, "provider");
            rendererMapBuilder.a.put("RtbRendererNative", o1);
            // p1 holds two entries: "ThirdPartyRenderer" pointing to l1 and "RtbRendererNative"
            // pointing to o1. Its capacity of 2 matches.
            this.p1 = rendererMapBuilder.a();

            this.q1 = pv1.a(new mv(parentComponent.k));
            this.r1 =
                    pv1.a(new ge0(q1, parentComponent.h, ab1.a));

            this.s1 = new i20(parentComponent.X);

            // t1 starts a chain: u1 wraps t1, v1 takes r1 and u1, w1 and x1 build on v1, and y1
            // takes x1 and j1. The chain ends in z1's "FirstPartyRenderer" entry.
            this.t1 =
                    iv1.a(
                            xh0.a(
                                    rv.a,
                                    E,
                                    l,
                                    parentComponent.z,
                                    parentComponent.l,
                                    parentComponent.A,
                                    r,
                                    s1,
                                    g90.a));

            this.u1 =
                    iv1.a(
                            new nf0(l, parentComponent.d, t1));

            this.v1 =
                    new ve0(
                            E,
                            r1,
                            parentComponent.z,
                            parentComponent.l,
                            parentComponent.A,
                            r,
                            ab1.a,
                            l,
                            u1,
                            parentComponent.f);

            this.w1 = new ye0(ab1.a, v1);

            this.x1 =
                    new le0(ab1.a, v1, w1);

            this.y1 =
                    new yr0(
                            j1,
                            ab1.a,
                            x1,
                            parentComponent.C);

            lv1 firstPartyRendererMapBuilder = jv1.a(1);
            c.l.b.b.e.o.f_2.y1("FirstPartyRenderer", "key");
            c.l.b.b.e.o.f_2.y1(y1, "provider");
            firstPartyRendererMapBuilder.a.put("FirstPartyRenderer", y1);
            this.z1 = firstPartyRendererMapBuilder.a();

            this.A1 =
                    iv1.a(
                            new db0(
                                    parentComponent.y,
                                    f1,
                                    g1,
                                    e1,
                                    parentComponent.X));

            // B1 has a raw type and combines the three renderer maps i1, p1 and z1 with A1 and m0.
            // b() casts B1.get() to b00 when passing it to f_2.i1.
            this.B1 =
                    iv1.a(
                            new sa0(
                                    i1,
                                    p1,
                                    z1,
                                    A1,
                                    m0));

            this.C1 =
                    iv1.a(new ui0(t, ab1.a));

            qv1 eventListenerSetBuilder = ov1.a(1, 0);
            eventListenerSetBuilder.a.add(C1);
            // D1 holds only C1, matching ov1.a(1, 0). E1 wraps it and is read in b() as the
            // listeners argument.
            this.D1 = eventListenerSetBuilder.a();

            this.E1 = iv1.a(new p60(D1));

            // Most of the providers that follow are built from one of three sources:
            // configProvider with B and ab1.a, signalsModule alone, or clockProvider with n. The
            // t- and z-based ones also take ab1.a.
            this.F1 = new zk0(configProvider, B, ab1.a);

            this.G1 = new v60(signalsModule);

            this.H1 = new f10(clockProvider, n);

            this.I1 = new xk0(configProvider, B, ab1.a);

            this.J1 = new d70(signalsModule);

            this.K1 = new c10(clockProvider, n);

            this.L1 =
                    iv1.a(new ti0(t, ab1.a));

            this.M1 = new cl0(configProvider, B, ab1.a);

            this.N1 = new z60(signalsModule);

            this.O1 = new e10(clockProvider, n);

            this.P1 =
                    iv1.a(new vi0(t, ab1.a));

            this.Q1 = new fl0(configProvider, B, ab1.a);

            this.R1 = new e70(signalsModule);

            this.S1 = new h70(signalsModule);

            this.T1 = new r70(signalsModule);

            this.U1 =
                    iv1.a(new h10(clockProvider, n));

            this.V1 =
                    iv1.a(new xi0(t, ab1.a));

            this.W1 =
                    iv1.a(new dk0(z, ab1.a));

            this.X1 = new bl0(configProvider, B, ab1.a);

            this.Y1 = new g70(signalsModule);

            this.Z1 = new y60(signalsModule);

            this.a2 = iv1.a(new qo0(Y0, ab1.a));

            this.b2 = new dl0(configProvider, B, ab1.a);

            this.c2 = new q70(signalsModule);

            qv1 appEventListenerSetBuilder = ov1.a(0, 2);
            appEventListenerSetBuilder.b.add(b2);
            appEventListenerSetBuilder.b.add(c2);
            // d2 merges two set providers through list b, matching ov1.a(0, 2), and g60 wraps the
            // result as e2.
            this.d2 = appEventListenerSetBuilder.a();

            this.e2 = iv1.a(new g60(d2));

            this.f2 = new x60(signalsModule);

            this.g2 = new w70(signalsModule);

            this.h2 = new b70(signalsModule);

            this.i2 = new u70(signalsModule);

            this.j2 = new s70(signalsModule);

            this.k2 = new f70(signalsModule);

            qv1 adMetadataListenerSetBuilder = ov1.a(0, 1);
            adMetadataListenerSetBuilder.b.add(k2);
            // l2 merges the single set provider k2 through list b, matching ov1.a(0, 1), and v40
            // wraps it as m2.
            this.l2 = adMetadataListenerSetBuilder.a();

            this.m2 = iv1.a(new v40(l2));
        }
    }

    /**
     * Each call creates a new nu that holds this component and the three arguments, with null as
     * the fifth argument.
     */
    @Override
    public final hc0 a(p00 validatedAdRequest, sc0 rendererComponent, vd0 rendererAdLoader) {
        return new nu(
                this, validatedAdRequest, rendererComponent, rendererAdLoader, null);
    }

    /**
     * Each call builds a fresh loader. Objects created with new are never reused across calls,
     * while values read through get() come from the providers built in the constructor.
     */
    @Override
    public final x00<c00> b() {
        // Six entries are collected. Five are added with a(), while the B entry, combined with
        // xa1.a() through f_2.N1, is added with b(). The first entry pairs a_5 with n.get()
        // through f_2.g1.
        ze1 signalsBuilder = af1.R(6);
        signalsBuilder.a(c.l.b.b.e.o.f_2.g1(a_5, n.get()));
        signalsBuilder.a(u.get());
        signalsBuilder.a(x.get());
        signalsBuilder.a(A.get());
        signalsBuilder.b(c.l.b.b.e.o.f_2.N1(B.get(), xa1.a()));
        signalsBuilder.a(D.get());
        af1 signals = signalsBuilder.e();

        // The collected signal list is wrapped in p50, and that wrapper is the first argument to
        // f_2.h1. The xl0 passed to the same call takes E.get() and a lazy handle on F through
        // iv1.b.
        p50 timeoutSignal = new p50(signals);

        // x20.a(c_4) is recomputed at each use in this method rather than reusing this local.
        // Every call receives the same c_4 argument.
        o81 tag = x20.a(c_4);
        pm0 signalLoader =
                c.l.b.b.e.o.f_2.h1(
                        timeoutSignal,
                        tag,
                        new xl0(
                                c.l.b.b.e.o.f_2.V2(),
                                xa1.a(),
                                c.l.b.b.e.o.f_2.J3(E.get()),
                                iv1.b(F)),
                        xa1.a(),
                        n2.f.get(),
                        G.get());
        // contextInfo reuses d() and the parent's c_4 through bu.a. The same bu.a(n2.c_4) value is
        // computed again later for versionInfo and sources[10].
        vm0 contextInfo =
                new vm0(
                        d(),
                        bu.a(n2.c_4),
                        x20.a(c_4),
                        xa1.a());
        o81 rendererTag = x20.a(c_4);
        yb1 scheduler = U.get();
        // we1.a pairs five string keys with handlers. Four handlers are created new on each call,
        // while the "contentUrlOptedOutSetting" value comes from V.get(). kw and ew each receive
        // their own e() result.
        aw settingHandlers =
                new aw(we1.a(
                        "setCookie",
                        new hw(E.get()),
                        "setRenderInBrowser",
                        new iw(n2.N.get()),
                        "storeSetting",
                        new kw(e()),
                        "contentUrlOptedOutSetting",
                        V.get(),
                        "contentVerticalOptedOutSetting",
                        new ew(e())));
        // rendererLoader combines the U, X, b1 and d1 providers with B1, which is cast to b00
        // because B1 is a raw provider, plus xa1.a() and the parent's f.
        ts0 rendererLoader =
                c.l.b.b.e.o.f_2.i1(
                        U.get(),
                        X.get(),
                        b1.get(),
                        d1.get(),
                        (b00) B1.get(),
                        xa1.a(),
                        n2.f.get());
        f60 listeners = E1.get();
        ln0 cacheLoader =
                new ln0(
                        xa1.a(),
                        new en0(tt.a(n2.c_4)),
                        iv1.b(F));

        // These locals are gathered in the exact order of j20's ten parameters and are only
        // consumed at the end of the method. This matches the provider order given to l20.a in the
        // constructor.
        yb1 requestScheduler = U.get();
        zzazz versionInfo = bu.a(n2.c_4);
        ApplicationInfo applicationInfo = c();
        String packageName = d().getPackageName();
        // packageName comes from the Context returned by d() and goes through the same f_2.y1
        // check used for map keys, with a message naming a non-@Nullable @Provides method.
        c.l.b.b.e.o.f_2.y1(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> stringList = im0.a();
        PackageInfo packageInfo = f0.get();
        dv1 lazyValue = iv1.b(g0);
        vj settings = e();
        String userAgent = q.get();
        ah1 signalExecutor = xa1.a();

        // These six named signals are direct counterparts of the first six S0 entries (h0, j0, k0,
        // l0, p0, q0). For example, q01 takes xa1.a(), the x20 tag, f0.get() and e(), where x01
        // took ab1.a, l, f0 and v.
        q01 packageInfoSignal =
                new q01(
                        xa1.a(),
                        x20.a(c_4),
                        f0.get(),
                        e());
        qy0 timestampSignal =
                new qy0(
                        v20.a(n.get()),
                        n2.p.get(),
                        n.get(),
                        Y.get(),
                        x20.a(c_4));
        ux0 parentSignal =
                new ux0(
                        n2.K.get(),
                        x20.a(c_4),
                        d(),
                        n2.D.get());
        px0 tagSignal = new px0(x20.a(c_4));
        z01 settingsSignal = new z01(n2.I.get(), d(), f());
        cy0 idSignal =
                new cy0(
                        v20.a(n.get()),
                        n2.I.get(),
                        n2.j.get());

        // The fixed 25-slot array mirrors S0 entries 7 to 31 in order, from r0 through R0. Slots
        // 11 and 13 reuse the parent's K and M values instead of new objects. Adding a source
        // means growing the array and adding a matching S0 entry.
        s21[] sources = new s21[25];
        sources[0] = new zz0(E.get(), xa1.a());
        sources[1] = new zx0(f());
        sources[2] = new i11(xa1.a(), c_4.c);
        sources[3] = new tz0(d(), xa1.a());
        sources[4] = new c11(c(), f0.get());
        sources[5] = new o11(tt.a(n2.c_4), c_4.d);
        sources[6] = new i21(g);
        sources[7] = new hy0(xa1.a(), x20.a(c_4));
        sources[8] = new zy0(xa1.a(), d());
        sources[9] = new rx0(B0.get(), xa1.a());
        sources[10] =
                new b21(
                        xa1.a(),
                        d(),
                        bu.a(n2.c_4));
        sources[11] = n2.K.get();
        sources[12] = new c31(xa1.a(), d());
        sources[13] = n2.M.get();
        sources[14] = new i01(xa1.a());
        sources[15] =
                new x11(
                        n2.v.get(),
                        xa1.a(),
                        d());
        sources[16] = new d01(xa1.a());
        sources[17] = new m01(xa1.a(), n2.N.get());
        sources[18] = new my0(xa1.a(), n2.D.get());
        sources[19] =
                new qz0(
                        ev.a(n2.b),
                        n2.f.get(),
                        e(),
                        c(),
                        x20.a(c_4));
        sources[20] =
                new s11(
                        xa1.a(),
                        n2.f.get(),
                        bb0.a(),
                        n2.n.get(),
                        E.get(),
                        x20.a(c_4),
                        L0.get());
        sources[21] = new ty0(d(), n2.f.get(), xa1.a());
        sources[22] = new j21(xa1.a(), d());
        sources[23] = new fz0(h);
        sources[24] = new m11(q.get());

        // af1.E joins the six named signals with the 25-element array, giving 31 sources to match
        // S0. r21 collects over them using the xa1.a() executor captured earlier.
        af1 signalSources =
                af1.E(packageInfoSignal, timestampSignal, parentSignal, tagSignal, settingsSignal, idSignal, sources);
        r21 signalCollector = new r21<>(signalExecutor, signalSources);

        // f_2.f1 receives eleven arguments: the pieces built above, the stored network module e,
        // the j20 assembled from the gathered locals, and one more xa1.a() value.
        return c.l.b.b.e.o.f_2.f1(
                signalLoader,
                contextInfo,
                rendererTag,
                scheduler,
                settingHandlers,
                rendererLoader,
                listeners,
                this.e,
                cacheLoader,
                new j20(
                        requestScheduler,
                        versionInfo,
                        applicationInfo,
                        packageName,
                        stringList,
                        packageInfo,
                        lazyValue,
                        settings,
                        userAgent,
                        signalCollector),
                xa1.a());
    }

    /**
     * Direct form of the e0 provider, calling fm0.a on E.get() instead of going through a
     * provider. b() uses it for applicationInfo and for sources[4] and sources[19].
     */
    public final ApplicationInfo c() {
        return fm0.a(E.get());
    }

    /**
     * Derives the Context from j.get() through l91.a, the same derivation that the provider o
     * performs. b() calls this for contextInfo, packageName, several named signals and several
     * array sources.
     */
    public final Context d() {
        return l91.a(j.get());
    }

    /**
     * Derives the vj from j.get() through j91.a, mirroring the provider v. b() calls it five
     * separate times, so each of those consumers gets its own call result.
     */
    public final vj e() {
        return j91.a(j.get());
    }

    /**
     * Builds a two-part string set on each call: the set from ab0.a(wa0.a(f)) through b(), and
     * bb0.a() through a(). This mirrors o0, except that bb0.a() stands where the constructor
     * passes eb0.a. b() uses the result for settingsSignal and sources[1].
     */
    public final Set<String> f() {
        ze1 builder = af1.R(2);
        builder.b(ab0.a(wa0.a(f)));
        builder.a(bb0.a());
        return builder.e();
    }

}
