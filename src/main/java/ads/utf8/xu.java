/*
 * Builds a large object graph in the constructor and uses it in b() to assemble the x00<f90>
 * result. Each field is built from constructor arguments, from fields of the parent h2, or from
 * fields assigned earlier. Some are wrapped through iv1.a, collected into sets with ov1.a or into
 * keyed maps with jv1.a, and the finished collections feed later fields. b() calls get() on many
 * of these fields and also builds its signal objects directly, then hands everything to f_2.f1.
 * a() wraps this component in a new wu, and c(), d() and e() derive an ApplicationInfo, a Context
 * and a vj from fields P and j.
 */
package ads.utf8;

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
 * The fields from h2 through h hold constructor arguments as given. Every other field is assigned
 * once, in the constructor, and is later read through get() or passed on in b(), c(), d() and e().
 */
public final class xu extends ba0 {
    /**
     * The constructor reads many fields of this parent (G, k, l, s, H, y, and so on) while it
     * runs, so each object built here gets the value those fields held at that moment; a later
     * change to a parent field is not seen by it.
     */
    public final lu h2;
    /**
     * b() reads a_5, c_4, e, f and g directly; a_5 is combined with W's value when the listener
     * list is built.
     */
    public final d10 a_5;
    public final yk0 b;
    public final q20 c_4;
    public final k91 d;
    public final k81 e;
    public final d71 f;
    public final h61 g;
    public final s60 h;
    public rv1<String> i;
    public rv1<i91> j;
    public rv1<Context> k;
    public rv1<sj> l;
    public rv1<d91> m;
    public rv1<i80<k30>> n;
    public rv1<String> o;
    public rv1<String> p;
    public rv1<x72> q;
    public rv1<d71> r;
    public rv1<cj0> s;
    public rv1<i80<k30>> t;
    public rv1<hk0> u;
    public rv1<zj0> v;
    public rv1<i80<k30>> w;
    public rv1<hl0> x;
    public rv1<Set<i80<k30>>> y;
    public rv1<Set<i80<k30>>> z;
    public rv1<vj0> A;
    public rv1<vj0> B;
    public rv1<Map<vb1, vj0>> C;
    public rv1<tj0> D;
    public rv1<Set<i80<fc1>>> E;
    public rv1 F;
    public rv1<ok0> G;
    public rv1<i80<fc1>> H;
    public rv1<Set<i80<fc1>>> I;
    public rv1<ap0> J;
    public rv1<bp0> K;
    public rv1<i80<fc1>> L;
    public rv1<Set<i80<fc1>>> M;
    public rv1 N;
    public rv1<yb1> O;
    public rv1<Context> P;
    public rv1<ApplicationInfo> Q;
    public rv1<PackageInfo> R;
    public rv1<bh1<String>> S;
    public rv1<vj> T;
    public rv1<o81> U;
    public rv1<ij> V;
    public rv1<i10> W;
    public rv1<String> X;
    public rv1<qy0> Y;
    public rv1<ux0> Z;
    public rv1<px0> a0;
    public rv1<Set<String>> b0;
    public rv1<z01> c0;
    public rv1<cy0> d0;
    public rv1<zz0> e0;
    public rv1 f0;
    public rv1<Bundle> g0;
    public rv1<i11> h0;
    public rv1<tz0> i0;
    public rv1<c11> j0;
    public rv1<o11> k0;
    public rv1<i21> l0;
    public rv1<hy0> m0;
    public rv1<zy0> n0;
    public rv1<bh1<String>> o0;
    public rv1<rx0> p0;
    public rv1<b21> q0;
    public rv1<c31> r0;
    public rv1<i01> s0;
    public rv1<x11> t0;
    public rv1<d01> u0;
    public rv1<m01> v0;
    public rv1<my0> w0;
    public rv1<qz0> x0;
    public rv1<av0> y0;
    public rv1<s11> z0;
    public rv1<ty0> A0;
    public rv1<j21> B0;
    public rv1<h61> C0;
    public rv1<fz0> D0;
    public rv1<m11> E0;
    public rv1<Set<s21<? extends p21<Bundle>>>> F0;
    public rv1<r21<Bundle>> G0;
    public rv1<j20> H0;
    public rv1<so0> I0;
    public rv1<uo0> J0;
    public rv1<dp0> K0;
    public rv1<yo0> L0;
    public rv1<i80<k30>> M0;
    public rv1<Set<i80<k30>>> N0;
    public rv1<i30> O0;
    public rv1<i80<u50>> P0;
    public rv1<b20> Q0;
    public rv1<i80<u50>> R0;
    public rv1<i80<u50>> S0;
    public rv1 T0;
    public rv1<i80<u50>> U0;
    public rv1<un0> V0;
    public rv1<cw> W0;
    public rv1<ps0> X0;
    public rv1<ns0> Y0;
    public rv1<i81> Z0;
    public rv1<ic1> a1;
    public rv1<ba0> b1;
    public rv1<mr0> c1;
    public rv1<tt0> d1;
    public rv1<op0<f90>> e1;
    public rv1<ir0> f1;
    public rv1<xt0<f90, w81, yq0>> g1;
    public rv1<m50> h1;
    public rv1<ih0> i1;
    public rv1<ar0> j1;
    public rv1<q_2> k1;
    public rv1<tu0> l1;
    public rv1<mu0<f90>> m1;
    public rv1<nq0> n1;
    public rv1<q20.a> o1;
    public rv1<pu0> p1;
    public rv1<s60> q1;
    public rv1<js0> r1;
    public rv1<Map<String, op0<f90>>> s1;
    public rv1<a00<f90>> t1;
    public rv1<i80<o60>> u1;
    public rv1<Set<i80<o60>>> v1;
    public rv1<f60> w1;
    public rv1<Set<i80<a40>>> x1;
    public rv1<Set<i80<a40>>> y1;
    public rv1<i80<e30>> z1;
    public rv1<Set<i80<e30>>> A1;
    public rv1<Set<i80<e30>>> B1;
    public rv1<a80> C1;
    public rv1<i80<e30>> D1;
    public rv1<i80<x30>> E1;
    public rv1<i80<x30>> F1;
    public rv1<Set<i80<x30>>> G1;
    public rv1<Set<i80<x30>>> H1;
    public rv1<Set<i80<j50>>> I1;
    public rv1<i80<aa2>> J1;
    public rv1<i80<aa2>> K1;
    public rv1<Set<i80<aa2>>> L1;
    public rv1<Set<i80<aa2>>> M1;
    public rv1<Set<i80<n80>>> N1;
    public rv1<i80<u40>> O1;
    public rv1<i80<u40>> P1;
    public rv1<i80<u40>> Q1;
    public rv1<Set<i80<u40>>> R1;
    public rv1<Set<i80<u40>>> S1;
    public rv1<Set<i80<u40>>> T1;
    public rv1<i80<u40>> U1;
    public rv1<Set<i80<AppEventListener>>> V1;
    public rv1<Set<i80<AppEventListener>>> W1;
    public rv1<Set<i80<AppEventListener>>> X1;
    public rv1<e60> Y1;
    public rv1<Set<i80<zzo>>> Z1;
    public rv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> a2;
    public rv1<Set<i80<t30>>> b2;
    public rv1<Set<i80<AdMetadataListener>>> c2;
    public rv1<Set<i80<AdMetadataListener>>> d2;
    public rv1<t40> e2;
    public rv1<Set<i80<l52>>> f2;
    public rv1<Set<i80<y50>>> g2;

