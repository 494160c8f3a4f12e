package app.databinding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.e.a.e_2;
import c.e.a.i_2;
import c.e.a.j_2;
import c.e.a.o.h_2;
import c.e.a.o.m_2;

import java.io.File;

/**
 * Request manager that hands out this package's builder type and stores options only as the
 * package's options type.
 */
public class ImageRequestManager extends j_2 {
    public ImageRequestManager(e_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i_2 j() {
        // Builds a Bitmap request through i(), so it gets this builder type, then applies the
        // parent's static options l.
        return (ImageRequestBuilder) i(Bitmap.class).z_3(j_2.l);
    }

    @Override
    public void r(c.e.a.r.e_2 requestOptions) {
        // Options of another type are merged into a fresh instance first, so the stored options
        // are always of the subclass and its casts hold.
        if (requestOptions instanceof ImageRequestOptions) super.r(requestOptions);
        else super.r(new ImageRequestOptions().a(requestOptions));
    }

    @Override
    public i_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public i_2 n(Integer resourceId) {
        return (ImageRequestBuilder) k().F(resourceId);
    }

    @Override
    public i_2 m(File file) {
        return (ImageRequestBuilder) k().E(file);
    }

    @Override
    public i_2 o(String model) {
        return (ImageRequestBuilder) k().H(model);
    }

    @Override
    public <ResourceType> i_2 i(Class<ResourceType> resourceType) {
        // Every builder made by this manager passes through here, which is why the casts in the
        // load methods succeed.
        return new ImageRequestBuilder<>(a_5, this, resourceType, b);
    }

    /**
     * Typed shortcut for n(); it skips the cast a caller of n() would need.
     */
    public ImageRequestBuilder<Drawable> loadFromResourceId(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) k().F(resourceId);
    }

    public ImageRequestBuilder<Drawable> loadFromUrl(String model) {
        return (ImageRequestBuilder<Drawable>) k().H(model);
    }

}
