/*
 * Declares a toolbar screen's views, namely an action button, ad container, ad view, bottom area,
 * toolbar and a plain click target, together with a BackupPresenter variable that subclasses bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.settings.listeners.BackupPresenter;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
	// views
	public final Button actionButton;
	
	public final FrameLayout adContainer;
	
	public final LinearLayout bottomPortion;
	
	public final RelativeLayout adView;
	
	public final Toolbar toolbar;
	
	public final View clickTarget;
	
	// variables
	public BackupPresenter model;
	
	/**
	 * Views are assigned by argument position: the FrameLayout argument becomes adContainer and
	 * the plain View becomes clickTarget.
	 */
	public ToolbarButtonBinding(Object bindingComponent, View root, int localFieldCount
		, Button Button, FrameLayout FrameLayout1,
		 LinearLayout LinearLayout, RelativeLayout RelativeLayout, Toolbar Toolbar,
		 View View
	) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = Button;
		this.adContainer = FrameLayout1;
		this.bottomPortion = LinearLayout;
		this.adView = RelativeLayout;
		this.toolbar = Toolbar;
		this.clickTarget = View;
	}
}
