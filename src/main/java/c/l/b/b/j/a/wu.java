/*
 * Wires the object graph for one ad component: the constructor turns the parent xu's providers and
 * the given modules into providers held in fields, and the methods read them to build results.
 * Many listener sets are assembled from parent entries plus local ones, then fed to one
 * aggregating provider each (t into u, G into H, O into P, R into S, V into W, c0 into d0, i0 into
 * j0). Fields must be assigned in dependency order, since each constructor call reads fields
 * already set. c, d and e create new result objects on every call, pulling their parts from those
 * providers.
 */
package c.l.b.b.j.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzc;

import java.util.Set;

import org.json.JSONObject;

public final class wu extends h90 {

    /**
     * Parent component; its providers (k, P, U, a1, the h2 group and the lettered listener
     * entries) feed most bindings built here.
     */
    public final xu I0;
    /**
     * a, b, e and f are modules created here rather than passed in: a feeds i, X and f0, b feeds
     * s, e feeds D0, and f feeds C0.
     */
    public final s10 a = new s10();
    public final ei0 b = new ei0();
    /**
     * c_4 backs g and v and is read again in e() through u00.a, s00.a and r00.a.
     */
    public final p00 c_4;
    /**
     * d backs every binding built from moduleFactory, and e() reads its fields b and a directly.
     */
    public final k90 d;
    public final q10 e = new q10();
    public final b30 f = new b30();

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
    public rv1<Set<i80<l52>>> z0;
    public rv1<Set<i80<l52>>> A0;
    public rv1<h80> B0;
    public rv1<uh> C0;
    public rv1<zzc> D0;
    public rv1<i80<y50>> E0;
    public rv1<Set<i80<y50>>> F0;
    public rv1<t50> G0;
    public rv1<lh0> H0;

