/*
 * Wires a graph of provider objects for one component: the constructor builds each factory from
 * the appContext, appBuilder and dependencies arguments, plus module, instance and extraInstance,
 * and stores most of them in final fields. Several objects are built once and handed to more than
 * one consumer, such as sharedScopedProvider, sharedSet, registeredSet, rendererRegistry,
 * sharedConfig and combinedSet. String- or z32-keyed maps and p43 sets gather groups of providers
 * before the factories that consume them are built. The accessors resolve or return fields that
 * are already built; b is the exception and creates a new uf0 on each call, around this component.
 */
package zg;

import java.util.LinkedHashMap;

public final class wf0 extends z41 {
    /**
     * Set by its initializer before the constructor body runs, so the constructor can wrap it as
     * selfInstance and b can pass it to each uf0.
     */
    public final wf0 d = this;
    public final bf0 c;
    public final np0 a;
    public final au0 b;
    public final up0 e;
    public final d51 f;
    public final h43 g;
    public final h43 h;
    public final h43 i;
    public final ac1 j;
    public final kb1 k;
    public final c51 l;
    public final h43 m;
    public final h43 n;
    public final h43 o;
    public final h43 p;
    public final h43 q;
    public final h43 r;
    public final p43 s;
    public final h43 t;
    public final h43 u;
    public final h43 v;
    public final l81 w;
    public final h43 x;
    public final sf1 y;
    public final wf1 z;
    public final eg1 A;
    public final lg1 B;
    public final h43 C;
    public final e42 D;
    public final h43 E;
    public final kh0 F;
    public final ch0 G;
    public final l43 H;
    public final h43 I;
    public final mh0 J;
    public final ih0 K;
    public final h43 L;
    public final vg0 M;
    public final gh0 N;
    public final xg0 O;
    public final oh0 P;
    public final n43 Q;
    public final yh1 R;
    public final ah0 S;
    public final pg0 T;
    public final ll1 U;
    public final h43 V;
    public final h43 W;
    public final lk0 X;
    public final j43 Y;
    public final h43 Z;
    public final h43 a0;
    public final h43 b0;
    public final h43 c0;
    public final h43 d0;
    public final h81 e0;
    public final fu0 f0;
    public final h43 g0;
    public final tw0 h0;
    public final gb1 i0;
    public final h43 j0;
    public final h43 k0;
    public final lr1 l0;
    public final tr1 m0;
    public final h43 n0;
    public final sp0 o0;
    public final pq1 p0;
    public final xk0 q0;
    public final fp1 r0;
    public final gt1 s0;
    public final aq1 t0;
    public final ln0 u0;
    public final tp1 v0;
    public final qp0 w0;
    public final ot1 x0;
    public final hn0 y0;
    public final lt1 z0;
    public final wh1 A0;
    public final eq1 B0;
    public final yq1 C0;
    public final uy0 D0;
    public final nu1 E0;
    public final fr0 F0;
    public final rs1 G0;
    public final ju1 H0;
    public final u11 I0;
    public final us1 J0;
    public final yl0 K0;
    public final h43 L0;
    public final au1 M0;
    public final xq0 N0;
    public final fr1 O0;
    public final ut1 P0;
    public final pr1 Q0;
    public final h43 R0;
    public final jp0 S0;
    public final h43 T0;
    public final h43 U0;
    public final tp0 V0;
    public final h43 W0;
    public final h43 X0;
    public final a51 Y0;
    public final e51 Z0;
    public final h43 a1;
    public final ql1 b1;
    public final h43 c1;
    public final j43 d1;
    public final ef1 e1;
    public final zc1 f1;
    public final oc1 g1;
    public final h43 h1;
    public final i81 i1;
    public final bg0 j1;
    public final bn0 k1;
    public final g81 l1;
    public final kg0 m1;
    public final b51 n1;
    public final rp0 o1;
    public final cn0 p1;
    public final h43 q1;
    public final mh0 r1;
    public final hu0 s1;
    public final ku0 t1;
    public final an0 u1;
    public final h43 v1;
    public final kh0 w1;
    public final eu0 x1;
    public final mu0 y1;
    public final pu0 z1;
    public final vg0 A1;
    public final h43 B1;
    public final h43 C1;
    public final h43 D1;
    public final h43 E1;
    public final gh0 F1;
    public final lg0 G1;
    public final cg0 H1;
    public final h43 I1;
    public final h43 J1;
    public final cu0 K1;
    public final ru0 L1;
    public final gu0 M1;
    public final h43 N1;
    public final ou0 O1;
    public final du0 P1;