    /**
     * Statements run in dependency order: each field is built only from arguments and from fields
     * assigned above it. Moving a line above one of its inputs would pass null for that input.
     */
    public xu(lu parent, d10 timer, b91 adBindings, d20 networkConfig, yk0 bindings, s60 sessionStore, q20 config, k91 network, pu0 pu, k81 appInfo, d71 settings, h61 deviceInfo, ku extras) {
        this.h2 = parent;
        this.a_5 = timer;
        this.b = bindings;
        this.c_4 = config;
        this.d = network;
        this.e = appInfo;
        this.f = settings;
        this.g = deviceInfo;
        this.h = sessionStore;

        this.i = new r20(config);
        // j depends on the parent's G and on i, and k, l, m and T are all built from j. d() and
        // e() also read j, so j must be set before either helper is called.
        this.j = iv1.a(new m91(network, this.h2.G, this.i));
        this.k = new l91(network, this.j);
        this.l = new o91(network, this.j);
        this.m = iv1.a(new c91(this.k, this.l));
        this.n = new a91(adBindings, this.m);
        this.o = new km0(this.k);
        this.p = iv1.a(om0.a);
        this.q = iv1.a(qi0.a(this.h2.k, this.o, this.h2.l, fa0.a, this.p));
        // kv1.b wraps the plain settings argument so that it fits the rv1<d71> field type and can
        // be passed where the other rv1 fields go. C0 does the same for deviceInfo.
        this.r = kv1.b(settings);
        this.s = iv1.a(new jj0(this.q, this.r));
        this.t = iv1.a(new si0(this.s, (rv1) ab1.a));
        this.u = iv1.a(new gk0(this.h2.s));
        this.v = iv1.a(new yj0(this.u, this.h2.s));
        this.w = iv1.a(new ak0(this.v, (rv1) ab1.a));
        this.x = iv1.a(new gl0(this.h2.H, this.h2.y));
        // This is the first of eight fields built from the same inputs, bindings, x and ab1.a. The
        // others are I, x1, A1, G1, L1, R1 and V1, and each uses a different class.
        this.y = new al0(bindings, this.x, (rv1) ab1.a);
        // This is the first of many fields built from sessionStore alone, each by a different
        // class. The later ones run from y1 to g2.
        this.z = new c70(sessionStore);
        this.A = iv1.a(yi0.a);
        this.B = iv1.a(aj0.a);

        // Providers keyed by the pipeline stage they serve
        lv1 stageProviders = jv1.a(2);
        // Before going into the map, each key and each provider is passed to f_2.y1 with a label
        // naming its role. The map ends with two entries, SIGNALS mapped to A and RENDERER mapped
        // to B, which matches the size given to jv1.a.
        c.l.b.b.e.o.f_2.y1(vb1.SIGNALS, "key");
        c.l.b.b.e.o.f_2.y1(this.A, "provider");
        stageProviders.a.put(vb1.SIGNALS, this.A);
        c.l.b.b.e.o.f_2.y1(vb1.RENDERER, "key");
        c.l.b.b.e.o.f_2.y1(this.B, "provider");
        stageProviders.a.put(vb1.RENDERER, this.B);
        this.C = stageProviders.a();

        // D combines q with the stage map C, and E wraps D. This makes E a set-typed input to the
        // loader set below.
        this.D = new uj0(this.q, this.C);
        this.E = iv1.a(new dj0((rv1) ab1.a, this.D));
        // The two numbers given to ov1.a match how many items go into its a and b lists. Here that
        // is one item in a and none in b.
        qv1 rtbSourceSet = ov1.a(1, 0);
        rtbSourceSet.a.add(ek0.a);
        this.F = rtbSourceSet.a();
        this.G = iv1.a(new qk0(this.u, this.F, this.h2.h));
        this.H = iv1.a(new ck0(this.G, (rv1) ab1.a));
        this.I = new el0(bindings, this.x, (rv1) ab1.a);
        this.J = iv1.a(cp0.a);
        this.K = new ep0(this.J);
        this.L = iv1.a(new po0(this.K, (rv1) ab1.a));
        // Fields typed as a single i80 (H, L) go into list a, and fields typed as a whole Set (E,
        // I) go into list b. That gives the 2 and 2 passed to ov1.a. The same split holds for
        // every set built in this constructor.
        qv1 loaderSet = ov1.a(2, 2);
        loaderSet.b.add(this.E);
        loaderSet.a.add(this.H);
        loaderSet.b.add(this.I);
        loaderSet.a.add(this.L);
        this.M = loaderSet.a();
        this.N = new hc1(this.M);
        // O is built from ab1.a, the parent's f, and N, which wraps the loader set M. In b(), O's
        // value is read several times as an executor argument.
        this.O = iv1.a(new dc1(ab1.a, this.h2.f, this.N));
        this.P = iv1.a(new t20(config, this.k));
        this.Q = new fm0(this.P);
        this.R = iv1.a(new lm0(this.P, this.Q));
        this.S = iv1.a(new dm0(this.O, this.P));
        this.T = new j91(network, this.j);
        this.U = new x20(config);
        this.V = iv1.a(new j10(this.h2.h, this.l, this.U));
        this.W = iv1.a(new l10(this.h2.h, this.V));
        // X is derived from config and W. It then feeds Y, d0 and a1, so it has to be assigned
        // before all three.
        this.X = new v20(config, this.W);
        this.Y = sy0.a(this.X, this.h2.p, this.W, this.m, this.U);
        this.Z = new wx0(this.h2.K, this.U, this.k, this.h2.D);
        this.a0 = new ox0(this.U);
        qv1 tagSet = ov1.a(1, 0);
        tagSet.a.add(ha0.a);
        this.b0 = tagSet.a();
        this.c0 = new b11(this.h2.I, this.k, this.b0);
        this.d0 = new fy0(this.X, this.h2.I, this.h2.j);
        this.e0 = new b01(this.P, ab1.a);
        this.f0 = new by0(this.b0);
        this.g0 = new s20(config);
        this.h0 = new k11(ab1.a, this.g0);
        this.i0 = new xz0(this.k, ab1.a);
        this.j0 = new g11(this.Q, this.R);
        this.k0 = new q11(this.h2.k, this.i);
        this.l0 = new k21(this.r);
        this.m0 = new jy0(ab1.a, this.U);
        this.n0 = new bz0(ab1.a, this.k);
        this.o0 = iv1.a(new em0(this.h2.z, this.k, ab1.a));
        this.p0 = new sx0(this.o0, (rv1) ab1.a);
        this.q0 = new d21(ab1.a, this.k, this.h2.l);
        this.r0 = new e31(ab1.a, this.k);
        this.s0 = new k01(ab1.a);
        this.t0 = new z11(this.h2.v, ab1.a, this.k);
        this.u0 = new g01(ab1.a);
        this.v0 = new o01(ab1.a, this.h2.N);
        this.w0 = new ny0((rv1) ab1.a, this.h2.D);
        this.x0 = uz0.a(this.h2.F, this.h2.f, this.T, this.Q, this.U);
        this.y0 = iv1.a(new zu0(this.h2.j));
        this.z0 = v11.a(ab1.a, this.h2.f, ha0.a, this.h2.n, this.P, this.U, this.y0);
        this.A0 = new xy0(this.k, this.h2.f, (rv1) ab1.a);
        this.B0 = new q21(ab1.a, this.k);
        this.C0 = kv1.b(deviceInfo);
        this.D0 = new hz0(this.C0);
        this.E0 = new l11(this.p);

        // The 30 signal sources come from this component's own fields, plus two, K and M, that are
        // taken straight from the parent. b() builds its signal list directly in the same order:
        // six leading arguments and a 24-item array, 30 in all. Adding or removing a source here
        // without doing the same in b() makes the two lists differ.
        qv1 signalSourceSet = ov1.a(30, 0);
        signalSourceSet.a.add(this.Y);
        signalSourceSet.a.add(this.Z);
        signalSourceSet.a.add(this.a0);
        signalSourceSet.a.add(this.c0);
        signalSourceSet.a.add(this.d0);
        signalSourceSet.a.add(this.e0);
        signalSourceSet.a.add(this.f0);
        signalSourceSet.a.add(this.h0);
        signalSourceSet.a.add(this.i0);
        signalSourceSet.a.add(this.j0);
        signalSourceSet.a.add(this.k0);
        signalSourceSet.a.add(this.l0);
        signalSourceSet.a.add(this.m0);
        signalSourceSet.a.add(this.n0);
        signalSourceSet.a.add(this.p0);
        signalSourceSet.a.add(this.q0);
        signalSourceSet.a.add(this.h2.K);
        signalSourceSet.a.add(this.r0);
        signalSourceSet.a.add(this.h2.M);
        signalSourceSet.a.add(this.s0);
        signalSourceSet.a.add(this.t0);
        signalSourceSet.a.add(this.u0);
        signalSourceSet.a.add(this.v0);
        signalSourceSet.a.add(this.w0);
        signalSourceSet.a.add(this.x0);
        signalSourceSet.a.add(this.z0);
        signalSourceSet.a.add(this.A0);
        signalSourceSet.a.add(this.B0);
        signalSourceSet.a.add(this.D0);
        signalSourceSet.a.add(this.E0);
        this.F0 = signalSourceSet.a();
        // G0 pairs ab1.a with the finished signal set F0. H0 then receives G0 as its last input.
        this.G0 = new w21<>((rv1) ab1.a, this.F0);
        // H0 is built from O, the parent's l, Q, o, hm0.a, R, S, T, p and G0. The j20 that b()
        // builds by hand takes ten matching inputs in the same order: the executor, version info,
        // ApplicationInfo, package name, a name list, PackageInfo, S, a vj, the p string and a r21
        // registry.
        this.H0 = l20.a(this.O, this.h2.l, this.Q, this.o, hm0.a, this.R, this.S, this.T, this.p, this.G0);
        this.I0 = new ro0(this.k);
        this.J0 = new vo0(this.I0, this.h2.g);
        // K0 links context k, H0, J and J0, and L0 wraps K0. Both M0 and U1 are built from L0.
        this.K0 = new ip0(this.k, this.H0, this.J, this.J0);
        this.L0 = iv1.a(new xo0(this.K0));
        this.M0 = iv1.a(new no0(this.L0, (rv1) ab1.a));
        // Four single listeners (n, t, w, M0) go into list a and two set-typed ones (y, z) into
        // list b. The result N0 is then given to O0 together with sessionStore.
        qv1 adListenerSet = ov1.a(4, 2);
        adListenerSet.a.add(this.n);
        adListenerSet.a.add(this.t);
        adListenerSet.a.add(this.w);
        adListenerSet.b.add(this.y);
        adListenerSet.b.add(this.z);
        adListenerSet.a.add(this.M0);
        this.N0 = adListenerSet.a();
        this.O0 = iv1.a(new w60(sessionStore, this.N0));
        // P0, F1, K1, P1 and u1 are all built from s and ab1.a, each with a different class. In
        // the same way, w, S0 and Q1 are built from v and ab1.a.
        this.P0 = iv1.a(new wi0(this.s, (rv1) ab1.a));
        this.Q0 = iv1.a(a20.a(this.k, this.U, this.h2.l, this.T, this.h2.u));
        this.R0 = iv1.a(new c20(networkConfig, this.Q0));
        this.S0 = iv1.a(new bk0(this.v, (rv1) ab1.a));
        this.T0 = new jn0(this.k, this.h2.v);
        this.U0 = iv1.a(new gm0(this.T0, (rv1) ab1.a));
        this.V0 = jo0.a(this.h2.k, this.h2.d, ju.a, this.h2.O, this.h2.P, this.h2.Q);
        this.W0 = iv1.a(new fw(this.T));
        this.X0 = new rs0(this.h2.R, this.h2.i, this.h2.S);
        this.Y0 = iv1.a(new t70(sessionStore, this.h2.h, this.X0));
        this.Z0 = new u20(config);
        // a1 draws on ten inputs, among them Y0 (built from sessionStore and X0), X, P and Z0. b()
        // passes a1's value into the rendering step.
        this.a1 = iv1.a(kc1.a((rv1) ab1.a, this.h2.r, this.Y0, this.h2.l, this.X, this.h2.p, this.P, this.Z0, this.h2.h, this.h2.z));
        // b1 wraps this component itself, and c1, f1, j1, l1 and n1 are given it. This happens
        // while the constructor is still running, so if one of them calls back into this component
        // at that point, fields assigned below this line are still null.
        this.b1 = kv1.a(this);
        this.c1 = new nr0(this.P, this.b1);
        this.d1 = new wt0(this.y0);
        this.e1 = new ga0(this.O, this.h2.I, this.c1, this.d1);
        this.f1 = new kr0(this.P, this.h2.l, this.b1, (rv1) ab1.a);
        this.g1 = new bu0<>(this.O, (rv1) this.h2.I, (rv1) this.h2.T, this.f1);
        this.h1 = new i20(this.h2.X);
        this.i1 = iv1.a(xh0.a(rv.a, this.P, this.U, this.h2.z, this.h2.l, this.h2.A, this.q, this.h1, g90.a));
        this.j1 = new gr0(this.P, this.h2.l, this.U, this.h2.d, this.b1, this.i1);
        this.k1 = new su0(pu);
        this.l1 = new xu0(this.P, this.b1);
        this.m1 = new qu0<>(this.O, (rv1) this.h2.I, this.k1, this.l1);
        this.n1 = new sq0(this.P, this.h2.d, this.b1, this.h2.N);
        this.o1 = new w20(config);
        this.p1 = new ru0(pu);
        this.q1 = new p70(sessionStore);
        this.r1 = new ms0(this.h2.y, this.o1, this.p1, this.q1);

        // Renderers keyed by the name they are requested with
        lv1 rendererProviders = jv1.a(6);
        // Each c.c.b.a.a.M call gets the label strings, the renderer map and the name/provider
        // pair. The sixth entry is written out as y1 checks followed by a put. jv1.a(6) matches
        // the six renderer names, and s1 maps each name to its op0<f90>.
        c.c.b.a.a.M("RtbRendererInterstitial", "key", this.e1, "provider", rendererProviders.a, "RtbRendererInterstitial", this.e1);
        c.c.b.a.a.M("ThirdPartyRenderer", "key", this.g1, "provider", rendererProviders.a, "ThirdPartyRenderer", this.g1);
        c.c.b.a.a.M("FirstPartyRenderer", "key", this.j1, "provider", rendererProviders.a, "FirstPartyRenderer", this.j1);
        c.c.b.a.a.M("CustomRenderer", "key", this.m1, "provider", rendererProviders.a, "CustomRenderer", this.m1);
        c.c.b.a.a.M("CustomTabsRenderer", "key", this.n1, "provider", rendererProviders.a, "CustomTabsRenderer", this.n1);
        c.l.b.b.e.o.f_2.y1("RecursiveRenderer", "key");
        c.l.b.b.e.o.f_2.y1(this.r1, "provider");
        rendererProviders.a.put("RecursiveRenderer", this.r1);
        this.s1 = rendererProviders.a();

        // t1 wraps the renderer-name map s1. b() reads t1 to build the rendering step, so every
        // renderer must already be registered in s1 when this line runs.
        this.t1 = iv1.a(new d00<>(this.s1));
        this.u1 = iv1.a(new ui0(this.s, (rv1) ab1.a));
        qv1 rendererListenerSet = ov1.a(1, 0);
        rendererListenerSet.a.add(this.u1);
        this.v1 = rendererListenerSet.a();
        this.w1 = iv1.a(new p60(this.v1));
        this.x1 = new zk0(bindings, this.x, (rv1) ab1.a);
        this.y1 = new v60(sessionStore);
        // z1, E1, J1 and O1 are each built from timer and W, with a different class each time.
        this.z1 = new f10(timer, this.W);
        this.A1 = new xk0(bindings, this.x, (rv1) ab1.a);
        this.B1 = new d70(sessionStore);
        this.C1 = iv1.a(c80.a);
        this.D1 = new da0(this.C1);
        this.E1 = new e10(timer, this.W);
        this.F1 = iv1.a(new vi0(this.s, (rv1) ab1.a));
        this.G1 = new fl0(bindings, this.x, (rv1) ab1.a);
        this.H1 = new e70(sessionStore);
        this.I1 = new h70(sessionStore);
        this.J1 = new c10(timer, this.W);
        this.K1 = iv1.a(new ti0(this.s, (rv1) ab1.a));
        this.L1 = new cl0(bindings, this.x, (rv1) ab1.a);
        this.M1 = new z60(sessionStore);
        this.N1 = new r70(sessionStore);
        this.O1 = iv1.a(new h10(timer, this.W));
        this.P1 = iv1.a(new xi0(this.s, (rv1) ab1.a));
        this.Q1 = iv1.a(new dk0(this.v, (rv1) ab1.a));
        this.R1 = new bl0(bindings, this.x, (rv1) ab1.a);
        this.S1 = new g70(sessionStore);
        this.T1 = new y60(sessionStore);
        this.U1 = iv1.a(new qo0(this.L0, (rv1) ab1.a));
        this.V1 = new dl0(bindings, this.x, (rv1) ab1.a);
        this.W1 = new q70(sessionStore);
        // Both app event inputs are set-typed, so they go into list b and list a stays empty,
        // hence ov1.a(0, 2). For the same reason, the metadata set below uses ov1.a(0, 1).
        qv1 appEventListenerSet = ov1.a(0, 2);
        appEventListenerSet.b.add(this.V1);
        appEventListenerSet.b.add(this.W1);
        this.X1 = appEventListenerSet.a();
        this.Y1 = iv1.a(new g60(this.X1));
        this.Z1 = new x60(sessionStore);
        this.a2 = new w70(sessionStore);
        this.b2 = new b70(sessionStore);
        this.c2 = new f70(sessionStore);
        qv1 adMetadataListenerSet = ov1.a(0, 1);
        adMetadataListenerSet.b.add(this.c2);
        this.d2 = adMetadataListenerSet.a();
        this.e2 = iv1.a(new v40(this.d2));
        this.f2 = new s70(sessionStore);
        this.g2 = new a70(sessionStore);
    }

