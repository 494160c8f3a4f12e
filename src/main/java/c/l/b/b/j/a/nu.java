/*
 * Builds a graph of providers for one ad component on top of the parent component mu, then serves
 * objects from it. The constructor creates the rv1 fields in dependency order, each from modules,
 * parent fields on s0 or fields assigned earlier, so moving an assignment above its inputs would
 * pass a null provider. This component's own listener providers are merged with parent providers
 * through ov1 builders into set providers, and each set feeds one aggregate such as z30, w30 or
 * q40. The one cycle runs through l0 and is closed by binding its delegate last. The accessor
 * methods then read from these finished providers.
 */
package c.l.b.b.j.a;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.Set;

public final class nu extends hc0 {
    /**
     * Parent component, assigned first because later assignments read providers from it through s0
     * and s0.n2.
     */
    public final mu s0;
    /**
     * Created at field initialisation, so it already exists when the constructor body passes it to
     * z10, y10 and u10.
     */
    public final s10 a = new s10();
    public rv1<y71> b;
    public rv1 c_4;
    public rv1<i80<a40>> d;
    public rv1<Set<i80<a40>>> e;
    public rv1<z30> f;
    public rv1<k81> g;
    public rv1<View> h;
    public rv1<lw> i;
    public rv1<i80<e30>> j;
    public rv1<Set<i80<e30>>> k;
    public rv1<f40> l;
    public rv1<i80<aa2>> m;
    public rv1<Set<i80<aa2>>> n;
    public rv1<d30> o;
    public rv1<xj0> p;
    public rv1<i80<x30>> q;
    public rv1<ov0> r;
    public rv1<i80<j50>> s;
    public rv1<Set<i80<j50>>> t;
    public rv1<i50> u;
    public rv1<i80<x30>> v;
    public rv1<i80<x30>> w;
    public rv1<Set<i80<x30>>> x;
    public rv1<w30> y;
    public rv1<q80> z;
    public rv1<i80<n80>> A;
    public rv1<Set<i80<n80>>> B;
    public rv1<m80> C;
    public rv1<i80<u40>> D;
    public rv1<i80<u40>> E;
    public rv1<Set<i80<u40>>> F;
    public rv1<q40> G;
    public rv1<t00> H;
    public rv1<i80<zzo>> I;
    public rv1<Set<i80<zzo>>> J;
    public rv1<c50> K;
    public rv1<gc0> L;
    public rv1<tg0> M;
    public rv1<i80<VideoController.VideoLifecycleCallbacks>> N;
    public rv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> O;
    public rv1<w80> P;
    public rv1<i80<b60>> Q;
    public rv1<Set<i80<b60>>> R;
    public rv1<x50> S;
    public rv1<Set<i80<t30>>> T;
    public rv1<q30> U;
    public rv1<i80<j30>> V;
    public rv1<Set<i80<j30>>> W;
    public rv1<m30> X;
    public rv1<String> Y;
    public rv1<z20> Z;
    public rv1<zz> a0;
    public rv1<ea> b0;
    public rv1<ka> c0;
    public rv1<la> d0;
    public rv1<td0> e0;
    public rv1<oc0> f0;
    public rv1<kc0> g0;
    public rv1<kd0> h0;
    public rv1<tb0> i0;
    public rv1<bc0> j0;
    public rv1<cd0> k0;
    public rv1<vb0> l0;
    public rv1<wf0> m0;
    public rv1<uf0> n0;
    public rv1<zf0> o0;
    public rv1<qf0> p0;
    public rv1<yf0> q0;
    public rv1<xh> r0;

