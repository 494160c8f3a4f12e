package com.velrobex.yunocalendar;

import android.content.Context;

import c.e.a.f_2;
import c.e.a.n.l.b0.g_2;
import c.e.a.n.l.b0.h_2;
import c.e.a.p.a;

public class MyAppGlideModule extends a {
    @Override
    public void a(Context context, f_2 builder) {
        int internalCacheSizeMB = 10;
        // 10 MB works out to 10 * 1024 * 1024 = 10485760 bytes; the same size goes to both
        // builders.
        builder.e = new h_2(internalCacheSizeMB * 1024 * 1024);
        builder.h = new g_2(context, internalCacheSizeMB * 1024 * 1024);
    }
}
