/*
 * Hands Glide the app's configuration. Option and component calls go straight to one
 * MyAppGlideModule instance, manifest scanning is off, and ImageRequestManager instances serve as
 * request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding2.ImageRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.velrobex.yunocalendar.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide loads it by name, applies
 * MyAppGlideModule's options and makes ImageRequestManager the request manager (the generated API
 * in app/databinding2).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * Glide builds this class by reflection, passing a Context; the context is not needed here.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False makes Glide skip modules declared in the manifest, so MyAppGlideModule is the only
        // configuration.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // This override is package-private, so the class has to stay in Glide's package. The
        // constructor reference fits the factory's build signature.
        return ImageRequestManager::new;
    }
}
