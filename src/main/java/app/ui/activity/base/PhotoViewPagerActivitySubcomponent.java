package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import h.a.a.a_2;

/**
 * Injection contract for the photo pager screen.
 */
public abstract class PhotoViewPagerActivitySubcomponent extends a_2<PhotoViewPagerActivity> {}