    /**
     * Each field is built from arguments or from fields assigned above it, so the assignments have
     * to keep their dependency order when lines are moved or added.
     */
    public wf0(bf0 appContext, au0 appBuilder, np0 dependencies, rl1 module, pz1 instance, vy1 extraInstance) {
        this.c = appContext;
        this.a = dependencies;
        this.b = appBuilder;
        // e wraps dependencies and is passed into most of the factories built after it.
        this.e = new up0(dependencies);
        this.f = new d51(this.e);
        // g comes from appContext.s and is shared with ac1, yu1, mp_2, wb1 and td1; zzh also
        // resolves it.
        this.g = h43.b(new pn0(appContext.s, 1));
        this.h = h43.b(new ok0(this.e, 1));
        // i is reused by j, r, b0 and p0, so those four share this one object.
        this.i = h43.b(new r71(appContext.q, appContext.O, this.e, this.h, this.f));
        this.j = new ac1(appContext.A, appContext.e, appContext.f, this.e, this.f, this.g, this.i);
        this.k = new kb1(appContext.e);
        this.l = new c51(this.e);
        this.m = h43.b(mb1.a);
        this.n = h43.b(new i61(appContext.e, this.k, appContext.f, this.l, this.m));
        this.o = h43.b(n61.a);
        this.p = h43.b(p61.a);
        // Read only for its class-initialization side effect.
        int ignored = l43.b;
        // providersByType maps the two z32 keys to o and p. Wrapped in an l43 and given, together
        // with n, to d71, it becomes q.
        LinkedHashMap providersByType = o71.b(2);
        nh.f1_2.b(z32.SIGNALS, "key");
        nh.f1_2.b(this.o, "provider");
        providersByType.put(z32.SIGNALS, this.o);
        nh.f1_2.b(z32.RENDERER, "key");
        nh.f1_2.b(this.p, "provider");
        providersByType.put(z32.RENDERER, this.p);
        this.q = h43.b(new r61(new d71(this.n, new l43(providersByType))));
        // The two p43.a arguments match how many f and e calls follow before g(): two through f
        // and none through e here. builder is reassigned for each later group, and each set comes
        // from the g() call that ends its group.
        af.b_2 builder = p43.a(2, 0);
        builder.f(m71.a);
        builder.f(o71.a);
        // r combines i with the two-entry set just built. u then joins r with an of1 made from s
        // and t.
        this.r = h43.b(new x71(this.i, builder.g(), appContext.k, 0));
        builder = p43.a(1, 0);
        builder.f(kf1.a);
        this.s = builder.g();
        this.t = h43.b(new ob1(this.m));
        this.u = h43.b(new l71(this.r, h43.b(new of1(this.s, this.t))));
        // v is read by w, e0 and several of the later fields.
        this.v = h43.b(new n81(appContext.P, appContext.A));
        this.w = new l81(this.v);
        this.x = h43.b(ag1.a);
        this.y = new sf1(appContext.e);
        this.z = new wf1(appContext.j, this.y);
        this.A = new eg1(this.z, appContext.Q);
        this.B = new lg1(this.x, this.A);
        this.C = h43.b(new qf1(this.B));
        // q and w enter through e, and u and C enter through f, matching the (2, 2) arguments. The
        // set becomes D, and D becomes E. E is passed on to k0, S0, Y0, Z0, b1, h1, nd1 and td1.
        builder = p43.a(2, 2);
        builder.e(this.q);
        builder.f(this.u);
        builder.e(this.w);
        builder.f(this.C);
        this.D = new e42(builder.g());
        this.E = h43.b(new d42(appContext.g, this.D));
        // kh0 is built again near the end with v and a trailing 1, so the same class appears here
        // with different arguments.
        this.F = new kh0(appContext.X, 0);
        this.G = new ch0(appContext.y, 0);
        // settingProviders holds two providers under string keys. With the nine-entry map from
        // settingsBuilder it forms T, which zm0 receives.
        LinkedHashMap settingProviders = o71.b(2);
        nh.f1_2.b(this.F, "provider");
        settingProviders.put("setAppMeasurementNPA", this.F);
        nh.f1_2.b(this.G, "provider");
        settingProviders.put("setInspectorServerData", this.G);
        this.H = new l43(settingProviders);
        this.I = h43.b(new pp0(dependencies, appContext.e));
        this.J = new mh0(this.I, 0);
        this.K = new ih0(appContext.W, 0);
        this.L = h43.b(new tg0(appContext.Q, 0));
        this.M = new vg0(appContext.Q, 0);
        this.N = new gh0(appContext.e, 0);
        this.O = new xg0(appContext.y);
        this.P = new oh0(appContext.y, 0);
        this.Q = q43.a(ay.c);
        this.R = new yh1(appContext.e);
        this.S = new ah0(this.R);
        // k43 is created with 9, matching the nine a calls that follow. Only Q is built with q43.a
        // from a constant, not from appContext or another field.
        k43 settingsBuilder = new k43(9);
        settingsBuilder.a("setCookie", this.J);
        settingsBuilder.a("setRenderInBrowser", this.K);
        settingsBuilder.a("contentUrlOptedOutSetting", this.L);
        settingsBuilder.a("contentVerticalOptedOutSetting", this.M);
        settingsBuilder.a("setAppMeasurementConsentConfig", this.N);
        settingsBuilder.a("setInspectorGesture", this.O);
        settingsBuilder.a("setTestMode", this.P);
        settingsBuilder.a("setPrivacyPreservingApiConsent", this.Q);
        settingsBuilder.a("invokeGetTopicsApiWithRecordObservation", this.S);
        this.T = new pg0(this.H, settingsBuilder.b());
        this.U = new ll1(appContext.Y, appContext.l, appContext.F, appContext.h);
        this.V = h43.b(new op0(dependencies, this.h));
        this.W = h43.b(new sl1(module, appContext.k, this.U, this.V, appContext.E));
        // sharedScopedProvider is wrapped once and passed to both lk0 and pq1, so X and p0 hold
        // the same provider object.
        h43 sharedScopedProvider = h43.b(new fp1(appContext.e, appContext.O, 1));
        this.X = new lk0(sharedScopedProvider, 1);
        // Y wraps instance. It feeds Z, together with n, and A0. Z in turn reaches a0, q1, v1, D1
        // and entries in two later sets.
        this.Y = j43.b(instance);
        this.Z = h43.b(new u61(this.n, this.Y));
        this.a0 = h43.b(new ys0(this.Z, 1));
        this.b0 = h43.b(new h71(appContext.q, this.i));
        this.c0 = h43.b(new if1(appContext.O, appContext.h, this.t));
        this.d0 = h43.b(new j71(this.b0, this.c0));
        this.e0 = new h81(this.v);
        // f0 is built from appBuilder and enters U0's set through e, not f.
        this.f0 = new fu0(appBuilder);
        this.g0 = h43.b(new u91(appContext.y, this.e, this.h));
        this.h0 = new tw0(this.g0, 1);
        this.i0 = new gb1(this.I);
        this.j0 = h43.b(new jb1(this.I, this.i0));
        this.k0 = h43.b(new fb1(this.E, this.I));
        this.l0 = new lr1();
        this.m0 = new tr1(appContext.g, this.l0);
        this.n0 = h43.b(new kn0(appContext.k, h43.b(new gn0(appContext.O, appContext.k, this.e))));
        this.o0 = new sp0(this.n0);
        this.p0 = new pq1(appContext.e, this.o0, appContext.p, this.n0, sharedScopedProvider, this.e, this.i, appContext.S);
        this.q0 = new xk0(appContext.T, this.e, appContext.e, appContext.N, 1);
        this.r0 = new fp1(appContext.k, this.e, 0);
        // sharedSet has a single f entry, f. The same set object is given to both gt1 and tp1.
        builder = p43.a(1, 0);
        builder.f(this.f);
        p43 sharedSet = builder.g();
        this.s0 = new gt1(appContext.e, sharedSet);
        this.t0 = new aq1(appContext.m, appContext.t, appContext.U);
        this.u0 = new ln0(this.I, 1);
        this.v0 = new tp1(sharedSet);
        this.w0 = new qp0(dependencies);
        this.x0 = new ot1(this.w0);
        this.y0 = new hn0(appContext.e, 1);
        this.z0 = new lt1(this.i0, this.j0, appContext.e);
        this.A0 = new wh1(this.Y, 1);
        this.B0 = new eq1(this.e, appContext.f, appContext.O);
        this.C0 = new yq1(appContext.e);
        this.D0 = new uy0(h43.b(new eb1(appContext.e, appContext.B)), 1);
        this.E0 = new nu1(appContext.e, appContext.f, appContext.x);
        this.F0 = new fr0(appContext.e, 1);
        this.G0 = new rs1();
        this.H0 = new ju1(appContext.e, appContext.u);
        this.I0 = new u11(1);
        this.J0 = new us1(appContext.W);
        this.K0 = new yl0(appContext.N, 1);
        this.L0 = h43.b(new on1(appContext.m));
        // M0 receives appContext.m both directly and through L0, which is built from it.
        this.M0 = new au1(appContext.g, this.f, appContext.o, this.I, this.e, this.L0, appContext.m, appContext.r);
        this.N0 = new xq0(appContext.e, 1);
        this.O0 = new fr1(j43.b(extraInstance));
        this.P0 = new ut1(this.m, this.h);
        this.Q0 = new pr1(appContext.v, this.e, this.f);
        // 37 f calls, covering p0 through the lv1 entry, plus one e call for m0. appContext.T and
        // appContext.V are added as they are; T was also given to xk0 above. The resulting
        // registeredSet reaches only yu1 inside S0.
        builder = p43.a(37, 1);
        builder.e(this.m0);
        builder.f(this.p0);
        builder.f(this.q0);
        builder.f(this.r0);
        builder.f(this.s0);
        builder.f(this.t0);
        builder.f(this.u0);
        builder.f(this.v0);
        builder.f(this.x0);
        builder.f(this.y0);
        builder.f(this.z0);
        builder.f(this.A0);
        builder.f(this.B0);
        builder.f(this.C0);
        builder.f(this.D0);
        builder.f(this.E0);
        builder.f(appContext.T);
        builder.f(this.F0);
        builder.f(appContext.V);
        builder.f(this.G0);
        builder.f(this.H0);
        builder.f(this.I0);
        builder.f(this.J0);
        builder.f(this.K0);
        builder.f(this.M0);
        builder.f(this.N0);
        builder.f(this.O0);
        builder.f(this.P0);
        builder.f(this.Q0);
        builder.f(new ns1(appContext.y));
        builder.f(new kh1(appContext.g, this.f, this.I, this.e, appContext.A, 1));
        builder.f(new rn0(this.e, 1));
        builder.f(new mq1(appContext.e, appContext.N, appContext.g));
        builder.f(new jp1(appContext.L, this.e));
        builder.f(new wo1(appContext.e));
        builder.f(new rt1(appContext.e, this.e, appContext.f));
        builder.f(new h01(1));
        builder.f(new lv1(appContext.Q, appContext.e, appContext.g, this.R, this.e));
        p43 registeredSet = builder.g();
        // R0 is read twice: through in0 in the one-entry set given to ut0, and later by C1.
        this.R0 = h43.b(new vn0(appContext.k, appContext.S, this.e, this.h));
        builder = p43.a(0, 1);
        builder.e(h43.b(new in0(this.R0)));
        // S0 combines E, i0, k, j0, k0, m and the yu1 built over registeredSet. It is consumed by
        // jg1 inside T0 and by zm0.
        this.S0 = new jp0(this.E, appContext.f, this.i0, this.k, this.j0, this.k0, appContext.Q, this.m,
                new yu1(appContext.e, appContext.F, registeredSet, this.g), this.e, h43.b(new ut0(builder.g())));
        this.T0 = h43.b(new po0(new jg1(appContext.e, this.S0, this.x, this.z, appContext.Q), appContext.Q, 1));
        // Five f entries and two e entries, e0 and f0. With appBuilder the set forms U0, which a
        // resolves.
        builder = p43.a(5, 2);
        builder.f(this.X);
        builder.f(this.a0);
        builder.f(this.d0);
        builder.e(this.e0);
        builder.e(this.f0);
        builder.f(this.h0);
        builder.f(h43.b(new pf1(this.T0)));
        this.U0 = h43.b(new bu0(appBuilder, builder.g()));
        this.V0 = new tp0(dependencies);
        this.W0 = h43.b(eo1.c);
        // X0 combines W, o0, I, V0 and W0 with appContext values. It is shared by b1 and by the
        // tk1 passed into b1.
        this.X0 = h43.b(new a62(this.W, appContext.f, this.o0, appContext.p, this.I, this.V0, this.W0, appContext.k, appContext.B));
        // selfInstance wraps d, which is this component. It goes into both xm1 builds of Y0, into
        // Z0 and into firstPartyRenderer.
        j43 selfInstance = j43.a(this.d);
        // The two xm1 share E and appContext.R. They differ in their third argument, appContext.n
        // or appContext.a0, and in the last factory, nm1 or x71.
        this.Y0 = new a51(
                new xm1(this.E, appContext.R, appContext.n, new nm1(this.I, appContext.i, selfInstance)),
                new xm1(this.E, appContext.R, appContext.a0, new x71(this.I, appContext.i, selfInstance, 1)),
                this.e);
        this.Z0 = new e51(this.E, appContext.R, new wl1(this.I, selfInstance), new pm1(appContext.m, this.L0));
        this.a1 = h43.b(new mp_2(appContext.e, appContext.g, appContext.Z, this.g, 0));
        im1 firstPartyRenderer = new im1(this.I, appContext.f, this.e, appContext.i, selfInstance,
                h43.b(new q51(this.I, appContext.B, this.a1, appContext.f, appContext.C, this.n, new cp0(appContext.j0), appContext.G, appContext.H)),
                appContext.G);
        // recursiveRenderer reads W and V, the same fields b1 receives.
        fl1 recursiveRenderer = new fl1(appContext.A, new vp0(dependencies), new nu0(appBuilder), this.V0, this.W, this.V);
        // Four renderers are keyed by name. Only the two field-backed ones pass through nh.f1_2.b
        // before being put; firstPartyRenderer and recursiveRenderer are put directly. The wrapped
        // map is shared by ql1 and tk1.
        LinkedHashMap renderersByName = o71.b(4);
        nh.f1_2.b(this.Y0, "provider");
        renderersByName.put("ThirdPartyRenderer", this.Y0);
        nh.f1_2.b(this.Z0, "provider");
        renderersByName.put("RtbRendererRewarded", this.Z0);
        renderersByName.put("FirstPartyRenderer", firstPartyRenderer);
        renderersByName.put("RecursiveRenderer", recursiveRenderer);
        h43 rendererRegistry = h43.b(new yl0(new l43(renderersByName), 0));
        this.b1 = new ql1(appContext.e, this.E, this.W, this.U0, this.X0, appContext.E, rendererRegistry, appContext.g, this.V, this.g,
                new tk1(appContext.g, rendererRegistry, this.W, this.X0));
        builder = p43.a(2, 0);
        builder.f(new fn0(this.n0));
        builder.f(h43.b(new l61(this.Z)));
        this.c1 = h43.b(new qt0(builder.g()));
        this.d1 = j43.b(null);
        hc1 contextHolder = new hc1(appContext.e);
        this.e1 = new ef1(appContext.c0);
        // sharedConfig is used twice: by zc1 for f1, and inside networkLoader's cb1.
        pe1 sharedConfig = new pe1(appContext.e, appContext.b0, this.e1, appContext.d0, appContext.s);
        this.f1 = new zc1(contextHolder, sharedConfig, appContext.s, appContext.e, appContext.f);
        wb1 networkLoader = new wb1(appContext.e, this.e, new cb1(new lb1(this.I), sharedConfig), appContext.g, this.x, this.g);
        // loaders holds the single "Network" entry. Together with combinedSet it forms g1.
        LinkedHashMap loadersByName = o71.b(1);
        loadersByName.put("Network", networkLoader);
        m43 loaders = new m43(loadersByName);
        // Six f entries and two e entries. combinedSet is given both to oc1 for g1 and to td1
        // inside h1.
        builder = p43.a(6, 2);
        builder.f(new en0(this.n0, 0));
        builder.f(h43.b(new m61(this.Z)));
        builder.f(h43.b(new vo0(h43.b(new uo0(appContext.e, this.e, appContext.f, appContext.Q, appContext.t, appContext.s)))));
        builder.f(h43.b(new i71(this.b0, this.c0)));
        builder.e(new j81(this.v));
        builder.e(new tg0(appBuilder, 1));
        builder.f(new sw0(this.g0, 1));
        builder.f(h43.b(new kk0(new jc1(appContext.e, appContext.u), 1)));
        ms0 combinedSet = new ms0(builder.g());
        this.g1 = new oc1(loaders, combinedSet);
        // h1 gathers most of the earlier graph, among them j, T, b1, c1, d1, f1, S0 and g1. zzb
        // resolves it.
        this.h1 = h43.b(new zm0(this.j, this.e, this.E, this.T, this.b1, this.c1, this.d1, this.f1, this.S0, this.g1, this.V,
                new nd1(new id1(new zd1(appContext.e, appContext.g)), this.E),
                new td1(combinedSet,
                        new dd1(new wd1(appContext.e, appContext.g), new we1(appContext.e, appContext.e0, appContext.f0, this.e1)),
                        this.E, this.e, appContext.f, appContext.s, this.g, appContext.e)));
        this.i1 = new i81(this.v);
        this.j1 = new bg0(false);
        this.k1 = new bn0(this.n0);
        this.l1 = new g81(this.v);
        this.m1 = new kg0(appBuilder, 1);
        this.n1 = new b51(h43.b(dv0.a));
        this.o1 = new rp0(dependencies);
        this.p1 = new cn0(this.n0);
        this.q1 = h43.b(new k61(this.Z));
        this.r1 = new mh0(this.v, 2);
        this.s1 = new hu0(appBuilder);
        this.t1 = new ku0(appBuilder);
        this.u1 = new an0(this.n0);
        this.v1 = h43.b(new j61(this.Z));
        this.w1 = new kh0(this.v, 1);
        this.x1 = new eu0(appBuilder);
        this.y1 = new mu0();
        this.z1 = new pu0();
        this.A1 = new vg0(appBuilder, 2);
        this.B1 = h43.b(new dn0(this.n0, 0));
        this.C1 = h43.b(new hn0(this.R0, 0));
        this.D1 = h43.b(new dt0(this.Z, 1));
        this.E1 = h43.b(new k71(this.b0, this.c0));
        this.F1 = new gh0(this.v, 1);
        this.G1 = new lg0(appBuilder, 1);
        this.H1 = new cg0(false);
        this.I1 = h43.b(new mo0(this.T0, 1));
        // Two e entries and no f entries, matching p43.a(0, 2).
        builder = p43.a(0, 2);
        builder.e(new ih0(this.v, 1));
        builder.e(new lu0(appBuilder));
        this.J1 = h43.b(new gt0(builder.g()));
        this.K1 = new cu0(appBuilder);
        this.L1 = new ru0();
        this.M1 = new gu0(appBuilder);
        builder = p43.a(0, 1);
        builder.e(new iu0(appBuilder));
        this.N1 = h43.b(new rr0(builder.g()));
        this.O1 = new ou0();
        this.P1 = new du0(false);
    }

    @Override
    public final dq0 a() {
        // U0 is bu0 over appBuilder and the seven-entry set. Each call resolves it again and casts
        // the result to dq0.
        return (dq0) this.U0.zzb();
    }

    @Override
    public final uf0 b(gm0 requestModule, y41 session) {
        // A new uf0 is created on every call. Each one gets the same appContext and this component
        // through d, so all of them refer back to this graph.
        return new uf0(this.c, this.d, requestModule, session);
    }

    @Override
    public final ym0 zzb() {
        // Resolves h1, the zm0 built last in the main chain, and casts the result to ym0.
        return (ym0) this.h1.zzb();
    }

    @Override
    public final iz1 zzf() {
        // Reads field o of appBuilder directly; no provider is involved.
        return this.b.o;
    }

    @Override
    public final f12 zzg() {
        // Reads b from dependencies on every call and passes it to nh.f1_2.c before returning it.
        f12 value = this.a.b;
        nh.f1_2.c(value);
        return value;
    }

    @Override
    public final h52 zzh() {
        // Resolves g, the same object shared with ac1, yu1, mp_2, wb1 and td1, and casts it to
        // h52.
        return (h52) this.g.zzb();
    }
}
