/*
 * Builds a graph of providers in the constructor from the parent component N0, the config module
 * c_4 and the view module d, then serves objects from that graph. Each field holds an rv1 whose
 * inputs are fields assigned before it or members of N0, so the order of assignments in the
 * constructor is a dependency order. Sets of i80 contributions are gathered with ov1 builders, and
 * each set is handed to one aggregating provider. The overriding getters read these providers; c,
 * d and f build a new result object on every call.
 */
package c.l.b.b.j.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Set;

import org.json.JSONObject;

public final class av extends zg0 {
    public final yu N0;
    /**
     * Shared by i, X and f0, so those three providers get the same s10.
     */
    public final s10 a = new s10();
    /**
     * Used only by s, through di0.
     */
    public final ei0 b = new ei0();
    /**
     * Source of config values: it is wrapped as g and v, and read directly through s00.a, u00.a
     * and r00.a in f.
     */
    public final p00 c_4;
    public final yg0 d;
    public final q10 e;
    public final b30 f;
    public rv1<y71> g;
    public rv1 h;
    public rv1<i80<a40>> i;
    public rv1<z8> j;
    public rv1<JSONObject> k;
    public rv1<h52> l;
    public rv1<uw> m;
    public rv1<nw> n;
    public rv1<ww> o;
    public rv1<Set<i80<a40>>> p;
    public rv1<er> q;
    public rv1<ci0> r;
    public rv1<i80<a40>> s;
    public rv1<Set<i80<a40>>> t;
    public rv1<z30> u;
    public rv1<k81> v;
    public rv1<View> w;
    public rv1<lw> x;
    public rv1<i80<e30>> y;
    public rv1<xj0> z;
    public rv1<i80<x30>> A;
    public rv1<Set<i80<j50>>> B;
    public rv1<i50> C;
    public rv1<i80<x30>> D;
    public rv1<i80<x30>> E;
    public rv1<Set<i80<x30>>> F;
    public rv1<Set<i80<x30>>> G;
    public rv1<w30> H;
    public rv1<na0> I;
    public rv1<Set<i80<e30>>> J;
    public rv1<xh> K;
    public rv1<View> L;
    public rv1<ra0> M;
    public rv1<i80<e30>> N;
    public rv1<Set<i80<e30>>> O;
    public rv1<f40> P;
    public rv1<i80<aa2>> Q;
    public rv1<Set<i80<aa2>>> R;
    public rv1<d30> S;
    public rv1<q80> T;
    public rv1<i80<n80>> U;
    public rv1<Set<i80<n80>>> V;
    public rv1<m80> W;
    public rv1<i80<u40>> X;
    public rv1<i80<u40>> Y;
    public rv1<la0> Z;
    public rv1<i80<u40>> a0;
    public rv1<i80<u40>> b0;
    public rv1<Set<i80<u40>>> c0;
    public rv1<q40> d0;
    public rv1<t00> e0;
    public rv1<i80<zzo>> f0;
    public rv1<Set<i80<zzo>>> g0;
    public rv1<i80<zzo>> h0;
    public rv1<Set<i80<zzo>>> i0;
    public rv1<c50> j0;
    public rv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> k0;
    public rv1<w80> l0;
    public rv1<i80<b60>> m0;
    public rv1<Set<i80<b60>>> n0;
    public rv1<x50> o0;
    public rv1<Set<i80<t30>>> p0;
    public rv1<q30> q0;
    public rv1<i80<j30>> r0;
    public rv1<Set<i80<j30>>> s0;
    public rv1<m30> t0;
    public rv1<pa0> u0;
    public rv1<Set<i80<b80>>> v0;
    public rv1<Set<i80<b80>>> w0;
    public rv1<e80> x0;
    public rv1<aa0> y0;
    public rv1<vg0> z0;
    public rv1<i80<b5>> A0;
    public rv1<Set<i80<b5>>> B0;
    public rv1<s80> C0;
    public rv1<Set<i80<l52>>> D0;
    public rv1<Set<i80<l52>>> E0;
    public rv1<h80> F0;
    public rv1<uh> G0;
    public rv1<zzc> H0;
    public rv1<i80<y50>> I0;
    public rv1<Set<i80<y50>>> J0;
    public rv1<t50> K0;
    public rv1<lh0> L0;
    public rv1<bt0> M0;

