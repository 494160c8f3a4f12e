/*
 * Abstract Dagger AndroidInjector builder type targeting NotesActivity for member injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.notes.NotesActivity;

import dagger.android.AndroidInjector;

public abstract class NotesActivitySubcomponent extends AndroidInjector.Builder<NotesActivity> {}