    public wu(xu parent, p00 appModule, k90 moduleFactory, ku module) {
        this.I0 = parent;
        this.c_4 = appModule;
        this.d = moduleFactory;
        // g comes first because h, k, l, x, z, C, I, T, Z, b0, B0 and C0 all read it.
        s00 settingsProvider = new s00(appModule);
        this.g = settingsProvider;
        this.h = iv1.a(new k20(I0.P, settingsProvider, I0.h2.U));
        this.i = iv1.a(new z10(this.a, this.h));
        this.j = iv1.a(new bx(I0.h2.V));
        this.k = iv1.a(new kx(this.g));
        // l reads k, and m and n both read l, so o, which combines j, m and n, must follow all of
        // them.
        this.l = iv1.a(new cx(this.g, I0.h2.l, this.k, ha0.a));
        this.m = iv1.a(new tw(I0.k, this.l));
        this.n = iv1.a(new ax(this.l, this.j, (rv1) ya1.a));
        this.o = iv1.a(xw.a(this.j, this.m, I0.h2.d, this.n, I0.h2.h));
        // This one ab1.a provider is passed as an extra argument to many bindings below, including
        // p, y, A, D, E, F, N, Q, U, Y, g0, m0, r0, t0 and z0.
        xa1 sharedProvider = ab1.a;
        this.p = iv1.a(new ex(this.o, (rv1) sharedProvider, this.k));
        // q, r and s form a chain: y90 yields the er, bi0 wraps it, and di0 joins that with module
        // b to make the set entry s.
        y90 hostProvider = new y90(moduleFactory);
        this.q = hostProvider;
        bi0 hostEventsProvider = new bi0(hostProvider);
        this.r = hostEventsProvider;
        this.s = new di0(this.b, hostEventsProvider);
        // qv1.a collects single providers, qv1.b collects set providers
        qv1 builder = ov1.a(2, 3);
        // The ov1.a arguments match what follows: i and s go to a while x1, y1 and p go to b,
        // giving 2 and 3; every builder below keeps the same counts.
        builder.b.add(I0.x1);
        builder.b.add(I0.y1);
        builder.a.add(this.i);
        builder.b.add(this.p);
        builder.a.add(this.s);
        // t is the only input of u, which a() and e() read and which u0 and H0 build on.
        this.t = builder.a();
        this.u = iv1.a(new g40((ov1) this.t));
        this.v = new u00(appModule);
        w90 viewProvider = new w90(moduleFactory);
        this.w = viewProvider;
        // x is read by y, E, Q and Y, and z below by A, m0 and r0, so both are built before those
        // wrappers.
        this.x = iv1.a(ow.a(
                I0.k,
                this.v,
                this.g,
                I0.a1,
                viewProvider,
                I0.h2.z));
        this.y = new m10(this.x, (rv1) sharedProvider);
        this.z = iv1.a(wj0.a(
                I0.k,
                I0.h2.R,
                I0.h2.S,
                this.v,
                this.g));
        this.A = iv1.a(new w10(this.z, (rv1) sharedProvider));
        builder = ov1.a(0, 1);
        builder.b.add(I0.I1);
        this.B = builder.a();
        this.C = iv1.a(new k50((ov1) this.B, this.g));
        this.D = new v00(this.C, (rv1) sharedProvider);
        this.E = new p10(this.x, (rv1) sharedProvider);
        this.F = iv1.a(new zw(this.o, (rv1) sharedProvider, this.k));
        // G holds five single providers (E1, F1, A, D, E) and three sets (G1, H1, F); its
        // aggregate H is returned by b() and read by I.
        builder = ov1.a(5, 3);
        builder.a.add(I0.E1);
        builder.a.add(I0.F1);
        builder.b.add(I0.G1);
        builder.b.add(I0.H1);
        builder.a.add(this.A);
        builder.a.add(this.D);
        builder.a.add(this.E);
        builder.b.add(this.F);
        this.G = builder.a();
        this.H = iv1.a(new y30((ov1) this.G));
        this.I = iv1.a(new ma0(this.H, this.g));
        // J, K, L, N, a0, b0, h0 and E0, like q and w, are built from moduleFactory, tying its
        // bindings into the local sets.
        this.J = new o90(moduleFactory, this.I);
        this.K = new t90(moduleFactory, I0.k, I0.U);
        l90 adViewProvider = new l90(moduleFactory);
        this.L = adViewProvider;
        // M reads K and L, so both are assigned just before it; N wraps M for the O set, and e()
        // reads M directly.
        this.M = iv1.a(new qa0(this.K, I0.k, I0.h2.v, adViewProvider, fa0.a));
        this.N = new v90(moduleFactory, this.M, (rv1) sharedProvider);
        builder = ov1.a(4, 3);
        builder.a.add(I0.z1);
        builder.b.add(I0.A1);
        builder.b.add(I0.B1);
        builder.a.add(I0.D1);
        builder.a.add(this.y);
        builder.b.add(this.J);
        builder.a.add(this.N);
        this.O = builder.a();
        this.P = iv1.a(new p40((ov1) this.O));
        this.Q = new n10(this.x, (rv1) sharedProvider);
        builder = ov1.a(3, 2);
        builder.a.add(I0.J1);
        builder.a.add(I0.K1);
        builder.b.add(I0.L1);
        builder.b.add(I0.M1);
        builder.a.add(this.Q);
        this.R = builder.a();
        this.S = iv1.a(new f30((ov1) this.R));
        this.T = iv1.a(new p80(this.g, I0.a1));
        this.U = new k10(this.T, (rv1) sharedProvider);
        builder = ov1.a(1, 1);
        builder.b.add(I0.N1);
        builder.a.add(this.U);
        this.V = builder.a();
        this.W = iv1.a(new o80((ov1) this.V));
        this.X = iv1.a(new y10(this.a, this.h));
        this.Y = new o10(this.x, (rv1) sharedProvider);
        this.Z = iv1.a(new ka0(
                I0.k,
                this.q,
                this.g,
                I0.h2.l,
                fa0.a));
        this.a0 = new q90(moduleFactory, this.Z);
        this.b0 = new p90(moduleFactory, I0.P, I0.h2.l, this.g, I0.U);
        // c0 is the largest set here, eight single providers and three sets, and d0 aggregates it
        // for c() and d().
        builder = ov1.a(8, 3);
        builder.a.add(I0.O1);
        builder.a.add(I0.P1);
        builder.a.add(I0.Q1);
        builder.b.add(I0.R1);
        builder.b.add(I0.S1);
        builder.b.add(I0.T1);
        builder.a.add(I0.U1);
        builder.a.add(this.X);
        builder.a.add(this.Y);
        builder.a.add(this.a0);
        builder.a.add(this.b0);
        this.c0 = builder.a();
        this.d0 = iv1.a(new r40((ov1) this.c0));
        // e0 reads P and f0 reads e0, so the three stay in that order; e() also reads e0.
        this.e0 = iv1.a(new w00(this.P));
        this.f0 = new u10(this.a, this.e0);
        this.g0 = iv1.a(new gx(this.o, (rv1) sharedProvider, this.k));
        this.h0 = new s90(moduleFactory, this.Z);
        // i0 mixes the parent's Z1 set, f0, g0 and h0, which reuses Z from the c0 set; j0
        // aggregates it.
        builder = ov1.a(2, 2);
        builder.b.add(I0.Z1);
        builder.a.add(this.f0);
        builder.b.add(this.g0);
        builder.a.add(this.h0);
        this.i0 = builder.a();
        this.j0 = iv1.a(new f50((ov1) this.i0));
        builder = ov1.a(0, 1);
        builder.b.add(I0.a2);
        this.k0 = builder.a();
        this.l0 = iv1.a(new b90((ov1) this.k0));
        this.m0 = iv1.a(new x10(this.z, (rv1) sharedProvider));
        builder = ov1.a(1, 0);
        builder.a.add(this.m0);
        this.n0 = builder.a();
        this.o0 = iv1.a(new c60((ov1) this.n0));
        builder = ov1.a(0, 1);
        builder.b.add(I0.b2);
        this.p0 = builder.a();
        this.q0 = new r30((ov1) this.p0);
        this.r0 = iv1.a(new v10(this.z, (rv1) sharedProvider));
        builder = ov1.a(1, 0);
        builder.a.add(this.r0);
        this.s0 = builder.a();
        // t0 joins q0, built from the parent's b2 set, with s0, which holds only r0.
        this.t0 = iv1.a(new u30(this.q0, (ov1) this.s0, (rv1) sharedProvider));
        // u0 reads u, v0 wraps u0 into w0 for x0, and y0 then pairs j0 with x0.
        this.u0 = iv1.a(new oa0(this.u));
        this.v0 = new u90(this.u0);
        builder = ov1.a(0, 1);
        builder.b.add(this.v0);
        this.w0 = builder.a();
        this.x0 = iv1.a(new f80((ov1) this.w0));
        this.y0 = iv1.a(new z90(this.j0, this.x0));
        this.z0 = iv1.a(new dx(this.o, (rv1) sharedProvider, this.k));
        builder = ov1.a(0, 2);
        builder.b.add(I0.f2);
        builder.b.add(this.z0);
        this.A0 = builder.a();
        this.B0 = iv1.a(new j80(I0.P, (ov1) this.A0, this.g));
        this.C0 = iv1.a(a30.a(
                this.f,
                I0.P,
                I0.h2.l,
                this.g,
                I0.h2.W));
        // D0 reads C0, and C0 reads module f, so C0 is assigned first.
        this.D0 = iv1.a(new t10(this.e, I0.P, this.C0));
        this.E0 = new x90(moduleFactory, I0.h2.d);
        builder = ov1.a(1, 1);
        builder.b.add(I0.g2);
        builder.a.add(this.E0);
        this.F0 = builder.a();
        this.G0 = iv1.a(new v50((ov1) this.F0));
        // H0 takes thirteen providers by position, so reordering the arguments changes which
        // binding fills which slot of the yh0.a factory.
        this.H0 = iv1.a(yh0.a(
                this.S,
                this.P,
                I0.e2,
                this.j0,
                I0.Y1,
                I0.h2.d,
                this.B0,
                this.o,
                this.D0,
                this.u,
                this.C0,
                I0.h2.z,
                this.G0));
    }