    /**
     * Each call returns a new wu that holds this component and the two given modules. The trailing
     * null fills its fourth parameter.
     */
    @Override
    public final h90 a(p00 adModule, k90 eventModule) {
        return new wu(this, adModule, eventModule, null);
    }

    /**
     * Every call assembles a fresh result by calling get() on the fields built in the constructor.
     * It also creates new instances of the signal, handler and view objects directly, rather than
     * reading them from F0, H0 or G0.
     */
    @Override
    public final x00<f90> b() {
        // R(6) presizes the builder for the six calls that follow. Five items are added with a,
        // and one with b: the result of f_2.N1 on x's value.
        ze1 listenersBuilder = af1.R(6);
        listenersBuilder.a(c.l.b.b.e.o.f_2.g1(this.a_5, this.W.get()));
        listenersBuilder.a(this.P0.get());
        listenersBuilder.a(this.R0.get());
        listenersBuilder.a(this.S0.get());
        listenersBuilder.b(c.l.b.b.e.o.f_2.N1(this.x.get(), xa1.a()));
        listenersBuilder.a(this.U0.get());
        af1 listeners = listenersBuilder.e();
        // The pipeline combines a p50 built from the listener list, the ad config, an xl0 that
        // takes V0 through iv1.b, the parent's f value and J's value.
        pm0 pipeline = c.l.b.b.e.o.f_2.h1(new p50(listeners), x20.a(this.c_4),
                new xl0(c.l.b.b.e.o.f_2.V2(), xa1.a(), c.l.b.b.e.o.f_2.J3(this.P.get()), iv1.b(this.V0)),
                xa1.a(), this.h2.f.get(), this.J.get());
        vm0 viewFactory = new vm0(d(), bu.a(this.h2.c_4), x20.a(this.c_4), xa1.a());
        o81 adConfig = x20.a(this.c_4);
        yb1 executor = this.O.get();
        // we1.a takes five alternating name/handler pairs, and the names are the keys that aw is
        // given. The handlers for "storeSetting" and "contentVerticalOptedOutSetting" each call
        // e(), so each gets a vj derived from a separate read of j.
        aw messageHandlers = new aw(we1.a("setCookie", new hw(this.P.get()), "setRenderInBrowser", new iw(this.h2.N.get()), "storeSetting", new kw(e()),
                "contentUrlOptedOutSetting", this.W0.get(), "contentVerticalOptedOutSetting", new ew(e())));
        // Rendering brings together the executor O, Y0, the listener holder O0, a1, the renderer
        // map wrapper t1 and the parent's f value.
        ts0 rendering = c.l.b.b.e.o.f_2.i1(this.O.get(), this.Y0.get(), this.O0.get(), this.a1.get(), this.t1.get(), xa1.a(), this.h2.f.get());
        f60 rendererListener = this.w1.get();
        ln0 loader = new ln0(xa1.a(), new en0(tt.a(this.h2.c_4)), iv1.b(this.V0));

        // These locals compute, in advance, the ten arguments of the j20 built at the end,
        // following the order of H0's inputs in the constructor.
        yb1 signalExecutor = this.O.get();
        zzazz versionInfo = bu.a(this.h2.c_4);
        ApplicationInfo applicationInfo = c();
        String packageName = d().getPackageName();
        // packageName goes through f_2.y1 with a message before it is used.
        c.l.b.b.e.o.f_2.y1(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> names = im0.a();
        PackageInfo packageInfo = this.R.get();
        // S is passed through iv1.b here rather than being read with get(), unlike R and p on the
        // lines around it.
        dv1 tokenSource = iv1.b(this.S);
        vj bundleSource = e();
        String userAgent = this.p.get();
        ah1 signalService = xa1.a();
        // The first six sources are passed as separate arguments and the other 24 in the array.
        // Each one is built here from current values (d(), c(), e(), xa1.a(), field reads), in the
        // same order as the constructor's signal set.
        af1 signals = af1.E(
                new qy0(v20.a(this.W.get()), this.h2.p.get(), this.W.get(), this.m.get(), x20.a(this.c_4)),
                new ux0(this.h2.K.get(), x20.a(this.c_4), d(), this.h2.D.get()),
                new px0(x20.a(this.c_4)),
                new z01(this.h2.I.get(), d(), new kf1<>(ea0.a())),
                new cy0(v20.a(this.W.get()), this.h2.I.get(), this.h2.j.get()),
                new zz0(this.P.get(), xa1.a()),
                new s21[] {
                        new zx0(new kf1<>(ea0.a())),
                        new i11(xa1.a(), this.c_4.c),
                        new tz0(d(), xa1.a()),
                        new c11(c(), this.R.get()),
                        new o11(tt.a(this.h2.c_4), this.c_4.d),
                        new i21(this.f),
                        new hy0(xa1.a(), x20.a(this.c_4)),
                        new zy0(xa1.a(), d()),
                        new rx0(this.o0.get(), xa1.a()),
                        new b21(xa1.a(), d(), bu.a(this.h2.c_4)),
                        this.h2.K.get(),
                        new c31(xa1.a(), d()),
                        this.h2.M.get(),
                        new i01(xa1.a()),
                        new x11(this.h2.v.get(), xa1.a(), d()),
                        new d01(xa1.a()),
                        new m01(xa1.a(), this.h2.N.get()),
                        new my0(xa1.a(), this.h2.D.get()),
                        new qz0(ev.a(this.h2.b), this.h2.f.get(), e(), c(), x20.a(this.c_4)),
                        new s11(xa1.a(), this.h2.f.get(), ea0.a(), this.h2.n.get(), this.P.get(), x20.a(this.c_4), this.y0.get()),
                        new ty0(d(), this.h2.f.get(), xa1.a()),
                        new j21(xa1.a(), d()),
                        new fz0(this.g),
                        new m11(this.p.get())
                });
        // The signal list is paired with the xa1.a() value to form the r21 registry. That registry
        // is the last argument of the j20 below.
        r21 signalRegistry = new r21<>(signalService, signals);
        // f_2.f1 receives the parts built above in a fixed order, together with field e and a
        // final xa1.a().
        return c.l.b.b.e.o.f_2.f1(pipeline, viewFactory, adConfig, executor, messageHandlers, rendering, rendererListener, this.e, loader,
                new j20(signalExecutor, versionInfo, applicationInfo, packageName, names, packageInfo, tokenSource, bundleSource, userAgent, signalRegistry),
                xa1.a());
    }

    /**
     * Each call derives the ApplicationInfo from P's current value through fm0.a, the same class
     * that field Q is built from.
     */
    public final ApplicationInfo c() {
        return fm0.a(this.P.get());
    }

    /**
     * Each call gets the Context from j's value through l91.a, the class that field k is built
     * from.
     */
    public final Context d() {
        return l91.a(this.j.get());
    }

    /**
     * Each call gets a vj from j's value through j91.a, the class that field T is built from.
     * Callers in b() therefore receive a value derived from a new read of j each time.
     */
    public final vj e() {
        return j91.a(this.j.get());
    }
}