    /**
     * Each statement reads only fields set above it. Moving an assignment below one of its readers
     * would pass that reader a null provider.
     */
    public av(yu component, p00 configModule, yg0 viewModule, ku sharedModule) {
        N0 = component;
        c_4 = configModule;
        d = viewModule;
        // Fresh per instance; f feeds G0 and e feeds H0 further down.
        e = new q10();
        f = new b30();

        // Set builders take single contributions in a and whole sets in b.
        qv1 builder;
        ov1 set;

        s00 configProvider = new s00(c_4);
        // g is an input to k, l, x, z, C, I, T, Z and others.
        g = configProvider;
        h = iv1.a(new k20(N0.P, configProvider, N0.f2.U));
        i = iv1.a(new z10(a, h));
        j = iv1.a(new bx(N0.f2.V));
        k = iv1.a(new kx(g));
        l = iv1.a(new cx(g, N0.f2.l, k, gh0.a));
        m = iv1.a(new tw(N0.k, l));
        n = iv1.a(new ax(l, j, (rv1) ya1.a));
        o = iv1.a(xw.a(j, m, N0.f2.d, n, N0.f2.h));
        p = iv1.a(new ex(o, (rv1) ab1.a, k));

        // q is kept for Z, while r wraps the same y90 for s.
        y90 moduleProvider = new y90(d);
        q = moduleProvider;
        bi0 wrappedProvider = new bi0(moduleProvider);
        r = wrappedProvider;
        s = new di0(b, wrappedProvider);

        // The two counts match the adds that follow: 2 into a (i, s) and 3 into b (N0.v1, N0.w1,
        // p). Every builder below keeps this same pairing.
        builder = ov1.a(2, 3);
        builder.b.add(N0.v1);
        builder.b.add(N0.w1);
        builder.a.add(i);
        builder.b.add(p);
        builder.a.add(s);
        set = (ov1) builder.a();
        t = set;
        // u, built from this set, is returned by a and used in f. It also reaches L0, u0, v0, w0
        // and x0.
        u = iv1.a(new g40(set));

        v = new u00(c_4);
        w90 viewProvider = new w90(d);
        w = viewProvider;
        x = iv1.a(ow.a(N0.k, v, g, N0.a1, viewProvider, N0.f2.z));
        // x is shared by y, E, Q and Y, and each of them pairs it with ab1.a.
        y = new m10(x, (rv1) ab1.a);
        z = iv1.a(wj0.a(N0.k, N0.f2.R, N0.f2.S, v, g));
        A = iv1.a(new w10(z, (rv1) ab1.a));

        builder = ov1.a(0, 1);
        builder.b.add(N0.G1);
        set = (ov1) builder.a();
        B = set;
        C = iv1.a(new k50(set, g));
        D = new v00(C, (rv1) ab1.a);
        E = new p10(x, (rv1) ab1.a);
        F = iv1.a(new zw(o, (rv1) ab1.a, k));

        builder = ov1.a(5, 3);
        builder.a.add(N0.C1);
        builder.a.add(N0.D1);
        builder.b.add(N0.E1);
        builder.b.add(N0.F1);
        builder.a.add(A);
        builder.a.add(D);
        builder.a.add(E);
        builder.b.add(F);
        set = (ov1) builder.a();
        G = set;
        H = iv1.a(new y30(set));
        I = iv1.a(new ma0(H, g));
        J = new o90(d, I);
        K = new t90(d, N0.k, N0.U);
        l90 layoutProvider = new l90(d);
        L = layoutProvider;
        M = iv1.a(new qa0(K, N0.k, N0.f2.v, layoutProvider, eh0.a));
        N = new v90(d, M, (rv1) ab1.a);

        builder = ov1.a(4, 3);
        builder.a.add(N0.x1);
        builder.b.add(N0.y1);
        builder.b.add(N0.z1);
        builder.a.add(N0.B1);
        builder.a.add(y);
        builder.b.add(J);
        builder.a.add(N);
        set = (ov1) builder.a();
        O = set;
        // P, built from O, is read by e0, z0, L0 and M0, and by the getters c and d.
        P = iv1.a(new p40(set));
        Q = new n10(x, (rv1) ab1.a);

        builder = ov1.a(3, 2);
        builder.a.add(N0.H1);
        builder.a.add(N0.I1);
        builder.b.add(N0.J1);
        builder.b.add(N0.K1);
        builder.a.add(Q);
        set = (ov1) builder.a();
        R = set;
        S = iv1.a(new f30(set));
        T = iv1.a(new p80(g, N0.a1));
        U = new k10(T, (rv1) ab1.a);

        builder = ov1.a(1, 1);
        builder.b.add(N0.L1);
        builder.a.add(U);
        set = (ov1) builder.a();
        V = set;
        W = iv1.a(new o80(set));
        X = iv1.a(new y10(a, h));
        Y = new o10(x, (rv1) ab1.a);
        // Z is assigned before a0 and h0, which both take it.
        Z = iv1.a(new ka0(N0.k, q, g, N0.f2.l, eh0.a));
        a0 = new q90(d, Z);
        b0 = new p90(d, N0.P, N0.f2.l, g, N0.U);

        // Eight single and three set contributions, gathered into d0.
        builder = ov1.a(8, 3);
        builder.a.add(N0.M1);
        builder.a.add(N0.N1);
        builder.a.add(N0.O1);
        builder.b.add(N0.P1);
        builder.b.add(N0.Q1);
        builder.b.add(N0.R1);
        builder.a.add(N0.S1);
        builder.a.add(X);
        builder.a.add(Y);
        builder.a.add(a0);
        builder.a.add(b0);
        set = (ov1) builder.a();
        c0 = set;
        d0 = iv1.a(new r40(set));
        e0 = iv1.a(new w00(P));
        f0 = new u10(a, e0);
        g0 = iv1.a(new gx(o, (rv1) ab1.a, k));
        h0 = new s90(d, Z);

        builder = ov1.a(2, 2);
        builder.b.add(N0.X1);
        builder.a.add(f0);
        builder.b.add(g0);
        builder.a.add(h0);
        set = (ov1) builder.a();
        i0 = set;
        j0 = iv1.a(new f50(set));

        builder = ov1.a(0, 1);
        builder.b.add(N0.Y1);
        set = (ov1) builder.a();
        k0 = set;
        l0 = iv1.a(new b90(set));
        m0 = iv1.a(new x10(z, (rv1) ab1.a));

        builder = ov1.a(1, 0);
        builder.a.add(m0);
        set = (ov1) builder.a();
        n0 = set;
        o0 = iv1.a(new c60(set));

        builder = ov1.a(0, 1);
        builder.b.add(N0.Z1);
        set = (ov1) builder.a();
        p0 = set;
        // q0 is stored without iv1.a and is used only by t0.
        q0 = new r30(set);
        r0 = iv1.a(new v10(z, (rv1) ab1.a));

        builder = ov1.a(1, 0);
        builder.a.add(r0);
        set = (ov1) builder.a();
        s0 = set;
        // t0 combines the Z1 set, reached through q0, with the r0 set. It is read by M0, c, d and
        // f.
        t0 = iv1.a(new u30(q0, set, (rv1) ab1.a));
        u0 = iv1.a(new oa0(u));
        v0 = new u90(u0);

        builder = ov1.a(0, 1);
        builder.b.add(v0);
        set = (ov1) builder.a();
        w0 = set;
        x0 = iv1.a(new f80(set));
        // y0 joins j0 with x0, so the zzo contributions and the chain derived from u meet here.
        y0 = iv1.a(new z90(j0, x0));
        z0 = iv1.a(new ug0(P, g));
        A0 = new r90(d, z0);

        builder = ov1.a(1, 0);
        builder.a.add(A0);
        set = (ov1) builder.a();
        B0 = set;
        C0 = iv1.a(new v80(set));
        D0 = iv1.a(new dx(o, (rv1) ab1.a, k));

        builder = ov1.a(0, 2);
        builder.b.add(N0.d2);
        builder.b.add(D0);
        set = (ov1) builder.a();
        E0 = set;
        F0 = iv1.a(new j80(N0.P, set, g));
        // G0 uses this instance's f and is shared by H0 and L0.
        G0 = iv1.a(a30.a(f, N0.P, N0.f2.l, g, N0.f2.W));
        H0 = iv1.a(new t10(e, N0.P, G0));
        I0 = new x90(d, N0.f2.d);

        builder = ov1.a(1, 1);
        builder.b.add(N0.e2);
        builder.a.add(I0);
        set = (ov1) builder.a();
        J0 = set;
        K0 = iv1.a(new v50(set));
        // L0, returned by e, takes thirteen inputs, all assigned above.
        L0 = iv1.a(yh0.a(S, P, N0.c2, j0, N0.W1, N0.f2.d, F0, o, H0, u, G0, N0.f2.z, K0));
        // M0 takes the nine values that c and d use, in another order, plus C0.
        M0 = iv1.a(new at0(S, H, P, d0, t0, N0.W1, l0, j0, C0, o0));
    }

