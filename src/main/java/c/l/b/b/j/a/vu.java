/*
 * Builds and holds the provider graph for one child component of the parent tu, then serves
 * objects from it. The constructor creates every rv1 field in dependency order, and later fields
 * take earlier ones, so the assignments cannot be reordered freely. Shared providers come from the
 * parent N0, including its nested r2 group, and from the modules p00 and gy. The accessors a
 * through e read from these providers, and f assembles its listener set anew on each call, feeding
 * c, d and e.
 */
package c.l.b.b.j.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.internal.ads.zzazz;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class vu extends by {
    /**
     * Parent component; every provider not built in this class is read through it.
     */
    public final tu N0;
    /**
     * Passed as the first argument to z10, y10 and u10.
     */
    public final s10 a = new s10();
    /**
     * Passed only to di0 when building s.
     */
    public final ei0 b = new ei0();
    /**
     * View module; besides backing providers q, w, F, m0 and others, its fields a, b, c and d are
     * read directly in e(), and its a method builds the set in f().
     */
    public final gy c_4;
    /**
     * Ad module; e() and f() read it again through the static s00.a, u00.a and r00.a calls rather
     * than through the g, v and s0 providers.
     */
    public final p00 d;
    public final q10 e;
    public final b30 f;
    /**
     * Config provider built from the ad module and passed into most providers below.
     */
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
    public rv1<Set<i80<e30>>> z;
    public rv1<f40> A;
    public rv1<i80<aa2>> B;
    public rv1<Set<i80<aa2>>> C;
    public rv1<d30> D;
    public rv1<pz> E;
    public rv1<i80<x30>> F;
    public rv1<xj0> G;
    public rv1<i80<x30>> H;
    public rv1<Set<i80<j50>>> I;
    public rv1<i50> J;
    public rv1<i80<x30>> K;
    public rv1<i80<x30>> L;
    public rv1<Set<i80<x30>>> M;
    public rv1<Set<i80<x30>>> N;
    public rv1<w30> O;
    public rv1<q80> P;
    public rv1<i80<n80>> Q;
    public rv1<Set<i80<n80>>> R;
    public rv1<m80> S;
    public rv1<i80<z40>> T;
    public rv1<Set<i80<z40>>> U;
    public rv1<y40> V;
    public rv1<rz> W;
    public rv1<i80<u40>> X;
    public rv1<t00> Y;
    public rv1<i80<zzo>> Z;
    public rv1<Set<i80<zzo>>> a0;
    public rv1<c50> b0;
    public rv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> c0;
    public rv1<w80> d0;
    public rv1<i80<b60>> e0;
    public rv1<Set<i80<b60>>> f0;
    public rv1<x50> g0;
    public rv1<Set<i80<t30>>> h0;
    public rv1<q30> i0;
    public rv1<i80<j30>> j0;
    public rv1<Set<i80<j30>>> k0;
    public rv1<m30> l0;
    public rv1<Set<i80<u40>>> m0;
    public rv1<i80<u40>> n0;
    public rv1<i80<u40>> o0;
    public rv1<i80<u40>> p0;
    public rv1<Set<i80<u40>>> q0;
    public rv1<q40> r0;
    public rv1<String> s0;
    public rv1<z20> t0;
    public rv1<zz> u0;
    public rv1<x71> v0;
    public rv1<xz> w0;
    public rv1<iv0> x0;
    /**
     * Holds the hy renderer provider; e() calls the static hy.a instead of reading it.
     */
    public rv1 y0;
    public rv1<cy> z0;
    public rv1<Set<i80<l52>>> A0;
    public rv1<xh> B0;
    public rv1<vz> C0;
    public rv1<i80<l52>> D0;
    public rv1<Set<i80<l52>>> E0;
    public rv1<Set<i80<l52>>> F0;
    public rv1<h80> G0;
    public rv1<uh> H0;
    public rv1<zzc> I0;
    public rv1<i80<y50>> J0;
    public rv1<Set<i80<y50>>> K0;
    public rv1<t50> L0;
    public rv1<lh0> M0;

    // Wires up every provider of this component's object graph.
    public vu(tu parent, p00 adModule, gy viewModule, ku unusedModule) {
        N0 = parent;
        this.c_4 = viewModule;
        this.d = adModule;
        e = new q10();
        f = new b30();
        s00 configProvider = (s00) (g = new s00(adModule));
        h = iv1.a(new k20(N0.R, configProvider, N0.r2.U));
        i = iv1.a(new z10(a, h));
        j = iv1.a(new bx(N0.r2.V));
        k = iv1.a(new kx(g));
        l = iv1.a(new cx(g, N0.r2.l, k, dz.a));
        m = iv1.a(new tw(N0.m, l));
        n = iv1.a(new ax(l, j, (rv1) ya1.a));
        // o feeds three wrappers, p, M and E0, each built with ab1.a and k, and each ends up in a
        // different set.
        o = iv1.a(xw.a(j, m, N0.r2.d, n, N0.r2.h));
        p = iv1.a(new ex(o, (rv1) ab1.a, k));
        wy reporterProvider = (wy) (q = new wy(viewModule));
        bi0 stateProvider = (bi0) (r = new bi0(reporterProvider));
        s = new di0(b, stateProvider);
        // The two counts match the entries added next: 2 through builder.a (i, s) and 3 through
        // builder.b (F1, G1, p); every later builder keeps the same rule.
        qv1 builder = ov1.a(2, 3);
        builder.b.add(N0.F1);
        builder.b.add(N0.G1);
        builder.a.add(i);
        builder.b.add(p);
        builder.a.add(s);
        // u is built from t and is what a() returns.
        ov1 set = (ov1) (t = builder.a());
        u = iv1.a(new g40(set));
        v = new u00(adModule);
        ky viewProvider = (ky) (w = new ky(viewModule));
        x = iv1.a(ow.a(N0.m, v, g, N0.e1, viewProvider, N0.r2.z));
        y = new m10(x, (rv1) ab1.a);
        builder = ov1.a(2, 2);
        builder.a.add(N0.H1);
        builder.b.add(N0.I1);
        builder.b.add(N0.J1);
        builder.a.add(y);
        set = (ov1) (z = builder.a());
        A = iv1.a(new p40(set));
        B = new n10(x, (rv1) ab1.a);
        builder = ov1.a(3, 2);
        builder.a.add(N0.K1);
        builder.a.add(N0.L1);
        builder.b.add(N0.M1);
        builder.b.add(N0.N1);
        builder.a.add(B);
        set = (ov1) (C = builder.a());
        D = iv1.a(new f30(set));
        E = iv1.a(new oz(N0.m, q, g, N0.r2.l));
        F = new qy(viewModule, E);
        G = iv1.a(wj0.a(N0.m, N0.r2.R, N0.r2.S, v, g));
        H = iv1.a(new w10(G, (rv1) ab1.a));
        // With counts (0, 1) only a parent set is added, so J's input comes entirely from N0.S1.
        builder = ov1.a(0, 1);
        builder.b.add(N0.S1);
        set = (ov1) (I = builder.a());
        J = iv1.a(new k50(set, g));
        K = new v00(J, (rv1) ab1.a);
        L = new p10(x, (rv1) ab1.a);
        M = iv1.a(new zw(o, (rv1) ab1.a, k));
        // N holds 6 singles, including F, H, K and L built just above, plus 3 sets; it feeds O,
        // which b() returns and W consumes.
        builder = ov1.a(6, 3);
        builder.a.add(N0.O1);
        builder.a.add(N0.P1);
        builder.b.add(N0.Q1);
        builder.b.add(N0.R1);
        builder.a.add(F);
        builder.a.add(H);
        builder.a.add(K);
        builder.a.add(L);
        builder.b.add(M);
        set = (ov1) (N = builder.a());
        O = iv1.a(new y30(set));
        P = iv1.a(new p80(g, N0.e1));
        Q = new k10(P, (rv1) ab1.a);
        builder = ov1.a(1, 1);
        builder.b.add(N0.T1);
        builder.a.add(Q);
        set = (ov1) (R = builder.a());
        S = iv1.a(new o80(set));
        T = new y00(J, (rv1) ab1.a);
        builder = ov1.a(1, 1);
        builder.b.add(N0.Y1);
        builder.a.add(T);
        set = (ov1) (U = builder.a());
        V = iv1.a(new a50(set));
        W = iv1.a(new qz(g, O, V));
        X = iv1.a(new y10(a, h));
        Y = iv1.a(new w00(A));
        Z = new u10(a, Y);
        builder = ov1.a(1, 1);
        builder.b.add(N0.d2);
        builder.a.add(Z);
        set = (ov1) (a0 = builder.a());
        b0 = iv1.a(new f50(set));
        builder = ov1.a(0, 1);
        builder.b.add(N0.e2);
        set = (ov1) (c0 = builder.a());
        d0 = iv1.a(new b90(set));
        e0 = iv1.a(new x10(G, (rv1) ab1.a));
        // Counts (1, 0) mean no parent set contributes, so g0 sees only e0.
        builder = ov1.a(1, 0);
        builder.a.add(e0);
        set = (ov1) (f0 = builder.a());
        g0 = iv1.a(new c60(set));
        builder = ov1.a(0, 1);
        builder.b.add(N0.f2);
        set = (ov1) (h0 = builder.a());
        // Unlike the sibling aggregates, i0 is not passed through iv1.a; it only feeds l0,
        // alongside k0.
        i0 = new r30(set);
        j0 = iv1.a(new v10(G, (rv1) ab1.a));
        builder = ov1.a(1, 0);
        builder.a.add(j0);
        set = (ov1) (k0 = builder.a());
        l0 = iv1.a(new u30(i0, set, (rv1) ab1.a));
        m0 = new ry(viewModule, W);
        n0 = new ty(viewModule, E);
        o0 = new oy(viewModule, N0.R, N0.r2.l, g, N0.W);
        p0 = new o10(x, (rv1) ab1.a);
        // q0 holds 8 single entries and 4 sets, the same split f() builds on each call with
        // af1.R(12).
        builder = ov1.a(8, 4);
        builder.a.add(N0.U1);
        builder.a.add(N0.V1);
        builder.a.add(N0.W1);
        builder.b.add(N0.h2);
        builder.b.add(N0.i2);
        builder.b.add(N0.j2);
        builder.a.add(N0.X1);
        builder.b.add(m0);
        builder.a.add(n0);
        builder.a.add(o0);
        builder.a.add(X);
        builder.a.add(p0);
        set = (ov1) (q0 = builder.a());
        r0 = new ly(viewModule, set);
        r00 stringProvider = (r00) (s0 = new r00(adModule));
        y20 extrasProvider = (y20) (t0 = new y20(g, stringProvider));
        // u0 combines v, g, u, r0, N0.k2 and the extras provider t0, and is then handed to hy.
        u0 = r10.a(v, g, u, r0, N0.k2, extrasProvider);
        v0 = new ny(viewModule);
        w0 = new my(viewModule);
        // Delegate provider, filled in below once its dependencies exist.
        gv1 delegateProvider = (gv1) (x0 = new gv1<>());
        // x0 must exist before y0 because hy takes it, yet its target lv0 needs z0, which needs
        // y0; filling x0 only after z0 exists closes this loop.
        hy rendererProvider = (hy) (y0 = new hy(u0, N0.R, v0, w, q, w0, N0.l2, S, delegateProvider, N0.r2.d));
        py viewComponentProvider = (py) (z0 = new py(viewModule, rendererProvider));
        gv1.a(x0, new lv0(N0.R, N0.g2, N0.W, viewComponentProvider));
        A0 = new sy(viewModule, W);
        vy sessionProvider = (vy) (B0 = new vy(viewModule, N0.m, N0.W));
        C0 = iv1.a(new uz(sessionProvider));
        D0 = new uy(viewModule, C0, (rv1) ab1.a);
        E0 = iv1.a(new dx(o, (rv1) ab1.a, k));
        builder = ov1.a(1, 3);
        builder.b.add(N0.p2);
        builder.b.add(A0);
        builder.a.add(D0);
        builder.b.add(E0);
        set = (ov1) (F0 = builder.a());
        G0 = iv1.a(new j80(N0.R, set, g));
        H0 = iv1.a(a30.a(f, N0.R, N0.r2.l, g, N0.r2.W));
        I0 = iv1.a(new t10(e, N0.R, H0));
        J0 = new xy(viewModule, N0.j1);
        builder = ov1.a(1, 1);
        builder.b.add(N0.q2);
        builder.a.add(J0);
        set = (ov1) (K0 = builder.a());
        L0 = iv1.a(new v50(set));
        // Built last because it takes 13 providers from across this graph and the parent,
        // including D, A, b0, G0, o, I0, u, H0 and L0.
        M0 = iv1.a(yh0.a(D, A, N0.o2, b0, N0.c2, N0.r2.d, G0, o, I0, u, H0, N0.r2.z, L0));
    }

    @Override
    public final z30 a() {
        return u.get();
    }

    @Override
    public final w30 b() {
        return O.get();
    }

    @Override
    public final fu0 c() {
        // Builds a new fu0 on each call, and f() runs again here, so its listener set is rebuilt
        // each time.
        return new fu0(D.get(), O.get(), A.get(), f(), N0.c2.get(), b0.get(), d0.get(), g0.get(), l0.get());
    }

    @Override
    public final yt0 d() {
        // Takes the same nine arguments in the same order as c(), but yields a yt0.
        return new yt0(D.get(), O.get(), A.get(), f(), N0.c2.get(), b0.get(), d0.get(), g0.get(), l0.get());
    }

    @Override
    public final cy e() {
        // Assembles the renderer inputs directly instead of going through u0 or y0: a fresh zz and
        // z20 are built from the ad module through the static s00, u00 and r00 calls.
        zz dependencies = new zz(u00.a(this.d), s00.a(this.d), u.get(), f(), N0.i.k, new z20(s00.a(this.d), r00.a(this.d)));
        Context context = N0.R.get();
        x71 configuration = this.c_4.c;
        c.l.b.b.e.o.f_2.y1(configuration, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.c_4.b;
        c.l.b.b.e.o.f_2.y1(view, "Cannot return null from a non-@Nullable @Provides method");
        gy module = this.c_4;
        // module.d is the only module field read here that is not passed to the non-null check.
        er reporter = module.d;
        xz handler = module.a;
        c.l.b.b.e.o.f_2.y1(handler, "Cannot return null from a non-@Nullable @Provides method");
        // x0 enters through iv1.b, while S and r2.d are read with get() at call time.
        ey result = hy.a(dependencies, context, configuration, view, reporter, handler, wa0.a(N0.j), S.get(), iv1.b(x0), N0.r2.d.get());
        c.l.b.b.e.o.f_2.y1(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    // Collects all u40 listener sources into one set and hands it to the view module.
    public final q40 f() {
        gy module = this.c_4;
        // The capacity 12 equals the 8 single entries added through a plus the 4 sets added
        // through b.
        ze1 builder = af1.R(12);
        builder.a((i80<u40>) N0.U1.get());
        builder.a((i80<u40>) N0.V1.get());
        builder.a((i80<u40>) N0.W1.get());
        Set providedSet = yk0.a((hl0) N0.z.get(), xa1.a());
        c.l.b.b.e.o.f_2.y1(providedSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(providedSet);
        Set<i80<u40>> moduleSet = N0.i.e;
        c.l.b.b.e.o.f_2.y1(moduleSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(moduleSet);
        s60 unusedModule = N0.i;
        Set emptySet = Collections.emptySet();
        c.l.b.b.e.o.f_2.y1(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(emptySet);
        builder.a((i80<u40>) N0.X1.get());
        // W and E are the same providers behind m0 and n0 in q0, but here they are wrapped by hand
        // with tm.f and tm.e.
        rz loadListener = W.get();
        Set singletonSet = Collections.singleton(new i80<>(loadListener, tm.f));
        c.l.b.b.e.o.f_2.y1(singletonSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.b(singletonSet);
        pz impressionListener = E.get();
        i80 impressionEntry = new i80<>(impressionListener, tm.e);
        c.l.b.b.e.o.f_2.y1(impressionEntry, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(impressionEntry);
        Context context = N0.R.get();
        zzazz clientInfo = bu.a(N0.r2.c_4);
        y71 config = s00.a(d);
        o81 settings = x20.a(N0.c_4);
        // Each call creates a new jy from the current context, client info, config and settings.
        i80 contextEntry = new i80<>(new jy(context, clientInfo, config, settings), tm.f);
        c.l.b.b.e.o.f_2.y1(contextEntry, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(contextEntry);
        builder.a((i80<u40>) X.get());
        lw viewListener = x.get();
        // The view listener runs on xa1.a(), the same executor source passed in when building
        // providedSet.
        ah1 executor = xa1.a();
        i80 viewEntry = new i80<>(viewListener, executor);
        c.l.b.b.e.o.f_2.y1(viewEntry, "Cannot return null from a non-@Nullable @Provides method");
        builder.a(viewEntry);
        // The set from builder.e() is passed to module.a, and the q40 it returns becomes the
        // result.
        q40 result = module.a(builder.e());
        c.l.b.b.e.o.f_2.y1(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