    public nu(mu parent, p00 adModule, sc0 viewModule, vd0 dataModule, ku extraModule) {
        super();
        this.s0 = parent;
        this.b = new s00(adModule);
        this.c_4 = iv1.a(new k20(this.s0.E, this.b, this.s0.n2.U));
        this.d = iv1.a(new z10(this.a, this.c_4));
        // ov1.a takes the number of entries that will be added to list a and to list b. Here this
        // component's d goes into a and two parent providers go into b. Every builder below keeps
        // that match; for example, ov1.a(6, 3) gets six a entries and three b entries.
        qv1 builder = ov1.a(1, 2);
        builder.b.add(this.s0.F1);
        builder.b.add(this.s0.G1);
        builder.a.add(this.d);
        this.e = builder.a();
        this.f = iv1.a(new g40(this.e));
        this.g = new u00(adModule);
        this.h = new vc0(viewModule);
        this.i = iv1.a(ow.a(this.s0.o, this.g, this.b, this.s0.d1, this.h, this.s0.n2.z));
        // ab1.a is passed raw, hence the (rv1) cast, as the second argument of this and each later
        // listener wrapper.
        this.j = new m10(this.i, (rv1) ab1.a);
        builder = ov1.a(2, 2);
        builder.a.add(this.s0.H1);
        builder.b.add(this.s0.I1);
        builder.b.add(this.s0.J1);
        builder.a.add(this.j);
        this.k = builder.a();
        this.l = iv1.a(new p40(this.k));
        this.m = new n10(this.i, (rv1) ab1.a);
        builder = ov1.a(3, 2);
        builder.a.add(this.s0.K1);
        builder.a.add(this.s0.L1);
        builder.b.add(this.s0.M1);
        builder.b.add(this.s0.N1);
        builder.a.add(this.m);
        this.n = builder.a();
        this.o = iv1.a(new f30(this.n));
        this.p = iv1.a(wj0.a(this.s0.o, this.s0.n2.R, this.s0.n2.S, this.g, this.b));
        this.q = iv1.a(new w10(this.p, (rv1) ab1.a));
        // Kept in a field because cc0 also takes r at the end, so s and the final vb0 share this
        // same iv1-wrapped provider.
        this.r = iv1.a(uc0.a);
        this.s = new tc0(this.r, (rv1) ab1.a);
        builder = ov1.a(1, 1);
        builder.b.add(this.s0.S1);
        builder.a.add(this.s);
        this.t = builder.a();
        this.u = iv1.a(new k50(this.t, this.b));
        this.v = new v00(this.u, (rv1) ab1.a);
        this.w = new p10(this.i, (rv1) ab1.a);
        builder = ov1.a(5, 2);
        builder.a.add(this.s0.O1);
        builder.a.add(this.s0.P1);
        builder.b.add(this.s0.Q1);
        builder.b.add(this.s0.R1);
        builder.a.add(this.q);
        builder.a.add(this.v);
        builder.a.add(this.w);
        this.x = builder.a();
        this.y = iv1.a(new y30(this.x));
        this.z = iv1.a(new p80(this.b, this.s0.d1));
        this.A = new k10(this.z, (rv1) ab1.a);
        builder = ov1.a(1, 1);
        builder.b.add(this.s0.T1);
        builder.a.add(this.A);
        this.B = builder.a();
        this.C = iv1.a(new o80(this.B));
        this.D = iv1.a(new y10(this.a, this.c_4));
        this.E = new o10(this.i, (rv1) ab1.a);
        builder = ov1.a(6, 3);
        builder.a.add(this.s0.U1);
        builder.a.add(this.s0.V1);
        builder.a.add(this.s0.W1);
        builder.b.add(this.s0.X1);
        builder.b.add(this.s0.Y1);
        builder.b.add(this.s0.Z1);
        builder.a.add(this.s0.a2);
        builder.a.add(this.D);
        builder.a.add(this.E);
        this.F = builder.a();
        this.G = iv1.a(new r40(this.F));
        // H is built from l, the provider merged from set k, so k and l must already be assigned
        // here.
        this.H = iv1.a(new w00(this.l));
        this.I = new u10(this.a, this.H);
        builder = ov1.a(1, 1);
        builder.b.add(this.s0.f2);
        builder.a.add(this.I);
        this.J = builder.a();
        this.K = iv1.a(new f50(this.J));
        // L comes from viewModule and is used by M, i0, k0, m0 to q0 and cc0, so it must be
        // created before all of them.
        this.L = new yc0(viewModule);
        this.M = new sg0(this.L);
        this.N = new be0(dataModule, this.M, this.s0.n2.d);
        builder = ov1.a(1, 1);
        builder.b.add(this.s0.g2);
        builder.a.add(this.N);
        this.O = builder.a();
        this.P = iv1.a(new b90(this.O));
        this.Q = iv1.a(new x10(this.p, (rv1) ab1.a));
        // Counts (1, 0) mean the set R holds Q alone, with no parent provider.
        builder = ov1.a(1, 0);
        builder.a.add(this.Q);
        this.R = builder.a();
        this.S = iv1.a(new c60(this.R));
        // Counts (0, 1) mean T holds only the parent's h2, and U wraps it without iv1.a.
        builder = ov1.a(0, 1);
        builder.b.add(this.s0.h2);
        this.T = builder.a();
        this.U = new r30(this.T);
        this.V = iv1.a(new v10(this.p, (rv1) ab1.a));
        builder = ov1.a(1, 0);
        builder.a.add(this.V);
        this.W = builder.a();
        this.X = iv1.a(new u30(this.U, this.W, (rv1) ab1.a));
        this.Y = new r00(adModule);
        this.Z = new y20(this.b, this.Y);
        // a0 comes from the static r10.a and is not wrapped by iv1.a. It combines g, b, the merged
        // z30 and q40 providers, the parent's i2 and Z.
        this.a0 = r10.a(this.g, this.b, this.f, this.G, this.s0.i2, this.Z);
        this.b0 = new xd0(dataModule);
        this.c0 = new ae0(dataModule);
        this.d0 = new ce0(dataModule);
        this.e0 = iv1.a(new wd0(this.b0, this.c0, this.d0, this.y, this.o, this.s0.E, this.b, this.s0.n2.l, this.s0.l));
        this.f0 = new yd0(dataModule, this.e0);
        this.g0 = iv1.a(new mc0(this.b));
        this.h0 = new zd0(dataModule);
        this.i0 = new wb0(this.L);
        this.j0 = iv1.a(new ec0(this.i0));
        // k0 takes ab1.a and j0 among its eight arguments, and j0 in turn wraps i0, which is built
        // from L.
        this.k0 = gd0.a(this.s0.v, this.s0.l, this.g0, this.L, this.h0, this.s0.n2.d, (rv1) ab1.a, this.j0);
        // l0 is used by the providers below before its delegate is bound at the end
        this.l0 = new gv1<>();
        this.m0 = iv1.a(new vf0(this.Y, this.l0, this.L));
        this.n0 = iv1.a(new tf0(this.Y, this.l0, this.L));
        this.o0 = iv1.a(new cg0(this.Y, this.l0, this.L));
        this.p0 = iv1.a(new rf0(this.l0, this.L));
        this.q0 = iv1.a(new ag0(this.s0.o, this.L, this.k0, this.l0));
        this.r0 = new wc0(viewModule, this.s0.o, this.s0.l);
        // The delegate is bound here, after every provider cc0 needs exists. m0 to q0 already hold
        // l0, which is why l0 was created empty earlier.
        gv1.a(this.l0,
                iv1.a(cc0.a(this.a0, this.s0.n2.d, this.L, this.f0, this.k0, this.g0, this.s0.m0, this.m0, this.n0,
                this.o0, this.p0, this.q0, this.r0, this.s0.n2.z, this.s0.n2.l, this.s0.o, this.j0, this.r)));
    }

    @Override
    public final z30 a() {
        return this.f.get();
    }

    @Override
    public final w30 b() {
        return this.y.get();
    }

    @Override
    public final fu0 c() {
        // Each call builds a new fu0 from the current get() results of nine providers: eight local
        // ones and the parent's e2.
        return new fu0(this.o.get(), this.y.get(), this.l.get(), this.G.get(), this.s0.e2.get(), this.K.get(), this.P.get(), this.S.get(), this.X.get());
    }

    @Override
    public final yt0 d() {
        // Passes the same nine arguments in the same order as c(), but builds a yt0.
        return new yt0(this.o.get(), this.y.get(), this.l.get(), this.G.get(), this.s0.e2.get(), this.K.get(), this.P.get(), this.S.get(), this.X.get());
    }

    @Override
    public final vb0 e() {
        // Reads through the delegate bound at the end of the constructor.
        return this.l0.get();
    }
}