    @Override
    public final z30 a() {
        return u.get();
    }

    @Override
    public final w30 b() {
        return H.get();
    }

    @Override
    public final fu0 c() {
        // A new fu0 is built on every call, but separate calls read the same providers.
        return new fu0(
                S.get(),
                H.get(),
                P.get(),
                d0.get(),
                N0.W1.get(),
                j0.get(),
                l0.get(),
                o0.get(),
                t0.get()
        );
    }

    @Override
    public final yt0 d() {
        // Same nine values in the same order as c; only the result type differs.
        return new yt0(
                S.get(),
                H.get(),
                P.get(),
                d0.get(),
                N0.W1.get(),
                j0.get(),
                l0.get(),
                o0.get(),
                t0.get()
        );
    }

    @Override
    public final lh0 e() {
        return L0.get();
    }

    @Override
    public final xg0 f() {
        // s00.a(c_4) is called three times in f: once for zz, once for z20 and once for xg0.
        zz coreModule = new zz(
                u00.a(c_4),
                s00.a(c_4),
                u.get(),
                d0.get(),
                N0.h.k,
                new z20(
                        s00.a(c_4),
                        r00.a(c_4)
                )
        );
        Context context = N0.P.get();
        // d is declared as yg0 but read here as k90, so yg0 must be a k90. Its fields b and a are
        // taken as they stand.
        k90 viewModule = d;
        er moduleValue = viewModule.b;
        ia0 providedValue = viewModule.a;
        c.l.b.b.e.o.f_2.y1(providedValue, "Cannot return null from a non-@Nullable @Provides method");
        // Pairs M's value with tm.f. af1.F wraps this single listener before v70 takes it.
        i80 listener = new i80<>(M.get(), tm.f);
        c.l.b.b.e.o.f_2.y1(listener, "Cannot return null from a non-@Nullable @Provides method");

        // Built anew on each call, unlike a, b, e and g, which return a provider's value directly.
        return new xg0(
                coreModule,
                context,
                moduleValue,
                providedValue,
                new v70(af1.F(listener)),
                t0.get(),
                N0.c2.get(),
                e0.get(),
                s00.a(c_4),
                N0.f2.a0.get()
        );
    }

    @Override
    public final s80 g() {
        return C0.get();
    }
}