    /**
     * a() and b() return whatever u and H provide rather than building anything.
     */
    @Override
    public final z30 a() {
        return u.get();
    }

    @Override
    public final w30 b() {
        return H.get();
    }

    /**
     * Each call builds a new fu0 from nine providers; d() passes the identical nine, in the same
     * order, to yt0.
     */
    @Override
    public final fu0 c() {
        return new fu0(
                S.get(),
                H.get(),
                P.get(),
                d0.get(),
                I0.Y1.get(),
                j0.get(),
                l0.get(),
                o0.get(),
                t0.get()
        );
    }

    @Override
    public final yt0 d() {
        return new yt0(
                S.get(),
                H.get(),
                P.get(),
                d0.get(),
                I0.Y1.get(),
                j0.get(),
                l0.get(),
                o0.get(),
                t0.get()
        );
    }

    @Override
    public final f90 e() {
        // zz gathers the u00 and s00 bindings of c_4, the instances from u and d0, I0.h.k and a
        // z20 built from the s00 and r00 bindings.
        zz baseConfig = new zz(
                u00.a(c_4),
                s00.a(c_4),
                u.get(),
                d0.get(),
                I0.h.k,
                new z20(s00.a(c_4), r00.a(c_4))
        );
        Context context = I0.P.get();
        er host = d.b;
        // M's instance is paired with tm.f in one i80, checked with y1 and passed through af1.F to
        // form the v70 listener holder.
        i80 sdkListener = new i80<>(M.get(), tm.f);
        c.l.b.b.e.o.f_2.y1(sdkListener, "Cannot return null from a non-@Nullable @Provides method");
        v70 listeners = new v70(af1.F(sdkListener));
        ia0 visibilityHandler = d.a;
        // d.a gets the same y1 check before it reaches f90 alongside e0, the parent's h2.a0
        // binding and t0.
        c.l.b.b.e.o.f_2.y1(visibilityHandler, "Cannot return null from a non-@Nullable @Provides method");
        return new f90(
                baseConfig,
                context,
                host,
                listeners,
                visibilityHandler,
                e0.get(),
                I0.h2.a0.get(),
                t0.get()
        );
    }
}
